/*
 * Plain public-field holder for one job application's detail: its id, apply and operator
 * timestamps as longs, numeric status with display text, the positions applied for and the
 * company's details.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class ApplyDetailModel {

    /**
     * id : ZP20180601112749398612968XMKTX
     * applyTime : 1527823669151
     * operatorTime : 0
     * applyStatus : 12
     * applyStatusDesc : 已应聘
     * recruitmentPositionList : [{"id":"0","type":"TEST","factWorkerCount":"1","workerCount":"0","recommend":false}]
     */

    public String id;
    public long applyTime;
    public long operatorTime;
    public int applyStatus;
    public String applyStatusDesc;
    public List<RecruitPositionModel> recruitmentPositionList;
    public Companies companyDetailVo;
}
