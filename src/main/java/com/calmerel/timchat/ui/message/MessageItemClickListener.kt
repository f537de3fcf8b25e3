/*
 * Routes a tapped message to a handler chosen by its message type, and returns whatever that
 * handler builds. An implementer provides one abstract method per handled category. The default
 * dispatch reads data.messageType, calls the matching method with the same context, position and
 * message, and passes back its result. Some handlers receive several message types, so those
 * handlers must work for every type routed to them. Types with no branch go to the caller's empty
 * supplier, which gives null unless the caller passes another one.
 */
package com.calmerel.timchat.ui.message

import com.calmerel.timchat.model.MessageEntity
import com.calmerel.timchat.model.MessageType

/**
 * T is invariant because it is both the handlers' non-null return type and dispatch's nullable
 * return type. Context is declared in, so a listener written for a general context type can be
 * used where one for a more specific context type is expected. The interface holds no state, so
 * each result depends only on the arguments of that call.
 */
interface MessageItemClickListener<T, in Context> {
    /**
     * 分发
     *
     * @param mContext Context 上下文
     * @param position Int 数据所在下表
     * @param data MessageEntity 消息数据
     * @param empty Function0<T?> 默认值
     * @return T? 返回T类型的数据
     */
    fun dispatch(mContext: Context, position: Int, data: MessageEntity, empty: () -> T? = { null }): T? {
        // The when is an expression, so the chosen handler's T becomes dispatch's T?, and a
        // handler's result is returned unchanged. Branches are checked from top to bottom and the
        // first match wins. For example, a message of type walletTopUpFail passes every earlier
        // branch and returns setToBillInfo(mContext, position, data). A type that is not listed
        // reaches else and returns empty(), which is null by default.
        return when (data.messageType) {
            //招聘
            MessageType.companyJoinInvite -> setCompanyJoinInviteData(mContext, position, data)
            // Cooperation invites between companies have their own handler, separate from the join
            // invite above. An implementer can therefore treat the two kinds of invite differently
            // even though both sit under the same heading.
            MessageType.companyCooperationInvite -> setCompanyCooperationInviteData(mContext, position, data)
            MessageType.addWorker -> setAddWorkerData(mContext, position, data)
            MessageType.addCooperationTeam -> setAddCooperationTeamData(mContext, position, data)
            // Invite feedback covers several outcomes in one message type, so
            // setCompanyInviteFeedbackData receives all of them and must read data to tell them
            // apart.
            MessageType.companyInviteFeedback -> setCompanyInviteFeedbackData(mContext, position, data)
            MessageType.taskRecommend -> setTaskRecommendData(mContext, position, data)
            MessageType.taskRepulish -> setTaskRepulishData(mContext, position, data)
            // New comments and new replies are separate types with separate handlers, although
            // both concern messages left by users.
            MessageType.newLeaveMessage -> setNewLeaveMessageData(mContext, position, data)
            MessageType.taskSuspend -> setTaskSuspendData(mContext, position, data)
            MessageType.newReplyMessage -> setNewReplyMessageData(mContext, position, data)
            // Each of the three review outcomes (apply, pass and reject) maps one-to-one to its
            // own handler, so each can lead to a different result.
            MessageType.projectCheckApply -> setProjectCheckApplyData(mContext, position, data)
            MessageType.projectCheckPass -> setProjectCheckPassData(mContext, position, data)
            MessageType.projectCheckReject -> setProjectCheckRejectData(mContext, position, data)
            MessageType.rewardNotice -> setRewardNoticeData(mContext, position, data)
            MessageType.punishNotice -> setPunishNoticeData(mContext, position, data)
            MessageType.employmentNotice -> setEmploymentNoticeData(mContext, position, data)
            MessageType.receiveResume -> setReceiveResumeData(mContext, position, data)
            MessageType.refuseEmploymentNotice -> setRefuseEmploymentNoticeData(mContext, position, data)
            // The headings written as comments inside this when are only visual grouping. Matching
            // depends on the branch conditions alone, and moving a branch under a different
            // heading changes nothing.
            MessageType.heroPostUserAdd -> setHeroPostUserAddData(mContext, position, data)
            MessageType.heroPostCompanyAdd -> setHeroPostCompanyAddData(mContext, position, data)
            //指派
            MessageType.assignCompany -> setAssignCompanyData(mContext, position, data)
            MessageType.assignWorker -> setAssignWorkerData(mContext, position, data)
            // These hero-post types sit under the assignment heading but still map to their own
            // handlers, distinct from the hero-post add handlers above.
            MessageType.heroPostUserApply -> setHeroPostUserApplyData(mContext, position, data)
            MessageType.heroPostCompanyApply -> setHeroPostCompanyApplyData(mContext, position, data)

            //设置流程人（审批人、抄送人）
            MessageType.removeApprover -> setRemoveApproverData(mContext, position, data)

            //招标/报价
            MessageType.emergencyWorkPublish -> setEmergencyData(mContext, position, data)
            // setEmergencyData handles several bidding types here and one more further down. Its
            // implementation therefore receives messages of different types and must check data
            // itself whenever those types need different results.
            MessageType.emergencyWorkPublishProxy -> setEmergencyData(mContext, position, data)
            MessageType.emergencyWorkTender -> setEmergencyData(mContext, position, data)
            MessageType.emergencyWorkTenderProxy -> setEmergencyData(mContext, position, data)
            MessageType.emergencyWorkChangePrice -> setEmergencyData(mContext, position, data)
            MessageType.emergencyWorkChangePriceProxy -> setConfirmTender(mContext, position, data)

            //确认招标/报价
            MessageType.emergencyWorkTenderConfirm -> setConfirmTender(mContext, position, data)
            MessageType.emergencyWorkTenderConfirmProxy -> setEmergencyData(mContext, position, data)

            //合同/咨询函
            MessageType.statementCreate -> setStatementData(mContext, position, data)
            // Both created and updated statements, including their broker variants, share
            // setStatementData. That handler is the single place where all four types are turned
            // into a T.
            MessageType.statementUpdate -> setStatementData(mContext, position, data)
            MessageType.brokerStatementCreate -> setStatementData(mContext, position, data)
            MessageType.brokerStatementUpdate -> setStatementData(mContext, position, data)

            //vip
            MessageType.companyBuyVIP -> setVip(mContext, position, data)
            // statementConfirm does not go to setStatementData. It has its own handler even though
            // it appears under the vip heading.
            MessageType.statementConfirm -> setStatementConfirm(mContext, position, data)

            //钱包相关点击跳转账单
            MessageType.walletTopUpSubmit -> setToBillInfo(mContext, position, data)
            // All six wallet types, covering submitted, successful and failed top-ups and
            // withdrawals, share setToBillInfo. The outcome in the type does not change which
            // handler runs, so any difference between outcomes has to come from data.
            MessageType.walletTopUpSuccess -> setToBillInfo(mContext, position, data)
            MessageType.walletTopUpFail -> setToBillInfo(mContext, position, data)
            MessageType.walletWithdrawSubmit -> setToBillInfo(mContext, position, data)
            MessageType.walletWithdrawSuccess -> setToBillInfo(mContext, position, data)
            MessageType.walletWithdrawFail -> setToBillInfo(mContext, position, data)

            //结算相关
            MessageType.projectSettlementApplySuper -> setProjectSettlementApplySuperData(mContext, position, data)
            // Each settlement type maps to exactly one handler. Apply and withdraw come in Super
            // and Lower pairs, while agreed has only a Lower form and approval has only one type.
            MessageType.projectSettlementApplyLower -> setProjectSettlementApplyLowerData(mContext, position, data)
            MessageType.projectSettlementAgreedLower -> setProjectSettlementAgreedLowerData(mContext, position, data)
            MessageType.projectSettlementWithdrawSuper -> setProjectSettlementWithdrawSuperData(mContext, position, data)
            MessageType.projectSettlementWithdrawLower -> setProjectSettlementWithdrawLowerData(mContext, position, data)
            MessageType.projectSettlementApproval -> setProjectSettlementApprovalData(mContext, position, data)
            // Worker sign notifications and living-cost revocations appear under the settlement
            // heading but are dispatched to their own handlers, like every other single-type
            // branch.
            MessageType.workerSignNotify -> setWorkerSignNotifyData(mContext, position, data)
            MessageType.revokeLivingCostWorker -> setRevokeLivingCostWorkerData(mContext, position, data)

            //工资表
            MessageType.salaryReportApplySuper -> setSalaryReportApplySuperData(mContext, position, data)
            // The salary report branches follow the same Super/Lower pattern as settlement, but
            // each one has its own handler, so the two flows do not share code through this
            // interface.
            MessageType.salaryReportApplyLower -> setSalaryReportApplyLowerData(mContext, position, data)
            MessageType.salaryReportAgreedLower -> setSalaryReportAgreedLowerData(mContext, position, data)
            MessageType.salaryReportWithdrawSuper -> setSalaryReportWithdrawSuperData(mContext, position, data)
            MessageType.salaryReportWithdrawLower -> setSalaryReportWithdrawLowerData(mContext, position, data)
            MessageType.salaryReportApproval -> setSalaryReportApprovalData(mContext, position, data)

            //发工资
            MessageType.salaryPayApplySuper -> setSalaryPayApplySuperData(mContext, position, data)
            // The salary payment branches follow the same pattern again. Supporting a new message
            // type takes both a branch here and a new abstract method, and every implementer must
            // then provide that method or it will not compile.
            MessageType.salaryPayApplyLower -> setSalaryPayApplyLowerData(mContext, position, data)
            MessageType.salaryPayAgreedLower -> setSalaryPayAgreedLowerData(mContext, position, data)
            MessageType.salaryPayWithdrawSuper -> setSalaryPayWithdrawSuperData(mContext, position, data)
            MessageType.salaryPayWithdrawLower -> setSalaryPayWithdrawLowerData(mContext, position, data)
            MessageType.salaryPayApproval -> setSalaryPayApprovalData(mContext, position, data)

            //签收工资
            MessageType.salaryWorkerSignNotify -> setSalaryWorkerSignNotifyData(mContext, position, data)
            // Withdrawing a signed salary has its own handler rather than reusing
            // setSalaryWorkerSignNotifyData.
            MessageType.salaryWorkerWithdraw -> setSalaryWorkerWithdrawData(mContext, position, data)

            //购买项目数
            MessageType.companyBuyProjectNum -> setCompanyBuyProjectNumData(mContext, position, data)
            // This is the last listed type. The handler name starts with setdevice exactly as
            // written, and implementers must override it under that exact name. Any type after
            // this falls to else, where return leaves dispatch with empty()'s value, so a caller
            // can supply a fallback T instead of null.
            MessageType.deviceRegisterFailed -> setdeviceRegisterFailedData(mContext, position, data)
            else -> return empty.invoke()
        }
    }
    
