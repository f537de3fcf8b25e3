/*
 * Turns a tapped push notification into a screen launch. Dismiss messages only clear the
 * notification; otherwise, when the payload carries both userId and messageId, the full message is
 * fetched from the messageDetail endpoint, the resulting MessageEntity goes through dispatch, and
 * any Intent it yields is started from the application context. The set* overrides each build the
 * Intent for one kind of message, mostly through getIntent, so a cold start routes through
 * HomeActivity; overrides that return null open nothing. The uMessage field is filled only around
 * the dispatch call and cleared right after it.
 */
package com.calmerel.timchat.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.SPHelper
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.MyApplication
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.HttpUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.MessageEntity
import com.calmerel.timchat.model.MessageIndex
import com.calmerel.timchat.ui.HomeActivity
import com.calmerel.timchat.ui.company.team.TeamDetailActivity
import com.calmerel.timchat.ui.cretification.CretificationResultActivity
import com.calmerel.timchat.ui.emergency.EmergencyActivity
import com.calmerel.timchat.ui.emergency.WinningBidActivity
import com.calmerel.timchat.ui.heropost.HeropostInfoActivity
import com.calmerel.timchat.ui.me.resume.MyResumeActivity
import com.calmerel.timchat.ui.message.MessageCenterListActivity
import com.calmerel.timchat.ui.message.MessageItemClickListener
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
import com.calmerel.timchat.ui.work.sanction.SanctionActivity
import com.calmerel.timchat.ui.work.settlement.SettlementBidActivity
import com.calmerel.timchat.ui.work.settlement.StatementInfoActivity
import com.calmerel.timchat.utils.ActivityManager
import com.calmerel.timchat.utils.showBond
import com.orhanobut.logger.Logger
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.greenrobot.eventbus.EventBus

/**
 * Acts both as the Umeng click handler and as a MessageItemClickListener whose callbacks take a
 * Context, a position and the message and return an Intent or null; no override here reads the
 * position except to pass it along.
 */
class NotificationClickHandler : UmengNotificationClickHandler(), MessageItemClickListener<Intent?, Context> {
    /**
     * Set just before dispatch runs in onResponse and reset to null right after, so it is non-null
     * only while that call is in progress.
     */
    var uMessage: UMessage? = null


    /**
     * Called when a notification is tapped. Non-dismiss messages need non-empty userId and
     * messageId extras, and the whole extra map is sent as the query parameters of the detail
     * request; if either extra is missing, nothing happens.
     */
    override fun handleMessage(context: Context, uMessage: UMessage) {
        if(uMessage.dismiss) {
            dismissNotification(context, uMessage);
        }else {
            // logUMessage always returns true, so this check only adds a debug log of the message.
            if (logUMessage(uMessage)) {
                // TextUtils.isEmpty is true for null as well as for an empty string, so passing
                // this check also keeps the later !! on userId from throwing.
                if (!TextUtils.isEmpty(uMessage.extra["userId"]) && !TextUtils.isEmpty(uMessage.extra["messageId"]))
                    HttpUtils.getInstance().getRequest("${Constant.getURL()}/business/project/messageDetail", uMessage.extra, null, object : HttpResult<BaseModel<MessageEntity>>() {

                        override fun onError(errorCode: Int, error: String) {
                            when (errorCode) {
                                // Error code 600 keeps the message as a sticky event instead of
                                // showing a toast: the earlier sticky UMessage is removed first,
                                // so subscribers that register later receive this message.
                                600 -> {
                                    EventBus.getDefault().removeStickyEvent(UMessage::class.java)
                                    EventBus.getDefault().postSticky(uMessage)
                                }
                                else -> ToastUtils.showShort(error)
                            }
                        }

                        override fun onResponse(response: BaseModel<MessageEntity>) {
                            this@NotificationClickHandler.uMessage = uMessage
                            // The screen opens only if the notification's userId matches the user
                            // id saved in preferences; for any other user the detail is fetched
                            // and then dropped. Position 0 is passed because there is no list item
                            // behind a notification.
                            if (uMessage.extra["userId"]!! == SPHelper.getUserSpString("userId")) {
                                dispatch(context, 0, response.data)?.startActivity()
                            }
                            this@NotificationClickHandler.uMessage = null
                        }
                    })
            }
        }
    }

