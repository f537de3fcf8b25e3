// Stand-in for AMap's Marker: a marker put on the map.
package com.amap.api.maps2d.model;

public class Marker {
    private final LatLng position;
    private boolean draggable;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
