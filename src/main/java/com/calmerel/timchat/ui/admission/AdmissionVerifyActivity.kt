/*
 * Shows a project's admission head counts in three categories (awaiting verification, allowed in,
 * exited) and opens the company list for whichever category is tapped. The project id arrives in
 * the launching intent, is used for the statistics request and is passed on unchanged to
 * CompanyNameListActivity. An AllowAdmittanceEvent makes the screen reload its counts.
 */
package com.calmerel.timchat.ui.admission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.AllowAdmittanceEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.ui.admission.CompanyNameListActivity.Companion.AdmittanceVerify
import com.calmerel.timchat.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_admission_verify.*
import org.greenrobot.eventbus.Subscribe

class AdmissionVerifyActivity : BaseActivity() {

    lateinit var projectId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admission_verify)
        // A missing extra becomes an empty string, so the lateinit field is always set before any
        // listener or request reads it.
        projectId = intent.getStringExtra("projectId") ?: ""
        initListener()
        getData()
    }


    fun initListener() {
        cl_no_verify.setOnClickListener {
            CompanyNameListActivity.toCompanyNameListActivity(projectId, AdmittanceVerify.toVerify, this)
        }
        cl_verify.setOnClickListener {
            CompanyNameListActivity.toCompanyNameListActivity(projectId, AdmittanceVerify.allowAdmittance, this)
        }
        cl_departure.setOnClickListener {
            CompanyNameListActivity.toCompanyNameListActivity(projectId, AdmittanceVerify.exited, this)
        }
    }

    fun getData() {
        showLoading()
        // The response data is a map from category name to count; each entry fills one of the
        // three count labels.
        RequestManager.admittanceVerifyStatistics(projectId, TAG, object : HttpResult<BaseModel<Map<String, Int>>>() {
            override fun onResponse(response: BaseModel<Map<String, Int>>) {
                hideLoading()
                // A key absent from the map yields null, which the template renders as "null人"
                // rather than failing.
                tv_no_verify_num.text = "${response.data["toVerify"]}人"
                tv_verify_num.text = "${response.data["allowAdmittance"]}人"
                tv_departure_num.text = "${response.data["exited"]}人"
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    companion object {
        fun toAdmissionVerifyActivity(projectId: String, activity: Activity?) {
            val intent = Intent(activity, AdmissionVerifyActivity::class.java)
            // The key "projectId" must match the one onCreate reads.
            intent.putExtra("projectId", projectId)
            activity?.startActivity(intent)
        }
    }

    /**
     * When an AllowAdmittanceEvent is delivered, the counts are fetched again so they reflect
     * admissions changed on later screens.
     */
    @Subscribe
    fun refresh(event: AllowAdmittanceEvent) {
        getData()
    }
}
