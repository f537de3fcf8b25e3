/*
 * Shows a safety-production notice as server-rendered HTML. It lets the user continue to
 * LaborContractActivity only after the read checkbox is ticked. If the notice fails to load, it
 * shows the error and closes, so the checkbox and button cannot be used without the content.
 */
package com.calmerel.timchat.ui.work.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.ui.base.BaseActivity

import kotlinx.android.synthetic.main.activity_safe_production.*

class SafeProductionActivity : BaseActivity() {

    lateinit var projectId: String

    companion object {
        /**
         * If activity is null, the Intent is built but nothing is started.
         */
        fun toSafeProductionActivity(projectId: String, activity: Activity?) {
            val intent = Intent(activity, SafeProductionActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_production)
        // A missing projectId becomes "" and is still forwarded to the contract screen.
        projectId = intent.getStringExtra("projectId") ?: ""
        initWebView()
        getSignContract()
        tv_next.setOnClickListener {
            if (read_safe_produce.isChecked) {
                // Passing a null fileId opens the contract screen in signature-capture mode.
                // Finishing removes this screen from the back stack.
                LaborContractActivity.toLaborContractActivity(projectId, null, this)
                finish()
            } else {
                ToastUtils.showShort("请阅读后勾选“已阅读安全须知”")
            }
        }
    }

    fun initWebView() {
        safe_prodution_wv.settings.domStorageEnabled = true
        safe_prodution_wv.settings.allowFileAccess = true
        safe_prodution_wv.settings.javaScriptEnabled = true
        safe_prodution_wv.settings.databaseEnabled = true
        safe_prodution_wv.settings.setSupportZoom(true)
        safe_prodution_wv.settings.builtInZoomControls = true
        safe_prodution_wv.settings.displayZoomControls = false
    }

    private fun getSignContract() {
        showLoading()
        // The notice HTML is rendered from onResponseString. onResponse only hides the loading
        // indicator.
        RequestManager.safeProduce(TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
                // Closing on error keeps the user from ticking the checkbox without seeing the
                // notice.
                finish()
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
            }

            override fun onResponseString(s: String) {
                hideLoading()
                safe_prodution_wv.loadDataWithBaseURL(null, s, "text/html", "utf-8", null)
            }
        })
    }
}
