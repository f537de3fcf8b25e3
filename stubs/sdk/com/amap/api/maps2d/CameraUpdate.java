// Stand-in for AMap's CameraUpdate: a change of the camera's target or zoom.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
    final UnaryOperator<CameraPosition> move;

    CameraUpdate(UnaryOperator<CameraPosition> move) {
        this.move = move;
    }
}
