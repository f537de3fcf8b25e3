/*
 * Holds one project's full record as a data bean. Every field is public, and most also have a
 * getter and setter that only read or write that one field, with no checks, conversions or derived
 * values. UserBean, ReceptCompanyBean and ProgressListBean objects hang off the project through
 * single references and lists. All of them implement Serializable, so they can be serialized along
 * with the project as long as the list and map objects stored in them are serializable too. No
 * call order is required, and fields of this class that are never assigned keep Java defaults:
 * null, 0 or false.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Java serialization derives the stream version from this class's shape. Adding, removing or
 * retyping a field therefore makes instances serialized before the change fail to read back.
 */
public class ProjectInfoBean implements Serializable{

    /**
     * id, projectId and parentId are three separate Strings, each with its own accessors. Nothing
     * here ties them together, so a caller has to read whichever one its source actually filled.
     */
    public String id;
    /**
     * Each code field is paired with a Desc field that holds its display text. A setter writes
     * only its own field, so changing cityCode leaves cityCodeDesc stale until that is set as
     * well. The same holds for the county, province, company type, price unit, status, type and
     * quality standard pairs.
     */
    public String cityCode;
    public String cityCodeDesc;
    public String projectId;
    public String countyCode;
    public String countyCodeDesc;
    public String address;
    public String companyType;
    public String companyTypeDesc;
    public String dutyCompanyName;
    public String dutyDepartment;
    public String dutyScope;
    /**
     * Stored as an int rather than a boolean, so any number can be kept, and an unset value reads
     * as 0. The text shown for it comes from isSignedContractDesc, not from this number.
     */
    public int isSignedContract;
    public String isSignedContractDesc;
    /**
     * These doubles default to 0.0, so a project whose coordinates were never set reads as the
     * point 0,0 rather than as absent.
     */
    public double latitude;
    public double longitude;
    public String name;
    /**
     * Held as text rather than a number, so any caller that counts with it must parse it and
     * handle null or non-numeric content.
     */
    public String needUserNumber;
    public String parentId;
    /**
     * Prices and amounts here (prePrice, totalAmout, settlement, specPrePrice) are Strings, so
     * this class does no arithmetic or rounding on them.
     */
    public String prePrice;
    public String priceUnit;
    public String priceUnitDesc;
    /**
     * BigDecimal keeps the exact decimal value and its scale: 12.50 stays 12.50 with scale 2 and
     * is not turned into 12.5. It is null until set, and its unit text is kept separately in
     * sizeUnit and sizeUnitDesc.
     */
    public BigDecimal projectSize;
    public int projectStatus;
    public String projectStatusDesc;
    public String projectType;
    public String projectTypeDesc;
    public String provinceCode;
    public String provinceCodeDesc;
    public String qualityStandard;
    public String qualityStandardDesc;
    public int remainTime;
    public String sizeUnitDesc;
    /**
     * A primitive long, so an unset start reads as 0. planStartupTime further down is a Long and
     * can be null instead.
     */
    public long startupTime;
    public String totalAmout;
    public String type;
    public String typeDesc;
    /**
     * This field and the four below it have no getter or setter. They are read and written only
     * through the public field, so a tool that works from bean properties will not see them.
     */
    public String projectRemark;
    public String rootProjectName;
    public String permitNumber;
    public String fundsSource;
    public String fundsSourceDesc;

    //施工部门
    public String totalDepartment;

    /**
     * A single nested company object, null until assigned. getReceptCompany returns this same
     * instance, so edits made through it change this project.
     */
    public ReceptCompanyBean receptCompany;

    /**
     * The user lists are stored and returned by reference: getFirstParty, getManagerList and
     * getProjectOwner hand back the same list object, so adding to it changes this bean. Each list
     * stays null until a setter or direct assignment fills it.
     */
    public List<UserBean> firstParty;
    /**
     * 项目经理
     */
    public List<UserBean> managerList;

    /**
     * Returned by reference from getPath, so the bean does not protect it from outside changes.
     */
    public List<String> path;
    /**
     * Milestones kept as ProgressListBean entries in the order the list holds them. This class
     * neither sorts nor checks them.
     */
    public List<ProgressListBean> progressList;

