/*
 * Shows the home screen for the user's current company or team: an image banner, a header with the
 * company's details, and a grid of buttons that open company screens. Each refresh, which also
 * runs on every resume, calls getMyTeam when compnayId is null and getTeamIndex otherwise.
 * getMyTeam picks a company id from the team list and then calls getTeamIndex. getTeamIndex stores
 * companies and perms, fills the header and rebuilds the buttons by bizRole. The @Subscribe
 * handlers change or clear compnayId, and button clicks read compnayId, companies and perms,
 * showing a toast while companies is null.
 */
package com.calmerel.timchat.ui.company

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import cn.bingoogolapple.bgabanner.BGABanner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.SPHelper
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.CompanyEvent
import com.calmerel.timchat.event.ExitCompanyEvent
import com.calmerel.timchat.event.SwitchCompanyEvent
import com.calmerel.timchat.event.ToWorkHomeEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.model.HomeCompanyListModel
import com.calmerel.timchat.model.ImageModel
import com.calmerel.timchat.ui.WebViewActivity
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.collect.MyCollectActivity
import com.calmerel.timchat.ui.company.cooperation.CooperationListActivity
import com.calmerel.timchat.ui.company.team.SelectTeamTypeActivity
import com.calmerel.timchat.ui.company.team.TeamDetailActivity
import com.calmerel.timchat.ui.company.team.TeamHomeActivity.OperationButton
import com.calmerel.timchat.ui.company.team.TeamMembersActivity
import com.calmerel.timchat.ui.company.team.TeamSettingActivity
import com.calmerel.timchat.ui.contract.ContractListActivity
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.ui.heropost.AlreadySendHeropostActivity
import com.calmerel.timchat.ui.performance.ProjectPerActivityTwo
import com.calmerel.timchat.ui.recruit.ResumeListActivity
import com.calmerel.timchat.ui.sheet.payoff.PayReviewActivity
import com.calmerel.timchat.ui.vip.MemberActivity
import com.calmerel.timchat.ui.work.bid.TaskBidActivity
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.timchat.widget.MySwipeRefreshLayout
import com.calmerel.timchat.widget.setVipIcon

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CompanyHomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Suffix joined to the stored userId to form the SPHelper key for the saved company, so each
     * user keeps their own choice; userId "42" gives the key "42companyIdKey".
     */
    val companyIdKey = "companyIdKey"
    /**
     * Null means no company is chosen yet, which sends the next refresh to getMyTeam. Otherwise it
     * is the id passed to getTeamIndex and to every screen the buttons open.
     */
    private var compnayId: String? = null
    /**
     * Last company loaded by getTeamIndex. While it is null, button clicks and the VIP entry show
     * a toast instead of opening a screen.
     */
    private var companies: Companies? = null
    /**
     * Created in initListener and later used with !! by getTeamIndex and emptyCompany. Those calls
     * only come from a refresh, which cannot start before initListener has set the refresh
     * listener.
     */
    internal var buttonAdapter: BaseQuickAdapter<OperationButton, BaseViewHolder>? = null
    /**
     * Permission map from the latest getTeamIndex response, handed unchanged to
     * TeamSettingActivity.
     */
    private var perms: Map<String, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fargment_conmany_home, container, false)
    }

    /**
     * initListener has to run before the first refresh in onResume, because autoRefresh needs the
     * refresh listener and the data paths need buttonAdapter. The banner images are requested once
     * here, not on each refresh.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListener()
        getImageList()
    }

    override fun onResume() {
        super.onResume()
        // Triggers the refresh listener on every resume, so coming back from any screen this
        // fragment opened reloads the team data.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    @Subscribe
    fun switchCompany(event: SwitchCompanyEvent) {
        compnayId = event.companyID
        // Saves the chosen id for the current user, so a later getMyTeam picks the same company
        // again if it is still in the list.
        var userId = SPHelper.getString(mContext, "user", "userId")
        SPHelper.putString(mContext, "user", userId + companyIdKey, compnayId)
        getTeamIndex()
    }

    @Subscribe
    fun exitCompany(event: ExitCompanyEvent) {
        // Clears the id and the loaded company. The next refresh, such as the one on resume, then
        // runs getMyTeam instead of getTeamIndex.
        compnayId = null
        companies = null
    }

    @Subscribe
    fun createCompany(event: CompanyEvent) {
        // Only the CREATE action is handled; other CompanyEvent actions are ignored.
        if (CompanyEvent.Action.CREATE.equals(event.action)) {
            // Clears both the field and the saved id, so the next refresh goes through getMyTeam
            // and picks from the updated list. With no saved match, that is the first company in
            // the list.
            compnayId = null
            var userId = SPHelper.getString(mContext, "user", "userId")
            SPHelper.putString(mContext, "user", userId + companyIdKey, compnayId)
            // The dialog cannot be dismissed without pressing a button. The positive button posts
            // ToWorkHomeEvent, and the negative button only closes it.
            AlertDialog.Builder(activity)
                    .setMessage("恭喜您已成功创建了企业或队伍，请继续维护队伍成员及合作单位，也可去创建工程项目")
                    .setPositiveButton("我要创建项目") { _, _ ->
                        EventBus.getDefault().post(ToWorkHomeEvent())
                    }
                    .setNegativeButton("我知道了") { _, _ ->

                    }
                    .setCancelable(false)
                    .create()
                    .show()
        }
    }

    private fun initListener() {
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Chooses how a pull-to-refresh loads data, depending on whether a company has been
            // picked yet.
            if (compnayId == null) {
                getMyTeam()
            } else {
                getTeamIndex()
            }
        }
        val vp_top = requireView().findViewById<BGABanner>(R.id.vp_top)
        // Each banner image is loaded from Constant.getH5_URL() joined with the model's content
        // path. The !! throws if the banner hands over a null model.
        vp_top.setAdapter(BGABanner.Adapter<ImageView, ImageModel> { banner, itemView, model, position ->
            PicassoUtils.getInstance().loadImageEasy(Constant.getH5_URL() + model!!.content, itemView)
        })
        requireView().findViewById<BGABanner>(R.id.vp_top).setDelegate(BGABanner.Delegate<ImageView, ImageModel> { banner, itemView, model, position ->
            var url = model!!.linkParam
            if (!TextUtils.isEmpty(url)) {
                var sb = StringBuffer(url)
                if (url.contains("?") && !url.endsWith("&")) {
                    sb.append("&")
                } else if (!url.contains("?")) {
                    sb.append("?")
                }
                sb.append("userId=")
                sb.append(SPHelper.getUserSpString("userId"))
                WebViewActivity.toWebViewActivity(sb.toString(), activity)
            }
        })
        val rvButton = requireView().findViewById<RecyclerView>(R.id.rv_button)
        // Lays the operation buttons out four to a row.
        rvButton.layoutManager = GridLayoutManager(mContext, 4)
        // The first lambda binds each OperationButton's icon and name into the item layout. The
        // second handles a tap on the item at the given position.
        buttonAdapter = rvButton.getBaseAdapter<OperationButton>(R.layout.item_team_home_button, {
            it.setImageResource(R.id.iv_icon, icon)
            it.setText(R.id.tv_button, name)
        }, { view, position, child ->
            companies?.let {
                when (buttonAdapter!!.getItem(position)!!.icon) {
                    R.drawable.icon_branch -> {
                        CooperationListActivity.toCooperationListActivity(compnayId, Constant.CompanyCooperationType.branch, activity)
                    }
                    R.mipmap.icon_team_contract_orange -> {
                        ContractListActivity.toContractListActivity(compnayId, activity)
                    }
                    R.drawable.icon_project_performance -> {
                        ProjectPerActivityTwo.toProjectPerActivityTwo(activity, compnayId, false)
                    }
                    R.drawable.icon_tendering_for_team -> {
                        // Reads the stored authStatus under the key "authStatus" plus the userId.
                        // Any value other than "30" shows the certification dialog instead of
                        // opening TaskBidActivity.
                        if ("30" != SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId"))) {
                            DialogUtils.Builder.create(this@CompanyHomeFragment.mContext)
                                    .setLayoutView(R.layout.certification_dialog)
                                    .setCancelable(false)
                                    .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                                        override fun initView(dialogUtils: DialogUtils) {
                                            dialogUtils.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification)
                                            // Hides the cancel button and attaches the
                                            // certification button's start to the parent with
                                            // width 0, which in ConstraintLayout means match
                                            // constraints, so it stretches into the freed space.
                                            dialogUtils.findViewById<View>(R.id.certification_dialog_cancel).visibility = View.GONE
                                            val layoutParams = dialogUtils.findViewById<View>(R.id.certification_dialog_toCertification).layoutParams as ConstraintLayout.LayoutParams
                                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                            layoutParams.width = 0
                                        }

                                        override fun onClick(v: View, dialogUtils: DialogUtils): Boolean {
                                            // Only the certification button leads anywhere; the
                                            // close button just ends the click handling.
                                            if (v.id == R.id.certification_dialog_toCertification) {
                                                CretificationDescActivity.toCretificationDescActivity(this@CompanyHomeFragment.mContext)
                                            }
                                            return true
                                        }
                                    })
                                    .build().show()
                        } else {
                            // The fragment's context is cast to Activity because TaskBidActivity's
                            // launcher takes an Activity.
                            TaskBidActivity.toTaskBidActivity(this@CompanyHomeFragment.context as Activity?, compnayId)
                        }
                    }
                    R.drawable.icon_cooperation_team_blue -> {
                        CooperationListActivity.toCooperationListActivity(compnayId, activity)
                    }
                    R.drawable.icon_setting_company -> {
                        TeamSettingActivity.toTeamSettingActivity(compnayId, this@CompanyHomeFragment.perms, activity)
                    }
                    R.drawable.icon_tie -> {
                        AlreadySendHeropostActivity.toAlreadySendHeropostActivity(compnayId, true, this@CompanyHomeFragment.mContext)
                    }
                    R.drawable.icon_manager -> {
                        // The three member buttons open the same members screen and differ only in
                        // MemberType. Each passes the company's name and callable from the loaded
                        // company.
                        TeamMembersActivity.toTeamMembersActivity(TeamMembersActivity.MemberType.companyAdmin, compnayId, it.name, it.callable, activity)
                    }
                    R.drawable.icon_workmate_blue -> {
                        TeamMembersActivity.toTeamMembersActivity(TeamMembersActivity.MemberType.worker, compnayId, it.name, it.callable, activity)
                    }
                    R.drawable.icon_own_team -> {
                        TeamMembersActivity.toTeamMembersActivity(TeamMembersActivity.MemberType.own, compnayId, it.name, it.callable, activity)

                    }
                    R.drawable.icon_company_salary_approve -> {
                        PayReviewActivity.toPayReviewActivity(compnayId, PayReviewActivity.PayReviewFrom.COMPANY, activity)
                    }
                    R.drawable.icon_team_home_recruit -> {
                        ResumeListActivity.toResumeListActivity(compnayId, activity)
                    }
                    // Of the lists built in this file, this button appears only in the one from
                    // emptyCompany.
                    R.drawable.icon_collection_green -> {
                        MyCollectActivity.toMyCollectActivity(activity, compnayId)
                    }
                    else -> {
                    }
                }
            } ?: ToastUtils.showShort("您还没有加入企业或队伍")

        })
        // Both create entries share createTeam, so they go through the same certification check.
        requireView().findViewById<TextView>(R.id.tv_create_conmany).setOnClickListener { createTeam() }
        requireView().findViewById<TextView>(R.id.create_conmany).setOnClickListener { createTeam() }
        // These views route to onClick below, which tells them apart by view id.
        requireView().findViewById<ConstraintLayout>(R.id.cl_top_team).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_switch).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_vip).setOnClickListener(this)
    }

    @OnClick(R.id.cl_top_team, R.id.iv_head)
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_vip -> {
                // Opens the member screen for the loaded company's id, or shows a toast when no
                // company is loaded.
                companies?.let {
                    MemberActivity.toMemberActivity(it.id, activity)
                } ?: ToastUtils.showShort("您还没有加入企业或队伍")
            }
            R.id.cl_top_team -> {
                // Passes compnayId as it stands, so this screen opens even when no company has
                // been picked.
                TeamDetailActivity.toTeamDetailActivity(compnayId, activity)
            }
            R.id.iv_vip -> {
                companies?.let {
                    // Copies name into companyName before passing the company, as a one-element
                    // list, to the member screen.
                    it.companyName = it.name
                    MemberActivity.toMemberActivity(arrayListOf(it), activity)
                }
            }
            R.id.tv_switch -> {
                startActivity(Intent(mContext, SwitchCompanyActivity::class.java))
            }
        }
    }

    private fun getMyTeam() {
        // On error only the refresh spinner stops, and the header and buttons keep whatever they
        // showed before.
        RequestManager.getMyTeam(TAG, object : HttpResult<BaseModel<HomeCompanyListModel>>() {
            override fun onError(errorCode: Int, error: String) {
                requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
            }

            override fun onResponse(response: BaseModel<HomeCompanyListModel>) {
                requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                val team = ArrayList<Companies>()
                // Companies from myCompanies are marked as "manager" before merging and are put
                // first. The first-company fallback below therefore prefers one of them whenever
                // any exist.
                response.data.myCompanies?.let {
                    val myCompanies = it
                    for (company in myCompanies) {
                        company.bizRole = "manager"
                    }
                    team.addAll(it)
                }
                response.data.companies?.let {
                    team.addAll(it)
                }
                // With no companies, the empty header replaces the team header and the full button
                // list is shown. compnayId stays null, so every later refresh calls getMyTeam
                // again.
                if (team.size <= 0) {
                    requireView().findViewById<LinearLayout>(R.id.cl_top_emny).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.cl_top_team).visibility = View.GONE
                    emptyCompany()
                } else {
                    requireView().findViewById<LinearLayout>(R.id.cl_top_emny).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.cl_top_team).visibility = View.VISIBLE
                    var userId = SPHelper.getString(mContext, "user", "userId")
                    // Tries to restore the saved choice. A saved "c2" with team ids [c1, c2]
                    // selects c2, while a saved id missing from the list falls through to c1.
                    var companyIds = SPHelper.getString(mContext, "user", userId + companyIdKey)
                    for (company in team) {
                        if (company.id == companyIds) {
                            compnayId = companyIds
                            getTeamIndex()
                            // Returning here stops the loop, so getTeamIndex runs once, not a
                            // second time through the fallback below.
                            return
                        }
                    }
                    compnayId = team[0].id
                    getTeamIndex()
                }
            }
        })
    }

    private fun createTeam() {
        // Same certification check as the tendering button. Only a stored status of "30" goes on
        // to choosing a team type.
        if ("30" != SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId"))) {
            DialogUtils.Builder.create(mContext)
                    .setLayoutView(R.layout.certification_dialog)
                    .setCancelable(false)
                    .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                        override fun initView(dialogUtils: DialogUtils) {
                            dialogUtils.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification)
                            dialogUtils.findViewById<View>(R.id.certification_dialog_cancel).visibility = View.GONE
                            val layoutParams = dialogUtils.findViewById<View>(R.id.certification_dialog_toCertification).layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.width = 0
                        }

                        override fun onClick(v: View, dialogUtils: DialogUtils): Boolean {
                            if (v.id == R.id.certification_dialog_toCertification) {
                                CretificationDescActivity.toCretificationDescActivity(activity)
                            }
                            return true
                        }
                    })
                    .build()
                    .show()
        } else {
            SelectTeamTypeActivity.toSelectTeamTypeActivity(activity)
        }
    }

    private fun getImageList() {
        // Requests the banner under the fixed key "hrSwiper". Errors are ignored, which leaves the
        // banner empty.
        RequestManager.imageList("hrSwiper", TAG, object : HttpResult<BaseModel<List<ImageModel>>>() {
            override fun onError(errorCode: Int, error: String) {}

            override fun onResponse(response: BaseModel<List<ImageModel>>) {
                requireView().findViewById<BGABanner>(R.id.vp_top).setData(response.data, null)
            }
        })
    }

    private fun getTeamIndex() {
        // Both callbacks stop the refresh spinner and hide the loading view, so neither path
        // leaves them running.
        showLoading()
        RequestManager.getTeamIndex(compnayId, TAG, object : HttpResult<BaseModel<Companies>>() {
            override fun onError(errorCode: Int, error: String) {
                requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                hideLoading()
                // On error the previous companies and perms stay in place and the message is shown
                // as a toast.
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<Companies>) {
                requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                hideLoading()
                // A response with null data sets companies to null. The header then keeps its old
                // values and button taps show the toast.
                companies = response.data
                perms = response.perms
                companies?.let { company ->
                    perms = response.perms
                    requireView().findViewById<TextView>(R.id.tv_name).text = company.name
                    requireView().findViewById<TextView>(R.id.tv_collection_num).text = response.data.favoritedCount.toString()
                    requireView().findViewById<TextView>(R.id.tv_domainRange).text = TextValueUtils.typeRo2String(company.domainRange, '、')
                    requireView().findViewById<TextView>(R.id.tv_address).text = TextValueUtils.address2String(company.serviceArea, '、')

                    PicassoUtils.getInstance().loadCricleImage(company.logoId, R.drawable.icon_def_company_header, requireView().findViewById(R.id.iv_head))
                    requireView().findViewById<ImageView>(R.id.iv_vips).setVipIcon(requireView().findViewById(R.id.iv_head), company.companyVipInfo)
                    requireView().findViewById<TextView>(R.id.tv_type).text = company.companyTypeDesc
                    requireView().findViewById<TextView>(R.id.tv_power).text = company.score
                    // The VIP entry is hidden first and shown again below only for a manager.
                    requireView().findViewById<LinearLayout>(R.id.ll_vip).visibility = View.GONE
                    // Buttons are rebuilt only for the roles "manager" and "member". For any other
                    // bizRole, the grid's visibility and data stay as they were.
                    if ("manager" == company.bizRole || "member" == company.bizRole) {
                        requireView().findViewById<RecyclerView>(R.id.rv_button).visibility = View.VISIBLE
                        // A member gets 7 buttons: the three member types, cooperation,
                        // performance, the hero post and settings. A manager also gets branch,
                        // salary review and labour contract, for 10, with settings always last.
                        val buttons = arrayListOf<OperationButton>()

                        buttons.add(OperationButton(R.drawable.icon_manager, "技术管理人员"))
                        buttons.add(OperationButton(R.drawable.icon_workmate_blue, "自有作业工人"))
                        buttons.add(OperationButton(R.drawable.icon_own_team, "自有班组"))

                        if ("manager" == company.bizRole) {
                            buttons.add(OperationButton(R.drawable.icon_branch, "分支机构"))
                        }
                        buttons.add(OperationButton(R.drawable.icon_cooperation_team_blue, "商务合作单位"))
                        buttons.add(OperationButton(R.drawable.icon_project_performance, "工程业绩"))

                        if ("manager" == company.bizRole) {
                            buttons.add(OperationButton(R.drawable.icon_tie, "发英雄帖"))
                            buttons.add(OperationButton(R.drawable.icon_company_salary_approve, "工资发放审核"))
                            buttons.add(OperationButton(R.mipmap.icon_team_contract_orange, "劳动合同"))
                            requireView().findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                            // The VIP line is styled only when vipLevel is above zero. Levels 10,
                            // 20, 30 and 40 each pick their own two-line text, and any other
                            // positive level adds just a line break.
                            if (company.companyVipInfo != null && (company.companyVipInfo.vipLevel > 0)) {
                                val vipSp = StringBuffer("尊敬的")
                                when (company.companyVipInfo.vipLevel) {
                                    10 -> vipSp.append("普通会员\n" + "您的需要是我们努力的方向")
                                    20 -> vipSp.append("银牌会员\n" + "您的需要是我们努力的方向")
                                    30 -> vipSp.append("金牌会员\n" + "您的满意是我们最大的快乐")
                                    40 -> vipSp.append("钻石会员\n" + "专属秘书24小时竭诚为您服务")
                                    else -> vipSp.append("\n")
                                }
                                // Every branch above appends a '\n', so indexOf always finds it.
                                // The first line is sized 16dp and the rest 14dp. For "尊敬的\n",
                                // range 0..3 gets 16dp and 3..4 gets 14dp.
                                val sp = SpannableString(vipSp.toString())
                                sp.setSpan(AbsoluteSizeSpan(16, true), 0, sp.indexOf('\n'), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                                sp.setSpan(AbsoluteSizeSpan(14, true), sp.indexOf('\n'), sp.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                                requireView().findViewById<TextView>(R.id.tv_vip).text = sp
                            } else {
                                // Used when there is no VIP info or the level is zero or below.
                                requireView().findViewById<TextView>(R.id.tv_vip).text = "VIP会员，尊享增值服务"
                            }
                        } else if ("member" == company.bizRole) {
                            buttons.add(OperationButton(R.drawable.icon_tie, "发英雄帖"))
                        }
                        buttons.add(OperationButton(R.drawable.icon_setting_company, "队伍设置"))
                        buttonAdapter!!.setNewData(buttons)
                    }

                }
            }
        })
    }

    /**
     * Shown when the user has no company. It lists the manager buttons without settings and adds
     * the collection button, 10 in all. It also shows the VIP entry and resets its text.
     */
    fun emptyCompany() {
        var buttons = arrayListOf<OperationButton>()
        requireView().findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
        buttons.add(OperationButton(R.drawable.icon_manager, "技术管理人员"))
        buttons.add(OperationButton(R.drawable.icon_workmate_blue, "自有作业工人"))
        buttons.add(OperationButton(R.drawable.icon_own_team, "自有班组"))

        buttons.add(OperationButton(R.drawable.icon_branch, "分支机构"))
        buttons.add(OperationButton(R.drawable.icon_cooperation_team_blue, "商务合作单位"))
        buttons.add(OperationButton(R.drawable.icon_project_performance, "工程业绩"))
        buttons.add(OperationButton(R.drawable.icon_tie, "发英雄帖"))
        buttons.add(OperationButton(R.drawable.icon_company_salary_approve, "工资发放审核"))
        buttons.add(OperationButton(R.mipmap.icon_team_contract_orange, "劳动合同"))

        buttons.add(OperationButton(R.drawable.icon_collection_green, "我的收藏"))
        requireView().findViewById<TextView>(R.id.tv_vip).text = "VIP会员，尊享增值服务"
        buttonAdapter!!.setNewData(buttons)
    }
}
