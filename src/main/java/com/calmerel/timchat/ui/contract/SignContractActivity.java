/*
 * Displays a contract as HTML in a WebView, fetched in one of two ways chosen by the launch
 * extras. A non-empty "contractAttachId" makes onCreate call download(); otherwise
 * getSignContract() requests the contract for "projectId". Both responses are loaded as HTML text.
 * A custom WebViewClient shrinks images to the page width when loading finishes and keeps link
 * taps inside the same WebView. onDestroy releases the WebView.
 */
package com.calmerel.timchat.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.EmptyUtils;
import com.calmerel.ui.TitleBar;

/**
 * desc：签名合同
 */
public class SignContractActivity extends BaseActivity {
    private WebView webView;
    private TitleBar titleBar;
    private String projectId;
    private String contractAttachId;
    private String TAG = SignContractActivity.class.getSimpleName();


    /**
     * Starts in project mode: no contractAttachId extra is set, so onCreate takes the
     * getSignContract path.
     */
    public static void toSignContractActivity(String projectId, boolean startWorkFlag, Activity activity) {
        Intent intent = new Intent(activity, SignContractActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("startWorkFlag", startWorkFlag);
        activity.startActivity(intent);
    }

    /**
     * Starts in attachment mode: a non-empty id makes onCreate call download() instead of
     * getSignContract().
     */
    public static void toSignContractActivity(String contractAttachId, Activity activity) {
        Intent intent = new Intent(activity, SignContractActivity.class);
        intent.putExtra("contractAttachId", contractAttachId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getStringExtra("projectId");
        contractAttachId = getIntent().getStringExtra("contractAttachId");
        setContentView(R.layout.activity_sign_contract);
        webView = findViewById(R.id.sign_contract_wv);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftOnClick(view -> {
            finish();
        });
        // The client is set before any load, so onPageFinished runs imgReset on the very first
        // page.
        webView.setWebViewClient(new MyWebViewClient());

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // TextUtils.isEmpty treats both null and "" as empty, so an activity started with only
        // projectId falls through to getSignContract.
        if (!TextUtils.isEmpty(contractAttachId)) download();
        else getSignContract();
    }


    /**
     * 获取合同
     */
    private void getSignContract() {
        showLoading();
        // The second argument is passed as null. The result arrives through onResponseString,
        // which hides the loader and renders the HTML; onResponse does nothing.
        RequestManager.contract(projectId, null, TAG, new HttpResult<String>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(String response) {

            }

            @Override
            public void onResponseString(String result) {
                hideLoading();
                Log.i(TAG, "onResponseString: h5:" + result);
                webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
            }
        });
    }

    public void download() {
        showLoading();
        RequestManager.download(contractAttachId, TAG, new HttpResult<String>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);

            }

            @Override
            public void onResponse(String response) {


            }

            @Override
            public void onResponseString(String result) {
                hideLoading();
                webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

            }
        });
    }

    /**
     * Runs a script in the page that sets every img to max-width 100% and auto height, so wide
     * images scale down to the WebView width and keep their aspect ratio. It depends on JavaScript
     * being enabled in onCreate.
     */
    private static void imgReset(WebView webView) {
        if (!EmptyUtils.isNullOrEmpty(webView))
            webView.loadUrl("javascript:(function(){var objs = " +
                    "document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++) " +
                    " {var img = objs[i];   " +
                    " img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}})()");
    }

    private static class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            imgReset(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Each navigation is reloaded in the same WebView, and empty URLs are ignored;
            // returning true tells WebView the app handled the URL, so no browser is opened.
            if (!EmptyUtils.isNullOrEmpty(s))
                webView.loadUrl(s);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips destroy() when the field no longer holds a view; the field is
        // cleared once the view is destroyed.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

    }
}
