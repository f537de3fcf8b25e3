/*
 * Public-field daily attendance tally for one business date. It holds clocked-in, on-time,
 * field-work and expected worker counts. It also holds current-level and subordinate manager and
 * worker counts.
 */
package com.calmerel.timchat.model;

public class AttendanceStatisticsCountBean {


    /**
     * "bizDate": "2018-07-13",
     * "clockNumber": 1,
     * "normalNumber": 1,
     * "outworkNumber": 0,
     * "workerNumber":2
     * "currClockNumber": 1,
     * "currWorkerNumber": 1,
     * "subManagerNumber": "0",
     * "subManagerClockNumber": "0",
     * "subWorkerNumber": "0",
     * "subWorkerClockNumber": "0"
     */

    public String bizDate;
    public int clockNumber;
    public int normalNumber;
    public int outworkNumber;
    public int workerNumber;

    /**
     * All counts are primitive ints, so any count missing from the data reads as 0.
     */
    public int currClockNumber;
    public int currWorkerNumber;
    public int subManagerNumber;
    public int subManagerClockNumber;
    public int subWorkerNumber;
    public int subWorkerClockNumber;

}
