/*
 * Serializable company resume for display. It holds identity, logo, contacts, legal
 * representative, a total score with five component scores, type texts, VIP and setting info, task
 * count, area lists, project performances, years, area code, competitive power and an owner flag.
 * Private fields are read through getters, and several also have setters. The component scores,
 * VIP info and one performance list are public. The four private lists start empty on a new
 * instance.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyResume implements Serializable {


    private String id;
    private String logoId;
    private String companyName;
    private String contactpeopleName;//联系人姓名
    private String contactpeoplePhone;//联系人电话
    private String representativeName;//法定代表人姓名
    public int score;//公司评分
    public int creditItem;//信誉评分
    /**
     * These four ints sit beside creditItem as separate score items. Nothing here sums them into
     * score, which is its own field.
     */
    public int workAgeItem;
    public int scaleItem;
    public int performanceItem;
    public int evaluateItem;
    private String ownerName;
    private String organizationTypeDesc;
    private String intro;
    private Long establishTime;
    private String companyTypeDesc;
    /**
     * Public, yet also reached through getCompanyVipInfo and setCompanyVipInfo, so direct writes
     * and setter writes land on the same value.
     */
    public CompanyVipBean companyVipInfo;
    private String companyScaleDesc;
    private String address;
    private String companyType;
    private CompanySettingInfo companySettingInfo;
    private int taskCount;
    private List<ExpectJobValue> domainRange = new ArrayList<>();
    private List<ExpectJobValue> features = new ArrayList<>();



    /**
     * A separate field from the private projectPerformances below. getProjectPerformances and its
     * setter use only the private list, so data placed in one is not seen through the other.
     */
    public List<ProjectPerformance> projectPerformanceList;
  
    private List<ProjectPerformance> projectPerformances = new ArrayList<>();
    private List<ExpectJobValue> serviceArea = new ArrayList<>();

    private int years;//年限
    private String areaCode;
    private CompetitivePower competitivePower;
    /**
     * A primitive boolean, so it reads false when absent; its getter is isHasOwner.
     */
    private boolean hasOwner;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public CompanySettingInfo getCompanySettingInfo() {
        return companySettingInfo;
    }

    public void setCompanySettingInfo(CompanySettingInfo companySettingInfo) {
        this.companySettingInfo = companySettingInfo;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyTypeDesc() {
        return companyTypeDesc;
    }

    public void setCompanyTypeDesc(String companyTypeDesc) {
        this.companyTypeDesc = companyTypeDesc;
    }

    public List<ExpectJobValue> getDomainRange() {
        return domainRange;
    }

    /**
     * Stores the given list by reference, so later changes by the caller show through the getter.
     * Passing null replaces the empty default, and getDomainRange then returns null; the other
     * list setters behave the same way.
     */
    public void setDomainRange(List<ExpectJobValue> domainRange) {
        this.domainRange = domainRange;
    }

    public List<ExpectJobValue> getFeatures() {
        return features;
    }

    public void setFeatures(List<ExpectJobValue> features) {
        this.features = features;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogoId() {
        return logoId;
    }

    public List<ProjectPerformance> getProjectPerformances() {
        return projectPerformances;
    }

    public void setProjectPerformances(List<ProjectPerformance> projectPerformances) {
        this.projectPerformances = projectPerformances;
    }

    public List<ExpectJobValue> getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(List<ExpectJobValue> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public String getCompanyScaleDesc() {
        return companyScaleDesc;
    }

    public void setCompanyScaleDesc(String companyScaleDesc) {
        this.companyScaleDesc = companyScaleDesc;
    }

    public boolean isHasOwner() {
        return hasOwner;
    }

    public void setHasOwner(boolean hasOwner) {
        this.hasOwner = hasOwner;
    }

    public CompetitivePower getCompetitivePower() {
        return competitivePower;
    }

    public void setCompetitivePower(CompetitivePower competitivePower) {
        this.competitivePower = competitivePower;
    }

    public String getContactpeopleName() {
        return contactpeopleName;
    }

    public String getContactpeoplePhone() {
        return contactpeoplePhone;
    }

    public Long getEstablishTime() {
        return establishTime;
    }

    public String getIntro() {
        return intro;
    }

    public String getOrganizationTypeDesc() {
        return organizationTypeDesc;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public CompanyVipBean getCompanyVipInfo() {
        return companyVipInfo;
    }

    public void setCompanyVipInfo(CompanyVipBean companyVipInfo) {
        this.companyVipInfo = companyVipInfo;
    }
}
