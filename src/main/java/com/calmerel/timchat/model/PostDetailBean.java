/*
 * Data holder for a post's detail screen: one ProjectBidDetailBean, three boolean flags, a nested
 * list of ReplyGroupBean replies, and lists of user companies and tender companies. Nothing is
 * computed. Values enter through setters or through the ReplyGroupBean constructor, and leave
 * through getters that return the stored reference itself. A caller that changes a returned list
 * therefore changes the bean's own list. Every type declared here implements Serializable, so an
 * instance can go through Java serialization whole, provided every non-null object reachable from
 * its fields is serializable as well.
 */
package com.calmerel.timchat.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every object field null and
 * every boolean false until a setter runs. The class has no synchronization, so an instance shared
 * between threads needs outside locking.
 */
public class PostDetailBean implements Serializable {


    /**
     * 项目详情
     */
    private ProjectBidDetailBean projectBidDetail;
    /**
     * 发布人
     */
    private boolean isPublishUser;
    /**
     * 是否收藏
     */
    private boolean isFollow;
    /**
     * Like the two flags above, this is a primitive boolean, so it reads false rather than null
     * when it is never set.
     */
    private boolean isManageRole;
    /**
     * 评论列表
     */
    private List<List<ReplyGroupBean>> replyGroup;
    /**
     * 用户公司列表
     */
    private List<UserCompanyListBean> userCompanyList;

    /**
     * This field has a getter but no setter, and nothing in this class assigns it, so code here
     * sees null unless the field is filled without accessors.
     */
    private List<TenderCompanyBean> tenderCompanyList;


    /**
     * Returns the raw flag. Because the accessor pair uses the isIs/setIs prefixes,
     * JavaBeans-style introspection derives a property named isFollow, not follow.
     */
    public boolean isIsFollow() {
        return isFollow;
    }

    /**
     * Only replaces the stored flag; no other field in the bean is derived from it or updated with
     * it.
     */
    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Reads false on a fresh instance, because nothing assigns the flag before setIsManageRole is
     * called.
     */
    public boolean isIsManageRole() {
        return isManageRole;
    }

    public void setIsManageRole(boolean isManageRole) {
        this.isManageRole = isManageRole;
    }

    /**
     * This flag is independent of projectBidDetail's bidPublishUserId: the bean never compares
     * them, so whoever sets one must keep the other in agreement.
     */
    public boolean isIsPublishUser() {
        return isPublishUser;
    }

    public void setIsPublishUser(boolean isPublishUser) {
        this.isPublishUser = isPublishUser;
    }

    /**
     * Returns the nested detail object itself, or null before setProjectBidDetail is called;
     * callers should check for null before reading its fields.
     */
    public ProjectBidDetailBean getProjectBidDetail() {
        return projectBidDetail;
    }

    /**
     * Stores the reference without copying it, so later changes made through the caller's
     * reference show up here.
     */
    public void setProjectBidDetail(ProjectBidDetailBean projectBidDetail) {
        this.projectBidDetail = projectBidDetail;
    }

    /**
     * Returns the nested list as stored: an outer list of inner lists of ReplyGroupBean, each
     * element carrying its own groupId. It is null until set, and nothing checks that inner lists
     * are non-null or non-empty.
     */
    public List<List<ReplyGroupBean>> getReplyGroup() {
        return replyGroup;
    }

    /**
     * Keeps the caller's list object, so later additions to or removals from that list are visible
     * through getReplyGroup.
     */
    public void setReplyGroup(List<List<ReplyGroupBean>> replyGroup) {
        this.replyGroup = replyGroup;
    }

    /**
     * Returns the stored list itself, or null before setUserCompanyList is called; it is not a
     * defensive copy.
     */
    public List<UserCompanyListBean> getUserCompanyList() {
        return userCompanyList;
    }

    /**
     * Stores the reference as given; passing null clears the list back to its default state.
     */
    public void setUserCompanyList(List<UserCompanyListBean> userCompanyList) {
        this.userCompanyList = userCompanyList;
    }

