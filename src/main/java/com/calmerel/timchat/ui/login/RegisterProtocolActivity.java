/*
 * Same flow as the privacy screen and the same layout, without setting a title. The agreement
 * request is answered through a showPageOf callback bound to this activity's WebView.
 */
package com.calmerel.timchat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.ui.WebViewActivity;
import com.calmerel.timchat.ui.base.BaseActivity;

/**
 * The user agreement, as the server hands it out.
 */
public class RegisterProtocolActivity extends BaseActivity {

    @BindView(R.id.register_protocol)
    WebView webView;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    public static void toRegisterProtocolActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterProtocolActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        WebViewActivity.initWebView(webView);
        showLoading();
        RequestManager.registerProtocol(TAG, WebViewActivity.showPageOf(this, webView));
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView before destroying it, ahead of super.onDestroy.
        rootView.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
