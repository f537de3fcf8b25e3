/*
 * Base for the filter popups: each subclass supplies its PopupWindow, and this class shows and
 * dismisses it.
 */
package com.calmerel.timchat.widget.popwindown;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public abstract class ScreenPopWin {

    public abstract PopupWindow getPopWin();

    public void showAsDropDown(View anyWhereView, View targetView) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Place the popup just below the target view, sized to the parent's height
            int[] onWindowLocation = new int[2];
            targetView.getLocationInWindow(onWindowLocation);
            int height = anyWhereView.getHeight();
            getPopWin().setHeight(height);
            // x is fixed at 0, and y is targetView's top in window coordinates plus 2; older
            // versions use the plain drop-down.
            getPopWin().showAtLocation(anyWhereView, Gravity.NO_GRAVITY, 0, onWindowLocation[1] + 2);
        } else
            getPopWin().showAsDropDown(targetView);
    }

    public void dismiss() {
        getPopWin().dismiss();
    }
}
