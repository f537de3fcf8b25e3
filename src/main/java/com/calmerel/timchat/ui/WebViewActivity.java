/*
 * Opens the URL from the "url" extra in a WebView, and offers shared helpers that other screens
 * use to set up a WebView and to show agreement text from the API. initWebView applies the common
 * settings and a client that cancels loads on certificate errors. showPageOf wraps a request
 * callback that hides the loading indicator and passes the answer to showPage. Back navigates the
 * page history before leaving the screen.
 */
package com.calmerel.timchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

/**
 * In-app browser for a URL. Without a given title the page's own title is shown.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Passes no title, so the page's own title is used once it finishes loading.
     */
    public static void toWebViewActivity(String url, Activity activity) {
        toWebViewActivity(url, null, activity);
    }

    public static void toWebViewActivity(String url, String title, Activity activity) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Settings shared by the app's web pages: JavaScript and DOM storage on, pages fitted to the
     * width, certificate errors cancel the load.
     */
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets the WebView decide per resource whether insecure content on a
        // secure page loads, as a modern browser would.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new PageClient());
    }

    static class PageClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of a page whose certificate fails; the subclass in
            // onCreate keeps this behavior.
            handler.cancel();
        }
    }

    /** The answer of an agreement endpoint (a page address or HTML), shown in webView when it comes. */
    public static HttpResult<BaseModel<String>> showPageOf(final BaseActivity activity, final WebView webView) {
        return new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                activity.hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                activity.hideLoading();
                // A null data field leaves the WebView unchanged, since showPage returns early.
                showPage(webView, response.getData());
            }
        };
    }

    /** Shows an agreement as the API hands it out: an address is loaded, anything else is HTML. */
    public static void showPage(WebView webView, String page) {
        if (page == null) {
            return;
        }
        // Only these two prefixes count as addresses; a host name without a scheme is rendered as
        // HTML text.
        if (page.startsWith("http://") || page.startsWith("https://")) {
            webView.loadUrl(page);
        } else {
            // A null base URL makes the page load under about:blank, so relative links in the HTML
            // have nothing to resolve against.
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // Must run before the client below is set, or initWebView would replace the title-reading
        // client with the plain one.
        initWebView(webView);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        } else {
            // Extends PageClient so certificate errors still cancel the load, while the finished
            // page's title fills the title bar whenever it is not empty.
            webView.setWebViewClient(new PageClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!TextUtils.isEmpty(view.getTitle())) {
                        titleBar.setTitle(view.getTitle());
                    }
                }
            });
        }
        titleBar.setLeftOnClick(v -> onBackPressed());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, and the screen closes only when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown so its resources are
        // released with this screen.
        webView.destroy();
        super.onDestroy();
    }
}
