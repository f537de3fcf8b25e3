/*
 * Serializable record of one attendance clock event: address, clock time, time text, time type
 * code with its display text, and lists of anomaly codes with their descriptions.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

public class AttendanceInfo implements Serializable {

    /**
     * clockTime : 2018-04-23 08:00:00
     * time : 没有个性上班时间
     * timeTypeDesc : 个性化
     * timeType : SPECIFY
     * unusuals : ["INITIATIVE_INVALID"]
     * unusualsDesc : ["离项目部超过1公里"]
     */

    private String address;
    private String clockTime;
    private String time;
    private String timeTypeDesc;
    private String timeType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClockTime() {
        return clockTime;
    }


    /**
     * Anomaly codes and their descriptions sit in two separate lists; in the sample, one code
     * comes with one description.
     */
    private List<String> unusuals;
    private List<String> unusualsDesc;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


}