    /**
     * Returns the field's current reference, which is null on any instance built and filled only
     * through this class's methods.
     */
    public List<TenderCompanyBean> getTenderCompanyList() {
        return tenderCompanyList;
    }


    /**
     * A flat record of one project bid: codes paired with Desc texts, region codes, plan times and
     * counts held as Strings, two long timestamps, lists of strings, a VIP info object and an int
     * work status. It has no constructor of its own, so every field starts at its Java default.
     */
    public static class ProjectBidDetailBean implements Serializable {


        /**
         * This field is paired with payMethodDesc. The same code/Desc pattern repeats for quality
         * standard, bid status, region codes, price unit, project character, project type, receipt
         * company type, settlement, size units, subpackage mode and type. The twins are separate
         * fields, so setting one never updates the other.
         */
        private String payMethod;
        private String payMethodDesc;

        private String qualityStandard;
        private String qualityStandardDesc;
        /**
         * This count is a String, like intentionCount, pvCount, needUserNumber and
         * bidNeedUserNumber. Any arithmetic needs parsing first and must handle null or
         * non-numeric text, for example by treating null as zero.
         */
        private String accessCompanyCount;
        private String address;
        /**
         * This list and assistMaterials below are set separately; nothing here ties their lengths
         * or their order together.
         */
        private List<String> assistMaterialDescs;
        private List<String> assistMaterials;
        /**
         * Has a getter but no setter, unlike needUserNumber, which has both.
         */
        private String bidNeedUserNumber;
        /**
         * 发布人用户id
         */
        private String bidPublishUserId;
        private String bidStatus;
        private String bidStatusDesc;
        private List<String> bizScope;
        private String buildDepartment;
        /**
         * The province, city and county codes and their Desc texts have getters only; no setter
         * for any of the six exists in this class.
         */
        private String cityCode;
        private String cityCodeDesc;
        private String countyCode;
        private String countyCodeDesc;
        /**
         * Held as a primitive long, so an unset value reads 0 rather than null; validityDate
         * behaves the same way.
         */
        private long createTime;
        private String dutyDepartment;
        private String dutyDepartmentName;
        private String dutyDepartmentNameLogo;
        private String dutyRemark;
        private String dutyScope;
        private String id;

        /**
         * 意向公司，投标中的公司
         */
        private String intentionCount;
        private String name;
        private String needUserNumber;
        /**
         * The plan start and completion times for this level, the parent and the root are all
         * unparsed Strings; no format or ordering between start and completion is checked here.
         */
        private String parentPlanCompletedTime;
        private String parentPlanStartupTime;
        private String planCompletedTime;
        private String planStartupTime;
        /**
         * A list of strings with getter and setter; the getter returns the stored list, so edits
         * through it change this bean.
         */
        private List<String> path;

        /**
         * Price is a String, not a number, so comparisons or sums need parsing first, and the
         * result depends on the text format.
         */
        private String prePrice;
        private String priceUnit;
        private String priceUnitDesc;
        private String projectCharacter;
        private String projectCharacterDesc;
        private String projectId;
        private String projectName;
        private String projectRemark;
        private String projectSize;
        private String projectType;
        private String projectTypeDesc;
        private String provinceCode;
        private String provinceCodeDesc;
        private String pvCount;
        private String receptCompanyType;
        private String receptCompanyTypeDesc;
        private String remark;
        private String rootId;
        private String rootPlanCompletedTime;
        private String rootPlanStartupTime;
        private String rootProjectName;
        private String rootProjectSize;
        private String rootSizeUnit;
        private String rootSizeUnitDesc;
        private String settlement;
        private String settlementDesc;
        private String sizeUnit;
        private String sizeUnitDesc;

        private String subpackageMode;
        private String subpackageModeDesc;
        private String topicName;
        /**
         * The accessors follow this field's spelling (getTotalAmout and setTotalAmout), so
         * renaming the field also means renaming both accessors and their callers.
         */
        private String totalAmout;
        private String totalDepartment;
        private String type;
        private String typeDesc;
        /**
         * A long primitive like createTime, whereas the plan times above are Strings; the two
         * kinds need different handling when shown side by side.
         */
        private long validityDate;
        private List<String> workerBenefits;

