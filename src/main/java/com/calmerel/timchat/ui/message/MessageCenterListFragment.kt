/*
 * Shows a paged list of message-center entries for one category and opens the screen that fits a
 * tapped entry's message type. Each resume triggers an auto refresh, whose listener resets pager
 * to 1 and calls getData; load-more calls getData again with the current pager, and each response
 * either replaces or extends the adapter's data. A tapped child view may first post an "agree"
 * request for pending entries, then, if isWithdraw passes, getMessage fetches the full detail and
 * passes it to dispatch. The set… overrides are this fragment's per-type handlers for
 * MessageItemClickListener; some are gated again by isWithdraw, and some go through getMesageInfo
 * or the undertake quota check.
 */
package com.calmerel.timchat.ui.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.MyListMessageRecyclerViewAdapter
import com.calmerel.timchat.event.MessageProcessFinishEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.HttpUtils
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.MessageEntity
import com.calmerel.timchat.model.MessageIndex
import com.calmerel.timchat.model.MessageType
import com.calmerel.timchat.model.UndertakeBean
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.company.team.TeamDetailActivity
import com.calmerel.timchat.ui.cretification.CretificationResultActivity
import com.calmerel.timchat.ui.emergency.EmergencyActivity
import com.calmerel.timchat.ui.emergency.WinningBidActivity
import com.calmerel.timchat.ui.heropost.HeropostInfoActivity
import com.calmerel.timchat.ui.me.resume.MyResumeActivity
import com.calmerel.timchat.ui.mywages.LivingExpensesInfoActivity
import com.calmerel.timchat.ui.recruit.RecruitmentInfoActivity
import com.calmerel.timchat.ui.recruit.ResumeListActivity
import com.calmerel.timchat.ui.settlement.CompleteApplyActivity
import com.calmerel.timchat.ui.settlement.ProgressApplyActivity
import com.calmerel.timchat.ui.settlement.SettlementInfoActivity
import com.calmerel.timchat.ui.sheet.PaySlipInfoActivity
import com.calmerel.timchat.ui.sheet.SalarySheetActivity
import com.calmerel.timchat.ui.sheet.payoff.PayOffApplyActivity
import com.calmerel.timchat.ui.sheet.review.SalaryReviewActivity
import com.calmerel.timchat.ui.vip.MemberActivity
import com.calmerel.timchat.ui.wallet.BillInfoActivity
import com.calmerel.timchat.ui.work.acceptance.AcceptanceInfoActivity
import com.calmerel.timchat.ui.work.bid.PostDetailActivity
import com.calmerel.timchat.ui.work.message.GroupMessageInfoActivity
import com.calmerel.timchat.ui.work.message.TeamInviteInfoActivity
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity
import com.calmerel.timchat.ui.work.sanction.SanctionActivity
import com.calmerel.timchat.ui.work.settlement.SettlementBidActivity
import com.calmerel.timchat.ui.work.settlement.StatementInfoActivity
import com.calmerel.timchat.widget.MySwipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_listmessage_list.*
import org.greenrobot.eventbus.EventBus

/**
 * 单纯列表
 */
class MessageCenterListFragment : BaseFragment(), MessageItemClickListener<Unit, Activity> {

    /**
     * Built in initListener, so it is null until onActivityCreated has run; getData and the click
     * handler use it with !!, so they depend on that order.
     */
    private var adapter: MyListMessageRecyclerViewAdapter? = null

    /**
     * Read from the "index" argument in onCreateView; its index field picks the category string
     * from indexs when each page is requested.
     */
    var index: MessageIndex? = null

    /**
     * 1-based number of the next page to request. Refresh resets it to 1, and it only advances
     * after a page that returned rows; after pages 1 and 2 both return rows it is 3, so load-more
     * asks for page 3.
     */
    private var pager = 1

    /**
     * Only forwards to the interface's own default implementation; the override adds no behaviour
     * of its own.
     */
    override fun dispatch(mContext: Activity, position: Int, data: MessageEntity, empty: () -> Unit?) {
        super<MessageItemClickListener>.dispatch(mContext, position, data, empty)
    }

