/*
 * Holds a day, team and worker totals, a permission flag and a list of teams. Each team carries
 * its workers, its work types and working-hours rows typed as ExitConfirmBean's nested row class.
 * The outer class is not Serializable but both nested classes are, so a team or worker entry can
 * be serialized alone while the outer result cannot.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntranceListBean {

    public String day;
    public String teamNum;
    public int workerNum;
    public ArrayList<Long> days;
    public boolean perm;
    public List<UserWorkersBean> useWorkers;
    public List<TypeRO> workTypes;

    public static class UserWorkersBean implements Serializable{

    /**
     * Starts false on every new team object.
     */
    public boolean isOpen = false;
    public String bidId;
    public int workerNum;
    public String teamName;
    public String teamId;
    public String day;
    public ArrayList<Long> days;
    public String logoId;
    public ArrayList<TypeRO> workTypes;
    public List<EntryExitWorkerListBean> entryExitWorkerList;
    public List<ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean> workingHoursList;

        public static class EntryExitWorkerListBean implements Serializable{

            public String id;
            public String workerName;
            /**
             * dailyWage and score are Strings, so any arithmetic on them needs parsing first.
             */
            public String dailyWage;
            public String workerId;
            public String projectName;
            public String workType;
            public int age;
            public String score;
            public int entryCode;
            public String type;
            public String latestTime;
            public String headImage;
            public int entryNum;
            public boolean authorized;
            public String address;
            public String certNoId;
            public String certNo;

        }
    }


}
