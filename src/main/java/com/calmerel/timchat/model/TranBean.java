/*
 * Plain Serializable data holder for one transaction. Its amounts and commission are held as
 * display text, its dates as boxed Long values that may be null, and its step and status as int
 * codes.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class TranBean implements Serializable {
    public String tranMonth;
    public String bizType;
    public Long receiveDate;
    public String targetBankCardId;
    public String summary;
    public String targetBankName;
    public String tranAmtDesc;
    public Long operDate;
    public String commissionDesc;
    public int step;


    // 0待承包方签字 1待甲方前置审批 2等待审批人审核 3审核退回 4已结算 5被驳回 6甲方打款信息审批驳回 7承包方打款信息审批驳回
    public int orderStatus;
    public String orderId;
    public String remark;


}
