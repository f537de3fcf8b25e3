/*
 * Sets up the WebView through WebViewActivity's helpers, shows the loading dialog, and requests
 * the policy from RequestManager. The answer goes to a callback built by
 * WebViewActivity.showPageOf for this activity and view.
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
import com.calmerel.ui.TitleBar;

/**
 * The privacy policy, as the server hands it out.
 */
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.register_protocol)
    WebView webView;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    public static void toPrivacyActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        titleBar.setTitle(getString(R.string.privacy_title));
        WebViewActivity.initWebView(webView);
        showLoading();
        // The callback is tied to this screen's WebView, so the view must be initialised before
        // the request starts.
        RequestManager.privacy(TAG, WebViewActivity.showPageOf(this, webView));
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy(), the usual order for releasing a
        // WebView. Both steps run before super.onDestroy.
        rootView.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
