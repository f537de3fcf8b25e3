/*
 * Hosts an HTML password keyboard page in a WebView. The page is chosen from the bn extra, and the
 * cr extra is passed to it as the sr query parameter. The page reports back through the
 * "keyboardh5" JavaScript bridge: callback1, callback2 and callback3 copy its values into the
 * result Intent and finish, and forgetPassword fetches wallet info and opens
 * RetrievePasswordActivity. When a ResetPasswordEvent is delivered, the activity requests a new
 * server key for the current bn, stores it as the cr extra, posts ResetCrEvent and reloads the
 * page.
 */
package com.calmerel.timchat.ui.wallet

import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.ResetCrEvent
import com.calmerel.timchat.event.ResetPasswordEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.WalletModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showIfTips
import com.orhanobut.logger.Logger

import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_web_password.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WebPasswordActivity : BaseActivity() {

    /**
     * The constant names are sent as the bn query parameter and as the type in the server-key
     * request. Empty is the fallback for names that do not match.
     */
    enum class bn {
        Empty,
        TOPUP,//充值
        VOLIDATE_PASSWORD,//验证密码
        WITHDRAW,
        BALANCEPAY,//余额支付
        BINDING_CARD,//绑卡
        UNBINDING_CARD,//解绑
        OPEN_ACCT,//开户
        RESET_PASSWORD,//重置支付密码
        MODIFY_PASSWORD,//旧密码重置
        ADD_ACCT,
        VIRTUALMUTUAL,//虚拟互保
        PROTOCOL;

        companion object {
            /**
             * Does a linear, case-sensitive match on name and never throws, unlike valueOf. For
             * example, "TOPUP" gives TOPUP, while "topup" or "" gives Empty.
             */
            fun valueType(valueName: String): bn {
                for (type in values()) {
                    if (type.name == valueName)
                        return type
                }
                return Empty
            }
        }
    }

    companion object {
        /**
         * Intent extra keys. The caller supplies both, and resetPassword rewrites cr_key in place.
         */
        const val cr_key = "cr_key"
        const val bn_key = "bn_key"
    }


    /**
     * Returns null when the extra is absent, and the string template in loadUrl then writes
     * "sr=null".
     */
    fun getRandom(): String? {
        return intent.getStringExtra(cr_key)
    }

    fun getTranType(): bn {
        // A missing extra is mapped to "" and then to Empty, which sends loadUrl to its error
        // branch.
        return bn.valueType(intent.getStringExtra(bn_key) ?: "")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_password)
        initView()
        initListener()

        loadUrl()
    }

    private fun loadUrl() {
        Logger.d("tranType=${getTranType()}")

        // TOPUP through UNBINDING_CARD use kb1, OPEN_ACCT and RESET_PASSWORD use kb2, and
        // MODIFY_PASSWORD uses kb3. ADD_ACCT, VIRTUALMUTUAL, PROTOCOL and Empty fall through to
        // the toast and finish. For example, bn_key "OPEN_ACCT" with cr "abc" loads
        // H5_URL/keyboard/kb2.html?sr=abc&bn=OPEN_ACCT.
        when (getTranType()) {
            bn.TOPUP,
            bn.VOLIDATE_PASSWORD,
            bn.WITHDRAW,
            bn.BALANCEPAY,
            bn.BINDING_CARD,
            bn.UNBINDING_CARD -> {
                // sr is inserted as stored, with no encoding here. The value stored by
                // resetPassword is already URL-encoded.
                webView.loadUrl(Constant.getH5_URL() + "/keyboard/kb1.html?sr=${getRandom()}&bn=${getTranType()}")
                Logger.d("${Constant.getH5_URL()}/keyboard/kb1.html?bn=${getTranType()}")
            }
            bn.OPEN_ACCT,
            bn.RESET_PASSWORD -> {
                webView.loadUrl(Constant.getH5_URL() + "/keyboard/kb2.html?sr=${getRandom()}&bn=${getTranType()}")
                Logger.d("${Constant.getH5_URL()}/keyboard/kb2.html?bn=${getTranType()}")
            }
            bn.MODIFY_PASSWORD -> {
                webView.loadUrl(Constant.getH5_URL() + "/keyboard/kb3.html?sr=${getRandom()}&bn=${getTranType()}")
                Logger.d("${Constant.getH5_URL()}/keyboard/kb3.html?bn=${getTranType()}")
            }
            else -> {
                ToastUtils.showLong("密码业务出错")
                finish()
            }
        }
    }

    private fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上按兼容模式加载混合内容 && 网页含有http或https混合内容
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView inspection follows Constant.IS_DEBUG.
            WebView.setWebContentsDebuggingEnabled(Constant.IS_DEBUG)
        }

        with(webView.settings) {
            domStorageEnabled = true //允许DOM储存
            //允许js弹出窗口
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true //将图片调整到适合webView的大小
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新排版
            javaScriptEnabled = true //允许执行JS代码
            allowFileAccess = true //允许访问文件
            loadWithOverviewMode = true //缩小至屏幕大小
        }
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        webView.webViewClient = object : WebViewClient() {
            // Replaces the title bar text with the page's document title, but only when that title
            // is non-empty.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                var mTitle = view.title
                if (!TextUtils.isEmpty(mTitle)) {
                    title_bar.setTitle(mTitle)
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling the handler makes any certificate error stop the load instead of
                // continuing.
                handler.cancel()
            }
        }
    }


    private fun initListener() {
        // 供h5密码键盘页面通过 window.keyboardh5 回调
        webView.addJavascriptInterface(this, "keyboardh5");
    }

    /**
     * callback1 and callback2 have identical bodies, and the page decides which one to call. The
     * bridge invokes them off the main thread. The result is set before finish so the caller
     * receives it in onActivityResult.
     */
    @android.webkit.JavascriptInterface
    fun callback1(bn: String, cr: String, ep: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("bn", bn).putExtra("cr", cr).putExtra("ep", ep))
        finish()
        Logger.d("bn=$bn")
    }

    @android.webkit.JavascriptInterface
    fun callback2(bn: String, cr: String, ep: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("bn", bn).putExtra("cr", cr).putExtra("ep", ep))
        finish()
        Logger.d("bn=$bn")
    }

    //旧密码重置
    @android.webkit.JavascriptInterface
    fun callback3(bn: String, ocr: String, oep: String, ncr: String, nep: String) {
        // Returns the old pair (ocr, oep) and the new pair (ncr, nep) along with bn, all under
        // their own extra names.
        setResult(Activity.RESULT_OK, Intent().putExtra("bn", bn).putExtra("ocr", ocr).putExtra("oep", oep).putExtra("ncr", ncr).putExtra("nep", nep))
        finish()
        Logger.d("bn=$bn")
    }

    @JavascriptInterface
    fun forgetPassword() {
        // The loading indicator stays up until either the onError or the onResponse callback hides
        // it.
        showLoading()
        RequestManager.walletInfo(TAG, object : HttpResult<BaseModel<WalletModel>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                showIfTips(this@WebPasswordActivity, errorCode, error)
            }

            override fun onResponse(response: BaseModel<WalletModel>) {
                hideLoading()
                // Passes the phone number from the wallet model under the extra name "phoneCode".
                startActivity(Intent(mContext, RetrievePasswordActivity::class.java).putExtra("phoneCode", response.data.phone))
            }
        })
    }

    @Subscribe
    fun resetPassword(event: ResetPasswordEvent) {
        // Requests a key for the current transaction type's name, so the reloaded page keeps the
        // same bn.
        RequestManager.walletCreateServerKey(getTranType().name, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                showIfTips(this@WebPasswordActivity, errorCode, error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                // The key is stored URL-encoded so that getRandom yields a value that can go
                // straight into the query. ResetCrEvent carries the raw, unencoded key.
                intent.putExtra(cr_key, URLEncoder.encode(response.data, "UTF-8"))
                EventBus.getDefault().post(ResetCrEvent(response.data))
                // Reloads the same keyboard page, because getTranType still reads the unchanged bn
                // extra.
                loadUrl()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView's resources when the activity is destroyed.
        webView.destroy()
    }
}
