/*
 * Holds one salary sheet as a flat, mutable record: ids, people, times, amounts, counts, approval
 * and pay statuses with their text descriptions, and lists of workers, groups and department
 * approvals. No logic links the fields, so each keeps its own value and default.
 */
package com.calmerel.timchat.model

import java.math.BigDecimal

/**
 * Every parameter has a default, so the class can be built with no arguments, and callers set only
 * the fields they have. Strings start empty, numbers at zero, flags false, lists empty and the
 * BigDecimal amounts null. As a data class, equals, hashCode, toString and copy use every
 * property, so equality and hash follow current values and change when any var is reassigned. copy
 * is shallow and shares the list instances.
 */
data class SalarySheetInfo(
    var applyPayProjectId: String = "",

    var applyProjectId: String = "",

    var applyTime: String = "",

    var applyUserId: Long = 0,

    var applyUserName: String = "",

    var applyCompanyName: String = "",

    var creatorUserName: String = "",

    var companyId: Long = 0,

    var companyName: String = "",

    var completeTime: String = "",

    var createTime: String = "",

    var directStatusWorkerList: List<DirectStatusWorker> = emptyList(),

    var directTotalAmount: Long = 0,

    var directTotalAmountDesc: BigDecimal? = null,

    var directWorkerCount: Long = 0,

    var financeDeptApprovalList: List<SettlementBean.ApprovalListBean> = emptyList(),

    var financeDeptApproveIsAgreed: Boolean = false,

    var id: String = "",

    var isApplicant: Boolean = false,

    var isFinanceDeptApprover: Boolean = false,

    var isProjectDeptApprover : Boolean = false,

    var payTime: String = "",

    var payUserId: Long = 0,

    var payUserName: String = "",

    var phone: String = "",

    var applyPhone: String = "",

    var projectDeptApprovalList: List<SettlementBean.ApprovalListBean> = emptyList(),

    var projectDeptApproverIsAgreed: Boolean = false,

    var projectId: String = "",

    var projectName: String = "",

    var remainingTotalAmount: Long = 0,

    var remainingTotalAmountDesc: BigDecimal? = null,

    var rootProjectId: String = "",

    var rootProjectName: String = "",

    var salaryApprovalStatus: Int = 0,

    var salaryApprovalStatusDesc: String = "",

    var salaryMonth: String = "",

    var salaryPayStatus: Int = 0,

    var salaryPayStatusDesc: String = "",

    var salaryPayType: Int = 0,

    var salaryPayTypeDesc: String = "",

    var salarySheetGroupList: List<SalarySheetGroup> = emptyList(),

    var salarySheetType: String = "",

    var salarySheetWorkerList: List<SalarySheetWorker> = emptyList(),

    var totalAmount: Long = 0,

    var totalAmountDesc: BigDecimal? = null,

    var withdrawPerm: Boolean = false,

    var workerCount: Long = 0,

    var sheetGroupCount: Long = 0,

    var sheetGroupTotalAmount: Long = 0,

    var sheetGroupTotalAmountDesc: BigDecimal? = null,

    var pendingCount: Int = 0,

    var projectType: String = "",

    var salarySheetReportType: String = ""
)
