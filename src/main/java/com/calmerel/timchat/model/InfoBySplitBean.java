package com.calmerel.timchat.model;

public class InfoBySplitBean {
    /**
     * dutyScope : 灭鼠200吨
     * name : 鼠-灭鼠-木工项目-分包1-雨夜特遣队
     * projectType : laborSub
     * completedTime : 1531792504292
     * startupTime : 1531792504292
     */

    public String dutyScope;
    public String name;
    public String projectType;
    /**
     * Primitive longs, so absent times read 0. The sample values are epoch milliseconds.
     */
    public long completedTime;
    public long startupTime;
}
