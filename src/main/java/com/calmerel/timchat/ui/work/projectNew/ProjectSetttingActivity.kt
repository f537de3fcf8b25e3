/*
 * Shows and edits one project's settings: whether entrants need admission review, the real-name
 * report setting, the maximum-age setting, and marking the project completed. The screen is opened
 * with a project id, loads the settings into projectSettingModel through RequestManager, and draws
 * the two indicators from that model. Every click handler works on that model and does nothing
 * until the first load succeeds. Edits are sent back as the whole model. The report and age
 * screens return their edits through onActivityResult, and a successful completion posts
 * UpdateProjectEvent on the EventBus.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.UpdateProjectEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ManagerListBean
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.model.ProjectSettingModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.work.SelectUserActivity
import com.calmerel.timchat.ui.work.project.CreateProjectActivity
import com.calmerel.timchat.utils.showBond

import kotlinx.android.synthetic.main.activity_project_settting.*

import org.greenrobot.eventbus.EventBus

class ProjectSetttingActivity : BaseActivity() {
    /**
     * Read from the launching intent's "projectId" extra in onCreate. The requests below forward
     * it as given, and getData's success path dereferences it with !!.
     */
    var projectId: String? = null
    /**
     * The single shared copy of the settings. It is null until getData succeeds, is replaced
     * wholesale by the report screen's result, and is sent in full by set().
     */
    var projectSettingModel: ProjectSettingModel? = null

    /**
     * These request codes route results in onActivityResult, so each must stay distinct.
     */
    companion object {
        const val projectMaxAgeSetRequestCode = 1001
        const val projectReportRequestCode = 1000

        /**
         * 项目设置
         */
        fun toProjectSetttingActivity(
            projectId: String,
            activity: Activity?
        ) {
            // A null activity makes the launch a silent no-op.
            activity ?: return
            val intent = Intent(
                activity,
                ProjectSetttingActivity::class.java
            )
            intent.putExtra("projectId", projectId)
            activity?.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_settting)
        // initView only registers listeners, and each listener first checks projectSettingModel,
        // so the views can be wired before the id and data exist.
        initView()
        projectId = intent.getStringExtra("projectId")
        getData()

    }

    fun initView() {
        tv_admission.setOnClickListener {
            // A selected admission view means review is on. Turning it off asks for confirmation
            // first and runs set() only when the confirm button (tips_commit) is pressed. Turning
            // it on calls set() at once.
            if(it.isSelected){
                showBond(this, "确定要关闭吗，关闭后入场人员不再需要审核", "取消", "确定"){
                    if(it.id == R.id.tips_commit){
                        set(tv_admission)
                    }
                }
            }else{
                set(it)
            }

        }
        cl_report.setOnClickListener {
            projectSettingModel?.apply {
                // Reuses this activity's own intent, retargeted with setClass, to open the report
                // screen. The current model is attached as "data", and the edited model comes back
                // under the same key.
                startActivityForResult(
                    intent.setClass(mContext,ProjectReportActivity::class.java)
                        .putExtra("data",
                            this
                        ), projectReportRequestCode
                )
            }

        }


        overageSettings.setOnClickListener {
            projectSettingModel?.apply {
                startActivityForResult(
                    Intent(mContext, OverageSettingsActivity::class.java)
                        .putExtra("maxAgeSet", maxAgeSet), projectMaxAgeSetRequestCode)
            }


        }

        projectComplete.setOnClickListener {
            projectSettingModel?.apply {
                onEventBotton("jggd")
                // Status 60 is the value complete() writes on success, so a second completion
                // attempt only shows a toast.
                if (this.projectStatus == 60) {
                    ToastUtils.showShort("该项目已竣工")
                    return@setOnClickListener
                }
                // The server-supplied canComplete flag decides whether the confirmation dialog is
                // offered at all.
                if (this.canComplete) {
                    AlertDialog.Builder(mContext)
                        .setMessage("请确认工程已全部完工，竣工后项目信息不可再修改，是否继续？")
                        .setNegativeButton("否", null)
                        .setPositiveButton("是") { dialog, _ ->
                            complete()
                            dialog.dismiss()
                        }.create().show()
                } else {
                    ToastUtils.showShort("还有未完工的任务，不能竣工")
                }

            }
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, which leaves the model
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                projectReportRequestCode //上报设置
                -> {
                    // Replaces the whole model with the returned copy and redraws both indicators
                    // from it.
                    projectSettingModel =
                        data.getParcelableExtra<ProjectSettingModel>("data")
                    projectSettingModel?.apply {
                        initViewData(this)
                    }
                }
                projectMaxAgeSetRequestCode //最大年龄设置
                -> {
                    projectSettingModel?.apply {
                        // Only stores the returned value on the model; no view shows it. It
                        // reaches the server with the next set() call, which sends the entire
                        // model.
                        maxAgeSet = data.getParcelableExtra("maxAgeSet")
                    }
                }
            }
        }
    }

    fun getData() {
        showLoading()
        // Loads the settings, and the loading indicator is hidden on both outcomes.
        RequestManager.projectSetInfo(
            projectId,
            TAG,
            object : HttpResult<BaseModel<ProjectSettingModel>>() {
                override fun onError(
                    errorCode: Int,
                    error: String?
                ) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<ProjectSettingModel>) {
                    hideLoading()
                    projectSettingModel = response.data
                    // The returned settings are stamped with this screen's projectId before use.
                    // This assumes both the response data and the extra are non-null.
                    projectSettingModel!!.projectId = projectId!!
                    initViewData(projectSettingModel!!)
                }
            })
    }

    /**
     * Logs an analytics event with a fixed event key. The given name is passed as the "name"
     * parameter.
     */
    private fun onEventBotton(name: String) {
        val eventParams = HashMap<String, Any>()
        eventParams["name"] = name
        onEvent("xmxx_sy_dbgnrk", eventParams)
    }

    private fun complete() {
        showLoading()
        // Asks the server to mark the project completed. On success the local status becomes 60,
        // so later clicks are blocked, and UpdateProjectEvent is posted so subscribers can
        // refresh.
        RequestManager.complete(
            projectId,
            TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onError(
                    errorCode: Int,
                    error: String
                ) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    projectSettingModel?.apply {
                        this.projectStatus = 60
                    }
                    EventBus.getDefault().post(UpdateProjectEvent())

                }

            })
    }

    private fun initViewData(projectsettingmodel: ProjectSettingModel) {
        // Admission is selected only for the exact string "1". Null or any other value reads as
        // off, and the same rule picks the report label.
        tv_admission.isSelected = "1" == projectsettingmodel.admittanceVerify
        tv_report.text =
            if ("1" == projectsettingmodel.realNameReport) "已启用上报" else "未启用上报"
    }

    /**
     * Sends the model with a toggled admission flag. The method returns early when nothing has
     * loaded yet.
     */
    fun set(view: View?){
        projectSettingModel?:return
        showLoading()
        // First copies the current UI state into the model. When the admission view is the caller,
        // the value is then flipped. For example, a selected view gives "1" and then "0", which
        // turns review off.
        projectSettingModel!!.admittanceVerify = if(tv_admission.isSelected) "1" else "0"
        if(view?.id==tv_admission.id){
            projectSettingModel!!.admittanceVerify=if(tv_admission.isSelected) "0" else "1"
        }
        RequestManager.projectSetUpdate(projectId,projectSettingModel,TAG,
            object :HttpResult<BaseModel<String?>>(){
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    // A failed update rolls the model back to what the still-unchanged view shows.
                    projectSettingModel?.admittanceVerify = if(tv_admission.isSelected) "1" else "0"
                    when(errorCode){
                        // For code 700 the error text is shown in a dialog. Confirming loads the
                        // manager list and opens SelectUserActivity to choose a project manager.
                        700->{
                            showBond(this@ProjectSetttingActivity,error,R.drawable.ic_big_error,"取消","去设置"){
                                if(it.id==R.id.tips_commit){
                                    showLoading()
                                    RequestManager.managerInfo(
                                        projectId,
                                        TAG,
                                        object : HttpResult<BaseModel<ManagerListBean>>() {
                                            override fun onError(
                                                errorCode: Int,
                                                error: String
                                            ) {
                                                hideLoading()
                                                ToastUtils.showShort(error)
                                            }

                                            override fun onResponse(
                                                response: BaseModel<ManagerListBean>
                                            ) {
                                                hideLoading()
                                                SelectUserActivity.toSelectUserActivityForManager(
                                                    "选择项目经理",
                                                    projectId,
                                                    "pm", response.data.projectManagerList,
                                                    this@ProjectSetttingActivity, 0
                                                )
                                            }
                                        })
                                }
                            }
                        }
                        6001->{
                            // For code 6001 the button reads "去填写" when the error text contains
                            // "填写", and "去设置" otherwise. Confirming loads the root project info
                            // and opens CreateProjectActivity to edit it.
                            showBond(this@ProjectSetttingActivity,error,R.drawable.ic_big_error,"取消",if(error.indexOf("填写")!=-1) "去填写" else "去设置"){
                                if(it.id==R.id.tips_commit){
                                    showLoading()
                                    RequestManager.rootProjectInfo(
                                        projectId,
                                        TAG,
                                        object : HttpResult<BaseModel<ProjectInfoBean>>() {
                                            override fun onError(
                                                errorCode: Int,
                                                error: String
                                            ) {
                                                hideLoading()
                                                ToastUtils.showShort(error)
                                            }

                                            override fun onResponse(
                                                response: BaseModel<ProjectInfoBean>
                                            ) {
                                                hideLoading()
                                                CreateProjectActivity.toCreateProjectActivity(
                                                    response.data.projectId,
                                                    response.data,
                                                    this@ProjectSetttingActivity
                                                )
                                            }
                                        })
                                }
                            }
                        }
                        else->{
                            ToastUtils.showShort(error)
                        }
                    }

                }

                // The model already holds the new flag, so redrawing from it is what updates the
                // view's selected state.
                override fun onResponse(response: BaseModel<String?>) {
                    hideLoading()
                    projectSettingModel?.apply {
                        initViewData(projectSettingModel!!)
                    }
                }

            })

    }
}
