/*
 * Carries a list of TenderCompanyBean.TenderPriceListBean entries, keeping the reference it is
 * given and handing back that same reference from its getter.
 */
package com.calmerel.timchat.event;

import com.calmerel.timchat.model.TenderCompanyBean;

import java.util.List;

/**
 * 修改价格
 */

public class ModifyPriceEvent {

    private List<TenderCompanyBean.TenderPriceListBean> tenderPriceList;

    public ModifyPriceEvent(List<TenderCompanyBean.TenderPriceListBean> tenderPriceList) {
        this.tenderPriceList = tenderPriceList;
    }

    public List<TenderCompanyBean.TenderPriceListBean> getTenderPriceList() {
        return tenderPriceList;
    }
}
