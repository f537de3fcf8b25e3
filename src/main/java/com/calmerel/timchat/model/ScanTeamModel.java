/*
 * Plain data holder for a company entry: id, name, type, logo id, score, bid text, a
 * CompanyVipBean and a primitive lastBrowerTime.
 */
package com.calmerel.timchat.model;

public class ScanTeamModel {

    public long lastBrowerTime;
    public CompanyVipBean companyVipInfo;
    public String companyTypeDesc;
    public String companyType;
    public String logoId;
    public String id;
    public String companyName;
    public String score;
    public String projectBid;

}
