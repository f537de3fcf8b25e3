/*
 * Combines a tender-user flag, a list of event log entries, the bid detail and this user's tender
 * detail.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class TenderInfoModel {


    public boolean isTenderUser;
    public List<EventLog> eventLogList;
    public PostDetailBean.ProjectBidDetailBean projectBidDetail;
    public TenderCompanyBean tenderDetail;


    /**
     * One event entry: source id, title and a boxed timestamp.
     */
    public static class EventLog {

        public String eventSourceId;
        public String eventTitle;
        public Long eventTime;


    }
}
