/*
 * Screen that lets the user assign a project by choosing a team, choosing a worker, or creating a
 * task post on the server, with or without a QR code. A caller starts it through the companion
 * launcher, which packs the project values into intent extras. onCreate reads them into fields,
 * and those fields are passed on to whichever screen the user picks next. The screen closes itself
 * when a SelectTeamEvent arrives or after a task post is created.
 */
package com.calmerel.timchat.ui.work.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.SelectTeamEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ShareAssignWorkerBean
import com.calmerel.timchat.ui.base.BaseActivity

import kotlinx.android.synthetic.main.activity_assign.*

import org.greenrobot.eventbus.Subscribe

class AssignActivity : BaseActivity(), View.OnClickListener {
    companion object {
        fun toAssignActivity(
            projectId: String?,
            projectStatus: Int?,
            dutyDepartment: String?,
            projectEntrust: Boolean?,
            activity: Activity?
        ) {
            // The extra keys written here must match the ones read back in onCreate. When activity
            // is null, nothing is started.
            val intent = Intent(activity, AssignActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("projectStatus", projectStatus)
            intent.putExtra("dutyDepartment", dutyDepartment)
            intent.putExtra("projectEntrust", projectEntrust)
            activity?.startActivity(intent)
        }
    }

    var projectId: String? = null
    var dutyDepartment: String? = null
    /**
     * These defaults match the fallbacks used in onCreate, so a missing extra leaves the field
     * unchanged.
     */
    var projectEntrust = false
    var projectStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign)
        projectId = intent.getStringExtra("projectId")
        projectStatus = intent.getIntExtra("projectStatus", 0)
        dutyDepartment = intent.getStringExtra("dutyDepartment")
        projectEntrust = intent.getBooleanExtra("projectEntrust", false)
        // tv_no is shown only for projects that are not entrusted.
        tv_no.visibility = if (projectEntrust) View.GONE else View.VISIBLE
        cl_assign_team.setOnClickListener(this)
        cl_assign_worker.setOnClickListener(this)
        cl_assign_post.setOnClickListener(this)
        cl_assign_qrcode.setOnClickListener(this)
        tv_no.setOnClickListener { }
    }

    override fun onClick(v: View?) {
        if (v == cl_assign_team) {
            SelectTeamActivity.toSelectTeamActivity(projectId, projectStatus, dutyDepartment, this)
        } else if (v == cl_assign_worker) {
            SelectWorkerActivity.toSelectWorkerActivity(
                projectId,
                projectStatus,
                dutyDepartment,
                this
            )
        } else if (v == cl_assign_post) {
            // The post and QR code rows send the same request and differ only in whether the next
            // screen shows a QR code.
            taskPostAdd(false)
        } else if (v == cl_assign_qrcode) {
            taskPostAdd(true)
        }
    }

    /**
     * Any SelectTeamEvent closes this screen, whichever screen posted it.
     */
    @Subscribe
    fun assign(event: SelectTeamEvent) {
        finish()
    }

    fun taskPostAdd(showQrCode: Boolean) {
        // Each outcome of the request hides the loading state again.
        showLoading()
        RequestManager.taskPostAdd(
            projectId,
            TAG,
            object : HttpResult<BaseModel<ShareAssignWorkerBean>>() {
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<ShareAssignWorkerBean>?) {
                    hideLoading()
                    if (response != null) {
                        // If the response or its data is null, loading is hidden but the screen
                        // stays open with no message.
                        response.data?.let {
                            AssignWorkerActivity.toAssignWorkerActivity(
                                projectId,
                                true,
                                projectStatus,
                                dutyDepartment,
                                it,
                                showQrCode,
                                this@AssignActivity
                            )
                            // Finishing after the launch keeps this screen out of the back stack.
                            finish()
                        }
                    }
                }
            })
    }
}
