/*
 * One user's clock logs, with work duration and entry and exit clock counts kept as strings.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class ClockRecordBean {

    public List<ClockLogModel> clockInfos;
    public String workTime;	// 工作时长，时:分
    public String userName;	// 用户姓名
    public String entryNum;	// 上班打卡次数
    public String exitNum;	// 下班打卡次数

}
