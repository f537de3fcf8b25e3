/*
 * Pairs a price timestamp with a list of TenderCompanyBean price lines.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class TenderHistouryPriceBean {

    public Long tenderPriceTime;
    public List<TenderCompanyBean.TenderPriceListBean> tenderPriceList;
}
