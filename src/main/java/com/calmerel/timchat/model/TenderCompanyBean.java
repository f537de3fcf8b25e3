/*
 * Adds tender details to the company detail type it extends: the tender time, price lines, status
 * and type codes, confirm time and tender id.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

public class TenderCompanyBean extends PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean  {

    public Long tenderTime;//投标操作时间
    public List<TenderPriceListBean> tenderPriceList;//投标信息
    /**
     * An int defaults to 0, so an unassigned status cannot be told apart from a real 0.
     */
    public int tenderStatus;//投标状态 0-投标中，1-中标，2-未中标，3-已签约，4-确认签约 ,5-驳回
    public int tenderType;
    public Long tenderConfirmTime;//底价别是是否支持签约提交时间
    public String tenderId; //投标id

    /**
     * One price line. Every value, including the price, is held as a String.
     */
    public static class TenderPriceListBean implements Serializable {

        public String workTypeGroup;
        public String workTypePrice;
        public String workTypeName;
        public String workTypeValue;


    }
}
