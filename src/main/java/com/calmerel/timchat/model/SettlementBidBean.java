/*
 * Plain data holder for a bid settlement summary. Its times, day count and total are all held as
 * text, and bidTeams holds a list of SettlmentBean.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class SettlementBidBean {

    /**
     * 项目名称
     */
    public String projectName;

    /**
     * 用工时间
     */
    public String startTime;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 中标用户
     */
    public String userName;

    /**
     * 工天合并
     */
    public String dayNum;

    /**
     * 总费用
     */
    public String totalAmount;
    /**
     * 中标劳务队
     */

    public List<SettlmentBean> bidTeams;


}
