/*
 * Holds one tender or bid listing with its topic, type codes, creation time, a finish-work flag, a
 * list of day values and the tendering companies.
 */
package com.calmerel.timchat.model;

import java.util.ArrayList;
import java.util.List;

public class TenderBidListBean {

    public String topicName;
    public String projectId;
    public String bidType;
    public String id;
    public String publishBidType;
    public Long createTime;
    public boolean isCanFinishWork;
    /**
     * An ArrayList of boxed Long values; it is null when absent.
     */
    public ArrayList<Long> days;
    public List<TenderCompanyListBean> tenderCompanyList;


    /**
     * One tendering company, shown by id, name, logo id and type.
     */
    public static class TenderCompanyListBean {

        public String companyType;
        public String companyTypeDesc;
        public String id;
        public String logoId;
        public String name;

    }
}
