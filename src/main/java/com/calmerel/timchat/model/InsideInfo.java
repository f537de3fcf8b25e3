/*
 * Holds one project's details as a serializable bean: location, contacts, planned dates, prices,
 * size, settlement terms, company requirements and three string lists, all private and reached
 * through accessors. Every value is stored exactly as given; no method computes, validates or
 * converts anything, so no format or consistency rule is enforced here. The three lists start
 * empty but can be replaced wholesale through their setters, and the two root planned times have
 * getters only.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Many values come as a code field plus a Desc field, for example payMethod and payMethodDesc or
 * sizeUnit and sizeUnitDesc. Each half has its own setter and nothing here links them, so updating
 * one half leaves the other unchanged.
 */
public class InsideInfo implements Serializable {


    /**
     * address : dddd
     * assistMaterials : ["materialCustomer"]
     * buildDepartment : 部门
     * createTime : 2018-05-08 18:10:00
     * dutyDepartment : 21
     * dutyDepartmentName : 测试堂
     * dutyScope : ddd
     * id : 7
     * name : 砍树饿毒牙二大
     * needUserNumber : 3
     * path : ["26282743ee374cd486e0b74af381154d","cacbad20c6354091997421ec63d1840d","6d167ed0bb434eab9ed56352cb404cc2","d6167d8cf53c4ca4808b7646e8f10bba"]
     * payMethod : weeklySettlement
     * payMethodDesc : 周结
     * planCompletedTime : 1540292344000
     * planStartupTime : 1526815893000
     * prePrice : 100.0
     * priceUnit : inAdvance
     * priceUnitDesc : 预估单价
     * projectCharacter : industrial
     * projectCharacterDesc : 工业
     * projectId : 8
     * projectRemark :
     * projectSize : 66.0
     * projectType : subcontract
     * projectTypeDesc : 分包
     * qualityStandard : bright
     * qualityStandardDesc : 光鲜
     * receptCompanyType : class
     * receptCompanyTypeDesc : 班组
     * receptFeatures : representativeness
     * receptFeaturesDesc : 代表性
     * remark : 四大皆空
     * rootId : 7
     * settlement : monthlySettle
     * settlementDesc : 月结
     * sizeUnit : squareMeter
     * sizeUnitDesc : 平方米
     * subpackageMode : contractSub
     * subpackageModeDesc : 合同分包
     * totalAmout : 6600.0
     * totalDepartment : 12323
     * type : root
     * typeDesc : 总包
     * validityDate : 2018-04-30 00:00:00
     * workerBenefits : ["accidentInsurance","houseSery","allowance"]
     */


    /**
     * 项目所在地
     */
    private String address;
    /**
     * 备注
     */
    private String remark;

    /**
     * 辅助材料
     */
    private List<String> assistMaterials = new ArrayList<>();
    /**
     * 建设单位
     */
    private String buildDepartment;
    /**
     * 联系人姓名
     */
    private String contactpeopleName;
    /**
     * 联系人电话
     */
    private String contactpeoplePhone;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 所属总公司ID
     */
    private Long dutyDepartment;
    /**
     * 所属总公司
     */
    private String dutyDepartmentName;
    /**
     * 职责范围
     */
    private String dutyScope;
    /**
     * 项目ID
     */
    private Long id;
    /**
     * 项目名称
     */
    private String name;
    /**
     * 用工数量
     */
    private String needUserNumber;
    /**
     * 附件
     */
    private List<String> path = new ArrayList<>();
    /**
     * 结算方式
     */
    private String payMethod;
    /**
     * 结算方式
     */
    private String payMethodDesc;
    /**
     * 计划竣工时间
     */
    private String planCompletedTime;
    /**
     * 计划开工时间
     */
    private String planStartupTime;
    /**
     * 预估总金额
     */
    private double prePrice;
    /**
     * 价格单位
     */
    private String priceUnit;
    /**
     * 价格单位
     */
    private String priceUnitDesc;
    /**
     * 项目特征
     */
    private String projectCharacter;
    /**
     * 项目特征
     */
    private String projectCharacterDesc;
    /**
     * 项目ID
     */
    private Long projectId;
    /**
     * 项目备注
     */
    private String projectRemark;
    /**
     * 项目规模
     */
    private BigDecimal projectSize;
    /**
     * 工人福利
     */
    private List<String> workerBenefits = new ArrayList<>();

