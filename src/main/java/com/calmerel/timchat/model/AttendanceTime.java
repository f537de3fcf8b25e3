/*
 * Serializable pair of attendance times; the sample shows offTime as a range and onTime as a
 * single clock time.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class AttendanceTime implements Serializable {


    /**
     * offTime : 06:10-15:30
     * onTime : 15:30
     */

    private String offTime;
    private String onTime;
}