    /**
     * Logs the whole message at debug level and returns true unconditionally.
     */
    private fun logUMessage(uMessage: UMessage): Boolean {
        Logger.d("uMessage：--------> $uMessage")
        return true
    }


    /**
     * Starts the activity from the application context, which is not an Activity; Android requires
     * FLAG_ACTIVITY_NEW_TASK for that, and getIntent and getDefault add it.
     */
    fun Intent.startActivity() {
        MyApplication.getContext().startActivity(this)
    }

    /**
     * 若当前后台任务栈为初始状态，则在Intent数据中添加：class Class 名，表示想要加载的页面。
     */
    fun getIntent(packageContext: Context, cls: Class<*>): Intent {
        // An empty ActivityManager list means no screen is up, so HomeActivity is launched with
        // the target Class in the "class" extra; otherwise the target opens directly. Example: a
        // tap while the app is not running yields HomeActivity with class=PostDetailActivity, and
        // the extras that callers add still go onto this same Intent.
        return (if (ActivityManager.getInstance().getActivityList().size == 0) Intent(packageContext, HomeActivity::class.java).putExtra("class", cls)
        else Intent(packageContext, cls)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //最后添加新System Task,在当前App框中加载
    }

    /**
     * A plain HomeActivity launch in a new task, with no target class extra.
     */
    fun getDefault(mContext: Context): Intent {
        return Intent(mContext, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //最后添加新System Task,在当前App框中加载
    }

    /**
     * The whole MessageEntity is passed under "bean", so the target screen receives the message
     * itself and no single id from it.
     */
    override fun setCompanyJoinInviteData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, GroupMessageInfoActivity::class.java).putExtra("bean", data)


    /**
     * Cooperation invites open the same screen, with the same extra, as join invites.
     */
    override fun setCompanyCooperationInviteData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setCompanyJoinInviteData(mContext, posttion,data)

    //: 同意申请
    override fun setAddCooperationTeamData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, TeamDetailActivity::class.java).putExtra("teamId", data.param.cooperationCompanyId)

