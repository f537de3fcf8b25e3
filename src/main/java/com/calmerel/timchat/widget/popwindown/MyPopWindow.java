package com.calmerel.timchat.widget.popwindown;

import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow of the filter popups; LuPopWin places it below the filter bar.
 */
public class MyPopWindow extends PopupWindow {

    public MyPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
