/*
 * Reads the device's last known position and tests whether a latitude/longitude point lies inside
 * a polygon. The location part is a lazily created singleton around the system LocationManager;
 * the polygon test is static.
 */
package com.calmerel.timchat.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public class LocationUtils {
    private static LocationUtils instance;
    private final LocationManager locationManager;

    private LocationUtils(Context context) {
        // The application context is taken from the given one, so the shared instance does not
        // keep the caller's context.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /** The newest last known fix of the enabled providers; null without one or without permission. */
    public Location showLocation() {
        Location best = null;
        if (locationManager == null) {
            return null;
        }
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // A missing location permission ends the whole search with null, even if an
                // earlier provider gave a fix.
                return null;
            }
        }
        return best;
    }

    /** Whether the point lies inside the polygon (ray casting); fewer than 3 corners contain nothing. */
    public static boolean isPolygonContainsPoint(Context context, List<LatLng> polygon, LatLng point) {
        if (polygon == null || polygon.size() < 3 || point == null) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            // Latitude acts as y and longitude as x: an edge counts when it crosses the point's
            // latitude and the crossing lies east of the point, and the first test keeps the
            // denominator from being zero. For corners (0,0),(0,2),(2,2),(2,0) and point (1,1),
            // only the edge from (0,2) to (2,2) counts, so inside ends true.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
