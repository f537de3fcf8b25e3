/*
 * Shows a labour contract as server-rendered HTML and drives a two-pass signing flow. With no
 * fileId, the sign button opens SignContractActivity for result under TO_SIGN. On RESULT_OK, this
 * screen reopens itself with the returned fileId and finishes. The new instance relabels the
 * button, and its click submits signContract, which toasts and closes on success.
 */
package com.calmerel.timchat.ui.work.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.ui.base.BaseActivity

import kotlinx.android.synthetic.main.activity_labor_contract.*

class LaborContractActivity : BaseActivity() {

    companion object {
        /**
         * If activity is null, the Intent is built but nothing is started.
         */
        fun toLaborContractActivity(projectId: String, fileId: String?, activity: Activity?) {
            val intent = Intent(activity, LaborContractActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("fileId", fileId)
            activity?.startActivity(intent)
        }

        /**
         * Request code for SignContractActivity. onActivityResult only reacts to this code
         * together with RESULT_OK.
         */
        val TO_SIGN = 1001
    }

    lateinit var projectId: String
    var fileId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_labor_contract)
        // A missing projectId becomes "" rather than leaving the lateinit field unset.
        projectId = intent.getStringExtra("projectId") ?: ""
        fileId = intent.getStringExtra("fileId")
        // A non-empty fileId means a signature already exists, so the button now confirms instead
        // of opening the signature screen.
        if (!TextUtils.isEmpty(fileId)) {
            tv_sign.text = "确定签字"
        }
        initWebView()
        getSignContract()
        initListener()
    }

    fun initWebView() {
        sign_contract_wv.settings.domStorageEnabled = true
        sign_contract_wv.settings.allowFileAccess = true
        sign_contract_wv.settings.javaScriptEnabled = true
        sign_contract_wv.settings.databaseEnabled = true
        sign_contract_wv.settings.setSupportZoom(true)
        sign_contract_wv.settings.builtInZoomControls = true
        sign_contract_wv.settings.displayZoomControls = false
    }

    fun initListener() {
        tv_sign.setOnClickListener {
            if (TextUtils.isEmpty(fileId)) {
                SignContractActivity.toSignContractActivity(TO_SIGN, this)
            } else {
                signContract()
            }
        }
    }

    private fun getSignContract() {
        showLoading()
        // fileId may be null. The HTML body arrives through onResponseString, and onResponse is
        // left empty. A failed load disables the sign button, so neither branch of its click can
        // run.
        RequestManager.contract(projectId, fileId, TAG, object : HttpResult<String>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
                tv_sign.isEnabled = false
            }

            override fun onResponse(response: String) {}

            override fun onResponseString(s: String) {
                hideLoading()
                // With a null base URL, relative links in the HTML resolve against about:blank.
                sign_contract_wv.loadDataWithBaseURL(null, s, "text/html", "utf-8", null)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TO_SIGN && resultCode == Activity.RESULT_OK) {
            // This local variable shadows the field. If it is null, the reopened screen again
            // starts in signature-capture mode.
            var fileId = data?.getStringExtra("fileId")
            toLaborContractActivity(projectId, fileId, this)
            finish()
        }
    }

    private fun signContract() {
        showLoading()
        // Sends projectId and the fileId obtained from SignContractActivity. On success it
        // finishes, ending the flow.
        RequestManager.signContract(projectId, fileId, TAG, object : HttpResult<BaseModel<*>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<*>) {
                hideLoading()
                ToastUtils.showShort("劳动合同已签订完成")
                finish()
            }
        })
    }
}
