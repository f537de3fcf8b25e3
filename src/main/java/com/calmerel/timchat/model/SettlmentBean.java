/*
 * Holds a bid settlement with its teams, and each team's workers and money items. The outer class
 * does not implement Serializable, but TeamsBean and WorkersBean do. A team can therefore be
 * serialized together with its workers list, as long as that list implementation is serializable.
 * Team amounts are BigDecimal, while the outer totalAmount and dayNum are text. Nothing here
 * computes a total from the labour, duty, fare and other amounts.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SettlmentBean {

    /**
     * 中标主题
     */
    public String topic;

    /**
     * 劳务队数量
     */
    public String dayNum;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 总结算
     */
    public String totalAmount;

    /**
     * 发包用户
     */
    public String promoter;

    /**
     * 开支日期
     */
    public String startTime;

    /**
     * bidId
     */
    public String bidId;
    /**
     * 中标劳务队
     */

    public List<TeamsBean> teams;

    /**
     * A plain field with no accessor; createTime below is a boxed Long that may be null.
     */
    public String id;
    public Long createTime;

    /**
     * One team's settlement line: identifiers, contact, money items, day and worker counts, dates,
     * status and its workers.
     */
    public static class TeamsBean implements Serializable {
        public String id;

        public String teamId;

        /**
         * 劳务队
         */
        public String teamName;

        public String bidId;

        public String tenderId;

        public String userName;

        public String projectName;

        public String tel;

        public String topic;

        /**
         * 劳务费
         */
        public BigDecimal labourAmount;

        /**
         * 职务费
         */
        public BigDecimal dutyAmount;

        /**
         * 交通费
         */
        public BigDecimal fareAmount;

        /**
         * 其他补贴
         */
        public BigDecimal otherAmount;

        /**
         * 合计
         */
        public BigDecimal totalAmount;

        /**
         * 工人两次录入
         */
        public String workerNum;

        /**
         * 工天
         */
        public String dayNum;

        public String updateTime;

        /**
         * 开工时间
         */
        public String startTime;

        /**
         * 完工时间
         */
        public String endTime;

        /**
         * 结算状态
         */
        public String statementStatus;

        /**
         * Boxed Long fields here may be null, unlike the boolean flags.
         */
        public Long time;

        public List<WorkersBean> workers;

        public Long createTime;

        public String companyName;

        /**
         * isSelect starts as true and isChange as false, so a new team counts as selected and
         * unchanged until code flips them.
         */
        public boolean isSelect = true;
        public boolean isChange = false;


    }


    /**
     * One worker's row in a team's settlement. The money values are BigDecimal, while dailyWage
     * and workNum are text.
     */
    public static class WorkersBean implements Serializable {

        public BigDecimal amount;

        /**
         * A second BigDecimal kept beside amount; nothing in this class keeps the two in step.
         */
        public BigDecimal amountCache;

        public String dailyWage;

        public String id;

        public String workNum;

        public String workType;

        public String workerId;

        public String workerName;

    }

}