    /**
     * A plain int with no range check, so any value is kept as given, and it reads as 0 when
     * unset.
     */
    public int startWork;
    public boolean canComplete;
    
    /**
     * The unread count has its own accessors at the top of the class. The setter stores any int,
     * including negatives, without a check.
     */
    public int unReadMsgNum;

    /**
     * Also a primitive long, so an unfinished project reads as 0 here, not null.
     */
    public long completedTime;
    public List<UserBean> projectOwner;

    /**
     * 是否可以发布 false不可以 true可以
     */
    public boolean canPublish;

    public String projectBidId;

    public String settlement; // 结算款
    public String settlementDesc;
    public String specPrePrice; // 新建项目预算单价（包含特殊计价文件、特殊材料费）
    public String specPrePriceDesc;
    /**
     * The field name starts with "is", while its accessors are isPublishEmergencyBid and
     * setPublishEmergencyBid. Under bean naming the property is therefore publishEmergencyBid,
     * whereas field-based readers use isPublishEmergencyBid, and the two routes see different
     * names. isPublishNormalBid works the same way.
     */
    public boolean isPublishEmergencyBid; // 是否可以发布紧急价单
    public boolean isPublishNormalBid; // 是否可以发布普通价单
    /**
     * Both permission flags default to false, so a project whose flags were never set offers
     * neither reconciliation nor entry/exit notices.
     */
    public boolean statement; // 对账按钮权限 true有权限可以对账
    public boolean entryExit;// 进退场按钮权限 true有权限可以发进场退场通知

    public String bidType; // 报价单类型
    /**
     * This coordinate pair is separate from latitude and longitude above. Nothing in this class
     * keeps the two pairs in step, so a maintainer must pick the pair the data source fills.
     */
    public double addressDimension; // 项目纬度
    public double addressLongitude; // 项目经度
    public String buildDepartment; // 建设单位
    public String companyId;
    public String companyName;
    public String majorContractType;  // 主体合同清单类型
    public String majorContractTypeDesc;

    /**
     * Boxed Long, so an unset plan time is null. Assigning getPlanCompletedTime() or
     * getPlanStartupTime() to a primitive long unboxes it and throws NullPointerException when the
     * value is null.
     */
    public Long planCompletedTime; // 项目预计完成时间
    public Long planStartupTime; // 项目预计开始时间
    public String remark; // 备注信息
    public String sizeUnit; // 工程规模单位
    /**
     * Kept apart from totalDepartment, and neither setter updates the other, so the id and the
     * name can disagree.
     */
    public String totalDepartmentId; // 主管部门id

    //接单部门
    public String receptDepartment;

    //接单部门名称
    public String receptDepartmentName;

    // 辅助计价文件
    public List<String> assistMaterials;
    // 辅助计价文件说明
    public List<String> assistMaterialDescs;

    // 付款方式
    public String payMethod;
    /**
     * payMethodDesc, payMethod, the assist material lists above and the subpackage fields below
     * have no accessors and are used only through the public fields.
     */
    public String payMethodDesc;

    public String subpackageMode;
    public String subpackageModeDesc;



