/*
 * Groups attendance rows for a project name into two separate lists: companyAttendances and
 * projectAttendances.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class SubProjectAttendancesBean {

    public String projectName;


    public List<SubProjectAttendanceBean> companyAttendances;

    public List<SubProjectAttendanceBean> projectAttendances;


}
