/*
 * Shows the VIP service agreement in a WebView. onCreate sets up the view with the shared
 * WebViewActivity helpers, shows the loading indicator and requests the agreement. The response
 * goes to a callback built by showPageOf for this WebView.
 */
package com.calmerel.timchat.ui.vip;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.ui.WebViewActivity;
import com.calmerel.timchat.ui.base.BaseActivity;

/**
 * The VIP service agreement, as the server hands it out.
 */
public class VipProtocolActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_protocol);
        ButterKnife.bind(this);
        WebViewActivity.initWebView(webView);
        showLoading();
        RequestManager.vipProtocol(TAG, WebViewActivity.showPageOf(this, webView));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown and must not be used after
        // this.
        webView.destroy();
        super.onDestroy();
    }
}
