// Stand-in for AMap's UiSettings: the placeholder map shows no controls, so these have no effect.
package com.amap.api.maps2d;

public class UiSettings {
    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