    /**
     * Opens team detail for param.companyId using the fragment's activity rather than the mContext
     * argument, as several handlers below also do.
     */
    override fun setAddCooperationTeamData(mContext: Activity, position: Int, data: MessageEntity) {
        TeamDetailActivity.toTeamDetailActivity(data.param.companyId, activity as Activity)
    }

    override fun setAddWorkerData(mContext: Activity, position: Int, data: MessageEntity) {
        TeamDetailActivity.toTeamDetailActivity(data.param.companyId, activity as Activity)
    }

    /**
     * A company assignment is handled exactly like a worker assignment.
     */
    override fun setAssignCompanyData(mContext: Activity, position: Int, data: MessageEntity) {
        setAssignWorkerData(mContext, position, data)
    }

    /**
     * 有承接记录时先走承接流程，否则直接进入项目
     */
    override fun setAssignWorkerData(mContext: Activity, position: Int, data: MessageEntity) {
        // TextUtils.isEmpty treats both null and "" as empty, so only a real undertakeId leads to
        // the quota check; undertake is called with check=true so the server can report the
        // remaining project count first.
        if (!TextUtils.isEmpty(data.param.undertakeId)) {
            undertake(data.param.projectId, data.param.undertakeId, true)
        } else {
            startActivity(Intent(mContext, NewNormalProjectActivity::class.java).putExtra("projectId", data.param.projectId))
        }
    }

    /**
     * Project-count purchase notices open the member page for the company in the message.
     */
    override fun setCompanyBuyProjectNumData(mContext: Activity, position: Int, data: MessageEntity) {
        MemberActivity.toMemberActivity(data.param.companyId, mContext)
    }

    /**
     * Cooperation invites reuse the join-invite detail screen.
     */
    override fun setCompanyCooperationInviteData(mContext: Activity, position: Int, data: MessageEntity) {
        setCompanyJoinInviteData(mContext, position, data)
    }

    /**
     * The invite feedback screen receives the whole entity instead of a single id.
     */
    override fun setCompanyInviteFeedbackData(mContext: Activity, position: Int, data: MessageEntity) {
        TeamInviteInfoActivity.toTeamInviteInfoActivity(activity as Activity, data)
    }

    override fun setCompanyJoinInviteData(mContext: Activity, position: Int, data: MessageEntity) {
        GroupMessageInfoActivity.toGroupMessageInfoActivity(data, activity as Activity)
    }

    /**
     * The winning-bid screen needs both the bid id and the tender id from the message parameters.
     */
    override fun setConfirmTender(mContext: Activity, position: Int, data: MessageEntity) {
        WinningBidActivity.toWinningBidActivity(data.param.projectBidId, data.param.projectBidTenderId, mContext)
    }

    override fun setEmergencyData(mContext: Activity, position: Int, data: MessageEntity) {
        EmergencyActivity.toEmergencyActivity(mContext, data.param.projectBidId, data.param.companyId)
    }

    /**
     * Employment notices share the refused-employment screen, which is driven only by
     * recruitmentApplyId.
     */
    override fun setEmploymentNoticeData(mContext: Activity, position: Int, data: MessageEntity) {
        setRefuseEmploymentNoticeData(mContext, position, data)
    }

    /**
     * Uses cooperationCompanyId, not companyId, to choose which team to show.
     */
    override fun setHeroPostCompanyAddData(mContext: Activity, position: Int, data: MessageEntity) {
        TeamDetailActivity.toTeamDetailActivity(data.param.cooperationCompanyId, activity as Activity)
    }

    /**
     * Company and user applications to a hero post both open the same post detail by heroPostId.
     */
    override fun setHeroPostCompanyApplyData(mContext: Activity, position: Int, data: MessageEntity) {
        HeropostInfoActivity.toHeropostInfoActivity(data.param.heroPostId, mContext)
    }

    override fun setHeroPostUserAddData(mContext: Activity, position: Int, data: MessageEntity) {
        MyResumeActivity.toMyResumeActivity(data.param.userId, activity as Activity)
    }

