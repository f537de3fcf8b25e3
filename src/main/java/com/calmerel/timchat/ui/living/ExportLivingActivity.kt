/*
 * Shows one living-cost record and emails an export of it. The record id comes in through the
 * Intent, and onCreate starts two loads: getData fills the project, company, month and amount
 * labels, and getEmail pre-fills the address field. The export button checks the address and then
 * calls export, which closes the screen once the server accepts the request.
 */
package com.calmerel.timchat.ui.living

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
import com.calmerel.timchat.utils.RegexUtils
import com.calmerel.timchat.utils.TextValueUtils
import kotlinx.android.synthetic.main.activity_export_living.*

/**
 * 导出生活费
 */
class ExportLivingActivity : BaseActivity() {

    // Read from the "id" extra and may be null when it is missing; it is passed unchanged to both
    // livingCost and LivingExport.
    var id: String? = null

    companion object {
        /**
         * The id is stored under the key "id", which is the key onCreate reads back, so the two
         * must stay the same.
         */
        fun toExportLivingActivity(id: String?, activity: Activity) {
            val intent = Intent(activity, ExportLivingActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_living)

        id = intent.getStringExtra("id")

        // Both requests start together. If the email reply arrives after the user has typed,
        // what they entered is kept.
        getData()
        getEmail()

        // Checks run in order: an empty field stops first, then a failed RegexUtils.isEmail check.
        // Each shows a toast and returns, so no request is sent until both pass.
        tv_export.setOnClickListener {
            val eamil = et_eamil.text.toString()
            if (TextUtils.isEmpty(eamil)) {
                ToastUtils.showShort("请填写电子邮箱")
                return@setOnClickListener
            }
            if (!RegexUtils.isEmail(eamil)) {
                ToastUtils.showShort("电子邮箱地址不正确")
                return@setOnClickListener
            }

            export(eamil)
        }
    }

    /**
     * 获取生活费信息
     */
    fun getData() {
        showLoading()
        RequestManager.livingCost(
            id,
            TAG,
            object : HttpResult<BaseModel<MutableMap<String, String>>>() {
                // The response map is read by four fixed keys. bizDate is wrapped in a one-element
                // list because dateList2String takes a list, not a single date.
                override fun onResponse(response: BaseModel<MutableMap<String, String>>?) {
                    hideLoading()
                    tv_project_name.text = response!!.data.get("projectName")
                    tv_company_name.text = response.data.get("companyName")
                    tv_month.text = TextValueUtils.dateList2String(listOf(response.data.get("bizDate")))
                    tv_amount.text = response.data.get("amountDesc")
                }

                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

            }

        )
    }

    /**
     * 获取邮箱信息
     */
    fun getEmail() {
        showLoading()
        RequestManager.LivingEamil(
            "10",
            TAG,
            object : HttpResult<BaseModel<MutableMap<String, String>>>() {
                override fun onResponse(response: BaseModel<MutableMap<String, String>>?) {
                    hideLoading()
                    // The server address is written only while the field is empty, so it never
                    // replaces text already in the field.
                    if (TextUtils.isEmpty(et_eamil.text)) {
                        et_eamil.setText(response!!.data.get("email"))
                    }

                }

                // A failure here leaves the field empty for the user to fill in by hand; export
                // still works then.
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

            }
        )
    }


    /**
     * 导出
     */
    fun export(email: String) {
        showLoading()
        RequestManager.LivingExport(
            id,
            email,
            "10",
            null,
            TAG,
            object : HttpResult<BaseModel<String>>() {
                // On failure the screen stays open with the typed address, so the user can press
                // export again.
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                // On success the activity finishes after the toast, returning to whichever screen
                // started it.
                override fun onResponse(response: BaseModel<String>?) {
                    hideLoading()
                    ToastUtils.showShort("导出成功")
                    finish()
                }
            }
        )
    }


}