    /**
     * 项目类型
     */
    private String projectType;
    /**
     * 项目类型
     */
    private String projectTypeDesc;
    /**
     * 质量要求
     */
    private String qualityStandard;
    /**
     * 质量要求
     */
    private String qualityStandardDesc;
    /**
     * 接受公司类型
     */
    private String receptCompanyType;
    /**
     * 接受公司类型
     */
    private String receptCompanyTypeDesc;
    /**
     * 接受公司特点
     */
    private String receptFeatures;
    /**
     * 接受公司特点
     */
    private String receptFeaturesDesc;
    /**
     * 根项目ID/总包ID
     */
    private Long rootId;
    /**
     *根项目开工时间
     */
    private long rootPlanStartupTime;
    /**
     * 根项目竣工时间
     */
    private long rootPlanCompletedTime;
    /**
     * 结算方式
     */
    private String settlement;
    /**
     * 结算方式
     */
    private String settlementDesc;
    /**
     * 项目规模单位
     */
    private String sizeUnit;
    /**
     * 项目规模单位
     */
    private String sizeUnitDesc;
    /**
     * 分包模式
     */
    private String subpackageMode;
    /**
     * 分包模式
     */
    private String subpackageModeDesc;
    /**
     * 总金额
     */
    private BigDecimal totalAmout;
    /**
     * 总包公司ID
     */
    private String totalDepartment;
    /**
     * 项目类型
     */
    private String type;
    /**
     * 项目类型
     */
    private String typeDesc;
    /**
     * 信息有效期
     */
    private String validityDate;



    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean. The
     * list starts as an empty ArrayList but is null after setAssistMaterials(null).
     */
    public List<String> getAssistMaterials() {
        return assistMaterials;
    }

    /**
     * Keeps the caller's list by reference without a copy or a null check, so later changes to
     * that list show up here too.
     */
    public void setAssistMaterials(List<String> assistMaterials) {
        this.assistMaterials = assistMaterials;
    }

    public String getBuildDepartment() {
        return buildDepartment;
    }

    public void setBuildDepartment(String buildDepartment) {
        this.buildDepartment = buildDepartment;
    }

    public String getContactpeopleName() {
        return contactpeopleName;
    }

    public void setContactpeopleName(String contactpeopleName) {
        this.contactpeopleName = contactpeopleName;
    }

    /**
     * The phone number is plain text, so leading zeros survive, but no format is checked.
     */
    public String getContactpeoplePhone() {
        return contactpeoplePhone;
    }

    public void setContactpeoplePhone(String contactpeoplePhone) {
        this.contactpeoplePhone = contactpeoplePhone;
    }

    /**
     * createTime is a String, unlike the long rootPlanStartupTime and rootPlanCompletedTime, so
     * comparing it with those needs parsing first.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns a boxed Long that is null until set. Unboxing it at that point, as in long d =
     * getDutyDepartment(), throws NullPointerException.
     */
    public Long getDutyDepartment() {
        return dutyDepartment;
    }

    public void setDutyDepartment(Long dutyDepartment) {
        this.dutyDepartment = dutyDepartment;
    }

    public String getDutyDepartmentName() {
        return dutyDepartmentName;
    }

    public void setDutyDepartmentName(String dutyDepartmentName) {
        this.dutyDepartmentName = dutyDepartmentName;
    }

    public String getDutyScope() {
        return dutyScope;
    }

    public void setDutyScope(String dutyScope) {
        this.dutyScope = dutyScope;
    }

    /**
     * id is also a nullable Long, and it is a separate field from projectId and rootId; nothing
     * here relates their values.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * needUserNumber is a String, so a non-numeric value passes through unchanged and any
     * arithmetic on it needs parsing first.
     */
    public String getNeedUserNumber() {
        return needUserNumber;
    }

    public void setNeedUserNumber(String needUserNumber) {
        this.needUserNumber = needUserNumber;
    }

    /**
     * Same live-list behaviour as getAssistMaterials: the stored list is returned, not a copy.
     */
    public List<String> getPath() {
        return path;
    }

