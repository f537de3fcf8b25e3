/*
 * Holds one item's project, bid, department and counter data, plus its location and tender fields.
 * Two objects count as equal when their id values are equal, and the hash code follows the same
 * rule, so hash-based collections treat objects with the same id as one entry.
 */
package com.calmerel.timchat.model;

import java.util.Objects;

/**
 * Only id can be set through a constructor. pvCount, newReplyCount and companyVipInfo have
 * setters, and the public fields can be assigned directly.
 */
public class ItemTalkBusiWithBoss {
    /**
     * These private fields have no setter here, so code outside the class can fill them only
     * through reflection. Until then they keep their Java defaults: null, or 0 for the long
     * fields.
     */
    private String bidStatus;
    private String bidStatusDesc;
    private long createTime;
    private String creatorId;
    private String dutyDepartment;
    private String dutyDepartmentLogoId;
    private String dutyDepartmentName;
    private String id;
    /**
     * The counts are kept as strings, so callers must parse them before doing arithmetic on them.
     */
    private String intentionCount;
    private String needUserNumber;
    private String newReplyCount;
    private String projectId;
    private String projectName;
    private String pvCount;
    private String pvCountDefault;
    private String rootProjectName;
    private String status;
    private String topicName;
    private long validityDate;
    /**
     * This public field and the fields below are ignored by equals and hashCode.
     */
    public CompanyVipBean companyVipInfo;

    public String bidType;
    public String address;
    public String provinceCodeDesc;
    public String cityCodeDesc;
    public String countyCodeDesc;
    public String tenderCompanyName;
    public String tenderUserIsRead;
    public String tenderId;

    public ItemTalkBusiWithBoss() {
    }

    public ItemTalkBusiWithBoss(String id) {
        this.id = id;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public String getBidStatusDesc() {
        return bidStatusDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDutyDepartment() {
        return dutyDepartment;
    }

    public String getDutyDepartmentLogoId() {
        return dutyDepartmentLogoId;
    }

    public String getDutyDepartmentName() {
        return dutyDepartmentName;
    }

    public String getId() {
        return id;
    }

    public String getIntentionCount() {
        return intentionCount;
    }

    public String getNeedUserNumber() {
        return needUserNumber;
    }

    public String getNewReplyCount() {
        return newReplyCount;
    }

    public void setNewReplyCount(String newReplyCount) {
        this.newReplyCount = newReplyCount;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPvCount() {
        return pvCount;
    }

    public String getPvCountDefault() {
        return pvCountDefault;
    }

    public String getRootProjectName() {
        return rootProjectName;
    }

    public String getStatus() {
        return status;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setPvCount(String pvCount) {
        this.pvCount = pvCount;
    }

    public long getValidityDate() {
        return validityDate;
    }

    public CompanyVipBean getCompanyVipInfo() {
        return companyVipInfo;
    }

    public void setCompanyVipInfo(CompanyVipBean companyVipInfo) {
        this.companyVipInfo = companyVipInfo;
    }

    @Override
    public boolean equals(Object o) {
        // The getClass check means a subclass instance is never equal to an instance of this
        // class, even when both have the same id.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemTalkBusiWithBoss that = (ItemTalkBusiWithBoss) o;
        // Objects.equals also returns true when both ids are null, so two objects built with the
        // no-argument constructor compare equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // This hash uses only id, which keeps it consistent with equals. A null id gives
        // Arrays.hashCode of a one-element null array, which is 31.
        return Objects.hash(id);
    }
}
