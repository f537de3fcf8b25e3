/*
 * Carries the user and identity-card fields returned at login, together with a token and two
 * flags.
 */
package com.calmerel.timchat.model;

public class LoginBean {
    public boolean needUpdateUserInfo;
    public boolean goAuth; //true:需要重新认证
    public String authStatus;
    public String facePic;
    public String headImage;
    public String id;
    public String name;
    public String sex;
    public String token;
    public String userStatus;
    public String idCardType;
    public String idCardExpiry;
    public String idCardFrontPic;
    public String idCardStartDate;
    public String identificationNumber;
    public String signatureInfo;
    public String loginName;

    /**
     * The explicit false matches the boolean default. Nothing in this class sets it to true.
     */
    public boolean deviceRegisterFailed = false;
}
