/*
 * Public-field daily clock summary for one company and project: business day, on-time, expected,
 * field-work and actual clock counts, work time text, and the per-user attendance rows.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class ClockDetailBean {

    /**
     * bizDay : 2018-07-11
     * normalNumber : 0
     * workerNumber : 3
     * outworkNumber : 0
     * clockNumber : 3
     * workTime : 12:12:20
     */

    public String bizDay;
    public String companyId;
    public String companyName;
    public int normalNumber;	// 准时人数
    public String projectId;
    public String projectName;
    public int workerNumber;//	应签到人数
    public int outworkNumber;//	外勤人数
    public int clockNumber;//	实际签到人数
    public String workTime;

    public List<AttendanceUsersBean> attendanceUsers;

}