    /**
     * Returns the stored count unchanged. The class does not increment or reset it; callers do
     * that through the setter.
     */
    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public void setUnReadMsgNum(int unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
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

    public ReceptCompanyBean getReceptCompany() {
        return receptCompany;
    }

    public void setReceptCompany(ReceptCompanyBean receptCompany) {
        this.receptCompany = receptCompany;
    }

    public long getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(long completedTime) {
        this.completedTime = completedTime;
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

    public String getDutyDepartment() {
        return dutyDepartment;
    }

    public void setDutyDepartment(String dutyDepartment) {
        this.dutyDepartment = dutyDepartment;
    }

    public String getDutyCompanyName() {
        return dutyCompanyName;
    }

    public void setDutyCompanyName(String dutyCompanyName) {
        this.dutyCompanyName = dutyCompanyName;
    }

    public String getDutyScope() {
        return dutyScope;
    }

    public void setDutyScope(String dutyScope) {
        this.dutyScope = dutyScope;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsSignedContract() {
        return isSignedContract;
    }

    public void setIsSignedContract(int isSignedContract) {
        this.isSignedContract = isSignedContract;
    }

    public String getIsSignedContractDesc() {
        return isSignedContractDesc;
    }

    public void setIsSignedContractDesc(String isSignedContractDesc) {
        this.isSignedContractDesc = isSignedContractDesc;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeedUserNumber() {
        return needUserNumber;
    }

    public void setNeedUserNumber(String needUserNumber) {
        this.needUserNumber = needUserNumber;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceUnitDesc() {
        return priceUnitDesc;
    }

    public void setPriceUnitDesc(String priceUnitDesc) {
        this.priceUnitDesc = priceUnitDesc;
    }

    /**
     * May return null, so callers should check before calling BigDecimal methods on the result.
     */
    public BigDecimal getProjectSize() {
        return projectSize;
    }

    public void setProjectSize(BigDecimal projectSize) {
        this.projectSize = projectSize;
    }

    public int getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(int projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getProjectStatusDesc() {
        return projectStatusDesc;
    }

    public void setProjectStatusDesc(String projectStatusDesc) {
        this.projectStatusDesc = projectStatusDesc;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectTypeDesc() {
        return projectTypeDesc;
    }

    public void setProjectTypeDesc(String projectTypeDesc) {
        this.projectTypeDesc = projectTypeDesc;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCodeDesc() {
        return provinceCodeDesc;
    }

    public void setProvinceCodeDesc(String provinceCodeDesc) {
        this.provinceCodeDesc = provinceCodeDesc;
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

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getSizeUnitDesc() {
        return sizeUnitDesc;
    }

    public void setSizeUnitDesc(String sizeUnitDesc) {
        this.sizeUnitDesc = sizeUnitDesc;
    }

    public long getStartupTime() {
        return startupTime;
    }

    public void setStartupTime(long startupTime) {
        this.startupTime = startupTime;
    }

    public String getTotalAmout() {
        return totalAmout;
    }

    public void setTotalAmout(String totalAmout) {
        this.totalAmout = totalAmout;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }


    /**
     * Returns the stored list itself, not a copy, so changing the result changes this project.
     */
    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public List<ProgressListBean> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<ProgressListBean> progressList) {
        this.progressList = progressList;
    }

    /**
     * 施工部门
     */
    public String getTotalDepartment() {
        return totalDepartment;
    }

    public void setTotalDepartment(String totalDepartment) {
        this.totalDepartment = totalDepartment;
    }

    public List<UserBean> getFirstParty() {
        return firstParty;
    }

    public void setFirstParty(List<UserBean> firstParty) {
        this.firstParty = firstParty;
    }

    public List<UserBean> getManagerList() {
        return managerList;
    }

    public void setManagerList(List<UserBean> managerList) {
        this.managerList = managerList;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getStartWork() {
        return startWork;
    }

    public void setStartWork(int startWork) {
        this.startWork = startWork;
    }

    /**
     * Under bean naming, isCanComplete and setCanComplete make the property canComplete, which
     * matches the field name.
     */
    public boolean isCanComplete() {
        return canComplete;
    }

    public void setCanComplete(boolean canComplete) {
        this.canComplete = canComplete;
    }

    public List<UserBean> getProjectOwner() {
        return projectOwner;
    }

    public void setProjectOwner(List<UserBean> projectOwner) {
        this.projectOwner = projectOwner;
    }

    public boolean isCanPublish() {
        return canPublish;
    }

    public void setCanPublish(boolean canPublish) {
        this.canPublish = canPublish;
    }

    public String getProjectBidId() {
        return projectBidId;
    }

    public void setProjectBidId(String projectBidId) {
        this.projectBidId = projectBidId;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getSpecPrePrice() {
        return specPrePrice;
    }

    public void setSpecPrePrice(String specPrePrice) {
        this.specPrePrice = specPrePrice;
    }

    public String getSpecPrePriceDesc() {
        return specPrePriceDesc;
    }

    public void setSpecPrePriceDesc(String specPrePriceDesc) {
        this.specPrePriceDesc = specPrePriceDesc;
    }

    public boolean isPublishEmergencyBid() {
        return isPublishEmergencyBid;
    }

    /**
     * Assigns the field without "this." because the parameter name publishEmergencyBid differs
     * from the field name.
     */
    public void setPublishEmergencyBid(boolean publishEmergencyBid) {
        isPublishEmergencyBid = publishEmergencyBid;
    }

    public boolean isPublishNormalBid() {
        return isPublishNormalBid;
    }

    public void setPublishNormalBid(boolean publishNormalBid) {
        isPublishNormalBid = publishNormalBid;
    }

    public boolean isStatement() {
        return statement;
    }

    public void setStatement(boolean statement) {
        this.statement = statement;
    }

    public boolean isEntryExit() {
        return entryExit;
    }

    public void setEntryExit(boolean entryExit) {
        this.entryExit = entryExit;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public double getAddressDimension() {
        return addressDimension;
    }

    public void setAddressDimension(double addressDimension) {
        this.addressDimension = addressDimension;
    }

    public double getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLongitude(double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public String getBuildDepartment() {
        return buildDepartment;
    }

    public void setBuildDepartment(String buildDepartment) {
        this.buildDepartment = buildDepartment;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMajorContractType() {
        return majorContractType;
    }

    public void setMajorContractType(String majorContractType) {
        this.majorContractType = majorContractType;
    }

    public String getMajorContractTypeDesc() {
        return majorContractTypeDesc;
    }

    public void setMajorContractTypeDesc(String majorContractTypeDesc) {
        this.majorContractTypeDesc = majorContractTypeDesc;
    }

    /**
     * Returns the boxed value as stored, which is null when the plan time was never set.
     */
    public Long getPlanCompletedTime() {
        return planCompletedTime;
    }

    public void setPlanCompletedTime(Long planCompletedTime) {
        this.planCompletedTime = planCompletedTime;
    }

    public Long getPlanStartupTime() {
        return planStartupTime;
    }

    public void setPlanStartupTime(Long planStartupTime) {
        this.planStartupTime = planStartupTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public String getTotalDepartmentId() {
        return totalDepartmentId;
    }

    public void setTotalDepartmentId(String totalDepartmentId) {
        this.totalDepartmentId = totalDepartmentId;
    }

    /**
     * A user entry shared by several project lists and by ReceptCompanyBean.workers. All its
     * fields are public, and it has no accessors.
     */
    public static class UserBean implements Serializable {
        /**
         * Starts false, so a user whose flag was never set counts as not authorized.
         */
        public boolean authorized = false;

        public String headImage;
        public String id;
        public String name;
        public String roleName;
        public String roleIdentity;
        /**
         * A plain array, null until assigned. Its length is fixed once created, so adding a
         * position means replacing the array.
         */
        public String[] postionListSet;
        public boolean isCompanyEmployee;
        /**
         * Permission map with boxed Boolean values. get returns null for an absent key, and
         * unboxing that null into a boolean throws NullPointerException, so callers should compare
         * with Boolean.TRUE or check for null.
         */
        public Map<String,Boolean  > perms;
        /**
         * Boxed Long timestamps that stay null when unset, unlike the primitive long date in
         * ReceptCompanyBean.
         */
        public Long createDate;
        public Long updateDate;
    }

    /**
     * The receiving company, with its workers held as UserBean entries.
     */
    public static class ReceptCompanyBean implements Serializable {
        public String id;
        public String name;
        public String type;
        /**
         * Kept as text, so ordering or averaging scores needs parsing first.
         */
        public String score;
        /**
         * A primitive long, which reads as 0 when the date was never given.
         */
        public long date;
        public List<UserBean> workers;
    }

    /**
     * These accessors come after the nested classes, but their position does not change how they
     * work; they read and write the fields declared near the top.
     */
    public String getReceptDepartment() {
        return receptDepartment;
    }

    public void setReceptDepartment(String receptDepartment) {
        this.receptDepartment = receptDepartment;
    }

    public String getReceptDepartmentName() {
        return receptDepartmentName;
    }

    public void setReceptDepartmentName(String receptDepartmentName) {
        this.receptDepartmentName = receptDepartmentName;
    }

    /**
     * One progress milestone of the project. Its fields are public and it has no accessors.
     */
    public static class ProgressListBean implements Serializable {
        public String projectId;
        public String id;
        public String title;
        public String label;
        /**
         * Starts at -1 rather than Java's default 0, so a milestone whose status was never
         * assigned can be told apart from one explicitly set to 0.
         */
        public int finishStatus = -1;
        public String finishStatusDesc;
        public long finishDate;
    }


}
