/*
 * Holds one reward or punishment record, its target people and departments, and its settlement
 * link. Some fields are public and read or written directly. Others are private and only have
 * getters, so this class gives no method to assign them. settlementNo is reachable both as a
 * public field and through its getter and setter, and both paths touch the same value. The class
 * is Serializable, but serializing it only succeeds if the PersonInfo elements in its lists are
 * serializable too.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RewardPunishListBean implements Serializable {

    /**
     * Holds the same element type as targetUsers but is a separate list, so changing one does not
     * change the other.
     */
    public ArrayList<PersonInfo> allWorkerList;
    public String parentId;
    public ArrayList<PersonInfo> targetUsers;
    public String targetType;
    /**
     * Stays null when no amount was assigned, so callers of getAmount must handle null.
     */
    private BigDecimal amount;
    private String countDown;
    private String createTime;
    /**
     * Primitive long, so an unassigned time reads as 0 rather than null; the same holds for
     * issuanceTime and currentTime.
     */
    private long effectiveTime;
    private boolean effeckStatus;
    private long issuanceTime;
    private String issuanceId;
    private String issuanceIdDesc;
    public String targetDepartment;
    private String targetDepartmentDesc;
    private String id;
    private String projectId;
    private String originDepartmentDesc;
    private String projectIdDesc;
    private String remark;
    private String status;
    private String type;
    private String typeDesc;
    private List<String> attachmentList;
    private long currentTime;
    public String settlementNo;
    /**
     * Defaults to false when never assigned.
     */
    public boolean repeal ;

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCountDown() {
        return countDown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isEffeckStatus() {
        return effeckStatus;
    }

    public String getId() {
        return id;
    }

    public String getIssuanceId() {
        return issuanceId;
    }

    public String getIssuanceIdDesc() {
        return issuanceIdDesc;
    }

    public long getIssuanceTime() {
        return issuanceTime;
    }

    public String getOriginDepartmentDesc() {
        return originDepartmentDesc;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectIdDesc() {
        return projectIdDesc;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetDepartmentDesc() {
        return targetDepartmentDesc;
    }

    public String getType() {
        return type;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }
}