    override fun setHeroPostUserApplyData(mContext: Activity, position: Int, data: MessageEntity) {
        HeropostInfoActivity.toHeropostInfoActivity(data.param.heroPostId, mContext)
    }

    /**
     * Leave-message and reply notices both open the bid post detail by projectBidId.
     */
    override fun setNewLeaveMessageData(mContext: Activity, position: Int, data: MessageEntity) {
        PostDetailActivity.toPostDetailActivity(activity as Context, data.param.projectBidId)
    }

    override fun setNewReplyMessageData(mContext: Activity, position: Int, data: MessageEntity) {
        PostDetailActivity.toPostDetailActivity(activity as Context, data.param.projectBidId)
    }

    /**
     * Check apply, pass, reject and approver removal all open the same acceptance detail with the
     * same title, keyed by projectId and applyId.
     */
    override fun setProjectCheckApplyData(mContext: Activity, position: Int, data: MessageEntity) {
        AcceptanceInfoActivity.toAcceptanceInfoActivity("验收详情", data.param.projectId, data.param.applyId, activity as Activity)
    }

    override fun setProjectCheckPassData(mContext: Activity, position: Int, data: MessageEntity) {
        AcceptanceInfoActivity.toAcceptanceInfoActivity("验收详情", data.param.projectId, data.param.applyId, activity as Activity)
    }

    override fun setProjectCheckRejectData(mContext: Activity, position: Int, data: MessageEntity) {
        AcceptanceInfoActivity.toAcceptanceInfoActivity("验收详情", data.param.projectId, data.param.applyId, activity as Activity)
    }

