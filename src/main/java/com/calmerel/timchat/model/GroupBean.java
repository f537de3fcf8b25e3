/*
 * Serializable record of eight strings: a type tag, a group name, and six fields for issuer,
 * signer, recipient, date, amount and penalty text. The only constructor sets all eight at once.
 * The seven private fields also have getters and setters, while mType is public and has neither.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class GroupBean implements Serializable {
    private String groupName;
    /**
     * Capitalised fields such as Issuer differ in case from the constructor parameters, so they
     * are assigned without this., for example Issuer = issuer.
     */
    private String Issuer;
    private String signer;
    private String Recipient;
    private String Dateofpunishment;
    private String Penaltyamount;
    private String Punishment;
    public String mType;

    /**
     * All eight parameters are Strings, so passing two of them in the wrong order still compiles.
     * mType comes first here, unlike the field order.
     */
    public GroupBean(String mType, String groupName, String issuer, String signer, String recipient, String dateofpunishment, String penaltyamount, String punishment) {
        this.mType = mType;
        this.groupName = groupName;
        Issuer = issuer;
        this.signer = signer;
        Recipient = recipient;
        Dateofpunishment = dateofpunishment;
        Penaltyamount = penaltyamount;
        Punishment = punishment;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIssuer() {
        return Issuer;
    }

    public void setIssuer(String issuer) {
        Issuer = issuer;
    }

    public String getSigner() {
        return signer;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public String getRecipient() {
        return Recipient;
    }

    public void setRecipient(String recipient) {
        Recipient = recipient;
    }

    public String getDateofpunishment() {
        return Dateofpunishment;
    }

    public void setDateofpunishment(String dateofpunishment) {
        Dateofpunishment = dateofpunishment;
    }

    public String getPenaltyamount() {
        return Penaltyamount;
    }

    public void setPenaltyamount(String penaltyamount) {
        Penaltyamount = penaltyamount;
    }

    public String getPunishment() {
        return Punishment;
    }

    public void setPunishment(String punishment) {
        Punishment = punishment;
    }
}
