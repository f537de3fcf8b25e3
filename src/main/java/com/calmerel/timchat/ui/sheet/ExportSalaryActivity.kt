/*
 * Collects an email address and asks the server to send a salary sheet export to it. Sheet details
 * arrive as intent extras from toExportSalaryActivity. Most are only displayed, but id and
 * approveType go into the export request. On open, getEmail pre-fills the address field from the
 * server; the export button checks the field and calls export, which closes the screen on success.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.RegexUtils
import com.calmerel.ui.TitleBar

class ExportSalaryActivity : BaseActivity() {

    /**
     * Read once in onCreate from intent extras of the same names; id and approveType are also
     * passed on to LivingExport.
     */
    var projectName: String? = null
    var companyName: String? = null
    var month: String? = null
    var id: String? = null
    var amount: String? = null
    var approveType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_living)

        id = intent.getStringExtra("id")
        projectName = intent.getStringExtra("projectName")
        companyName = intent.getStringExtra("companyName")
        month = intent.getStringExtra("month")
        amount = intent.getStringExtra("amount")
        approveType = intent.getStringExtra("approveType")

        findViewById<TitleBar>(R.id.title_bar).setTitle("导出工资表")
        findViewById<TextView>(R.id.tv_project_name).text = projectName
        findViewById<TextView>(R.id.tv_company_name).text = companyName
        findViewById<TextView>(R.id.tv2).text = "工资月份"
        findViewById<TextView>(R.id.tv_month).text = month
        findViewById<TextView>(R.id.tv_amount).text = amount
        getEmail()

        findViewById<TextView>(R.id.tv_export).setOnClickListener {
            val email = findViewById<EditText>(R.id.et_eamil).text.toString()
            // Empty input is rejected before the format check, so each case gets its own message
            // and no request is sent.
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort("请填写电子邮箱")
                return@setOnClickListener
            }
            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort("电子邮箱地址不正确")
                return@setOnClickListener
            }
            export(email)
        }
    }

    fun getEmail() {
        showLoading()
        // Sends the same fixed type code "30" that export uses; the "email" entry of the returned
        // map replaces whatever the field holds.
        RequestManager.LivingEamil("30", TAG, object : HttpResult<BaseModel<Map<String, String>>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<Map<String, String>>?) {
                hideLoading()
                val text = findViewById<EditText>(R.id.et_eamil)
                text.setText(response!!.data["email"])
            }
        })
    }


    fun export(email: String) {
        showLoading()
        // The address is sent as typed once it passes the checks. On success a toast is shown and
        // the activity finishes; on error it stays open so the user can try again.
        RequestManager.LivingExport(id, email, "30", approveType, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                ToastUtils.showShort("导出成功")
                finish()
            }
        })
    }

    companion object {
        /**
         * month and approveType must be non-null here, though onCreate reads them back as nullable
         * strings; the extra keys must match the ones read in onCreate.
         */
        fun toExportSalaryActivity(
            id: String?,
            projectName: String?,
            companyName: String?,
            month: String,
            amount: String?,
            approveType: String,
            activity: Activity
        ) {
            val intent = Intent(activity, ExportSalaryActivity::class.java)
            intent.putExtra("projectName", projectName)
            intent.putExtra("companyName", companyName)
            intent.putExtra("month", month)
            intent.putExtra("amount", amount)
            intent.putExtra("id", id)
            intent.putExtra("approveType", approveType)
            activity.startActivity(intent)
        }
    }
}
