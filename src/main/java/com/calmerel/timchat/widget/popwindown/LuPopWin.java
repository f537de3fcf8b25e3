/*
 * Base for popups that supply their PopupWindow through createPopWin and get a drop-down placement
 * helper. On API 24 and later the window is set to the anchor's height and placed at an absolute
 * position 2px below the top of rootView in window coordinates. On older versions it drops down
 * under rootView.
 */
package com.calmerel.timchat.widget.popwindown;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public abstract class LuPopWin {

    OnDismissListener listener;

    public abstract PopupWindow createPopWin();

    public void showAsDropDown(View anchorView, View rootView) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            rootView.getLocationInWindow(location);
            //获取y坐标
            int yPos = location[1] + 2;
            // Each line here calls createPopWin again, so a subclass must return the same instance
            // every time for the height and placement to apply to one window.
            createPopWin().setHeight(anchorView.getHeight());
            createPopWin().showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, yPos);
        } else {
            createPopWin().showAsDropDown(rootView);
        }
    }

    public void dismiss() {
        createPopWin().dismiss();
    }

    public void setOnLuPopDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