        /**
         * 项目工作状态
         */
        private int workStatus;

        /**
         * Returns the VIP object, or null until setCompanyVipInfo runs; the field it reads is
         * declared just below these accessors.
         */
        public CompanyVipBean getCompanyVipInfo() {
            return companyVipInfo;
        }

        public void setCompanyVipInfo(CompanyVipBean companyVipInfo) {
            this.companyVipInfo = companyVipInfo;
        }

        /**
         * This object is distinct from the companyVipInfo held by each ReplyCompanyDetailBean;
         * setting one does not affect the other.
         */
        private CompanyVipBean companyVipInfo;
        /**
         * A String with getter and setter; its values are not checked or mapped here.
         */
        private String projectDelStatus;


        /**
         * No setter exists and nothing in this class assigns the field, so code here sees 0 unless
         * the field is filled without accessors.
         */
        public int getWorkStatus() {
            return workStatus;
        }

        public String getBidNeedUserNumber() {
            return bidNeedUserNumber;
        }

        public String getProjectDelStatus() {
            return projectDelStatus;
        }

        public void setProjectDelStatus(String projectDelStatus) {
            this.projectDelStatus = projectDelStatus;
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

        public String getProvinceCodeDesc() {
            return provinceCodeDesc;
        }

        public String getCityCodeDesc() {
            return cityCodeDesc;
        }

        public String getCountyCodeDesc() {
            return countyCodeDesc;
        }

        public String getAccessCompanyCount() {
            return accessCompanyCount;
        }

        public void setAccessCompanyCount(String accessCompanyCount) {
            this.accessCompanyCount = accessCompanyCount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the publisher's id as a String; compare it to another id with equals, not ==,
         * and guard against null first.
         */
        public String getBidPublishUserId() {
            return bidPublishUserId;
        }

        public void setBidPublishUserId(String bidPublishUserId) {
            this.bidPublishUserId = bidPublishUserId;
        }

        public String getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(String bidStatus) {
            this.bidStatus = bidStatus;
        }

        public String getBidStatusDesc() {
            return bidStatusDesc;
        }

        public void setBidStatusDesc(String bidStatusDesc) {
            this.bidStatusDesc = bidStatusDesc;
        }

        public String getBuildDepartment() {
            return buildDepartment;
        }

        public void setBuildDepartment(String buildDepartment) {
            this.buildDepartment = buildDepartment;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDutyDepartment() {
            return dutyDepartment;
        }

        public void setDutyDepartment(String dutyDepartment) {
            this.dutyDepartment = dutyDepartment;
        }

        public String getDutyDepartmentName() {
            return dutyDepartmentName;
        }

        public void setDutyDepartmentName(String dutyDepartmentName) {
            this.dutyDepartmentName = dutyDepartmentName;
        }

        public String getDutyDepartmentNameLogo() {
            return dutyDepartmentNameLogo;
        }

        public void setDutyDepartmentNameLogo(String dutyDepartmentNameLogo) {
            this.dutyDepartmentNameLogo = dutyDepartmentNameLogo;
        }

        public String getRootProjectName() {
            return rootProjectName;
        }

        public void setRootProjectName(String rootProjectName) {
            this.rootProjectName = rootProjectName;
        }

        public String getDutyRemark() {
            return dutyRemark;
        }

        public void setDutyRemark(String dutyRemark) {
            this.dutyRemark = dutyRemark;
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

        public String getIntentionCount() {
            return intentionCount;
        }

        public void setIntentionCount(String intentionCount) {
            this.intentionCount = intentionCount;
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

        public String getParentPlanCompletedTime() {
            return parentPlanCompletedTime;
        }

        public void setParentPlanCompletedTime(String parentPlanCompletedTime) {
            this.parentPlanCompletedTime = parentPlanCompletedTime;
        }

        public String getParentPlanStartupTime() {
            return parentPlanStartupTime;
        }

        public void setParentPlanStartupTime(String parentPlanStartupTime) {
            this.parentPlanStartupTime = parentPlanStartupTime;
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

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectRemark() {
            return projectRemark;
        }

        public void setProjectRemark(String projectRemark) {
            this.projectRemark = projectRemark;
        }

        public String getProjectSize() {
            return projectSize;
        }

        public void setProjectSize(String projectSize) {
            this.projectSize = projectSize;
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

        public String getPvCount() {
            return pvCount;
        }

        public void setPvCount(String pvCount) {
            this.pvCount = pvCount;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRootId() {
            return rootId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public String getRootPlanCompletedTime() {
            return rootPlanCompletedTime;
        }

        public void setRootPlanCompletedTime(String rootPlanCompletedTime) {
            this.rootPlanCompletedTime = rootPlanCompletedTime;
        }

        public String getRootPlanStartupTime() {
            return rootPlanStartupTime;
        }

        public void setRootPlanStartupTime(String rootPlanStartupTime) {
            this.rootPlanStartupTime = rootPlanStartupTime;
        }

        public String getRootProjectSize() {
            return rootProjectSize;
        }

        public void setRootProjectSize(String rootProjectSize) {
            this.rootProjectSize = rootProjectSize;
        }

        public String getRootSizeUnit() {
            return rootSizeUnit;
        }

        public void setRootSizeUnit(String rootSizeUnit) {
            this.rootSizeUnit = rootSizeUnit;
        }

        public String getRootSizeUnitDesc() {
            return rootSizeUnitDesc;
        }

        public void setRootSizeUnitDesc(String rootSizeUnitDesc) {
            this.rootSizeUnitDesc = rootSizeUnitDesc;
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

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        /**
         * Returns the amount as unparsed text, or null when it was never set.
         */
        public String getTotalAmout() {
            return totalAmout;
        }

        public void setTotalAmout(String totalAmout) {
            this.totalAmout = totalAmout;
        }

        public String getTotalDepartment() {
            return totalDepartment;
        }

        public void setTotalDepartment(String totalDepartment) {
            this.totalDepartment = totalDepartment;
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

        public long getValidityDate() {
            return validityDate;
        }

        public void setValidityDate(long validityDate) {
            this.validityDate = validityDate;
        }

        public List<String> getAssistMaterialDescs() {
            return assistMaterialDescs;
        }

        public void setAssistMaterialDescs(List<String> assistMaterialDescs) {
            this.assistMaterialDescs = assistMaterialDescs;
        }

        public List<String> getAssistMaterials() {
            return assistMaterials;
        }

        public void setAssistMaterials(List<String> assistMaterials) {
            this.assistMaterials = assistMaterials;
        }

        public List<String> getBizScope() {
            return bizScope;
        }

        public void setBizScope(List<String> bizScope) {
            this.bizScope = bizScope;
        }

        /**
         * Returns the stored list itself, or null before setPath is called.
         */
        public List<String> getPath() {
            return path;
        }

        public void setPath(List<String> path) {
            this.path = path;
        }

        /**
         * Returns the stored list itself; callers iterating it should check for null first.
         */
        public List<String> getWorkerBenefits() {
            return workerBenefits;
        }

        public void setWorkerBenefits(List<String> workerBenefits) {
            this.workerBenefits = workerBenefits;
        }
    }


    /**
     * Built only through its five-argument constructor and exposed through getters alone, so an
     * instance's own fields cannot be changed through its methods once it is built. The nested
     * replyCompanyDetail object stays mutable through its own setters.
     */
    public static class ReplyGroupBean implements Serializable {
        private long createTime;
        private String groupId;
        private String id;
        private String message;
        private ReplyCompanyDetailBean replyCompanyDetail;

        /**
         * Stores each argument as given, with no null checks; a null replyCompanyDetail makes
         * getReplyCompanyDetail return null later.
         */
        public ReplyGroupBean(long createTime, String groupId, String id, String message, ReplyCompanyDetailBean replyCompanyDetail) {
            this.createTime = createTime;
            this.groupId = groupId;
            this.id = id;
            this.message = message;
            this.replyCompanyDetail = replyCompanyDetail;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public ReplyCompanyDetailBean getReplyCompanyDetail() {
            return replyCompanyDetail;
        }

        /**
         * Implements the picker library's IPickerViewData, so an instance can serve as a picker
         * row whose label comes from getPickerViewText.
         */
        public static class ReplyCompanyDetailBean implements Serializable, IPickerViewData  {

            private String companyId;
            private String companyLogo;
            private String companyName;
            private String companyType;
            private String companyTypeDesc;

            /**
             * A public field with no accessor, read and written directly. The field name below
             * works the same way and is the value that getPickerViewText returns.
             */
            public String id;
            /**
             * The three flags have setters named without the is prefix (setAddMember, setDefault,
             * setFavorite) and getters named isAddMember, isDefault and isFavorite.
             */
            private boolean isAddMember;
            private boolean isDefault;
            private boolean isFavorite;
            public String name;

            public void setAddMember(boolean addMember) {
                isAddMember = addMember;
            }

            public void setDefault(boolean aDefault) {
                isDefault = aDefault;
            }

            public void setFavorite(boolean favorite) {
                isFavorite = favorite;
            }

            /**
             * The reply and company fields here have getters only, so within this class they keep
             * null unless filled without accessors.
             */
            private String replyCompanyType;
            private String replyUserId;
            private String replyUserName;
            private String replyUserPhoto;
            private String updateTime;

            private String contactpeoplePhone;

            /**
             * A per-company VIP object with its own getter and setter; it is null until set.
             */
            private CompanyVipBean companyVipInfo;

            public String getCompanyId() {
                return companyId;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyType() {
                return companyType;
            }

            public String getCompanyTypeDesc() {
                return companyTypeDesc;
            }

            public String getContactpeoplePhone() {
                return contactpeoplePhone;
            }

            public boolean isAddMember() {
                return isAddMember;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public boolean isFavorite() {
                return isFavorite;
            }

            public String getReplyCompanyType() {
                return replyCompanyType;
            }

            public String getReplyUserId() {
                return replyUserId;
            }

            public String getReplyUserName() {
                return replyUserName;
            }

            public String getReplyUserPhoto() {
                return replyUserPhoto;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Returns the public name field, not companyName, so a picker row shows no label
             * unless name was assigned.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }

            public CompanyVipBean getCompanyVipInfo() {
                return companyVipInfo;
            }

            public void setCompanyVipInfo(CompanyVipBean companyVipInfo) {
                this.companyVipInfo = companyVipInfo;
            }
        }
    }


    /**
     * Carries the same company and reply fields as ReplyCompanyDetailBean, minus the public id and
     * name, the picker support and the VIP info, and it has no setters at all. Each getter returns
     * its field, which defaults to null or false. The two types are not interchangeable, and
     * nothing here converts one into the other.
     */
    public static class UserCompanyListBean implements Serializable {
        private String companyId;
        private String companyLogo;
        private String companyName;
        private String companyType;
        private String companyTypeDesc;
        private String contactpeoplePhone;
        private boolean isAddMember;
        private boolean isDefault;
        private boolean isFavorite;
        private String replyCompanyType;
        private String replyUserId;
        private String replyUserName;
        private String replyUserPhoto;
        /**
         * Kept as a String like the other timestamps in this class; it is not parsed.
         */
        private String updateTime;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getCompanyTypeDesc() {
            return companyTypeDesc;
        }

        public String getContactpeoplePhone() {
            return contactpeoplePhone;
        }

        public boolean isAddMember() {
            return isAddMember;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public boolean isFavorite() {
            return isFavorite;
        }

        public String getReplyCompanyType() {
            return replyCompanyType;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public String getReplyUserPhoto() {
            return replyUserPhoto;
        }

        public String getUpdateTime() {
            return updateTime;
        }

    }
}