    /**
     * Agreed, approval and withdraw notices for lower-level settlement end in getMesageInfo, which
     * branches on messageType and not on which handler called it.
     */
    override fun setProjectSettlementAgreedLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        setProjectSettlementApplyLowerData(mContext, position, data)
    }

    override fun setProjectSettlementApplyLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        getMesageInfo(data)
    }

    /**
     * getMesageInfo's projectSettlementApplySuper branch opens the settlement info with the
     * superior flag set to true.
     */
    override fun setProjectSettlementApplySuperData(mContext: Activity, position: Int, data: MessageEntity) {
        getMesageInfo(data)
    }

    override fun setProjectSettlementApprovalData(mContext: Activity, position: Int, data: MessageEntity) {
        setProjectSettlementApplyLowerData(mContext, position, data)
    }

    override fun setProjectSettlementWithdrawLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        getMesageInfo(data)
    }

    override fun setProjectSettlementWithdrawSuperData(mContext: Activity, position: Int, data: MessageEntity) {
    }

    /**
     * The sanction screen is shared by punish and reward notices; the third argument selects the
     * kind.
     */
    override fun setPunishNoticeData(mContext: Activity, position: Int, data: MessageEntity) {
        SanctionActivity.toSanctionActivity(data.param.noticeId, data.param.projectId, "punish", mContext)
    }

    /**
     * Received resumes are listed per company, not per recruitment post.
     */
    override fun setReceiveResumeData(mContext: Activity, position: Int, data: MessageEntity) {
        ResumeListActivity.toResumeListActivity(data.param.companyId, activity as Activity)
    }

    /**
     * The first argument is passed as null; the screen is located only by recruitmentApplyId.
     */
    override fun setRefuseEmploymentNoticeData(mContext: Activity, position: Int, data: MessageEntity) {
        RecruitmentInfoActivity.toRecruitmentInfoActivity(null, data.param.recruitmentApplyId, activity as Activity)
    }

    override fun setRemoveApproverData(mContext: Activity, position: Int, data: MessageEntity) {
        AcceptanceInfoActivity.toAcceptanceInfoActivity("验收详情", data.param.projectId, data.param.applyId, activity as Activity)
    }

    override fun setRevokeLivingCostWorkerData(mContext: Activity, position: Int, data: MessageEntity) {
    }

    override fun setRewardNoticeData(mContext: Activity, position: Int, data: MessageEntity) {
        SanctionActivity.toSanctionActivity(data.param.noticeId, data.param.projectId, "reward", activity as Activity)
    }

    /**
     * Agreed, approval and lower-level withdraw salary-pay notices all route through
     * setSalaryPayApplyLowerData.
     */
    override fun setSalaryPayAgreedLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        setSalaryPayApplyLowerData(mContext, position, data)
    }

    override fun setSalaryPayApplyLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        // isWithdraw returns false and shows param.message as a toast when the message is
        // non-empty, so the pay-off screen opens only when there is no such message.
        if (isWithdraw(data)) {
            // false marks the lower-level view; the superior handler below passes true for the
            // same screen.
            PayOffApplyActivity.toPayOffApplyActivity(data.param.salarySheetParam.salarySheetId, false, activity as Activity)
        }
    }

    override fun setSalaryPayApplySuperData(mContext: Activity, position: Int, data: MessageEntity) {
        if (isWithdraw(data)) {
            PayOffApplyActivity.toPayOffApplyActivity(data.param.salarySheetParam.salarySheetId, true, activity as Activity)
        }
    }

    override fun setSalaryPayApprovalData(mContext: Activity, position: Int, data: MessageEntity) {
        setSalaryPayApplyLowerData(mContext, position, data)
    }

    override fun setSalaryPayWithdrawLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        setSalaryPayApplyLowerData(mContext, position, data)
    }

    override fun setSalaryPayWithdrawSuperData(mContext: Activity, position: Int, data: MessageEntity) {
    }

    override fun setSalaryReportAgreedLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        setSalaryReportApplyLowerData(mContext, position, data)
    }

    override fun setSalaryReportApplyLowerData(mContext: Activity, position: Int, data: MessageEntity) {
        // Gated like the pay-off handlers; after that, the sheet's apply status chooses the
        // screen.
        if (isWithdraw(data)) {
            // "10" opens the salary sheet itself, while "20" and "50" open the review with
            // QueryType.direct; any other status does nothing on tap.
            when (data.param.salarySheetParam.salarySheetApplyStatus) {
                "10" -> SalarySheetActivity.toSalarySheetActivity(
                    data.param.salarySheetParam.salarySheetId,
                    activity!!
                )
                "20" -> SalaryReviewActivity.toSalaryReviewActivity(
                    data.param.salarySheetParam.salarySheetId,
                    SalaryReviewActivity.QueryType.direct,
                    activity as Activity
                )
                "50" -> SalaryReviewActivity.toSalaryReviewActivity(
                    data.param.salarySheetParam.salarySheetId,
                    SalaryReviewActivity.QueryType.direct,
                    activity as Activity
                )

                else -> {
                }
            }
        }
    }

    override fun setSalaryReportApplySuperData(mContext: Activity, position: Int, data: MessageEntity) {
        if (isWithdraw(data)) {
            // The superior view always opens the review with QueryType.all, whatever the sheet's
            // apply status is.
            SalaryReviewActivity.toSalaryReviewActivity(data.param.salarySheetParam.salarySheetId,
                SalaryReviewActivity.QueryType.all,
                activity as Activity)
        }
    }

    override fun setSalaryReportApprovalData(mContext: Activity, position: Int, data: MessageEntity) {
        setSalaryReportApplyLowerData(mContext, position, data)
    }

    override fun setSalaryReportWithdrawLowerData(mContext: Activity, position: Int, data: MessageEntity) {
    }

    override fun setSalaryReportWithdrawSuperData(mContext: Activity, position: Int, data: MessageEntity) {
    }

    override fun setSalaryWorkerSignNotifyData(mContext: Activity, position: Int, data: MessageEntity) {
        if (isWithdraw(data)) {
            // The payslip is opened with salarySheetWorkerId, sent under the "paySlipId" extra.
            startActivity(Intent(mContext, PaySlipInfoActivity::class.java).putExtra("paySlipId",
                data.param.salarySheetParam.salarySheetWorkerId))
        }
    }

    override fun setSalaryWorkerWithdrawData(mContext: Activity, position: Int, data: MessageEntity) {
    }

    override fun setStatementConfirm(mContext: Activity, position: Int, data: MessageEntity) {
        // Statement confirmation opens the settlement bid screen with the project name as well as
        // its ids.
        SettlementBidActivity.toSettlementBidActivity(
            data.param.projectId,
            data.param.projectName,
            data.param.statementId,
            mContext
        )
    }

    override fun setStatementData(mContext: Activity, position: Int, data: MessageEntity) {
        // The statement detail needs the project, bid, company and statement ids together.
        StatementInfoActivity.toStatementInfoActivity(
            data.param.projectId,
            data.param.projectBidId,
            data.param.companyId,
            data.param.statementId,
            mContext
        )
    }

    /**
     * Recommended, republished and suspended task notices all open the bid post detail.
     */
    override fun setTaskRecommendData(mContext: Activity, position: Int, data: MessageEntity) {
        PostDetailActivity.toPostDetailActivity(activity as Context, data.param.projectBidId)
    }

    override fun setTaskRepulishData(mContext: Activity, position: Int, data: MessageEntity) {
        PostDetailActivity.toPostDetailActivity(activity as Context, data.param.projectBidId)
    }

    override fun setTaskSuspendData(mContext: Activity, position: Int, data: MessageEntity) {
        PostDetailActivity.toPostDetailActivity(activity as Context, data.param.projectBidId)
    }

    /**
     * Wallet notices open the bill for walletOrderId.
     */
    override fun setToBillInfo(mContext: Activity, position: Int, data: MessageEntity) {
        BillInfoActivity.toBillInfoActivity(data.param.walletOrderId, mContext)
    }

    override fun setVip(mContext: Activity, position: Int, data: MessageEntity) {
        MemberActivity.toMemberActivity(data.param.companyId, mContext)
    }

    override fun setWorkerSignNotifyData(mContext: Activity, position: Int, data: MessageEntity) {
        // Same isWithdraw gate; the living-expense detail is opened under the "id" extra with
        // livingCostWorkerId.
        if (isWithdraw(data)) {
            startActivity(Intent(
                mContext,
                LivingExpensesInfoActivity::class.java
            ).putExtra("id", data.param.livingCostWorkerId))
        }
    }

    /**
     * Device registration failures open the certification result screen, which receives no message
     * data.
     */
    override fun setdeviceRegisterFailedData(mContext: Activity, position: Int, data: MessageEntity) {
        CretificationResultActivity.toCretificationResultShowActivity(mContext)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // arguments!! requires the fragment to be created through newInstance; without an
        // arguments bundle this throws. A missing "index" entry leaves index null, which getData
        // later dereferences with !!.
        index = arguments!!.getParcelable<MessageIndex>("index")
        return inflater.inflate(R.layout.fragment_listmessage_list, container, false)
    }

    /**
     * Listeners are installed here and not in onCreateView because the synthetic refresh and list
     * views are only reachable after the inflated view has been attached to the fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail screen reloads page 1 through the
        // refresh listener.
        refresh.autoRefresh()
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            // Resetting before getData makes the response replace the adapter's data instead of
            // appending to it.
            pager = 1
            getData()
        }
        // One span in a staggered grid gives a single vertical column.
        list.layoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        adapter = MyListMessageRecyclerViewAdapter()

        // Load-more calls getData without changing pager, so it requests the page after the last
        // non-empty one.
        adapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { getData() }, list)
        // Reacts to clicks on an item's child views, not to clicks on the whole row.
        adapter!!.setOnItemChildClickListener { _, view, position ->
            val mContext = activity
            run {
                // activity is null once the fragment is detached; the tap is ignored then.
                if (mContext != null) {
                    val data = adapter!!.data[position] as MessageEntity
                    // Comparing with true also skips entries whose needHandler is null.
                    if (data.needHandler == true) {
                        when (data.category) {
                            "projectCheck", "recruitment" -> {
                                showLoading()
                                RequestManager.messageHandle(data.id.toString(), "agree", TAG, object : HttpResult<BaseModel<String>>() {
                                    override fun onResponse(response: BaseModel<String>?) {
                                        hideLoading()
                                        // The fragment itself does nothing more on success; any
                                        // list update relies on subscribers to this event.
                                        EventBus.getDefault().post(MessageProcessFinishEvent())
                                    }

                                    override fun onError(errorCode: Int, error: String) {
                                        hideLoading()
                                        ToastUtils.showShort(error)
                                    }
                                })
                            }
                            else -> {

                            }
                        }
                    }
                    // With a non-empty param.message the user only sees that message as a toast
                    // and no detail is fetched.
                    if (isWithdraw(adapter!!.data[position] as MessageEntity)) {
                        getMessage(mContext,  position, data)
                    }
                }
            }
        }
        adapter!!.setEmptyView(R.layout.fragment_empty)
        list.adapter = adapter
    }

    private fun getData() {
        // Requests 10 rows per page for the category filter; for index.index 0 the filter is
        // "companyInvite,projectCheck,recruitment". An index outside 0..13 throws.
        RequestManager.projectMessageCenter(pager, 10, TAG, indexs[index!!.index],
            object : HttpResult<BaseModel<List<MessageEntity>>>() {
                override fun onError(errorCode: Int, error: String) {
                    // On failure the refresh spinner stops and load-more is ended, so scrolling
                    // does not keep retrying.
                    refresh.finishRefresh()
                    adapter!!.loadMoreEnd(true)
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<List<MessageEntity>>) {
                    refresh.finishRefresh()

                    // Page 1 replaces the list and later pages append to it.
                    if (pager == 1) {
                        adapter!!.setNewData(response.data)
                    } else {
                        adapter!!.addData(response.data)
                    }
                    // More pages are offered only while fewer rows are loaded than totalCount and
                    // the last page was non-empty; with totalCount 25, after a third page of 5
                    // rows the size is 25, so load-more ends.
                    if (adapter!!.data.size < response.totalCount && response.data.size != 0) {
                        adapter!!.loadMoreComplete()
                    } else {
                        adapter!!.loadMoreEnd()
                    }
                    // An empty page leaves pager unchanged, so a later refresh or load-more asks
                    // for the same page again.
                    if (response.data.size != 0) {
                        pager++
                    }
                    adapter!!.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * Fetches the full message by id from the messageDetail endpoint and dispatches that detail
     * instead of the list row; the loading indicator stays up until either callback runs.
     */
    fun getMessage(mContext: Activity, position: Int, data: MessageEntity) {
        showLoading()
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/messageDetail",
            mapOf(
                "messageId" to data.id.toString()
            ), null, object :
                HttpResult<BaseModel<MessageEntity>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<MessageEntity>) {
                    hideLoading()
                    // position is passed through unchanged from the tapped row.
                    dispatch(mContext, position, response.data)
                }
            })
    }

    /**
     * 承接项目
     */
    private fun undertake(projectId: String, id: String, check: Boolean) {
        // With check=true the server reports whether the project can be taken and how many remain;
        // a confirmed retry uses check=false. Each call shows its own loading indicator.
        showLoading()
        RequestManager.undertake(projectId, id, check, TAG,
            object : HttpResult<BaseModel<UndertakeBean>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<UndertakeBean>) {

                    hideLoading()
                    // underTake true opens the project at once; if it is false and remain is 3 or
                    // more, no branch matches and nothing is shown.
                    if (response.data.underTake) {
                        startActivity(
                            Intent(mContext, NewNormalProjectActivity::class.java).putExtra(
                                "projectId",
                                projectId
                            )
                        )
                    } else if (response.data.remain == 0) {
                        // With no projects left, the user can only go to the member page to buy
                        // more.
                        AlertDialog
                            .Builder(activity!!)
                            .setTitle("温馨提示")
                            .setMessage("您的项目数量已用完，请购买后再承接。")
                            .setPositiveButton("立即购买") { dialog, _ ->
                                dialog.dismiss()
                                // The purchase page is opened for the companyId returned by the
                                // server, not the one in the message.
                                MemberActivity.toMemberActivity(
                                    response.data.companyId,
                                    activity as Activity
                                )
                            }
                            .setNegativeButton("我知道了", null)
                            .create()
                            .show()
                    } else if (response.data.remain < 3) {
                        // Taken when remain is 1 or 2; the dialog shows the count after
                        // consumption, so remain 2 shows 1 left and remain 1 shows 0.
                        AlertDialog
                            .Builder(activity!!)
                            .setMessage("本次将消费您1个项目，承接后剩余${response.data.remain - 1}个项目")
                            .setTitle("温馨提示")
                            .setPositiveButton("确定") { dialog, _ ->
                                dialog.dismiss()
                                // Confirming repeats the request with check=false, and a response
                                // with underTake true then opens the project.
                                undertake(projectId, id, false)
                            }
                            .setNegativeButton("取消", null)
                            .show()
                    }
                }
            })
    }

    fun getMesageInfo(bean: MessageEntity) {
        // Any dataStatus other than "0" leads to the toast saying the sheet was deleted, worded as
        // a progress sheet when projectSettlementType is "progressing" and as a completion sheet
        // otherwise.
        if ("0" == bean.param.dataStatus) {
            when (bean.messageType) {
                // These four lower-level types share one branch; projectSettlementWithdrawSuper is
                // absent from both branches, so for it nothing happens.
                MessageType.projectSettlementApplyLower, MessageType.projectSettlementApproval, MessageType.projectSettlementAgreedLower, MessageType.projectSettlementWithdrawLower -> {
                    // Any status other than 10 opens the read-only settlement info as the lower
                    // level (false); status 10 opens the editable application form instead.
                    if (10 != bean.param.projectSettlementStatus) {
                        SettlementInfoActivity.toSettlementInfoActivity(
                            bean.param.projectSettlementId,
                            false,
                            activity as Activity
                        )
                    } else if ("progressing" == bean.param.projectSettlementType) {
                        // The projectSettlementType "progressing" opens the progress form; any
                        // other type, including null, opens the completion form.
                        ProgressApplyActivity.toProgressApplyActivity(
                            bean.param.projectSettlementId,
                            activity as Activity
                        )
                    } else {
                        CompleteApplyActivity.toCompleteApplyActivity(
                            bean.param.projectSettlementId,
                            activity as Activity
                        )
                    }
                }
                MessageType.projectSettlementApplySuper -> {
                    // The superior level gets the settlement info with true, but at status 10 only
                    // sees a toast saying the sheet is being withdrawn for modification.
                    if (10 != bean.param.projectSettlementStatus) {
                        SettlementInfoActivity.toSettlementInfoActivity(
                            bean.param.projectSettlementId,
                            true,
                            activity as Activity
                        )
                    } else {
                        ToastUtils.showShort("该${if ("progressing" == bean.param.projectSettlementType) "进度报量单" else "完工结算单"}正在撤回修改中")
                    }
                }
                else -> {
                }
            }
        } else {
            ToastUtils.showShort("亲，该${if ("progressing" == bean.param.projectSettlementType) "进度报量单" else "完工结算单"}已被删除")
        }
    }

    /**
     * Returns true only when param.message is null or empty; otherwise it shows that message as a
     * toast and returns false, so callers treat it as a go/no-go check.
     */
    fun isWithdraw(data: MessageEntity): Boolean {
        if (TextUtils.isEmpty(data.param.message)) {
            return true
        }
        ToastUtils.showShort(data.param.message)
        return false
    }

    companion object {

        /**
         * Puts the index under the same "index" key that onCreateView reads back.
         */
        fun newInstance(index: MessageIndex): MessageCenterListFragment {
            val args = Bundle()
            val fragment = MessageCenterListFragment()
            args.putParcelable("index", index)
            fragment.arguments = args
            return fragment
        }

        /**
         * Category filters sent to projectMessageCenter, selected by MessageIndex.index; its 14
         * entries cover indexes 0 to 13, and entry 0 joins three categories with commas.
         */
        val indexs = arrayOf(
            "companyInvite,projectCheck,recruitment",
            "companyInvite",
            "projectCheck",
            "recruitment",
            "hero",
            "companyInviteFeedback",
            "task",
            "recruitmentFeedback",
            "projectAssign",
            "projectCheckFeedback",
            "rewardPunish",
            "statement",
            "system",
            "salary"
        )
    }
}
