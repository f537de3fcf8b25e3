/*
 * Renders a RecyclerView list of messages through the BRVAH multi-type adapter, turning each
 * MessageEntity into one row whose layout and text depend on its MessageType. The init block maps
 * each registered type's ordinal to one of a few shared row layouts. On each bind, convert first
 * fills the fields common to all rows in setDefaultData. It then passes the holder, a
 * header-adjusted position and the item to dispatch. The overriding set...Data methods take those
 * three arguments and overwrite the title, content and other views for their kind of message. They
 * read mostly from item.param and item.content, format times through TimeUtil, and the invite and
 * task rows call loadHead to fetch a round avatar with Picasso.
 */
package com.calmerel.timchat.adapters

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.DpUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.imageutil.CircleImageTransformation
import com.calmerel.timchat.model.MessageEntity
import com.calmerel.timchat.model.MessageType
import com.calmerel.timchat.ui.message.MessageItemClickListener
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.setVipIcon
import com.squareup.picasso.Picasso

/**
 * Starts with an empty ArrayList and also implements MessageItemClickListener, whose per-type
 * callbacks are the overrides below; each writes into view ids of the layout registered for its
 * type.
 */
class MyListMessageRecyclerViewAdapter : BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder>(ArrayList()), MessageItemClickListener<Unit, BaseViewHolder> {

