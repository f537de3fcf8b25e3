/*
 * Combines a bid's detail with three boolean flags and with lists of managing companies, tendering
 * companies and per-work-type prices, reusing nested types from PostDetailBean and
 * TenderCompanyBean.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class EmergencyDetailBean {

    public PostDetailBean.ProjectBidDetailBean projectBidDetail;
    public boolean isTender;
    public boolean isTenderUser;
    public boolean isManageTenderCompany;
    public List<PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean> manageCompanyList;
    public List<TenderCompanyBean> tenderCompanyList;
    public List<TenderCompanyBean.TenderPriceListBean> tenderWorkTypeList;

}
