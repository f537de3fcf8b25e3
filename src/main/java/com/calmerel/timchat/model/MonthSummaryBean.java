/*
 * Holds one month's income and spending amounts as strings.
 */
package com.calmerel.timchat.model;

public class MonthSummaryBean {

    public String incomeAmt;
    public String spendingAmt;
    public String tranMonth;

}
