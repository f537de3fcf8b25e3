/*
 * Serializable company profile: identity and names, registered area and business-scope region
 * codes with display names, and contact and legal representative details. It also holds domain and
 * service area lists, scale, status and type codes, a permission map, VIP info, counts and owner
 * fields. Some fields are public and read directly; others are private behind getters, and only a
 * few have setters. On a new instance the three TypeRO lists and the permission map start empty
 * rather than null, and paySuccess starts false.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Companies implements Serializable {


    public int taskCount;
    public String id;
    /**
     * name and companyName are two separate fields: getName reads the first, getCompanyName the
     * second, and each has its own setter.
     */
    private String name;
    public String companyName;
    private String address;
    private String areaCode;
    /**
     * The area* codes and descriptions are kept apart from the business-scope codes below, and
     * each of the twelve code and description fields has its own getter.
     */
    private String areaProvinceCode;
    private String areaCityCode;
    private String areaCountyCode;
    private String areaProvinceCodeDesc;
    private String areaCityCodeDesc;
    private String areaCountyCodeDesc;

    private String provinceCode;//经营范围-省编码
    private String cityCode;//经营范围-市编码
    private String countyCode;//经营范围-县编码

    private String provinceCodeDesc;//经营范围-省名称
    private String cityCodeDesc;//经营范围-市名称
    private String countyCodeDesc;//经营范围-县名称
    private String cellPhone;
    private String contactpeopleName;//联系人姓名
    private String contactpeoplePhone;//联系人电话
    private String representativeIdcardNumber;//法定代表人身份证号码
    private String representativeIdcardType;//法定代表人身份证类型
    private String representativeName;//法定代表人姓名
    private String socialCreditNumber;//社会信用代码
    private String bizRegisterCode;
    private String userName;
    private String zipCode;
    private CompetitivePower competitivePower;
    /**
     * The lists start empty, so a reader gets an empty list rather than null until something
     * replaces them.
     */
    private List<TypeRO> domainFeatures = new ArrayList<>();
    private List<TypeRO> domainRange = new ArrayList<>();
    /**
     * Declared as ArrayList rather than List, and getServiceArea returns that same type. Callers
     * get ArrayList methods and the stored list itself.
     */
    private ArrayList<TypeRO> serviceArea = new ArrayList<>();
    private String heroPostId;
    private String companyScale;
    private String companyScaleDesc;
    private String companyStatus;
    private String companyStatusDesc;
    private String companyType;
    public String companyTypeDesc;

    /**
     * companyId and projectId are boxed Longs, so they read as null when unset, while the public
     * id is a String.
     */
    private Long companyId;
    /**
     * Starts as an empty map. setPerms replaces the reference, so passing null there makes
     * getPerms return null.
     */
    private Map<String, Object> perms = new HashMap<>();
    /**
     * Read through isPaySuccess and starts false; the class offers no setter for it.
     */
    private boolean paySuccess = false;
    /**
     * A boxed Long, so getEstablishTime can return null, and unboxing that result into a long
     * throws.
     */
    private Long establishTime;
    private Long projectId;

    private String intro;
    private String organizationType;

    private String time;
    public CompanyVipBean companyVipInfo;

    public boolean callable;
    public int favoritedCount;
    public int workers;
    public String score;
    public String logoId;
    public String owner;
    public String ownerId;
    public String ownerCellPhone;
    public int workerCount;
    public String bizRole;


    public String getId() {
        return id;
    }


    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public CompetitivePower getCompetitivePower() {
        return competitivePower;
    }

    public String getLogoId() {
        return logoId;
    }


    /**
     * Returns the stored map itself, so a caller that changes it changes this company's
     * permissions.
     */
    public Map<String, Object> getPerms() {
        return perms;
    }

    public void setPerms(Map<String, Object> perms) {
        this.perms = perms;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public String getCompanyScaleDesc() {
        return companyScaleDesc;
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

    public String getOrganizationType() {
        return organizationType;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getRepresentativeIdcardNumber() {
        return representativeIdcardNumber;
    }

    public String getRepresentativeIdcardType() {
        return representativeIdcardType;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public String getSocialCreditNumber() {
        return socialCreditNumber;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this object.
     */
    public List<TypeRO> getDomainRange() {
        return domainRange;
    }

    public ArrayList<TypeRO> getServiceArea() {
        return serviceArea;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getAreaProvinceCode() {
        return areaProvinceCode;
    }

    public String getAreaCityCode() {
        return areaCityCode;
    }

    public String getAreaCountyCode() {
        return areaCountyCode;
    }

    public String getProvinceCodeDesc() {
        return provinceCodeDesc;
    }

    public String getCityCodeDesc() {
        return cityCodeDesc;
    }

    public String getCountyCodeDesc() {
        return countyCodeDesc;
    }

    public String getAreaProvinceCodeDesc() {
        return areaProvinceCodeDesc;
    }

    public String getAreaCityCodeDesc() {
        return areaCityCodeDesc;
    }

    public String getAreaCountyCodeDesc() {
        return areaCountyCodeDesc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeroPostId() {
        return heroPostId;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
