/*
 * Plain data holder for a company in a selection list: contact details, role, VIP info, service
 * areas, feature text, score and two counts.
 */
package com.calmerel.timchat.model;

public class SelectTeamListBean {

    public String id;
    public String logoId;
    public String companyName;
    public String companyRole;
    public String companyTypeDesc;
    public CompanyVipBean companyVipInfo;
    public String contactpeopleName;
    public String contactpeoplePhone;


    /**
     * These arrays stay null unless assigned, so callers must check before iterating them.
     */
    public ExpectJobValue[] serviceAreas;
    public String[] featureDescs;
    public String score; //评分
    public int taskCount;//进行中的单子数
    public int workerCount;//项目工人


}
