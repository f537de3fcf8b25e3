/*
 * Holds one project performance record for a company as a data bean. Most fields are private and
 * reached through getters and setters that only read or write the field. type and subcontractList
 * are public and have no accessors. The photo and credential lists start as empty lists rather
 * than null, and a deletion flag starts false. There is no logic and no required call order.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so SubcontractList entries and the list objects assigned to its fields
 * must be serializable too for an instance to serialize.
 */
public class ProjectPerformance implements Serializable {

    private String companyId;
    private long completedTime;
    private String id;
    private String name;
    private String projectId;
    private long startupTime;

    private String address;
    private String cityCode;
    private String cityCodeDesc;
    /**
     * Created empty with an initial capacity of 9. That only presizes the backing array and does
     * not cap the list, which grows past 9 entries as needed.
     */
    private List<String> credentials = new ArrayList<>(9);
    private String dutyDepartment;
    private String dutyDepartmentName;
    private String position;
    private String positionDesc;
    /**
     * Same preset as credentials. setProjectPhotos can still replace it with null, and then
     * getProjectPhotos returns null.
     */
    private List<String> projectPhotos = new ArrayList<>(9);
    /**
     * A String here, whereas ProjectInfoBean holds the project size as a BigDecimal. Moving values
     * between the two beans needs a conversion.
     */
    private String projectSize;
    private String sizeUnit;
    private String sizeUnitDesc;
    private String projectType;
    private String provinceCode;
    private String provinceCodeDesc;
    private String qualityStandard;
    private String qualityStandardDesc;
    private String countyCode;
    private String countyCodeDesc;
    private String subcontractContent;
    private String projectName;
    private String totalDepartment;
    /**
     * Public and without accessors, unlike most fields in this class. Bean-property tools will not
     * see type or subcontractList.
     */
    public String type;
    public List<SubcontractList> subcontractList;
    private String projectRemark;

    /**
     * The accessors isDelete and setDelete make the bean property delete. The field defaults to
     * false, so a record counts as not deleted until the setter is called.
     */
    private boolean isDelete = false;

    public String getDutyDepartmentName() {
        return dutyDepartmentName;
    }

    public void setDutyDepartmentName(String dutyDepartmentName) {
        this.dutyDepartmentName = dutyDepartmentName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public long getCompletedTime() {
        return completedTime;
    }

    /**
     * Takes a boxed Long but stores a primitive long. Passing null unboxes it and throws
     * NullPointerException. Because the parameter type differs from the long returned by
     * getCompletedTime, bean introspection does not pair the two as one read-write property.
     */
    public void setCompletedTime(Long completedTime) {
        this.completedTime = completedTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public long getStartupTime() {
        return startupTime;
    }

    public void setStartupTime(long startupTime) {
        this.startupTime = startupTime;
    }

    public String getProjectRemark() {
        return projectRemark;
    }

    public void setProjectRemark(String projectRemark) {
        this.projectRemark = projectRemark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCodeDesc() {
        return cityCodeDesc;
    }

    public void setCityCodeDesc(String cityCodeDesc) {
        this.cityCodeDesc = cityCodeDesc;
    }

    /**
     * Returns the stored list itself, so adding credentials through the result changes this
     * record.
     */
    public List<String> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<String> credentials) {
        this.credentials = credentials;
    }

    public String getDutyDepartment() {
        return dutyDepartment;
    }

    public void setDutyDepartment(String dutyDepartment) {
        this.dutyDepartment = dutyDepartment;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public List<String> getProjectPhotos() {
        return projectPhotos;
    }

    public void setProjectPhotos(List<String> projectPhotos) {
        this.projectPhotos = projectPhotos;
    }

    public String getProjectSize() {
        return projectSize;
    }

    public void setProjectSize(String projectSize) {
        this.projectSize = projectSize;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public String getSizeUnitDesc() {
        return sizeUnitDesc;
    }

    public void setSizeUnitDesc(String sizeUnitDesc) {
        this.sizeUnitDesc = sizeUnitDesc;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getQualityStandard() {
        return qualityStandard;
    }

    public void setQualityStandard(String qualityStandard) {
        this.qualityStandard = qualityStandard;
    }

    public String getQualityStandardDesc() {
        return qualityStandardDesc;
    }

    public void setQualityStandardDesc(String qualityStandardDesc) {
        this.qualityStandardDesc = qualityStandardDesc;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyCodeDesc() {
        return countyCodeDesc;
    }

    public void setCountyCodeDesc(String countyCodeDesc) {
        this.countyCodeDesc = countyCodeDesc;
    }

    /**
     * Its setter is declared further down, after getProjectName.
     */
    public String getSubcontractContent() {
        return subcontractContent;
    }


    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getTotalDepartment() {
        return totalDepartment;
    }

    public void setTotalDepartment(String totalDepartment) {
        this.totalDepartment = totalDepartment;
    }

    public String getProvinceCodeDesc() {
        return provinceCodeDesc;
    }

    public void setProvinceCodeDesc(String provinceCodeDesc) {
        this.provinceCodeDesc = provinceCodeDesc;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSubcontractContent(String subcontractContent) {
        this.subcontractContent = subcontractContent;
    }

    /**
     * One subcontract entry holding a position and a name, both as public Strings with no
     * accessors.
     */
    public static class SubcontractList implements Serializable {
        public String position;
        public String name;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
