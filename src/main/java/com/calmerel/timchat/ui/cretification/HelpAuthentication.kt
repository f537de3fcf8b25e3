/*
 * Shows a help/authentication web page from Constant.getHelpAuthMobileUrl() and connects it to
 * native features. onCreate runs initView, then initListener, then loadUrl, so the WebView
 * settings, clients and the "auth" JavaScript interface are all in place before the page starts
 * loading. File-chooser requests from the page are stored in uploadMessage or uploadMessageAboveL,
 * and the picker callback in selectImage later reads and clears them. The page can call
 * shareAuthPage, closeAuthPage and shareMini through the bridge. The WebView is destroyed in
 * onDestroy.
 */
package com.calmerel.timchat.ui.cretification

import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.BuildConfig
import com.calmerel.timchat.R
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.PictureUtil
import com.calmerel.timchat.utils.SysUtil
import com.calmerel.timchat.wxapi.WXShare
import com.calmerel.ui.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_web_password.*

import java.io.File
import java.util.ArrayList

class HelpAuthentication : BaseActivity() {
    /**
     * Pending single-Uri callback used by the openFileChooser overloads; it is nulled after a
     * value is delivered so the next chooser request starts clean.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending array callback stored by onShowFileChooser; the picker result is sent here in
     * preference to uploadMessage.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    var FILE_CHOOSER_RESULT_CODE = 10000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_password)
        initView()
        initListener()
        loadUrl()
    }

    private fun loadUrl(){
        // The type=android query is added only to the loaded URL; shareAuthPage shares the bare
        // URL.
        webView.loadUrl("${Constant.getHelpAuthMobileUrl()}?type=android")
        Logger.d("${Constant.getHelpAuthMobileUrl()}?type=android")
    }

    private fun initView(){
        title_bar.setLeftText("关闭")
        title_bar.setLeftImage(0)
        // On API 21 and above, compatibility mode lets the page load some HTTP subresources
        // alongside HTTPS content.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging follows Constant.IS_DEBUG rather than the build type.
            WebView.setWebContentsDebuggingEnabled(Constant.IS_DEBUG)
        }
        val settings = webView.getSettings()
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true// 设置允许访问文件数据
        settings.setNeedInitialFocus(true)
        settings.loadWithOverviewMode = true
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        webView.webViewClient = object : WebViewClient(){
            // The page's title replaces the title bar text only when it is non-empty; otherwise
            // the previous title stays.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val title = view.title
                if (!TextUtils.isEmpty(title)){
                    title_bar.setTitle(title)
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            // These openFileChooser overloads are used by older WebViews and store only the
            // single-Uri callback; onShowFileChooser covers API 21 and above.
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                selectImage()
            }

            fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String
            ) {
                uploadMessage = valueCallback
                selectImage()
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                uploadMessage = valueCallback
                selectImage()
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the WebView that this code now owns filePathCallback and
                // will answer it, including with null on cancel.
                uploadMessageAboveL = filePathCallback
                selectImage()
                return true
            }
        }
    }

    private fun selectImage() {
        PictureUtil.getSelectPhotoNoCrop(this).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            // Each picked file becomes a Uri through PictureUtil.getUriForFile. Each callback is
            // nulled after its first use, so if three images are picked, only the first is
            // delivered and the other two match no branch.
            private fun gotUrl(selectList: List<LocalMedia>?) {
                selectList?.forEach { localMedia ->
                    val file = File(localMedia.realPath)
                    val imgUri = PictureUtil.getUriForFile(this@HelpAuthentication, file)
                    when {
                        uploadMessageAboveL != null -> {
                            onActivityResultAboveL(imgUri)
                        }
                        uploadMessage != null -> {    //5.0以下使用的uploadMessage来回传结果的。
                            uploadMessage?.onReceiveValue(imgUri)
                            uploadMessage = null
                        }
                    }
                }
            }

            override fun onResult(result: ArrayList<LocalMedia>) {
                gotUrl(result)
            }

            // Both callbacks receive null so the page's chooser is released and the page can
            // request a file again.
            override fun onCancel() {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                uploadMessageAboveL?.onReceiveValue(null)
                uploadMessageAboveL = null
            }
        })
    }

    /**
     * Wraps one Uri in a one-element array; a null uri sends a null array, which the WebView
     * treats as no selection.
     */
    fun onActivityResultAboveL(uri: Uri?) {
        if (uploadMessageAboveL == null) return
        var results: ArrayList<Uri>? = null
        if (uri != null) {
            results = arrayListOf(uri)
        }
        uploadMessageAboveL?.onReceiveValue(results?.toTypedArray())
        uploadMessageAboveL = null
    }

    private fun initListener(){
        // Only this activity's @JavascriptInterface methods are exposed to page scripts, under the
        // object name "auth".
        webView.addJavascriptInterface(this, "auth")
        // The long-press shortcut to shareMini is registered only in debug builds.
        if (BuildConfig.DEBUG) {
            title_bar.setOnLongClickListener {
                shareMini()
                true
            }
        }
    }

    @JavascriptInterface
    fun shareAuthPage() {
        // isInstallWx returns true when SysUtil.isWeixinAvilible is false, after showing a toast,
        // so the share is skipped.
        if (isInstallWx()) return
        val wxShare = WXShare(mContext)
        wxShare.wxFriendShare(this, Constant.getHelpAuthMobileUrl(), "好友请你完成实名认证",
            R.drawable.icon_share_logo, "工人不用下载鲁班工匠app，就可以完实名认证，方便简单。")
    }

    private fun isInstallWx(): Boolean {
        if (!SysUtil.isWeixinAvilible(this@HelpAuthentication)) {
            ToastUtils.showShort("请检查手机上是否安装微信")
            return true
        }
        return false
    }

    @JavascriptInterface
    fun closeAuthPage() {
        // JavaScript bridge calls arrive on a WebView background thread, so finish is posted to
        // the UI thread.
        runOnUiThread {
            finish()
        }
    }

    @JavascriptInterface
    fun shareMini() {
        if (isInstallWx()) return
        // The loading indicator stays up while the share runs on the thread pool and is hidden in
        // onPause.
        showLoading()
        AppContext().getThreadPool().execute(Runnable {
            val wx = WXShare(mContext)
            wx.wxShareMini()
        })
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs before the WebView is destroyed.
        webView.destroy()
    }
}
