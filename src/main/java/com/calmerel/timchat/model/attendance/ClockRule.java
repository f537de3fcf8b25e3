/*
 * Serializable bean describing one attendance clock-in rule: where it applies (a project and a
 * location with an attendance scope), when (on/off time entries, weekdays, a start and end date
 * and an effect time), which projects it covers, and whether it is on, with display texts kept
 * beside several coded values. It has only getters and setters and does no checking, so any ranges
 * or consistency between fields are up to the code that fills it.
 */
package com.calmerel.timchat.model.attendance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClockRule implements Serializable {
    private long projectId = 0;
    private String address = "";
    private double latitude = 0;
    private double longitude = 0;
    /**
     * The scope is a string token that defaults to "threeHundredMeter". attendanceScopeDesc holds
     * its display text and, unlike the other strings, starts as null.
     */
    private String attendanceScope = "threeHundredMeter";
    private String attendanceScopeDesc;
    /**
     * Collections start empty rather than null. Getters return the stored list itself and setters
     * keep the caller's list, so changes made through either side show up in this rule.
     */
    private List<OnOffTimeVO> onOffTimeVOs = new ArrayList<>();
    private List<String> weekdays = new ArrayList<>();
    private List<String> weekdayDescs = new ArrayList<>();
    /**
     * Both dates default to the moment the rule object is created.
     */
    private Date startTime = new Date();
    private Date endTime = new Date();
    /**
     * These counts are plain fields set on their own; no code here derives them from the projects
     * list.
     */
    private int rootProjectCount = 0;
    private int childProjectCount = 0;
    private List<CheckableIdNameVO> projects = new ArrayList<>();
    /**
     * Milliseconds since the epoch, 0 until set. getEffectTime wraps it in a new Date on each
     * call, so an unset rule reports the epoch, and changing the returned Date does not change
     * this field.
     */
    private long effectTime;
    private String isOn = "";
    private String isOnDesc = "";

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAttendanceScope() {
        return attendanceScope;
    }

    public void setAttendanceScope(String attendanceScope) {
        this.attendanceScope = attendanceScope;
    }

    public String getAttendanceScopeDesc() {
        return attendanceScopeDesc;
    }

    public void setAttendanceScopeDesc(String attendanceScopeDesc) {
        this.attendanceScopeDesc = attendanceScopeDesc;
    }

    public List<OnOffTimeVO> getOnOffTimeVOs() {
        return onOffTimeVOs;
    }

    public void setOnOffTimeVOs(List<OnOffTimeVO> onOffTimeVOs) {
        this.onOffTimeVOs = onOffTimeVOs;
    }

    public List<String> getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(List<String> weekdays) {
        this.weekdays = weekdays;
    }

    public List<String> getWeekdayDescs() {
        return weekdayDescs;
    }

    public void setWeekdayDescs(List<String> weekdayDescs) {
        this.weekdayDescs = weekdayDescs;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getRootProjectCount() {
        return rootProjectCount;
    }

    public void setRootProjectCount(int rootProjectCount) {
        this.rootProjectCount = rootProjectCount;
    }

    public int getChildProjectCount() {
        return childProjectCount;
    }

    public void setChildProjectCount(int childProjectCount) {
        this.childProjectCount = childProjectCount;
    }

    public List<CheckableIdNameVO> getProjects() {
        return projects;
    }

    public void setProjects(List<CheckableIdNameVO> projects) {
        this.projects = projects;
    }

    public Date getEffectTime() {
        return new Date(effectTime);
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }

    public String getIsOn() {
        return isOn;
    }

    public void setIsOn(String isOn) {
        this.isOn = isOn;
    }

    public String getIsOnDesc() {
        return isOnDesc;
    }

    public void setIsOnDesc(String isOnDesc) {
        this.isOnDesc = isOnDesc;
    }
}