    //:同意 建筑人建筑公司地推
    override fun setAddWorkerData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, TeamDetailActivity::class.java).putExtra("teamId", data.param.companyId)

    //:被拒绝
    override fun setCompanyInviteFeedbackData(mContext: Context, posttion: Int, data: MessageEntity): Intent
     = getIntent(mContext, TeamInviteInfoActivity::class.java).putExtra("message", data)

    /**
     * Opens the bid post keyed by projectBidId; the reply, recommend, republish and suspend types
     * below reuse this exact Intent.
     */
    override fun setNewLeaveMessageData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, PostDetailActivity::class.java).putExtra("postDetailId", data.param.projectBidId)

    override fun setNewReplyMessageData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setNewLeaveMessageData(mContext, posttion,data)

    override fun setTaskRecommendData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setNewLeaveMessageData(mContext, posttion,data)
    override fun setTaskRepulishData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setNewLeaveMessageData(mContext, posttion,data)
    override fun setTaskSuspendData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setNewLeaveMessageData(mContext, posttion,data)

    // 验收申请
    override fun setProjectCheckApplyData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, AcceptanceInfoActivity::class.java)
            .putExtra("projectId", data.param.projectId)
            .putExtra("applyId", data.param.applyId)
            .putExtra("name","验收详情")

    /**
     * Passed and rejected checks reuse the check-apply Intent, so all three open
     * AcceptanceInfoActivity with the same projectId, applyId and title.
     */
    override fun setProjectCheckPassData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setProjectCheckApplyData(mContext, posttion,data)

    override fun setProjectCheckRejectData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setProjectCheckApplyData(mContext, posttion,data)

    // 手动申请英雄帖
    override fun setHeroPostUserAddData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, MyResumeActivity::class.java).putExtra("userId", data.param.userId)

    //    英雄帖申请要求
    override fun setHeroPostCompanyAddData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, TeamDetailActivity::class.java).putExtra("teamId", data.param.cooperationCompanyId)

    //    发出奖励
    override fun setRewardNoticeData(mContext: Context, posttion: Int, data: MessageEntity): Intent
            = getIntent(mContext, SanctionActivity::class.java).putExtra("id", data.param.noticeId).putExtra("mProjectId", data.param.projectId).putExtra("type", "reward")

    //     发出处罚
    override fun setPunishNoticeData(mContext: Context, posttion: Int, data: MessageEntity): Intent
            = setRewardNoticeData(mContext, posttion,data).putExtra("type", "punish")

    /**
     * Employment notices share the refused-employment screen, keyed by recruitmentApplyId.
     */
    override fun setEmploymentNoticeData(mContext: Context, posttion: Int, data: MessageEntity): Intent? = setRefuseEmploymentNoticeData(mContext, posttion,data)
    override fun setReceiveResumeData(mContext: Context, posttion: Int, data: MessageEntity): Intent
                    = getIntent(mContext, ResumeListActivity::class.java).putExtra("companyId", data.param.companyId)

    //    就职通知(被拒绝)
    override fun setRefuseEmploymentNoticeData(mContext: Context, posttion: Int, data: MessageEntity): Intent
        = getIntent(mContext, RecruitmentInfoActivity::class.java).putExtra("applyId", data.param.recruitmentApplyId)

    //    英雄帖申请(建筑人主动申请)
    override fun setHeroPostUserApplyData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, HeropostInfoActivity::class.java).putExtra("HeroPostId", data.param.heroPostId)

    //   英雄帖申请(班组主动申请)
    override fun setHeroPostCompanyApplyData(mContext: Context, posttion: Int, data: MessageEntity): Intent
    = getIntent(mContext, HeropostInfoActivity::class.java).putExtra("HeroPostId", data.param.heroPostId)


    //  移除审批人
    override fun setRemoveApproverData(mContext: Context, position: Int, data: MessageEntity): Intent {
        // Removing an approver opens the same acceptance detail as a check application, with the
        // same three extras added in a different order.
        return getIntent(mContext, AcceptanceInfoActivity::class.java).putExtra("name", "验收详情").putExtra("projectId", data.param.projectId).putExtra("applyId", data.param.applyId)
    }

    /**
     * The emergency screen gets the bid id under the same "postDetailId" key that the post detail
     * screen uses, plus the company.
     */
    override fun setEmergencyData(mContext: Context, position: Int, data: MessageEntity): Intent
    = getIntent(mContext, EmergencyActivity::class.java).putExtra("postDetailId", data.param.projectBidId).putExtra("companyId", data.param.companyId)

    /**
     * Tender confirmation needs both the bid id and the specific tender id.
     */
    override fun setConfirmTender(mContext: Context, position: Int, data: MessageEntity): Intent
            = getIntent(mContext, WinningBidActivity::class.java).putExtra("bidId", data.param.projectBidId).putExtra("tenderId", data.param.projectBidTenderId)



    /**
     * The "teamId" extra carries param.companyId, because this message has no separate team field.
     */
    override fun setStatementData(mContext: Context, position: Int, data: MessageEntity): Intent
        = getIntent(mContext, StatementInfoActivity::class.java)
            .putExtra("projectId", data.param.projectId)
            .putExtra("bidId", data.param.projectBidId)
            .putExtra("teamId", data.param.companyId)
            .putExtra("id", data.param.statementId)

    /**
     * VIP notices open the member screen with projectId, while the buy-project notice below passes
     * companyId instead.
     */
    override fun setVip(mContext: Context, position: Int, data: MessageEntity): Intent
            = getIntent(mContext, MemberActivity::class.java).putExtra("projectId",data.param.projectId)


    /**
     * Company and worker assignments lead to the same list screen.
     */
    override fun setAssignCompanyData(mContext: Context, posttion: Int, data: MessageEntity): Intent? {
        return setAssignWorkerData(mContext, posttion,data)
    }

    /**
     * The message's own fields are not read: the message center opens on a single assignment
     * index, and its title and index label are the same text.
     */
    override fun setAssignWorkerData(mContext: Context, posttion: Int, data: MessageEntity): Intent {
        return getIntent(mContext, MessageCenterListActivity::class.java).putExtra(MessageCenterListActivity.TITLE_KEY, "任务指派")
                .putParcelableArrayListExtra(MessageCenterListActivity.INDEX_KEY, arrayListOf(MessageIndex("任务指派", 8)))
    }
    
    // 查询结算申请
    override fun setStatementConfirm(mContext: Context, position: Int, data: MessageEntity): Intent =
            getIntent(mContext, SettlementBidActivity::class.java)
            .putExtra("projectId", data.param.projectId)
            .putExtra("id", data.param.statementId)
            .putExtra("projectName", data.param.projectName)

    // 余额提现成功/失败
    override fun setToBillInfo(mContext: Context, position: Int, data: MessageEntity): Intent = getIntent(mContext, BillInfoActivity::class.java).putExtra("id", data.param.walletOrderId)
            .putExtra("type", BillInfoActivity.BillType.Bill)

    // 分/子公司项目结算操作
    override fun setProjectSettlementApplySuperData(mContext: Context, position: Int, data: MessageEntity): Intent =
            getIntent(mContext, SettlementInfoActivity::class.java).putExtra("settlementId", data.param.projectSettlementId).putExtra("isSuper", true)

    /**
     * isSuper false selects the lower-level view of the same SettlementInfoActivity that the super
     * variant opens with true.
     */
    override fun setProjectSettlementApplyLowerData(mContext: Context, position: Int, data: MessageEntity): Intent =
            getIntent(mContext, SettlementInfoActivity::class.java).putExtra("settlementId", data.param.projectSettlementId).putExtra("isSuper", false)

    /**
     * Agreement notices for the lower level reuse the lower-level settlement Intent.
     */
    override fun setProjectSettlementAgreedLowerData(mContext: Context, position: Int, data: MessageEntity): Intent? = setProjectSettlementApplyLowerData(mContext, position, data)

    /**
     * Returns null, so tapping this notice opens nothing.
     */
    override fun setProjectSettlementWithdrawSuperData(mContext: Context, position: Int, data: MessageEntity): Intent? = null

    /**
     * Only a projectSettlementType equal to "progressing" opens ProgressApplyActivity; any other
     * value, including null, opens CompleteApplyActivity.
     */
    override fun setProjectSettlementWithdrawLowerData(mContext: Context, position: Int, data: MessageEntity): Intent =
            getIntent(mContext, if ("progressing" == data.param.projectSettlementType) ProgressApplyActivity::class.java else CompleteApplyActivity::class.java).putExtra("settlementId", data.param.projectSettlementId)

    /**
     * Approval notices also reuse the lower-level settlement Intent, with isSuper false.
     */
    override fun setProjectSettlementApprovalData(mContext: Context, position: Int, data: MessageEntity): Intent? = setProjectSettlementApplyLowerData(mContext, position, data)

    // 消息附带提示文本时只弹出提示，不再跳转
    fun isWithdraw(data: MessageEntity): Boolean {
        // Returns true when param.message is null or empty, meaning the caller may navigate;
        // otherwise the text is shown as a toast and false makes the caller return null.
        if (TextUtils.isEmpty(data.param.message)) return true
        ToastUtils.showShort(data.param.message)
        return false
    }

    /**
     * Opens the living-cost record by livingCostWorkerId only when no message text needs to be
     * shown instead.
     */
    override fun setWorkerSignNotifyData(mContext: Context, position: Int, data: MessageEntity): Intent? =
            if (isWithdraw(data)) getIntent(mContext, LivingExpensesInfoActivity::class.java).putExtra("id", data.param.livingCostWorkerId) else null

    /**
     * Revoked living costs open nothing.
     */
    override fun setRevokeLivingCostWorkerData(mContext: Context, position: Int, data: MessageEntity): Intent? = null

    /**
     * The super-level salary report review lists entries with QueryType.all, while the lower-level
     * variants below use QueryType.direct.
     */
    override fun setSalaryReportApplySuperData(mContext: Context, position: Int, data: MessageEntity): Intent? =
            if (isWithdraw(data)) getIntent(mContext, SalaryReviewActivity::class.java).putExtra("id", data.param.salarySheetParam.salarySheetId).putExtra("queryType", SalaryReviewActivity.QueryType.all) else null

    /**
     * Picks the screen from salarySheetApplyStatus once isWithdraw passes. Example: status "10"
     * opens SalarySheetActivity with salarySheetId, "20" or "50" open SalaryReviewActivity in
     * direct mode, and "30" or null give null.
     */
    override fun setSalaryReportApplyLowerData(mContext: Context, position: Int, data: MessageEntity): Intent? {
        if (isWithdraw(data)) {
            when (data.param.salarySheetParam.salarySheetApplyStatus) {
                "10" -> return getIntent(mContext, SalarySheetActivity::class.java).putExtra("salarySheetId", data.param.salarySheetParam.salarySheetId)
                "20", "50" -> return getIntent(mContext, SalaryReviewActivity::class.java).putExtra("id", data.param.salarySheetParam.salarySheetId).putExtra("queryType", SalaryReviewActivity.QueryType.direct)
                else -> return null
            }
        }
        // Reached when isWithdraw has already shown the message text as a toast.
        return null
    }

    /**
     * Agreed notices take the same status-based route as lower-level applications.
     */
    override fun setSalaryReportAgreedLowerData(mContext: Context, position: Int, data: MessageEntity): Intent? = setSalaryReportApplyLowerData(mContext, position, data)

    /**
     * Salary report withdrawals at either level open nothing.
     */
    override fun setSalaryReportWithdrawSuperData(mContext: Context, position: Int, data: MessageEntity): Intent? = null

    override fun setSalaryReportWithdrawLowerData(mContext: Context, position: Int, data: MessageEntity): Intent? = null

    /**
     * Approval notices also take the status-based route.
     */
    override fun setSalaryReportApprovalData(mContext: Context, position: Int, data: MessageEntity): Intent? = setSalaryReportApplyLowerData(mContext, position, data)

    /**
     * Opens the pay-off application with isSuper true; the lower, agreed, withdraw-lower and
     * approval variants below delegate here, so they pass isSuper true as well.
     */
    override fun setSalaryPayApplySuperData(mContext: Context, position: Int, data: MessageEntity): Intent? = if (isWithdraw(data)) getIntent(mContext, PayOffApplyActivity::class.java).putExtra("salarySheetId", data.param.salarySheetParam.salarySheetId).putExtra("isSuper", true) else null

    override fun setSalaryPayApplyLowerData(mContext: Context, position: Int, data: MessageEntity): Intent? = setSalaryPayApplySuperData(mContext, position, data)

    override fun setSalaryPayAgreedLowerData(mContext: Context, position: Int, data: MessageEntity): Intent? = setSalaryPayApplySuperData(mContext, position, data)

    /**
     * Only the super-level pay withdrawal opens nothing; the lower-level one reuses the pay-off
     * Intent.
     */
    override fun setSalaryPayWithdrawSuperData(mContext: Context, position: Int, data: MessageEntity): Intent? = null

    override fun setSalaryPayWithdrawLowerData(mContext: Context, position: Int, data: MessageEntity): Intent? = setSalaryPayApplySuperData(mContext, position, data)

    override fun setSalaryPayApprovalData(mContext: Context, position: Int, data: MessageEntity): Intent? = setSalaryPayApplySuperData(mContext, position, data)

    /**
     * The pay slip is keyed by salarySheetWorkerId, not salarySheetId, under "paySlipId".
     */
    override fun setSalaryWorkerSignNotifyData(mContext: Context, position: Int, data: MessageEntity): Intent? = if (isWithdraw(data)) getIntent(mContext, PaySlipInfoActivity::class.java).putExtra("paySlipId", data.param.salarySheetParam.salarySheetWorkerId) else null

    /**
     * A withdrawn worker salary opens nothing.
     */
    override fun setSalaryWorkerWithdrawData(mContext: Context, position: Int, data: MessageEntity): Intent? = null

    //购买项目消息提醒
    override fun setCompanyBuyProjectNumData(mContext: Context, position: Int, data: MessageEntity): Intent? {
        // Project purchase reminders open the member screen for the company.
        return getIntent(mContext, MemberActivity::class.java).putExtra("companyId", data.param.companyId)
    }

    // 实名认证通知
    override fun setdeviceRegisterFailedData(mContext: Context, position: Int, data: MessageEntity): Intent? {
        // With the app in the background the notification opens the result screen through
        // getIntent, so a cold start still goes through HomeActivity.
        if (MyApplication.getInstance().isRunInBackground) {
            return getIntent(mContext, CretificationResultActivity::class.java)
        } else {
            // In the foreground a dialog is shown on the last tracked activity instead; if no
            // activity is tracked nothing appears. The null return keeps handleMessage from
            // starting any screen.
            ActivityManager.getInstance().activityList.lastOrNull()?.let { activity ->
                val observer: (View) -> Unit = {
                    if (it.id == R.id.tips_commit) CretificationResultActivity.toCretificationResultShowActivity(activity)
                }
                // post runs the dialog later on the UI thread through the decor view's queue; the
                // observer opens the upload screen only for a click on tips_commit and ignores
                // clicks on any other view.
                activity.window.decorView.post { activity.showBond(data.content, "我知道了", "立即上传", observer) }
            }

            return null
        }
    }

}
