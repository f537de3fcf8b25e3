/*
 * Holds a project id, a hasSub flag and attendance statistics keyed by string.
 */
package com.calmerel.timchat.model;

import java.util.Map;

public class IndexStatBean {

    public boolean hasSub;
    public String projectId;
    public Map<String, AttendanceStatisticsCountBean> attendances;
}
