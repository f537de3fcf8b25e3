// Stand-in for AMap's MarkerOptions: where a marker goes; icon and anchor have no effect on the placeholder map.
package com.amap.api.maps2d.model;

public class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
