/*
 * Holds a company recruitment entry as public fields. Its times are primitive longs, so they read
 * as 0 when unset.
 */
package com.calmerel.timchat.model;

public class RecruitmentPositionModel {

    public String applyId;
    public String companyId;
    public String companyName;
    public String companyLogo;
    public String recruitmentDesc;
    public long updateTime;
    public long applyTime;
    public CompanyVipBean companyVipInfo;
}
