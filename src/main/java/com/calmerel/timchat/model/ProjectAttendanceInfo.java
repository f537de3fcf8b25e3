/*
 * Holds one project's attendance data: identity and status, rule flags, latitude and longitude
 * doubles, a coordinate String, a scope code and its description, and lists of clock records,
 * attendance entries and attendance times. Values pass in and out through plain accessors. The
 * only derived value is getAttendanceScopeInt, which turns the scope description text into an int.
 * The attendanceInfos list starts empty, while the other lists start null.
 */
package com.calmerel.timchat.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectAttendanceInfo implements Serializable {
    private String projectName;
    private String address;
    private String id;
    private String date;
    private String projectStatus;
    private String projectStatusDesc;


    private String attendanceAddress;

    /**
     * Kept as a String; its values are not checked or interpreted here.
     */
    private String clockJudge; //  打卡判断
    private long clockTime;

    /**
     * A public field with no accessors, read and written directly; it defaults to false.
     */
    public boolean qrCodeClock;

    private boolean hasCustomRule;
    /**是否有项目规则*/
    private boolean hasRule;
    /**经度*/
    private double longitude;
    /**纬度*/
    private double latitude;
    /**打卡规则*/
    private String attendanceScope;

    private String attendanceScopeDesc;


    /**
     * The explicit false matches the default for a boolean field; isCustom and setCustom are its
     * accessors.
     */
    private boolean isCustom = false;

    public String getCustomLongitudeLatitude() {
        return customLongitudeLatitude;
    }

    public void setCustomLongitudeLatitude(String customLongitudeLatitude) {
        this.customLongitudeLatitude = customLongitudeLatitude;
    }

    /**
     * Coordinates held as a single String, separate from the longitude and latitude doubles;
     * nothing here parses it or keeps it in step with them.
     */
    private String customLongitudeLatitude;


    public List<ClockLogModel> getClockInfos() {
        return clockInfos;
    }

    public void setClockInfos(List<ClockLogModel> clockInfos) {
        this.clockInfos = clockInfos;
    }

    /**
     * Null until setClockInfos is called, unlike attendanceInfos, so callers must check it before
     * iterating.
     */
    private List<ClockLogModel> clockInfos;

    /**
     * Starts as an empty ArrayList, so getAttendanceInfos is non-null on a fresh instance, but
     * setAttendanceInfos(null) replaces it with null. attendanceTimes below has no initializer and
     * starts null.
     */
    private List<AttendanceInfo>  attendanceInfos = new ArrayList<>();
    private List<AttendanceTime>  attendanceTimes ;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttendanceAddress() {
        return attendanceAddress;
    }

    public void setAttendanceAddress(String attendanceAddress) {
        this.attendanceAddress = attendanceAddress;
    }

    public List<AttendanceInfo> getAttendanceInfos() {
        return attendanceInfos;
    }

    public void setAttendanceInfos(List<AttendanceInfo> attendanceInfos) {
        this.attendanceInfos = attendanceInfos;
    }

    public List<AttendanceTime> getAttendanceTimes() {
        return attendanceTimes;
    }

    public void setAttendanceTimes(List<AttendanceTime> attendanceTimes) {
        this.attendanceTimes = attendanceTimes;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getClockJudge() {
        return clockJudge;
    }

    public void setClockJudge(String clockJudge) {
        this.clockJudge = clockJudge;
    }

    /**
     * Has a getter but no setter, so code in this class always reads 0 for it.
     */
    public long getClockTime() {
        return clockTime;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public boolean isHasRule() {
        return hasRule;
    }

    public void setHasRule(boolean hasRule) {
        this.hasRule = hasRule;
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

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getProjectStatusDesc() {
        return projectStatusDesc;
    }

    public void setProjectStatusDesc(String projectStatusDesc) {
        this.projectStatusDesc = projectStatusDesc;
    }

    public boolean isHasCustomRule() {
        return hasCustomRule;
    }

    public void setHasCustomRule(boolean hasCustomRule) {
        this.hasCustomRule = hasCustomRule;
    }

    /**
     * Reads attendanceScopeDesc, not attendanceScope. Null or empty text gives 0. Otherwise every
     * "米" is removed and the rest is parsed, so "300米" gives 300, while "1.5米" or " 300米" makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getAttendanceScopeInt(){
        if (TextUtils.isEmpty(attendanceScopeDesc)) return  0;
        return Integer.parseInt(attendanceScopeDesc.replace("米",""));
    }
}
