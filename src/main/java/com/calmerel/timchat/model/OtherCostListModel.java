/*
 * Groups a settlement type with two lists of other costs, each with its own total.
 */
package com.calmerel.timchat.model;

import java.math.BigDecimal;
import java.util.List;

public class OtherCostListModel {

    public String settlementType;
    public List<SettlementBean.OtherCostBean> otherCostList;
    /**
     * The BigDecimal totals are held separately from their lists, so nothing in this class keeps
     * each total in step with its list.
     */
    public BigDecimal otherCostTotalAmount;
    public List<SettlementBean.OtherCostBean> progressingOtherCostList;
    public BigDecimal progressingOtherCostTotalAmount;

}
