/*
 * Holds the current user's profile fields, wallet flags and two counts, and can be serialized.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public String headImage;
    public String heroPostId; //英雄榜帖子id
    public String id;
    public String name;
    public String type;
    public String typeDesc;
    /**
     * This is kept as a string, unlike the int counts below.
     */
    public String payableNum;

    public String time;
    public ExpectJob expectJobVo;
    public CompetitivePower competitivePower;
    public boolean authorized;
    /**
     * Both flags start as false until they are assigned.
     */
    public boolean openAcct = false;
    public boolean displayWallet = false;
    /**
     * These counts default to 0.
     */
    public int livingCostNum;
    public int paySlipNum;

}
