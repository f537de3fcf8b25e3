/*
 * Public-field attendance row for one user: entry and exit times as longs, an outside value, a
 * workday and four daily head counts.
 */
package com.calmerel.timchat.model;

public class AttendanceUsersBean {

    public String day;
    public String userId;
    public long entryTime;//签到时间
    public long exitTime;//签退时间
    public String outside;
    public String userName;
    public String date;
    public int workDay;
    public int workerNumber;//	应签到人数
    public int normalNumber;//	准时人数
    public int outworkNumber;//外勤人数
    public int clockNumber;//	实际签到人数
}