    /**
     * 1、是否同意加入（企业邀请工人）工人点击进入工作圈
     * 3、加入工作圈
     */
    fun setCompanyJoinInviteData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 2、是否同意合作（企业邀请企业）进入工作圈
     */
    fun setCompanyCooperationInviteData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 4、移除出工作圈
     */
    fun setAddWorkerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 5、合作通知（加入工作圈）
     */
    fun setAddCooperationTeamData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 6、邀请招聘企业反馈（邀请加入、同意加入、拒绝加入）
     */
    fun setCompanyInviteFeedbackData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 7、项目推荐
     */
    fun setTaskRecommendData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 8、项目复用
     */
    fun setTaskRepulishData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 9、新留言
     */
    fun setNewLeaveMessageData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 10、项目停工
     */
    fun setTaskSuspendData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 11、新回复
     */
    fun setNewReplyMessageData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 12、项目审核申请
     */
    fun setProjectCheckApplyData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 13、项目审核通过
     */
    fun setProjectCheckPassData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 14、项目审核拒绝
     */
    fun setProjectCheckRejectData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 15、奖励通知
     */
    fun setRewardNoticeData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 16、处罚通知
     */
    fun setPunishNoticeData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 17、聘用通知
     */
    fun setEmploymentNoticeData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 18、收到简历
     */
    fun setReceiveResumeData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 19、拒绝聘用通知
     */
    fun setRefuseEmploymentNoticeData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 20、英雄榜-用户移入
     */
    fun setHeroPostUserAddData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 21、英雄榜-企业移入
     */
    fun setHeroPostCompanyAddData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 22、企业转让
     */
    fun setAssignCompanyData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 23、项目转让
     */
    fun setAssignWorkerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 24、英雄榜-用户移出
     */
    fun setHeroPostUserApplyData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 25、英雄榜-企业移出
     */
    fun setHeroPostCompanyApplyData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 26、移除流程人（审批人）
     */
    fun setRemoveApproverData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 27、招标相关
     */
    fun setEmergencyData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 28、已中标
     */
    fun setConfirmTender(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 29、合同/咨询函
     */
    fun setStatementData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 30、vip
     */
    fun setVip(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 31、合同是否接受
     */
    fun setStatementConfirm(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 40、钱包相关点击跳转账单
     */
    fun setToBillInfo(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 41、结算缴纳保证金(上级)
     */
    fun setProjectSettlementApplySuperData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 42、结算缴纳保证金(下级)
     */
    fun setProjectSettlementApplyLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 43、结算已同意(下级)
     */
    fun setProjectSettlementAgreedLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 44、结算退还保证金(上级)
     */
    fun setProjectSettlementWithdrawSuperData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 45、结算退还保证金(下级)
     */
    fun setProjectSettlementWithdrawLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 46、结算审批(上级)
     */
    fun setProjectSettlementApprovalData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 47、签收特职
     */
    fun setWorkerSignNotifyData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 48、取消生活费
     */
    fun setRevokeLivingCostWorkerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 49、报表缴纳保证金(上级)
     */
    fun setSalaryReportApplySuperData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 50、报表缴纳保证金(下级)
     */
    fun setSalaryReportApplyLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 51、报表已同意(下级)
     */
    fun setSalaryReportAgreedLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 52、报表退还保证金(上级)
     */
    fun setSalaryReportWithdrawSuperData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 53、报表退还保证金(下级)
     */
    fun setSalaryReportWithdrawLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 54、报表审批(上级)
     */
    fun setSalaryReportApprovalData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 55、发放工资缴纳保证金(上级)
     */
    fun setSalaryPayApplySuperData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 56、发放工资缴纳保证金(下级)
     */
    fun setSalaryPayApplyLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 57、发放工资同意(下级)
     */
    fun setSalaryPayAgreedLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 58、发放工资退还保证金(上级)
     */
    fun setSalaryPayWithdrawSuperData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 59、发放工资退还保证金(下级)
     */
    fun setSalaryPayWithdrawLowerData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 60、发放工资审批(上级)
     */
    fun setSalaryPayApprovalData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 61、签收工资
     */
    fun setSalaryWorkerSignNotifyData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 62、撤回签收工资
     */
    fun setSalaryWorkerWithdrawData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 63、购买了项目数
     */
    fun setCompanyBuyProjectNumData(mContext: Context, position: Int, data: MessageEntity): T

    /**
     * 64、注册失败
     */
    fun setdeviceRegisterFailedData(mContext: Context, position: Int, data: MessageEntity): T

}
