package com.calmerel.timchat.model

import androidx.annotation.Keep

/**
 * Keeps constant names intact under code shrinking, because valueType matches incoming strings
 * against these names.
 */
@Keep
enum class MessageType {
    /**
     * Fallback returned by valueType for any unrecognised name.
     */
    Empty, //标识空消息类型
    /**
     * 项目审批通知
     * 0 提交审批
     * 1 审批通过
     * 2 审批拒绝
     */
    projectCheckApply, projectCheckPass, projectCheckReject,
    /**
     * 奖惩通知 以及代通知
     */
    rewardNotice, punishNotice,
    /**
     * 合作邀请通知
     */
    companyJoinInvite, companyCooperationInvite, addCooperationTeam,
    /**
     * 云招工
     * addWorker 添加工匠进项目
     * companyInviteFeedback 邀请反馈
     * employmentNotice 雇佣申请
     * receiveResume 收到简历
     * refuseEmploymentNotice 拒绝雇佣
     */
    addWorker, companyInviteFeedback, employmentNotice,
    receiveResume, refuseEmploymentNotice,
    /**
     * 英雄帖
     *  heroPostUserAdd 工匠收到 英雄帖投标邀请
     *  heroPostCompanyAdd 点工收到 英雄帖投标邀请
     * newLeaveMessage 点工收到抢单留言
     * newReplyMessage 工匠收到抢单留言回复
     */
    heroPostUserAdd, heroPostCompanyAdd, newLeaveMessage, newReplyMessage,
    /**
     * 推送相关
     * taskRecommend 共享任务推送
     * taskRepulish 后台无人接单任务重新上架
     * taskSuspend 后台无人接单任务下架
     * assignCompany 项目分配协作队
     * assignWorker 项目分配工匠
     * heroPostUserApply 【工匠收到】共享任务竞价报名有工匠竞标
     * heroPostCompanyApply 【点工收到】共享任务竞价报名有点工竞标
     * removeApprover 担任项目成员
     */
    taskRecommend, taskRepulish, taskSuspend, assignCompany, assignWorker, heroPostUserApply, heroPostCompanyApply, removeApprover,
    /***
     *  支付相关
     *  发布
     *  emergencyWorkPublish： 平台发布抢活
     *  emergencyWorkPublishProxy： 协作队代发布抢活抽成提醒
     *  investing
     *  emergencyWorkTender： 点工投标
     *  emergencyWorkTenderProxy ：协作队代点工投标
     *  changePrice:
     *  emergencyWorkChangePrice : 点工修改投标费用成功
     *  emergencyWorkChangePriceProxy： 协作队代修改投标
     *  comfirm:
     *  emergencyWorkTenderConfirm . 	抢单成功，点工对应明细
     *  emergencyWorkTenderConfirmProxy  代点工抢单成功
     */
    emergencyWorkPublish, emergencyWorkPublishProxy, emergencyWorkTender, emergencyWorkTenderProxy, emergencyWorkChangePrice, emergencyWorkChangePriceProxy, emergencyWorkTenderConfirm, emergencyWorkTenderConfirmProxy,
    statementCreate,

    /**支付相关消息类型*/
    statementUpdate, brokerStatementCreate, brokerStatementUpdate, companyBuyVIP, statementConfirm, walletTopUpSubmit, walletTopUpSuccess, walletTopUpFail, walletWithdrawSubmit, walletWithdrawSuccess, walletWithdrawFail,

    /**生活费相关*/
    projectSettlementApplySuper, projectSettlementApplyLower, projectSettlementAgreedLower, projectSettlementWithdrawSuper, projectSettlementWithdrawLower, projectSettlementApproval,

    workerSignNotify,

    revokeLivingCostWorker,

    /** 雇佣相关 */
    salaryReportApplySuper, salaryReportApplyLower, salaryReportAgreedLower, salaryReportWithdrawSuper, salaryReportWithdrawLower, salaryReportApproval,
    salaryPayApplySuper, salaryPayApplyLower, salaryPayAgreedLower, salaryPayWithdrawSuper, salaryPayWithdrawLower, salaryPayApproval,
    salaryWorkerSignNotify, salaryWorkerWithdraw,

    /**更新项目条数也是买VIP*/
    companyBuyProjectNum,

    /**
     * This semicolon ends the constant list and is required before the companion object.
     */
    deviceRegisterFailed;


    companion object {
        /**
         * Linear, case-sensitive match on the constant name. An unknown or empty string yields
         * Empty instead of throwing as valueOf would. Renaming a constant therefore changes which
         * strings it accepts.
         */
        fun valueType(valueName: String): MessageType {
            values().forEach {
                if (it.name == valueName) {
                    return it
                }
            }
            return Empty
        }

    }


}
