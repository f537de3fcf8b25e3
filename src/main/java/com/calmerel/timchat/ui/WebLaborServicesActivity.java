/*
 * Shows the labor services web page in a WebView, built from Constant's base URL, the stored user
 * id and "?from=android". A loading indicator is shown before the first load and hidden when any
 * page finishes, and the title bar follows the current page title. Tapped links load in the same
 * WebView, which is destroyed along with the activity.
 */
package com.calmerel.timchat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.EmptyUtils;
import com.calmerel.ui.TitleBar;

public class WebLaborServicesActivity extends BaseActivity {

    public static final String USERID_KEY = "userID";

    private WebView webLaborServicesView;
    private TitleBar title_bar;


    /**
     * Puts the user id under USERID_KEY; initView builds the page address from the id stored in
     * SPHelper.
     */
    public static void toWebLaborServicesActivity(String userID, Context mContext) {
        mContext.startActivity(new Intent(mContext, WebLaborServicesActivity.class).putExtra(USERID_KEY, userID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_labor_services);
        initView();
    }

    private void initView() {
        title_bar = findViewById(R.id.title_bar);
        webLaborServicesView = findViewById(R.id.webLaborServicesView);
        webLaborServicesView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!EmptyUtils.isNullOrEmpty(url)) {
                    view.loadUrl(url);
                    title_bar.setTitle(view.getTitle());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                title_bar.setTitle(view.getTitle());
                hideLoading();
            }
        });
        // DOM storage, JavaScript and database support are enabled for the page's scripts; pinch
        // zoom works while the on-screen zoom buttons stay hidden.
        webLaborServicesView.getSettings().setDomStorageEnabled(true);
        webLaborServicesView.getSettings().setAllowFileAccess(true);
        webLaborServicesView.getSettings().setJavaScriptEnabled(true);
        webLaborServicesView.getSettings().setDatabaseEnabled(true);
        webLaborServicesView.getSettings().setSupportZoom(true);//是否可以缩放,默认true
        webLaborServicesView.getSettings().setBuiltInZoomControls(true);//是否使用内置的缩放机制,默认false
        webLaborServicesView.getSettings().setDisplayZoomControls(false);//是否显示屏幕上的缩放控件,默认true

        showLoading();
        webLaborServicesView.loadUrl(Constant.getLABOR_SERVICES() + SPHelper.getUserSpString("userId") + "?from=android");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make sure destroy runs only once.
        if (webLaborServicesView != null) {
            webLaborServicesView.destroy();
            webLaborServicesView = null;
        }
    }
}
