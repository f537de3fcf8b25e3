/*
 * Holds four independent boolean flags, each false until assigned.
 */
package com.calmerel.timchat.model;

public class ValidStartWorkBean {

    public boolean startWorkFlag;
    public boolean idCardFlag;
    public boolean signFlag;
    public boolean validFlag;

}