    /**
     * Replaces the list reference. After setPath(null), getPath returns null instead of the
     * initial empty list.
     */
    public void setPath(List<String> path) {
        this.path = path;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethodDesc() {
        return payMethodDesc;
    }

    public void setPayMethodDesc(String payMethodDesc) {
        this.payMethodDesc = payMethodDesc;
    }

    /**
     * The planned times here are Strings while the root project's planned times are long, so the
     * two pairs need conversion before they can be compared.
     */
    public String getPlanCompletedTime() {
        return planCompletedTime;
    }

    public void setPlanCompletedTime(String planCompletedTime) {
        this.planCompletedTime = planCompletedTime;
    }

    public String getPlanStartupTime() {
        return planStartupTime;
    }

    public void setPlanStartupTime(String planStartupTime) {
        this.planStartupTime = planStartupTime;
    }

    /**
     * prePrice is a double while projectSize and totalAmout are BigDecimal. Binary floating point
     * cannot hold most decimal fractions exactly, for example 0.1 + 0.2 gives 0.30000000000000004,
     * whereas the BigDecimal fields keep exact decimal digits.
     */
    public double getPrePrice() {
        return prePrice;
    }

    /**
     * A primitive double defaults to 0.0, so an unset estimate cannot be told apart from a real
     * zero, unlike the nullable BigDecimal fields.
     */
    public void setPrePrice(double prePrice) {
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

    public String getProjectCharacter() {
        return projectCharacter;
    }

    public void setProjectCharacter(String projectCharacter) {
        this.projectCharacter = projectCharacter;
    }

    public String getProjectCharacterDesc() {
        return projectCharacterDesc;
    }

    public void setProjectCharacterDesc(String projectCharacterDesc) {
        this.projectCharacterDesc = projectCharacterDesc;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectRemark() {
        return projectRemark;
    }

    public void setProjectRemark(String projectRemark) {
        this.projectRemark = projectRemark;
    }

    /**
     * Null until set. BigDecimal.equals also compares scale, so 66.0 and 66.00 are not equal by
     * equals, while compareTo returns 0 for them.
     */
    public BigDecimal getProjectSize() {
        return projectSize;
    }

    public void setProjectSize(BigDecimal projectSize) {
        this.projectSize = projectSize;
    }

    /**
     * The field and its accessors share the spelling totalAmout. Nothing here computes the total
     * from prePrice or projectSize; the value is only stored.
     */
    public BigDecimal getTotalAmout() {
        return totalAmout;
    }

    public void setTotalAmout(BigDecimal totalAmout) {
        this.totalAmout = totalAmout;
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

    public String getReceptCompanyType() {
        return receptCompanyType;
    }

    public void setReceptCompanyType(String receptCompanyType) {
        this.receptCompanyType = receptCompanyType;
    }

    public String getReceptCompanyTypeDesc() {
        return receptCompanyTypeDesc;
    }

    public void setReceptCompanyTypeDesc(String receptCompanyTypeDesc) {
        this.receptCompanyTypeDesc = receptCompanyTypeDesc;
    }

    public String getReceptFeatures() {
        return receptFeatures;
    }

    public void setReceptFeatures(String receptFeatures) {
        this.receptFeatures = receptFeatures;
    }

    public String getReceptFeaturesDesc() {
        return receptFeaturesDesc;
    }

    public void setReceptFeaturesDesc(String receptFeaturesDesc) {
        this.receptFeaturesDesc = receptFeaturesDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * rootId is another nullable Long; nothing here sets it from id or checks it against id.
     */
    public Long getRootId() {
        return rootId;
    }

    public void setRootId(Long rootId) {
        this.rootId = rootId;
    }

    /**
     * This field has no setter, so it gets a value only from code that writes the field directly,
     * such as reflection-based deserialization; otherwise it keeps the primitive default 0.
     */
    public long getRootPlanCompletedTime() {
        return rootPlanCompletedTime;
    }

    /**
     * Like the root completed time, this has a getter only and is 0 until filled. It is a long,
     * whereas planStartupTime is a String.
     */
    public long getRootPlanStartupTime() {
        return rootPlanStartupTime;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getSettlementDesc() {
        return settlementDesc;
    }

    public void setSettlementDesc(String settlementDesc) {
        this.settlementDesc = settlementDesc;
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

    public String getSubpackageMode() {
        return subpackageMode;
    }

    public void setSubpackageMode(String subpackageMode) {
        this.subpackageMode = subpackageMode;
    }

    public String getSubpackageModeDesc() {
        return subpackageModeDesc;
    }

    public void setSubpackageModeDesc(String subpackageModeDesc) {
        this.subpackageModeDesc = subpackageModeDesc;
    }

    /**
     * totalDepartment is a String while dutyDepartment is a Long, so the two cannot be compared
     * without conversion.
     */
    public String getTotalDepartment() {
        return totalDepartment;
    }

    public void setTotalDepartment(String totalDepartment) {
        this.totalDepartment = totalDepartment;
    }

    /**
     * type and projectType are independent String fields, each with its own Desc partner; setting
     * one does not touch the other.
     */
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
     * Stored as text with no parsing, so any text format is accepted.
     */
    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    /**
     * Live list like assistMaterials and path: it starts empty, and passing null to
     * setWorkerBenefits replaces it with null.
     */
    public List<String> getWorkerBenefits() {
        return workerBenefits;
    }

    public void setWorkerBenefits(List<String> workerBenefits) {
        this.workerBenefits = workerBenefits;
    }
}
