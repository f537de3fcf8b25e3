/*
 * Holds working hours in two levels. Each WorkTimeListBeanX groups rows under a day and an hours
 * value, and each WorkTimeListBean row gives one worker's hours, start and end for a bid. The top
 * level adds a hasStartTime flag and a MyInfo value.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

public class ExitConfirmBean implements Serializable {

    public String workingHours;
    public boolean hasStartTime;
    public String day;
    public MyInfo myVO;
    public List<WorkTimeListBeanX> workTimeList;

    public static class WorkTimeListBeanX implements Serializable {
        public String workingHours;
        public String day;
        public List<ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean> workTimeList;

        public static class WorkTimeListBean implements Serializable {

            public String workerId;
            public String workerName;
            public String headImage;
            public String workingHours;
            public String id;
            public String type;
            public String bidId;
            /**
             * startWork and endWork are Strings, not timestamps, so comparing them needs parsing.
             */
            public String startWork;
            public String endWork;
        }
    }

}
