package com.calmerel.timchat.model;

public class ApplyResumeModel {

    /**
     * applyId : ,
     * recruitmentDesc : 要招人
     * applyStatus : 8
     * applyStatusDesc : 等待对方面试
     * applyTime : null
     * companyId : NT201711109110015
     */

    public String applyId;
    public PersonInfo applyUserVo;
    public String recruitmentDesc;
    public int applyStatus;
    public String applyStatusDesc;
    /**
     * The sample shows applyTime as null, but a long cannot hold null, so a missing value reads as
     * 0.
     */
    public long applyTime;
    public String companyId;
}
