package com.calmerel.timchat.model;

import java.io.Serializable;

/**
 * The sign counts are ints and default to 0. allUser, address and hasSub are mapped, though the
 * sample above doesn't show them.
 */
public class ContractBean implements Serializable {
    /**
     * signUser : 1
     * notSignUser : 1
     * rootProjectName : null
     * companyId : ab4febabfaf6416186da9b9001f9366e
     * projectName : 木工班组项目
     * companyName : null
     * projectId : a0243551ad1c48b9aba9de970b47523a
     * exportContract : false
     */

    public int signUser;
    public int notSignUser;
    public int allUser;
    public String address;
    public String rootProjectName;

    public String companyId;
    public String projectName;
    public String companyName;
    public String projectId;
    public boolean hasSub;

    /**
     * 是否导出中
     */
    public boolean exportContract;
}
