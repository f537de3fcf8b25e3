/*
 * Shows a SelectAddressView as the whole content of a dialog pinned to the bottom of the screen,
 * full width and 320 dp tall. Every constructor runs the same init, so this sizing applies
 * whatever theme is passed. Listener and data calls go straight to the inner view.
 */
package com.calmerel.timchat.widget.selectcity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.List;

public class SelectCityDialog extends Dialog {
    SelectAddressView selectAddressView;

    public SelectCityDialog(Context context) {
        super(context, R.style.bottom_dialog);
        init(context);
    }

    public SelectCityDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public SelectCityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * The content view is built first, then the window's layout params are edited. The width,
     * height and gravity set here take the place of whatever the theme gave the window.
     */
    private void init(Context context) {
        selectAddressView = new SelectAddressView(context);
        setContentView(selectAddressView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is a fixed pixel value converted from 320 dp, so on a screen with density 2
        // the sheet is 640 px tall.
        params.height = DpUtils.dp2px(context, 320);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selectAddressView.setOnAddressSelectedListener(listener);
    }

    public void setAddressList(List<Dict> data, String provinceCode, String cityCode, String countyCode) {
        selectAddressView.setData(data, provinceCode, cityCode, countyCode);
    }
}
