/*
 * Plain data holder for one salary sheet: its project and company ids and names, its month, its
 * type and status codes with their display text, its applicant and payer names, its counts, its
 * total and its timestamps.
 */
package com.calmerel.timchat.model;

import java.math.BigDecimal;

public class SalarySheetBean {
    public String id;
    public String projectId;
    public String companyId;
    public String applyCompanyId;
    public String salaryMonth;
    public int salarySheetType;
    public String salarySheetTypeDesc;
    /**
     * An int defaults to 0, which is neither 1 nor 2, so an unassigned report type matches neither
     * listed case.
     */
    public int salarySheetReportType;      //表单呈报类型 1: 普通工资表 2: 代发工资表
    public int salaryApprovalStatus;
    public String salaryApprovalStatusDesc;
    public int salaryPayStatus;
    public String salaryPayStatusDesc;
    public String applyUserId;
    /**
     * Boxed Long timestamps here and below may be null, unlike the int fields, which default to 0.
     */
    public Long applyPayApprovalTime;

    public String applyUserName;//提交申请人
    public String applyPayUserName;//审批后付款人
    public String projectName;
    public String rootProjectName;
    public String companyName;
    public String applyCompanyName;
    public int workerCount;
    public int pendingCount;//待回账工人数
    /**
     * Holds a BigDecimal amount, not text.
     */
    public BigDecimal totalAmountDesc;//工资合计
    public Long completeTime;//付款日期
    public Long createTime;
    public Long applyTime;//提交时间
    public Long payTime;
    public String salaryPayTypeDesc;
    public int salaryPayType;
    public String creatorUserName;//录入人
    public String projectType;//1 零工 2 承包  0 展示全部
    /**
     * Defaults to false and has no accessor, so callers set it directly.
     */
    public boolean isSelect;

}