    /**
     * Each addItemType call binds a MessageType ordinal to a layout. The multi-item adapter looks
     * up the layout by the entity's item type, so that value must be the same ordinal for the row
     * to inflate the layout listed here. Several types share one layout, so their setters write
     * into the same set of view ids, and a MessageType with no entry here has no layout
     * registered.
     */
    init {
        // Empty still gets a real layout because convert binds it like any other row and only then
        // hides its item view.
        addItemType(MessageType.Empty.ordinal, R.layout.fragment_listmessage)
        addItemType(MessageType.companyJoinInvite.ordinal, R.layout.fragment_listmessage)
        addItemType(MessageType.companyCooperationInvite.ordinal, R.layout.fragment_listmessage)
        addItemType(MessageType.companyInviteFeedback.ordinal, R.layout.fragment_listmessage)
        // fragment_list_notlogo serves the add-team, add-worker, new-message, emergency work, VIP,
        // wallet and device-failure types; none of the setters for those types calls loadHead.
        addItemType(MessageType.addCooperationTeam.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.addWorker.ordinal, R.layout.fragment_list_notlogo)
        // The three task types share fragment_listtask; taskRepulish renders exactly like
        // taskRecommend, and taskSuspend only replaces the title and hides the introduction.
        addItemType(MessageType.taskRecommend.ordinal, R.layout.fragment_listtask)
        addItemType(MessageType.taskRepulish.ordinal, R.layout.fragment_listtask)
        addItemType(MessageType.taskSuspend.ordinal, R.layout.fragment_listtask)
        addItemType(MessageType.newLeaveMessage.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.newReplyMessage.ordinal, R.layout.fragment_list_notlogo)
        // The acceptance layout also carries removeApprover, whose setter fills tv_content with
        // the message creation time rather than a booked time.
        addItemType(MessageType.projectCheckApply.ordinal, R.layout.fragment_listacceptance)
        addItemType(MessageType.projectCheckPass.ordinal, R.layout.fragment_listacceptance)
        addItemType(MessageType.projectCheckReject.ordinal, R.layout.fragment_listacceptance)
        addItemType(MessageType.removeApprover.ordinal, R.layout.fragment_listacceptance)
        // Reward and punishment share fragment_listbonus, whose tv_title is labelled by those two
        // setters on every bind.
        addItemType(MessageType.rewardNotice.ordinal, R.layout.fragment_listbonus)
        addItemType(MessageType.punishNotice.ordinal, R.layout.fragment_listbonus)
        addItemType(MessageType.employmentNotice.ordinal, R.layout.fragment_list_recruit)
        addItemType(MessageType.receiveResume.ordinal, R.layout.fragment_list_recruit)
        addItemType(MessageType.refuseEmploymentNotice.ordinal, R.layout.fragment_list_recruit)
        // The four hero-post types share one layout; the Add setters compose welcome text, while
        // the Apply setters show item.content and hide tv_content.
        addItemType(MessageType.heroPostUserAdd.ordinal, R.layout.fragment_list_heropost)
        addItemType(MessageType.heroPostCompanyAdd.ordinal, R.layout.fragment_list_heropost)
        addItemType(MessageType.heroPostUserApply.ordinal, R.layout.fragment_list_heropost)
        addItemType(MessageType.heroPostCompanyApply.ordinal, R.layout.fragment_list_heropost)
        addItemType(MessageType.assignCompany.ordinal, R.layout.fragment_list_assign)
        addItemType(MessageType.assignWorker.ordinal, R.layout.fragment_list_assign)

        // The eight emergency work types all use fragment_list_notlogo, and their setters branch
        // on the raw item.type string rather than on messageType.
        addItemType(MessageType.emergencyWorkPublish.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.emergencyWorkPublishProxy.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.emergencyWorkTender.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.emergencyWorkTenderProxy.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.emergencyWorkChangePrice.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.emergencyWorkChangePriceProxy.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.emergencyWorkTenderConfirm.ordinal, R.layout.fragment_list_notlogo)
        addItemType(MessageType.emergencyWorkTenderConfirmProxy.ordinal, R.layout.fragment_list_notlogo)

        // Statement and project-settlement types share fragment_list_statement, whose tv_time and
        // tv_project_name views the settlement setters fill with the month or date and the task
        // name.
        addItemType(MessageType.statementCreate.ordinal, R.layout.fragment_list_statement)
        addItemType(MessageType.statementUpdate.ordinal, R.layout.fragment_list_statement)
        addItemType(MessageType.brokerStatementCreate.ordinal, R.layout.fragment_list_statement)
        addItemType(MessageType.brokerStatementUpdate.ordinal, R.layout.fragment_list_statement)
        addItemType(MessageType.projectSettlementApplySuper.ordinal, R.layout.fragment_list_statement)//对账单
        addItemType(MessageType.projectSettlementApplyLower.ordinal, R.layout.fragment_list_statement)//对账单
        addItemType(MessageType.projectSettlementAgreedLower.ordinal, R.layout.fragment_list_statement)//对账单
        addItemType(MessageType.projectSettlementWithdrawSuper.ordinal, R.layout.fragment_list_statement)//对账单
        addItemType(MessageType.projectSettlementWithdrawLower.ordinal, R.layout.fragment_list_statement)//对账单
        addItemType(MessageType.projectSettlementApproval.ordinal, R.layout.fragment_list_statement)//对账单

        addItemType(MessageType.companyBuyVIP.ordinal, R.layout.fragment_list_notlogo)//开通VIP
        // statementConfirm is registered apart from the other statement types but uses the same
        // layout; its setter differs from setStatementData only by showing or hiding
        // tv_project_name.
        addItemType(MessageType.statementConfirm.ordinal, R.layout.fragment_list_statement)
        // setToBillInfo has a branch for each of these six wallet types.
        addItemType(MessageType.walletTopUpSubmit.ordinal, R.layout.fragment_list_notlogo)//提交入账信息
        addItemType(MessageType.walletTopUpSuccess.ordinal, R.layout.fragment_list_notlogo)//入账成功
        addItemType(MessageType.walletTopUpFail.ordinal, R.layout.fragment_list_notlogo)//充值失败
        addItemType(MessageType.walletWithdrawSubmit.ordinal, R.layout.fragment_list_notlogo)//提交账户信息
        addItemType(MessageType.walletWithdrawSuccess.ordinal, R.layout.fragment_list_notlogo)//提现成功
        addItemType(MessageType.walletWithdrawFail.ordinal, R.layout.fragment_list_notlogo)//提现失败
        // The wage-payment layout serves the living-cost, salary report, salary payment, payslip
        // and project-purchase types; those setters set or hide tv_mine_companyname,
        // tv_project_name, tv_content and tv_time.
        addItemType(MessageType.workerSignNotify.ordinal, R.layout.fragment_list_wage_payment)    //收到预支生活费
        addItemType(MessageType.revokeLivingCostWorker.ordinal, R.layout.fragment_list_wage_payment)    //预支生活费撤回
        addItemType(MessageType.salaryReportApplySuper.ordinal, R.layout.fragment_list_wage_payment)    //工资表上报申请
        addItemType(MessageType.salaryReportApplyLower.ordinal, R.layout.fragment_list_wage_payment)    //工资表上报申请
        addItemType(MessageType.salaryReportAgreedLower.ordinal, R.layout.fragment_list_wage_payment)    //工资表上报同意
        addItemType(MessageType.salaryReportWithdrawSuper.ordinal, R.layout.fragment_list_wage_payment)    //工资表上报撤回
        addItemType(MessageType.salaryReportWithdrawLower.ordinal, R.layout.fragment_list_wage_payment)    //工资表上报撤回
        addItemType(MessageType.salaryReportApproval.ordinal, R.layout.fragment_list_wage_payment)    //工资表上报审核通过
        addItemType(MessageType.salaryPayApplySuper.ordinal, R.layout.fragment_list_wage_payment)    //工资表发放申请
        addItemType(MessageType.salaryPayApplyLower.ordinal, R.layout.fragment_list_wage_payment)    //工资表发放申请
        addItemType(MessageType.salaryPayAgreedLower.ordinal, R.layout.fragment_list_wage_payment)    //工资表发放同意
        addItemType(MessageType.salaryPayWithdrawSuper.ordinal, R.layout.fragment_list_wage_payment)    //工资表发放撤回
        addItemType(MessageType.salaryPayWithdrawLower.ordinal, R.layout.fragment_list_wage_payment)    //工资表发放撤回
        addItemType(MessageType.salaryPayApproval.ordinal, R.layout.fragment_list_wage_payment)    //工资表发放审核通过
        addItemType(MessageType.salaryWorkerSignNotify.ordinal, R.layout.fragment_list_wage_payment)    //收到工资条
        addItemType(MessageType.salaryWorkerWithdraw.ordinal, R.layout.fragment_list_wage_payment)    //工资条被撤回
        addItemType(MessageType.companyBuyProjectNum.ordinal, R.layout.fragment_list_wage_payment)    //购买项目数增加推送
        // The setter for deviceRegisterFailed passes param.date straight to
        // TimeUtil.getTimeString, instead of the toLong conversion that several other types apply
        // first.
        addItemType(MessageType.deviceRegisterFailed.ordinal, R.layout.fragment_list_notlogo)    //注册设备失效推送
    }

    /**
     * Order matters: setDefaultData writes generic values first so that the dispatch call after it
     * can overwrite them per type. dispatch receives helper.layoutPosition minus
     * headerLayoutCount, which is the index into the data list. With one header row, a row at
     * layout position 3 is reported as position 2; without a header the two values are equal.
     */
    override fun convert(helper: BaseViewHolder, item: MessageEntity) {
        // Empty rows are still bound with their layout, but their item view is GONE. Every other
        // type is made VISIBLE again here, which matters because a holder that was hidden for an
        // Empty row may be reused for another row.
        helper.itemView.visibility = if (item.messageType == MessageType.Empty) View.GONE else View.VISIBLE
        setDefaultData(helper, item)
        /*position without header items*/
        dispatch(helper, helper.layoutPosition - headerLayoutCount, item)
    }

