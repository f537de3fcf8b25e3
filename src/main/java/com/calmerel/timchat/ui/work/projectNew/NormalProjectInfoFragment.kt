/*
 * Shows a project's details. The host assigns a BaseModel<ProjectInfoBean> to response and may
 * toggle setEdit, and each assignment redraws the screen through setData. setData fills the labels
 * and switches the construction section between a company layout and a worker layout by rewiring
 * the time label's constraints. It also feeds either managers or workers into a horizontal list
 * whose adapter initView creates. Clicks go through onClick to other screens; the construction
 * arrow first fetches assignment info and then opens one of three screens based on the returned
 * type.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.AssignInfoBean
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.company.team.TeamDetailActivity
import com.calmerel.timchat.ui.map.MapLookActivity
import com.calmerel.timchat.ui.me.resume.MyResumeActivity
import com.calmerel.timchat.ui.work.FirstPartyListActivity
import com.calmerel.timchat.ui.work.ManagerListActivity
import com.calmerel.timchat.ui.work.team.AssignActivity
import com.calmerel.timchat.ui.work.team.AssignWorkerActivity
import com.calmerel.timchat.ui.work.team.TeamInfoActivity
import com.calmerel.timchat.utils.TimeUtil
import kotlinx.android.synthetic.main.layout_normal_project_info_fragment.*

class NormalProjectInfoFragment : BaseFragment(), View.OnClickListener {

    // Each assignment redraws. setData ignores it until the fragment's view exists, and
    // onActivityCreated draws again at that point.
    var response: BaseModel<ProjectInfoBean>? = null
        set(value) {
            field = value
            setData()
        }

    // When false, setData ends by removing the edit entry points. When true, it returns before
    // that block.
    var setEdit: Boolean = true
        set(value) {
            field = value
            setData()
        }

    // This stays null until initView runs, so setData's safe calls skip the list on an earlier
    // redraw.
    var baseAdapter: BaseAdapter<ProjectInfoBean.UserBean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_normal_project_info_fragment, container, false)
    }


    // The order matters: listeners and the adapter must exist before the first setData fills the
    // screen.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
        setData()
    }


    private fun initView() {
        // A single span in horizontal orientation gives one scrolling row.
        construction_admins.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        // The binding block runs with the item as receiver, so name, roleName and headImage are
        // that user's fields. The click lambda opens the resume of the user at the tapped
        // position.
        baseAdapter = construction_admins.getBaseAdapter(R.layout.item_manager_for_projectinfo, {
            it.setText(R.id.name, name)
            it.setText(R.id.tv_role_name, roleName)
            PicassoUtils.getInstance().loadCricleImage(headImage, R.drawable.icon_project_user_head, it.getView<ImageView>(R.id.headImage))
        }) { _, position, _ ->
            MyResumeActivity.toMyResumeActivity(data[position].id, activity)
        }
        // This view appears whenever setData hands the adapter an empty list.
        baseAdapter?.setEmptyView(R.layout.inclube_no_group)
    }


    private fun initListener() {
        superior_go.setOnClickListener(this)
        construction_go.setOnClickListener(this)
        iv_address.setOnClickListener(this)
        superior_company_name.setOnClickListener(this)
        construction_admin_show.setOnClickListener(this)
    }


    @SuppressLint("SetTextI18n")
    fun setData() {
        // Nothing to draw until a response arrives and the view exists; the setters and
        // onActivityCreated call this again later.
        if (response == null || view == null) return

        var mBean = response!!.data
        // These permission flags from the server are read near the end to choose the manager
        // button's label.
        var map = response!!.perms
        // The "||" separators become commas, so "A||B" shows as "A,B". An empty scope leaves the
        // previous text unchanged.
        if (!TextUtils.isEmpty(mBean.dutyScope)) {
            subcontract_area.text = mBean.dutyScope.replace("||", ",")
        }
        superior_company_name.text = mBean.dutyCompanyName
        // Only the first first-party entry's name is shown.
        if (mBean.firstParty != null && mBean.firstParty!!.size > 0) {
            superior_userName.text = mBean.firstParty!![0].name
        }

        // The assignment time appears only once the receiving company has a type.
        if (mBean.receptCompany?.type == null) {
            construction_time.visibility = View.GONE
        } else {
            construction_time.visibility = View.VISIBLE
        }

        // The type "company" shows the company block and its manager list. Any other type, or no
        // type, uses the worker layout and lists receptCompany's workers instead.
        if (mBean.receptCompany?.type == "company") {
            construction_group.visibility = View.VISIBLE
            construction_admin_show.visibility = View.VISIBLE
            // Place the time on the right of the construction row
            val params = construction_time.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.topToTop = construction_tip.id
                // -1 clears a constraint. Clearing the ones the other branch set keeps the two
                // layouts from mixing across redraws.
                params.topToBottom = -1
                params.startToStart = -1
                params.bottomToBottom = construction_tip.id
                params.endToEnd = construction_go.id
                params.setMargins(0, 0, 0, 0)
                construction_time.layoutParams = params
            }
            construction_company_name.text = mBean.receptCompany.name
            construction_power.text = mBean.receptCompany.score
            construction_time.text = "指派时间：" + TimeUtil.getDateShortText(mBean.receptCompany.date)
            baseAdapter?.setNewData(mBean.managerList)
        } else {
            construction_group.visibility = View.GONE
            construction_admin_show.visibility = View.GONE
            // Place the time below the construction index icon
            val params = construction_time.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.topToTop = -1
                params.topToBottom = construction_index.id
                params.startToStart = construction_index.id
                params.bottomToBottom = -1
                params.endToEnd = -1
                // Adds a 10dp top gap, converted to pixels.
                params.setMargins(0, DpUtils.dp2px(mContext, 10f), 0, 0)
                construction_time.layoutParams = params
            }
            // If receptCompany is null, neither the time text nor the list is updated, so values
            // from an earlier redraw stay on screen.
            mBean.receptCompany?.let {
                construction_time.text = "指派时间：" + TimeUtil.getDateShortText(it.date)
                baseAdapter?.setNewData(it.workers)
            }
        }

        // A null list counts as -1 and clears the text. For example, ["a","b"] is joined as "a,b,"
        // and the trailing comma is then cut off.
        if (mBean.assistMaterialDescs?.size ?: -1 > 0) {
            var buffer = StringBuffer()
            for (item in mBean.assistMaterialDescs) {
                buffer.append(item)
                buffer.append(",")
            }
            if (!buffer.isEmpty()) {
                tools_lists.text = buffer.substring(0, buffer.length - 1)
            }
        } else {
            tools_lists.text = ""
        }
        project_person_count.text = mBean.needUserNumber
        subcontract_mode.text = mBean.subpackageModeDesc
        project_settlement_mode.text = mBean.settlementDesc
        settlement_pay_mode.text = mBean.payMethodDesc
        tv_address.text = mBean.address
        project_explain.text = mBean.projectRemark

        // The label reads "设置" only when the projectManagerSet flag is true and projectStatus is
        // not 60. Otherwise it reads "查看全部".
        if (map.get("projectManagerSet") == true && response!!.data.projectStatus != 60) {
            construction_admin_show.text = "设置"
        } else {
            construction_admin_show.text = "查看全部"
        }


        // In read-only mode this hides the manager button and the construction arrow. It also
        // detaches the superior arrow's click handler and strips its drawables.
        if (setEdit) return
        construction_admin_show.visibility = View.GONE
        superior_go.setOnClickListener(null)
        superior_go.setCompoundDrawables(null, null, null, null)
        construction_go.visibility = View.GONE

    }


    override fun onClick(v: View) {
        // Taps before any data has arrived do nothing.
        if (response == null) return
        val bean = response!!.data ?: return
        when (v.id) {
            R.id.superior_company_name -> {
                TeamDetailActivity.toTeamDetailActivity(bean.dutyDepartment, activity)
            }
            R.id.iv_address,
            -> {
                // Opens a map at the project's stored address and coordinates.
                MapLookActivity.toMapLookActivity(bean.address, bean.latitude, bean.longitude,
                        activity)
            }
            R.id.superior_go -> {
                // The string "上级代表" is passed as the first argument, together with the project id
                // and status.
                FirstPartyListActivity.toFirstPartyListActivity("上级代表", bean.id, bean.projectStatus, activity)
            }
            R.id.construction_admin_show -> {
                ManagerListActivity.toManagerListActivity(response!!.data.id, response!!.data.projectStatus, activity)
            }
            R.id.construction_go -> {
                assign(bean)
            }
        }
    }


    // A loading indicator shows while assignment info for this project is requested under the
    // fragment's TAG. Both callbacks hide the indicator first.
    fun assign(projectInfo: ProjectInfoBean) {
        showLoading()
        RequestManager.assignInfo(projectInfo.id, TAG, object : HttpResult<BaseModel<AssignInfoBean>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<AssignInfoBean>) {
                hideLoading()
                val assignType = response.data.assignType
                // "worker" opens worker assignment with hasProjectPost, and "company" opens team
                // info. Any other value opens the general assign screen, passing the
                // projectEntrust permission as a nullable Boolean.
                if ("worker" == assignType) {
                    AssignWorkerActivity.toAssignWorkerActivity(projectInfo.id,
                            response.data.hasProjectPost, projectInfo.projectStatus, projectInfo.dutyDepartment, activity)
                } else if ("company" == assignType) {
                    TeamInfoActivity.toTeamInfoActivity(projectInfo.id, projectInfo.projectStatus,projectInfo.dutyDepartment, activity)
                } else {
                    AssignActivity.toAssignActivity(projectInfo.id, projectInfo.projectStatus,
                            projectInfo.dutyDepartment,
                            response.perms.get("projectEntrust") as Boolean?, activity)
                }
            }
        })
    }


}
