// Stand-in for AMap's BitmapDescriptor: an image for a marker.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