    /**
     * Sets the fields that every row gets before its type-specific setter runs. The title starts
     * as the raw item.type string and stays that way only when the later setter does not replace
     * it. tv_content becomes item.content with every run of carriage returns and line feeds
     * removed, so "Line one\r\n\r\nLine two" becomes "Line oneLine two".
     */
    private fun setDefaultData(helper: BaseViewHolder, item: MessageEntity) {
        // addOnClickListener registers message_right_menu and content as child views whose clicks
        // go to the adapter's item-child click listener, so a listener can tell them apart by view
        // id. The tv_content lookup uses ?. so that a layout without that view is skipped instead
        // of failing.
        helper.addOnClickListener(R.id.message_right_menu).addOnClickListener(R.id.content)
            .setText(R.id.tv_mine_companyname, item.type)
            .setText(R.id.tv_create_time, TimeUtil.getChatTimeStr(item.createTime, 1))
            .getView<TextView>(R.id.tv_content)?.text = item.content.replace("[\r\n]+".toRegex(), "")
        // The marker view is shown only for the companyInvite, recruitment and projectCheck
        // categories and is hidden for any other value. The ?. lets layouts without iv_untreated
        // pass.
        helper.getView<View>(R.id.iv_untreated)?.visibility =
            when (item.category) {
                "companyInvite",
                "recruitment",
                "projectCheck" -> View.VISIBLE
                else -> View.GONE
            }
        // The pending icon is used only when needHandler is true and param.result is null or
        // empty; once any result is stored, or when needHandler is false, the handled icon is
        // used. The statement after this hides message_right_menu without a null guard, so each
        // layout registered in init has to contain that id.
        helper.getView<ImageView>(R.id.iv_untreated)?.setImageResource(
            if (item.needHandler && TextUtils.isEmpty(item.param.result)) R.drawable.icon_untreated else R.drawable.icon_treated
        )
        /*hide swipe*/
        helper.getView<View>(R.id.message_right_menu).visibility = View.GONE
    }


    /*公司加入邀请*/
    override fun setCompanyJoinInviteData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The inviter's name replaces the raw type in the title, and the content sentence embeds
        // the company and position from param; loadHead then sets the avatar from param.headImage.
        helper.setText(R.id.tv_mine_companyname, item.param.inviteUserName).setText(
            R.id.tv_content,
            "邀请您加入${item.param.companyName}的${item.param.position}"
        )
        loadHead(helper, item)
    }

    /*合作公司邀请*/
    override fun setCompanyCooperationInviteData(
        helper: BaseViewHolder,
        position: Int,
        item: MessageEntity
    ) {
        // Same shape as the join invite, with the invited cooperation company named in the
        // sentence.
        helper.setText(R.id.tv_mine_companyname, item.param.inviteUserName)
            .setText(
                R.id.tv_content,
                "邀请${item.param.cooperationCompanyName}加入${item.param.companyName}的${item.param.position}"
            )
        loadHead(helper, item)
    }

    /*公司邀请反馈*/
    override fun setCompanyInviteFeedbackData(
        helper: BaseViewHolder,
        position: Int,
        item: MessageEntity
    ) {
        // The title falls back to param.userName when cooperationCompanyName is null or empty, so
        // a person's reply and a company's reply share this setter. The content prefix depends
        // only on result being "1"; any other value, null included, produces the rejection
        // wording.
        helper.setText(
            R.id.tv_mine_companyname,
            if (TextUtils.isEmpty(item.param.cooperationCompanyName))
                item.param.userName else item.param.cooperationCompanyName
        ).setText(
            R.id.tv_content,
            "${if ("1".equals(item.param.result)) "已" else "拒绝"}加入${item.param.companyName}的${item.param.position}"
        )
        loadHead(helper, item)
    }

    /*添加合作队伍通知*/
    override fun setAddCooperationTeamData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The title is only item.content, and setGone with false makes tv_content and
        // tv_introduction GONE. setDefaultData does not reset these views. On a holder reused for
        // another fragment_list_notlogo row, they stay GONE unless that row's setter shows them
        // again.
        helper.setText(R.id.tv_mine_companyname, item.content)
            .setGone(R.id.tv_content, false)
            .setGone(R.id.tv_introduction, false)
    }

    /*添加工人通知*/
    override fun setAddWorkerData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Kept as a separate override with the same body as setAddCooperationTeamData, so a change
        // to this row style has to be made in both.
        helper.setText(R.id.tv_mine_companyname, item.content)
            .setGone(R.id.tv_content, false)
            .setGone(R.id.tv_introduction, false)
    }

    /*收到新留言*/
    override fun setNewLeaveMessageData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The title is fixed text, and the content joins the project name and bid name with no
        // separator between them.
        helper.setText(R.id.tv_mine_companyname, "您有新的留言")
            .setGone(R.id.tv_introduction, false)
            .setText(R.id.tv_content, "任务招标：${item.param.projectName}${item.param.projectBidName}")
    }

    /*收到新回复*/
    override fun setNewReplyMessageData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Differs from the new-message row only in its fixed title.
        helper.setText(R.id.tv_mine_companyname, "收到新的回复")
            .setGone(R.id.tv_introduction, false)
            .setText(R.id.tv_content, "任务招标：${item.param.projectName}${item.param.projectBidName}")
    }

    /*任务招标推荐*/
    override fun setTaskRecommendData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The team suffix is added only when param.userCompanyId is non-empty; with an empty id
        // the title is the bare recommendation sentence even if userCompanyName is set. The
        // company goes in tv_content, and the project plus bid name go in tv_introduction.
        helper.setText(
            R.id.tv_mine_companyname,
            "有新的任务招标可能适合你${if (!TextUtils.isEmpty(item.param.userCompanyId)) "的队伍${item.param.userCompanyName}" else ""}"
        )
            .setText(R.id.tv_content, item.param.companyName)
            .setText(R.id.tv_introduction, "发布的：${item.param.projectName}项目${item.param.projectBidName}。")
        loadHead(helper, item)
    }

    /*任务招标重新发布*/
    override fun setTaskRepulishData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Delegates completely, so a republished bid looks exactly like a recommendation, avatar
        // included.
        setTaskRecommendData(helper, position, item)
    }

    /*任务招标停止*/
    override fun setTaskSuspendData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // tv_content keeps the stripped item.content from setDefaultData; only the title changes
        // and the introduction is hidden.
        helper.setText(R.id.tv_mine_companyname, "该任务招标已停止，谢谢关注")
            .setGone(R.id.tv_introduction, false)
        loadHead(helper, item)
    }

    /*英雄帖通过（用户）*/
    override fun setHeroPostUserAddData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // No avatar is loaded for hero-post rows. The title welcomes the user to the company, and
        // the content names the inviter and the position filled.
        helper.setText(
            R.id.tv_mine_companyname,
            "欢迎${item.param.userName}加入${item.param.companyName}"
        )
            .setText(
                R.id.tv_content,
                "${item.param.inviteUserName}发出的英雄帖成功招募到${item.param.position}"
            )
    }

    /*英雄帖通过（公司）*/
    override fun setHeroPostCompanyAddData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Same as the user variant, but it welcomes the cooperation company and words the position
        // as one team.
        helper.setText(
            R.id.tv_mine_companyname,
            "欢迎${item.param.cooperationCompanyName}加入${item.param.companyName}"
        )
            .setText(
                R.id.tv_content,
                "${item.param.inviteUserName}发出的英雄帖成功招募到一支${item.param.position}"
            )
    }

    /*验收申请通知*/
    override fun setProjectCheckApplyData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The booked time comes from param.date converted with toLong and formatted by
        // TimeUtil.longToString, while the title is the whole item.content.
        helper.setText(R.id.tv_content, "预约时间：${TimeUtil.longToString(item.param.date.toLong())}")
            .setText(R.id.tv_mine_companyname, item.content)
    }

    /*验收合格通知*/
    override fun setProjectCheckPassData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Unlike the apply and reject rows, the pass time shown is the message's own createTime,
        // not param.date.
        helper.setText(R.id.tv_content, "通过时间：${TimeUtil.longToString(item.createTime)}")
            .setText(R.id.tv_mine_companyname, item.content)
    }

    /*验收不合格通知*/
    override fun setProjectCheckRejectData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Uses the layout exactly as the apply row does, showing the booked time from param.date.
        helper.setText(R.id.tv_content, "预约时间：${TimeUtil.longToString(item.param.date.toLong())}")
            .setText(R.id.tv_mine_companyname, item.content)
    }

    /*奖励通知*/
    override fun setRewardNoticeData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Each bonus setter writes its own label into tv_title, so a reused holder never keeps the
        // other type's label.
        helper.setText(R.id.tv_title, "奖励通知")
            .setText(R.id.tv_content, "发布时间：${TimeUtil.longToString(item.param.date.toLong())}")
            .setText(R.id.tv_mine_companyname, item.content)
    }

    /*处罚通知*/
    override fun setPunishNoticeData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Identical to the reward row except for the label and the date caption.
        helper.setText(R.id.tv_title, "处罚通知")
            .setText(R.id.tv_content, "生效时间：${TimeUtil.longToString(item.param.date.toLong())}")
            .setText(R.id.tv_mine_companyname, item.content)
    }

    /*录用通知*/
    override fun setEmploymentNoticeData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Fixed congratulation title; the content names the hiring company from param.companyName.
        helper.setText(R.id.tv_mine_companyname, "恭喜您应聘成功")
            .setText(
                R.id.tv_content,
                "${item.param.companyName}已同意录用你，请尽快联系到岗"
            )
    }

    /*应聘通知*/
    override fun setReceiveResumeData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The positions value is turned into its string form, then its square brackets are removed
        // and each comma becomes 、. A value printed as [Carpenter, Welder] ends up as Carpenter、
        // Welder, keeping the space after the comma.
        helper.setText(
            R.id.tv_mine_companyname,
            "${item.param.userName}应聘岗位: ${item.param.recruitmentApplyPositions.toString()
                .replace("[\\[\\]]".toRegex(), "")
                .replace(",".toRegex(), "、")}"
        )
            .setText(R.id.tv_content, "抓紧查看留住人才哦")
    }

    /*招聘不合适*/
    override fun setRefuseEmploymentNoticeData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Fixed apology title; the content names the company that refused the application.
        helper.setText(R.id.tv_mine_companyname, "抱歉，您不适合此岗位")
            .setText(R.id.tv_content, "${item.param.companyName}已拒绝了你的应聘，继续加油哦。")
    }

    /*指派单位接受通知*/
    override fun setAssignCompanyData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The title and tv_project_name are set with two separate calls rather than a chain, and
        // tv_content keeps the stripped item.content from setDefaultData.
        helper.setText(R.id.tv_mine_companyname, "任务名称：${item.param.projectName}")
        helper.setText(R.id.tv_project_name, "指派方：${item.param.companyName}")
    }

    /*指派劳务员接受通知*/
    override fun setAssignWorkerData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Produces exactly the same text as setAssignCompanyData.
        helper.setText(R.id.tv_mine_companyname, "任务名称：${item.param.projectName}")
        helper.setText(R.id.tv_project_name, "指派方：${item.param.companyName}")
    }

    /*有用户申请加入本公司*/
    override fun setHeroPostUserApplyData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Shows item.content as the title and hides tv_content.
        helper.setText(R.id.tv_mine_companyname, item.content)
            .setGone(R.id.tv_content, false)
    }

    /*有公司申请加入本公司*/
    override fun setHeroPostCompanyApplyData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Same rendering as the user application row.
        helper.setText(R.id.tv_mine_companyname, item.content)
            .setGone(R.id.tv_content, false)
    }

    /*离岗通知*/
    override fun setRemoveApproverData(helper: BaseViewHolder, position: Int, data: MessageEntity) {
        // The leave time shown is the message creation time, formatted by TimeUtil.longToString.
        helper.setText(R.id.tv_mine_companyname, data.content)
            .setText(R.id.tv_content, "离岗时间: ${TimeUtil.longToString(data.createTime)}")

    }

    /*应急用工通知*/
    override fun setEmergencyData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // The two calls before the when give every emergency row a default content and
        // introduction. The branches then override the title, and for emergencyWorkPublish they
        // also override both of those fields. Matching is on the item.type string, so a type
        // string with no branch keeps the title that setDefaultData set.
        helper.setText(R.id.tv_content, "【应急用工】${item.param.projectBidName}")
        helper.setText(R.id.tv_introduction, item.param.projectName)
        when (item.type) {
            "emergencyWorkPublish" -> {
                // For a plain publish, the bid name moves to the title and the project name to the
                // content, with the publishing company in the introduction.
                helper.setText(R.id.tv_mine_companyname, "【应急用工】${item.param.projectBidName}")
                helper.setText(R.id.tv_content, item.param.projectName)
                helper.setText(R.id.tv_introduction, "由${item.param.companyName}发布")
            }
            "emergencyWorkPublishProxy" -> {
                // The proxy, tender and price-change branches change only the title and keep the
                // defaults set above.
                helper.setText(R.id.tv_mine_companyname, "业务经理${item.param.userName}帮您发布了招标")
            }
            "emergencyWorkTender" -> {
                helper.setText(R.id.tv_mine_companyname, "有新的队伍投标了")
            }
            "emergencyWorkTenderProxy" -> {
                helper.setText(R.id.tv_mine_companyname, "经纪人${item.param.userName}帮您做了投标")
            }
            "emergencyWorkChangePrice" -> {
                helper.setText(R.id.tv_mine_companyname, "${item.param.companyName}修改了报价单")
            }
            "emergencyWorkTenderConfirmProxy" -> {
                // Confirmation by proxy also replaces the introduction with the manager's name,
                // which drops the project-name default.
                helper.setText(R.id.tv_mine_companyname, "有新的队伍已中标")
                helper.setText(R.id.tv_introduction, "业务经理${item.param.userName}代确认")
            }
        }


    }

    /*应急用工确认投标*/
    override fun setConfirmTender(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Sets the same defaults as setEmergencyData, but only two type strings get a title here;
        // any other string leaves the title from setDefaultData.
        helper.setText(R.id.tv_content, "【应急用工】${item.param.projectBidName}")
        helper.setText(R.id.tv_introduction, item.param.projectName)
        when (item.type) {
            "emergencyWorkChangePriceProxy" -> {
                helper.setText(R.id.tv_mine_companyname, "经纪人${item.param.userName}帮您修改了报价单")
            }
            "emergencyWorkTenderConfirm" -> {
                helper.setText(R.id.tv_mine_companyname, "您已中标")
            }

        }
    }

    /*对账单*/
    override fun setStatementData(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // tv_time carries the project name here, not a time. The content is the period from
        // startTime to endTime with the day count taken from param.diffDays as given, not
        // computed.
        helper.setText(R.id.tv_mine_companyname, item.param.title)
        helper.setText(R.id.tv_time, item.param.projectName)
        helper.setText(
            R.id.tv_content,
            "${item.param.startTime} 至 ${item.param.endTime}（共${item.param.diffDays}天)"
        )
    }

    /*vip开通*/
    override fun setVip(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        helper.setText(R.id.tv_title, "系统消息")
        // setCompoundDrawables does not size the drawable, so bounds are first set from its
        // minimum size; with the default empty bounds the icon would not show. mContext here is
        // the adapter's Context field.
        var drawable: Drawable = mContext.resources.getDrawable(R.drawable.message_system)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        helper.getView<TextView>(R.id.tv_title).setCompoundDrawables(drawable, null, null, null)
        helper.setText(
            R.id.tv_mine_companyname,
            "恭喜您成功开通${item.param.vipLevelDesc}，开通队伍：${item.param.companyName}。"
        )
        // The content shows param.startTime as given, and the introduction is hidden.
        helper.setText(
            R.id.tv_content,
            "开通时间：${item.param.startTime}"
        )
        helper.setGone(R.id.tv_introduction, false)
    }

    /*对账单确认*/
    override fun setStatementConfirm(helper: BaseViewHolder, position: Int, item: MessageEntity) {
        // Renders like setStatementData, plus an optional company line.
        helper.setText(R.id.tv_mine_companyname, item.param.title)
        helper.setText(R.id.tv_time, item.param.projectName)
        helper.setText(
            R.id.tv_content,
            "${item.param.startTime} 至 ${item.param.endTime}（共${item.param.diffDays}天)"
        )
        // Both branches set visibility, so a reused holder's tv_project_name is decided afresh on
        // each bind. It is shown with the company name when companyName is non-empty and hidden
        // when it is null or empty.
        if (!TextUtils.isEmpty(item.param.companyName)) {
            helper.setGone(R.id.tv_project_name, true)
            helper.setText(R.id.tv_project_name, item.param.companyName)
        } else helper.setGone(R.id.tv_project_name, false)
    }

    //入账信息的推送
    override fun setToBillInfo(helper: BaseViewHolder, position: Int, data: MessageEntity) {
        // Gets the same system label and icon treatment as setVip. The title is item.content for
        // every wallet row, and the when below chooses the content and introduction text by
        // messageType.
        helper.setText(R.id.tv_title, "系统消息")
        var drawable: Drawable = mContext.resources.getDrawable(R.drawable.message_system)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        helper.getView<TextView>(R.id.tv_title).setCompoundDrawables(drawable, null, null, null)
        helper.setText(R.id.tv_mine_companyname, data.content)
        // Top-up rows label the bank as a payment method, and withdrawal rows label it as a bank.
        // The submit and success rows add the receive date on a new line, while the fail rows show
        // only the operation date. Any other messageType leaves tv_content as setDefaultData set
        // it.
        when (data.messageType) {
            MessageType.walletTopUpSubmit -> {//提交入账
                helper.setText(R.id.tv_content, "充值方式：" + data.param.walletPayBank)
                helper.setText(
                    R.id.tv_introduction,
                    "充值时间：" + data.param.walletPayOperDate + "\n预计到账时间：" + data.param.walletPayReceiveDate
                )
            }
            // Differs from the submit branch only in captioning the receive date as actual rather
            // than expected.
            MessageType.walletTopUpSuccess -> {//入账成功
                helper.setText(R.id.tv_content, "充值方式：" + data.param.walletPayBank)
                helper.setText(
                    R.id.tv_introduction,
                    "充值时间：" + data.param.walletPayOperDate + "\n到账时间：" + data.param.walletPayReceiveDate
                )
            }
            MessageType.walletTopUpFail -> {//充值失败
                helper.setText(
                    R.id.tv_content,
                    "充值方式：" + data.param.walletPayBank
                )
                helper.setText(
                    R.id.tv_introduction,
                    "充值时间：" + data.param.walletPayOperDate
                )
            }
            MessageType.walletWithdrawSubmit -> {//提交提现
                helper.setText(R.id.tv_content, "提现银行：" + data.param.walletPayBank)
                helper.setText(
                    R.id.tv_introduction,
                    "提现时间：" + data.param.walletPayOperDate
                )
            }
            // Withdrawal success adds a third line stating that the bank's notice governs the real
            // arrival time.
            MessageType.walletWithdrawSuccess -> {//提现成功
                helper.setText(R.id.tv_content, "提现银行：" + data.param.walletPayBank)
                helper.setText(
                    R.id.tv_introduction,
                    "提现时间：" + data.param.walletPayOperDate + "\n到账时间：" + data.param.walletPayReceiveDate + "\n实际到账时间以银行通知为准"
                )
            }
            MessageType.walletWithdrawFail -> {//提现失败
                helper.setText(
                    R.id.tv_content,
                    "提现银行：" + data.param.walletPayBank
                )
                helper.setText(
                    R.id.tv_introduction,
                    "提现时间：" + data.param.walletPayOperDate
                )
            }
            else -> {
            }
        }
    }

    /*进度报量单/完工结算单*/
    override fun setProjectSettlementApplySuperData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        // The parameter named mContext is the row holder, and inside these settlement and salary
        // setters it hides the adapter's own mContext Context. Any projectSettlementType other
        // than "progressing", null included, is treated as a completion settlement.
        // tv_project_name is made visible on every bind, so a holder reused from a row that hid it
        // shows it again.
        mContext.setText(
            R.id.tv_mine_companyname,
            "收到新的${if ("progressing".equals(data.param.projectSettlementType)) "进度报量单" else "完工结算单"}"
        ).setText(R.id.tv_project_name, "任务名称: ${data.param.projectName}").setGone(R.id.tv_project_name, true).setText(R.id.tv_content, "施工队伍: ${data.param.companyName}")
        // A progress report shows its month as stored, while a completion settlement shows
        // projectSettlementApplyTime through TimeUtil.getDateShortText.
        if ("progressing".equals(data.param.projectSettlementType)) {
            mContext.setText(
                R.id.tv_time,
                "报量月份: ${data.param.projectSettlementMonth}"
            )
        } else {
            mContext.setText(
                R.id.tv_time,
                "结算时间: ${TimeUtil.getDateShortText(data.param.projectSettlementApplyTime)}"
            )
        }
    }

    /**
     * In this lower-level variant the title names the submitting user and tv_content holds the
     * task name; tv_project_name is neither set nor shown.
     */
    override fun setProjectSettlementApplyLowerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.userName}提交了${if ("progressing".equals(data.param.projectSettlementType)) "进度报量单" else "完工结算单"}"
        ).setText(R.id.tv_content, "任务名称: ${data.param.projectName}")
        if ("progressing".equals(data.param.projectSettlementType)) {
            mContext.setText(
                R.id.tv_time,
                "报量月份: ${data.param.projectSettlementMonth}"
            )
        } else {
            mContext.setText(
                R.id.tv_time,
                "结算时间: ${TimeUtil.getDateShortText(data.param.projectSettlementApplyTime)}"
            )
        }
    }

    /**
     * Reuses the apply-lower rendering and then replaces only the title. The delegating call must
     * come first, otherwise its title would overwrite the agreement wording.
     */
    override fun setProjectSettlementAgreedLowerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        setProjectSettlementApplyLowerData(mContext, position, data)
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.userName}已同意${if ("progressing".equals(data.param.projectSettlementType)) "进度报量单" else "完工结算单"}"
        )
    }

    /**
     * Withdrawal rows move the month or settlement date into tv_content, use tv_time for the
     * withdrawal time, and hide v_line1 and tv_last_view.
     */
    override fun setProjectSettlementWithdrawSuperData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.userName}撤回修改${if ("progressing".equals(data.param.projectSettlementType)) "进度报量单" else "完工结算单"}"
        ).setText(R.id.tv_project_name, "任务名称: ${data.param.projectName}").setGone(R.id.tv_project_name, true).setGone(R.id.v_line1, false)
            .setGone(R.id.tv_last_view, false)
        if ("progressing".equals(data.param.projectSettlementType)) {
            mContext.setText(
                R.id.tv_content,
                "报量月份: ${data.param.projectSettlementMonth}"
            )
        } else {
            mContext.setText(
                R.id.tv_content,
                "结算时间: ${TimeUtil.getDateShortText(data.param.projectSettlementApplyTime)}"
            )
        }
        mContext.setText(
            R.id.tv_time,
            "撤回时间: ${TimeUtil.getDateShortText(data.param.projectSettlementWithdrawTime)}"
        )
    }

    /**
     * Upper and lower withdrawals render identically through this delegation.
     */
    override fun setProjectSettlementWithdrawLowerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        setProjectSettlementWithdrawSuperData(mContext, position, data)
    }

    /**
     * The title says that all reviewers agreed. The task name goes in the content, and the month
     * or date goes in tv_time, chosen as in the apply rows.
     */
    override fun setProjectSettlementApprovalData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "审核人全部已同意，${if ("progressing".equals(data.param.projectSettlementType)) "进度报量单" else "完工结算单"}已生效"
        )
            .setText(R.id.tv_content, "任务名称: ${data.param.projectName}")
        if ("progressing".equals(data.param.projectSettlementType)) {
            mContext.setText(
                R.id.tv_time,
                "报量月份: ${data.param.projectSettlementMonth}"
            )
        } else {
            mContext.setText(
                R.id.tv_time,
                "结算时间: ${TimeUtil.getDateShortText(data.param.projectSettlementApplyTime)}"
            )
        }

    }

    /**
     * Builds the avatar URL by appending param.headImage as attachmentId to Constant.getURL() plus
     * the image path. Picasso resizes the image to 49dp on each side before centerCrop, which
     * Picasso requires, shows the default company header while loading and on error, and loads at
     * high priority. The holder must contain iv_headimage and iv_vip, because neither lookup is
     * null-guarded.
     */
    fun loadHead(helper: BaseViewHolder, item: MessageEntity) {
        Picasso.get()
            .load(Constant.getURL() + "/attach/image?attachmentId=" + item.param.headImage)
            .error(R.drawable.icon_def_company_header)
            .placeholder(R.drawable.icon_def_company_header)
            .resize(
                DpUtils.dp2px(helper.itemView.context, 49f),
                DpUtils.dp2px(helper.itemView.context, 49f)
            )
            .centerCrop()
            .transform(CircleImageTransformation(true))
            .priority(Picasso.Priority.HIGH)
            .into(helper.getView<ImageView>(R.id.iv_headimage))
        // The VIP badge is set from param.companyVipInfo with the avatar view passed alongside,
        // after the image request has been queued.
        helper.getView<ImageView>(R.id.iv_vip).setVipIcon(
            helper.getView(R.id.iv_headimage),
            item.param.companyVipInfo
        )
    }

    /**
     * For the living-cost notice, yearMonth goes to TimeUtil.getStringToString with yyyy-MM as the
     * input pattern and the Chinese year-month pattern as the output. The creator's name goes in
     * tv_time.
     */
    override fun setWorkerSignNotifyData(mContext: BaseViewHolder, position: Int, data: MessageEntity) {
        mContext.setText(R.id.tv_mine_companyname,
            "收到${TimeUtil.getStringToString(data.param.yearMonth,"yyyy-MM","yyyy年MM月")}预支生活费")
            .setText(R.id.tv_project_name, "任务名称: ${data.param.projectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.companyName}")
            .setText(R.id.tv_time, "制表人: ${data.param.creatorName}")
    }

    /**
     * The revocation row shows the project name without a caption and joins the company and
     * updater in tv_content. Like the withdrawal rows, it hides tv_last_view and v_line1.
     */
    override fun setRevokeLivingCostWorkerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(R.id.tv_mine_companyname,
            "${TimeUtil.getStringToString(
                data.param.yearMonth,
                "yyyy-MM",
                "yyyy年MM月"
            )}预支生活费，被撤回修改")
            .setText(R.id.tv_project_name, data.param.projectName)
            .setText(R.id.tv_content, "${data.param.companyName}, 操作人${data.param.updaterName}")
            .setText(R.id.tv_time, "制表人: ${data.param.creatorName}").setGone(
                R.id.tv_last_view,
                false
            ).setGone(R.id.v_line1, false)
    }

    /**
     * From here on, the salary rows read from param.salarySheetParam rather than from param
     * directly. This upper-level apply asks for review and shows the task, company and salary
     * month.
     */
    override fun setSalaryReportApplySuperData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "有新的工资表上报需要您审核"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.salarySheetParam.salarySheetCompanyName}")
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * The lower apply puts the operator and month in the title and hides tv_content, so the
     * company is not shown.
     */
    override fun setSalaryReportApplyLowerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}上报了${TimeUtil.getStringToString(
            data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}工资表"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setGone(R.id.tv_content, false)
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * Uses the same fields as the lower apply, with an agreement title.
     */
    override fun setSalaryReportAgreedLowerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}同意了工资表上报"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setGone(R.id.tv_content, false)
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * The upper withdrawal keeps the company line, shows the withdrawal time formatted with
     * yyyy-MM-dd in tv_time, and hides tv_last_view and v_line1.
     */
    override fun setSalaryReportWithdrawSuperData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}撤回修改${TimeUtil.getStringToString(
                data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}工资表"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.salarySheetParam.salarySheetCompanyName}")
            .setText(
                R.id.tv_time,
                "撤回时间: ${TimeUtil.getTimeString(data.param.salarySheetParam.salarySheetWithdrawTime,"yyyy-MM-dd")}"
            )
            .setGone(
                R.id.tv_last_view,
                false
            )
            .setGone(R.id.v_line1, false)
    }

    /**
     * Same as the upper withdrawal, except that tv_content is hidden instead of showing the
     * company.
     */
    override fun setSalaryReportWithdrawLowerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}撤回修改${TimeUtil.getStringToString(
                data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}工资表"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setGone(R.id.tv_content, false)
            .setText(
                R.id.tv_time,
                "撤回时间: ${TimeUtil.getTimeString(data.param.salarySheetParam.salarySheetWithdrawTime,"yyyy-MM-dd")}"
            )
            .setGone(
                R.id.tv_last_view,
                false
            )
            .setGone(R.id.v_line1, false)
    }

    /**
     * Approval title; the company line is hidden and the salary month goes in tv_time.
     */
    override fun setSalaryReportApprovalData(mContext: BaseViewHolder, position: Int, data: MessageEntity) {
        mContext.setText(R.id.tv_mine_companyname, "工资表上报已审核通过，待发放")
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setGone(R.id.tv_content, false)
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * The upper-level pay request asks for review and shows the task, company and month.
     */
    override fun setSalaryPayApplySuperData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}提交了工资发放申请，请您审核"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.salarySheetParam.salarySheetCompanyName}")
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * Sets the same four fields as the upper variant, with a title that only reports the
     * submission.
     */
    override fun setSalaryPayApplyLowerData(mContext: BaseViewHolder, position: Int, data: MessageEntity) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}提交了工资发放申请"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.salarySheetParam.salarySheetCompanyName}")
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * Agreement to the pay request, using the fields exactly as the apply rows do.
     */
    override fun setSalaryPayAgreedLowerData(mContext: BaseViewHolder, position: Int, data: MessageEntity) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}已同意了工资发放申请"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.salarySheetParam.salarySheetCompanyName}")
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * The upper-level pay withdrawal hides tv_content, tv_last_view and v_line1 and shows the
     * withdrawal date.
     */
    override fun setSalaryPayWithdrawSuperData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}撤回修改${TimeUtil.getStringToString(
                data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}工资发放申请"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setGone(R.id.tv_content, false)
            .setText(
                R.id.tv_time,
                "撤回时间: ${TimeUtil.getTimeString(data.param.salarySheetParam.salarySheetWithdrawTime,"yyyy-MM-dd")}"
            )
            .setGone(
                R.id.tv_last_view,
                false
            )
            .setGone(R.id.v_line1, false)
    }

    /**
     * Unlike the upper variant, this one leaves tv_last_view and v_line1 untouched, so they keep
     * whatever visibility the layout or a previous bind gave them.
     */
    override fun setSalaryPayWithdrawLowerData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "${data.param.salarySheetParam.salarySheetOperatorName}撤回修改${TimeUtil.getStringToString(
                data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}工资发放申请"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setGone(R.id.tv_content, false)
            .setText(
                R.id.tv_time,
                "撤回时间: ${TimeUtil.getTimeString(data.param.salarySheetParam.salarySheetWithdrawTime,"yyyy-MM-dd")}"
            )
    }

    /**
     * Final approval of a pay request, with the company line shown.
     */
    override fun setSalaryPayApprovalData(mContext: BaseViewHolder, position: Int, data: MessageEntity) {
        mContext.setText(R.id.tv_mine_companyname, "工资发放申请已审核通过，待财务发放")
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.salarySheetParam.salarySheetCompanyName}")
            .setText(
                R.id.tv_time,
                "工资月份: ${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}"
            )
    }

    /**
     * For a received payslip, the title carries the formatted salary month and tv_time carries the
     * creator's name.
     */
    override fun setSalaryWorkerSignNotifyData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(
            R.id.tv_mine_companyname,
            "收到${TimeUtil.getStringToString(data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}工资条"
        )
            .setText(R.id.tv_project_name, "任务名称: ${data.param.salarySheetParam.salarySheetProjectName}")
            .setText(R.id.tv_content, "施工队伍: ${data.param.salarySheetParam.salarySheetCompanyName}")
            .setText(R.id.tv_time, "制表人: ${data.param.salarySheetParam.salarySheetCreatorName}")
    }

    /**
     * Uses the same fields as the living-cost revocation, but it does not hide tv_last_view or
     * v_line1.
     */
    override fun setSalaryWorkerWithdrawData(mContext: BaseViewHolder, position: Int, data: MessageEntity) {
        mContext.setText(R.id.tv_mine_companyname,
            "${TimeUtil.getStringToString(
                data.param.salarySheetParam.salarySheetMonth,"yyyy-MM","yyyy年MM月")}工资条，被撤回修改")
            .setText(R.id.tv_project_name, data.param.salarySheetParam.salarySheetProjectName)
            .setText(
                R.id.tv_content,
                "${data.param.salarySheetParam.salarySheetCompanyName}, 操作人${data.param.salarySheetParam.salarySheetOperatorName}"
            )
            .setText(R.id.tv_time, "制表人: ${data.param.salarySheetParam.salarySheetCreatorName}")
    }

    /**
     * The icon comes from ContextCompat with the row's own context and is applied through
     * setCompoundDrawablesWithIntrinsicBounds, which sizes it, so no separate setBounds step is
     * needed. The purchase time is param.date converted with toLong and shown through
     * getDateShortText.
     */
    override fun setCompanyBuyProjectNumData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(R.id.tv_title, "系统消息")
            .setText(R.id.tv_mine_companyname, "感谢您购买项目服务")
            .setText(R.id.tv_project_name, "购买队伍: ${data.param.companyName}")
            .setText(R.id.tv_content, "数量: ${data.param.buyProjectNums}个")
            .setText(R.id.tv_time, "购买时间: ${TimeUtil.getDateShortText(data.param.date.toLong())}")
            .getView<TextView>(R.id.tv_title)
            .setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mContext.itemView.context,
                    R.drawable.message_system
                ), null, null, null
            )
    }

    override fun setdeviceRegisterFailedData(
        mContext: BaseViewHolder,
        position: Int,
        data: MessageEntity
    ) {
        mContext.setText(R.id.tv_title, "系统消息")
        // Inside this method mContext is the holder parameter, so this.mContext is written to
        // reach the adapter's Context for the drawable; its bounds are then set from its minimum
        // size, as in setVip.
        var drawable: Drawable = this.mContext.resources.getDrawable(R.drawable.message_system)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mContext.getView<TextView>(R.id.tv_title).setCompoundDrawables(drawable, null, null, null)
        mContext.setText(R.id.tv_mine_companyname, data.content)
        // The date is passed to getTimeString with the yyyy-MM-dd pattern as is, without the
        // toLong conversion used by the purchase and bonus rows.
        mContext.setText(R.id.tv_content, "失效时间：${TimeUtil.getTimeString(data.param.date, "yyyy-MM-dd")}")
        mContext.setGone(R.id.tv_introduction, false)
    }
}
