package com.calmerel.timchat.httpUtil;

import android.text.TextUtils;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.BidPublishedBean;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.InsideInfo;
import com.calmerel.timchat.model.IntentMsgBean;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.PostDetailBean;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.model.PublishingProjectDetail;
import com.calmerel.timchat.model.ScanTeamModel;
import com.calmerel.timchat.model.SphereScopeModel;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.work.bid.CreateEmergencyActivity;
import com.calmerel.timchat.ui.work.bid.CreatePublishActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that each build a fresh parameter map and pass it, with the caller's tag and
 * callback, to the HttpUtils singleton, so no state is shared between calls. Maps for GET requests
 * hold only strings, while POST maps use Object values so lists and beans can be sent as they are.
 */
public class RequestManager {

    public static void updateProformance(ProjectPerformance projectPerformance, boolean operType, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        // Every field is put even when its getter returns null, since HashMap accepts null values.
        // Whatever the server receives for an unset field comes from the same request as the set
        // ones.
        params.put("id", projectPerformance.getId());
        params.put("address", projectPerformance.getAddress());
        params.put("cityCode", projectPerformance.getCityCode());
        params.put("companyId", projectPerformance.getCompanyId());
        params.put("completedTime", projectPerformance.getCompletedTime());
        params.put("countyCode", projectPerformance.getCountyCode());
        params.put("credentials", projectPerformance.getCredentials());
        params.put("dutyDepartment", projectPerformance.getDutyDepartment());
        params.put("name", projectPerformance.getName());
        // The boolean is turned into a string: true sends "user" and false sends "company".
        // Callers must pass true when editing a personal record and false for a company record.
        params.put("operType", operType ? "user" : "company");
        params.put("position", projectPerformance.getPosition());
        params.put("projectPhotos", projectPerformance.getProjectPhotos());
        params.put("projectRemark", projectPerformance.getProjectRemark());
        params.put("projectSize", projectPerformance.getProjectSize());
        params.put("provinceCode", projectPerformance.getProvinceCode());
        params.put("qualityStandard", projectPerformance.getQualityStandard());
        params.put("sizeUnit", projectPerformance.getSizeUnit());
        params.put("startupTime", projectPerformance.getStartupTime());
        params.put("subcontractContent", projectPerformance.getSubcontractContent());
        params.put("totalDepartment", projectPerformance.getTotalDepartment());

        // The base URL is read from Constant on every call, so a change to it applies to the next
        // request.
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/performance/update", params, tag, result);
    }


    /**
     * 批量删除工作经历
     *
     * @param ids
     */
    public static void deleteMyPreformance(List<String> ids, String tag, HttpResult<BaseModel> result) {
        Map<String, Object> paramMap = new HashMap<>();
        // The ids list goes into the body as it is, so an empty list still issues a delete
        // request.
        paramMap.put("ids", ids);

        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/performance/delete", paramMap, tag, result);
    }


    public static void insideInfo(String id, String tag, HttpResult<BaseModel<InsideInfo>> result) {
        Map<String, String> params = new HashMap<>();
        // The id argument goes out as projectId here, while outsideInfo sends its id under "id".
        params.put("projectId", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/insideInfo", params, tag, result);
    }


    public static void outsideInfo(String id, String tag, HttpResult<BaseModel<ProjectPerformance>> result) {
        Map<String, String> params = new HashMap<>();
        // This id is sent under the plain "id" key, unlike insideInfo.
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/outsideInfo", params, tag, result);
    }

    //点击英雄榜发布英雄
    public static void addHeroPost(String companyId, String heroPostId, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> paramMap = new HashMap<>();
        // Both ids are put even if null. The hero post binds to the given company.
        paramMap.put("companyId", companyId);
        paramMap.put("heroPostId", heroPostId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/hero/post/add", paramMap, tag, result);
    }


    /**
     * 获取当前套餐已绑定的英雄库
     *
     * @param companyId
     * @param projectId
     * @param tag
     * @param result
     */
    public static void getHeroPostByCompanyId(String companyId, String projectId, String tag, HttpResult result) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("companyId", companyId);
        // projectId is sent alongside companyId, so both are always present in the query.
        paramMap.put("projectId", projectId);

        HttpUtils.getInstance().getRequest(Constant.getURL() + "/hero/post/getHeroPostByCompanyId", paramMap, tag, result);
    }

    /**
     * 获取消息审核状态
     *
     * @param heroPostId
     * @param tag
     * @param result
     */
    public static void getHeroPostApprove(String heroPostId, String tag, HttpResult result) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("heroPostId", heroPostId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/hero/post/getHeroPostApprove", paramMap, tag, result);
    }

    /**
     * 英雄库审核
     *
     * @param id
     * @param approveStatus
     * @param tag
     * @param result
     */
    public static void heroPostApprove(String id, String approveStatus, String tag, HttpResult result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // approveStatus is passed through as a string with no check on its value.
        map.put("approveStatus", approveStatus);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/hero/post/heroPostApprove", map, tag, result);
    }


    /**
     * 招标信息列表
     *
     * @param name 空的话查所有
     * @param tag
     * @param result
     */
    public static void publishingList(String name, String companyId, String tag, HttpResult<BaseModel<List<ProjectInfoBean>>> result) {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" the same way, so either one drops the key from the
        // query.
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        // An empty companyId is left out instead of being sent as an empty value.
        if (!TextUtils.isEmpty(companyId)) {
            params.put("companyId", companyId);
        }
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/projectList", params, tag, result);
    }

    /**
     * 获取用户的一些信息获取当前登录用户详情 {@link PersonInfo}
     *
     * @param result
     */
    public static void getMyInfoWorker(String tag, HttpResult<BaseModel<PersonInfo>> result) {
        // No query parameters, so null is passed in place of a map.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/infoForUpdate", null, tag, result);
    }

    /**
     * 更新工人信息
     * @param name
     * @param certNo
     * @param nation
     * @param phoneNumber
     * @param workDate
     * @param workTypes
     * @param qualifCredentials
     * @param postCredentials
     * @param birthday
     * @param intro
     * @param degree
     * @param result
     */
    public static void updateUserInfo(String name, String certNo, String nation, String phoneNumber, String workDate,
                                      List<TypeRO> workTypes,
                                      List<String> qualifCredentials,
                                      List<String> postCredentials,
                                      List<String> positions,
                                      String birthday,
                                      String intro,
                                      String degree, String headImage, String gender,List<String> credentialAttachIds,String familyProvinceCode,
                                      String familyCityCode,String familyCountyCode,String address,String authority,String tag,HttpResult<BaseModel> result) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", name);
        // The certificate type is fixed and does not depend on any argument.
        paramMap.put("certType", "3001");
        paramMap.put("certNo", certNo);
        paramMap.put("nation", nation);
        paramMap.put("phoneNumber", phoneNumber);
        // This call always updates the user as a worker profile, whatever is passed in.
        paramMap.put("type", "worker");
        paramMap.put("workDate", workDate);
        paramMap.put("workTypes", workTypes);
        paramMap.put("qualifCredentials", qualifCredentials);
        paramMap.put("postCredentials", postCredentials);
        paramMap.put("positions", positions);
        paramMap.put("birthday", birthday);
        paramMap.put("intro", intro);
        paramMap.put("degree", degree);
        paramMap.put("headImage", headImage);
        paramMap.put("gender", gender);
        // Lists such as workTypes, credentials and attachment ids are put as list objects, so this
        // map must stay Map<String, Object>.
        paramMap.put("credentialAttachIds",credentialAttachIds);
        paramMap.put("familyProvinceCode",familyProvinceCode);
        paramMap.put("familyCityCode",familyCityCode);
        paramMap.put("familyCountyCode",familyCountyCode);
        paramMap.put("address",address);
        paramMap.put("authority",authority);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/updateUserInfo", paramMap, tag, result);
    }

    /**
     * 已发布的招标任务列表
     *
     * @param tag
     * @param result
     */
    public static void publishedTask(String companyId, String tag, HttpResult<BaseModel<List<BidPublishedBean>>> result) {
        Map<String, String> params = new HashMap<>();
        // With no companyId the request goes out with an empty parameter map.
        if (!TextUtils.isEmpty(companyId)) {
            params.put("companyId", companyId);
        }
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/v2/publishProjectBidList", params, tag, result);
    }

    /**
     * 点击发布时先验证
     *
     * @param TAG
     * @param result
     */
    public static void verifyPublish(String projectId, String TAG, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/projectBid/verifyPublish", params, TAG, result);
    }

    /**
     * 招标信息详情
     *
     * @param id
     * @param tag
     * @param result
     */
    public static void publishingProjectInfo(String id, String tag, HttpResult<BaseModel<PublishingProjectDetail>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/projectDetail", params, tag, result);
    }

    /**
     * 发布任务(正常)
     *
     * @param bean
     * @param tag
     * @param result
     */
    public static void publishBidInfo(PublishingProjectDetail bean, String validityDate, String dutyRemark, List<CreatePublishActivity.BidBean> projectBidDetailList, String tag, HttpResult result) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", bean.projectId);
        params.put("name", bean.name);
        params.put("dutyScope", bean.dutyScope);
        params.put("planStartupTime", bean.planStartupTime);
        params.put("planCompletedTime", bean.planCompletedTime);
        params.put("projectSize", bean.projectSize);
        params.put("sizeUnit", bean.sizeUnit);
        params.put("subpackageMode", bean.subpackageMode);
        params.put("prePrice", bean.prePrice);
        params.put("priceUnit", bean.priceUnit);
        params.put("payMethod", bean.payMethod);
        params.put("settlement", bean.settlement);
        params.put("specPrePrice", bean.specPrePrice);
        params.put("assistMaterials", bean.assistMaterials);//辅助材料清单
        params.put("assistMaterialDescs", bean.assistMaterialDescs);
        params.put("qualityStandard", bean.qualityStandard);
        params.put("projectRemark", bean.projectRemark);
        params.put("sizeUnitDesc", bean.sizeUnitDesc);

        params.put("totalDepartment", bean.totalDepartment);
        params.put("buildDepartment", bean.buildDepartment);
        // needUserNumber is sent only by the normal publish call. The emergency publish below does
        // not send it.
        params.put("needUserNumber", bean.needUserNumber);

        params.put("validityDate", validityDate);
        // The normal publish sends its detail rows under projectBidDetailList, while the emergency
        // publish sends its rows under bizScope.
        params.put("projectBidDetailList", projectBidDetailList);
        params.put("dutyRemark", dutyRemark);

        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/v2/publishProjectBid", params, tag, result);
    }

    /**
     * 发布应急招标任务
     *
     * @param bean
     * @param tag
     * @param result
     */
    public static void publishProjectBid(PublishingProjectDetail bean, final String validityDate, final String dutyRemark, final List<CreateEmergencyActivity.BidWorkTypeInfo> bizScope, String tag, HttpResult result) {
        // Builds the same bean fields as publishBidInfo but posts them to the emergency endpoint.
        // A field added to one method is not added to the other.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", bean.projectId);
        params.put("name", bean.name);
        params.put("dutyScope", bean.dutyScope);
        params.put("planStartupTime", bean.planStartupTime);
        params.put("planCompletedTime", bean.planCompletedTime);
        params.put("projectSize", bean.projectSize);

        params.put("sizeUnit", bean.sizeUnit);
        params.put("subpackageMode", bean.subpackageMode);
        params.put("prePrice", bean.prePrice);
        params.put("priceUnit", bean.priceUnit);
        params.put("payMethod", bean.payMethod);
        params.put("settlement", bean.settlement);
        params.put("specPrePrice", bean.specPrePrice);
        params.put("assistMaterials", bean.assistMaterials);//辅助材料清单
        params.put("assistMaterialDescs", bean.assistMaterialDescs);
        params.put("qualityStandard", bean.qualityStandard);
        params.put("projectRemark", bean.projectRemark);
        params.put("sizeUnitDesc", bean.sizeUnitDesc);

        params.put("totalDepartment", bean.totalDepartment);
        params.put("buildDepartment", bean.buildDepartment);

        // validityDate is the bid deadline and is sent as the caller passes it, with no
        // formatting.
        params.put("validityDate", validityDate);//投标截止时间

        params.put("bizScope", bizScope);
        params.put("dutyRemark", dutyRemark);

        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/emergency/publishProjectBid", params, tag, result);
    }

    /**
     * 招标信息 终止招标
     *
     * @param id
     * @param tag
     * @param result
     */
    public static void terminationBid(String id, String tag, HttpResult<BaseModel> result) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Termination is sent as a GET, with the id as a query parameter.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/v2/termination", params, tag, result);
    }

    /**
     * 招标信息的投标任务详情 传入的应该是任务id
     *
     * @param id
     * @param tag
     * @param result
     */
    public static void postDetail(String id, String companyId, String tag, HttpResult<BaseModel<PostDetailBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // companyId is always put here, even when empty, unlike the filtered lists above.
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/projectBidReplyDetail", params, tag, result);
    }

    /**
     * 获取合作队伍列表
     *
     * @param type
     * @param tag
     * @param result
     */
    public static void cooperationList(String companyId, String type, String tag, HttpResult<BaseModel<List<Companies>>> result) {
        Map<String, String> params = new HashMap<>();
        // type is always sent, even when null, so it selects which list the server returns.
        params.put("companyId", companyId);
        params.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/cooperation/list", params, tag, result);
    }

    /**
     * 获取分支机构列表
     *
     * @param companyId
     * @param type
     * @param tag
     * @param result
     */
    public static void branchAgencyList(String companyId, String type, String tag, HttpResult<BaseModel<List<Companies>>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        // The same companyId and type keys as cooperationList, sent to the branch agency list.
        params.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/branch/agency/list", params, tag, result);
    }

    /**
     * 我的队伍列表 任务视角
     * @param tag
     * @param result
     */
    public static void getMyTeam(String tag, HttpResult result) {
        // No parameters are sent. The server picks the teams from the current login.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/my/companys", null, tag, result);
    }

    /**
     * 招标关注
     *
     * @param targetId
     * @param tag
     * @param result
     */
    public static void followAdd(String targetId, String tag, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteTargetId", targetId);
        // The target type is always "company" for follows. addCollect lets the caller pick the
        // type instead.
        params.put("favoriteTargetType", "company");
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/follows/add", params, tag, result);
    }

    /**
     * 取消关注
     *
     * @param targetId
     * @param tag
     * @param result
     */
    public static void followCancel(String targetId, String tag, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteTargetId", targetId);
        // Must use the same target type as followAdd, or the cancel will not match the follow.
        params.put("favoriteTargetType", "company");
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/follows/cancel", params, tag, result);
    }

    /**
     * 招标信息 查看投标公司列表 /bid/projectBidBrowseCompanyList
     *
     * @param targetId
     * @param tag
     * @param result
     */
    public static void scanTeamList(String targetId, String page, String pageSize, String tag, HttpResult<BaseModel<List<ScanTeamModel>>> result) {
        Map<String, Object> params = new HashMap<>();
        // The caller's targetId goes out under the key "id".
        params.put("id", targetId);
        // page and pageSize arrive already as strings and are passed through unchanged.
        params.put("page", page);
        params.put("pageSize", pageSize);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/projectBidBrowseCompanyList", params, tag, result);
    }

    /**
     * 发布消息
     *
     * @param intentMsgBean
     * @param tag
     * @param result
     */
    public static void publishReply(IntentMsgBean intentMsgBean, String tag, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        // companyId and groupId are sent only when present, so a reply can target a company, a
        // group, both or neither.
        if (!TextUtils.isEmpty(intentMsgBean.getSelectedCompanyId())) {
            params.put("companyId", intentMsgBean.getSelectedCompanyId());
        }
        if (!TextUtils.isEmpty(intentMsgBean.getSelectedGroupId())) {
            params.put("groupId", intentMsgBean.getSelectedGroupId());
        }
        // message, projectBid and projectId are always put, even when null.
        params.put("message", intentMsgBean.getMessage());
        params.put("projectBid", intentMsgBean.getProjectBid());
        params.put("projectId", intentMsgBean.getProjectId());
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/publishReply", params, tag, result);
    }

    public static void addCollect(String companyId, String favoriteTargetId, String favoriteTargetType, String projectBid,String tag, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        // All four keys are always put. favoriteTargetType comes from the caller here, unlike
        // followAdd.
        params.put("companyId", companyId);
        params.put("favoriteTargetId", favoriteTargetId);
        params.put("favoriteTargetType", favoriteTargetType);
        params.put("projectBid", projectBid);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/v2/favorites/add", params, tag, result);
    }

    public static void cancelCollect(String companyId, String id, String favoriteTargetType, String projectBid,
                                     String tag, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // The id parameter is sent as favoriteTargetId, the same key that addCollect uses.
        params.put("favoriteTargetId", id);
        params.put("favoriteTargetType", favoriteTargetType);
        params.put("projectBid", projectBid);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/v2/favorites/cancel", params, tag, result);
    }

    /**
     * This overload cancels many favorites by record id and uses a separate batch endpoint, not
     * the /v2 single cancel.
     */
    public static void cancelCollect(List<String> ids, String tag, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        // The list is sent as given. An empty list still issues a request.
        params.put("ids", ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/favorites/batchCancel", params, tag, result);
    }

    /**
     *  添加专业分包
     * @param companyId
     * @param corporation
     * @param projectId
     * @param projectBid
     * @param tag
     * @param result
     */
    public static void addCorporation(String companyId, String corporation, String projectId, String projectBid,String tag, HttpResult<BaseModel> result){
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // The corporation argument goes out under the key "cooperationId".
        params.put("cooperationId", corporation);
        params.put("projectId", projectId);
        params.put("projectBid", projectBid);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/v2/add/cooperation", params, tag, result);
    }

    /**
     * 添加务工人员
     * @param companyId
     * @param workerId
     * @param projectId
     * @param projectBid
     * @param tag
     * @param result
     */
    public static void addWorker(String companyId,String workerId,String projectId, String projectBid, String tag,HttpResult<BaseModel> result){
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // workerId is sent with the same companyId, projectId and projectBid keys as
        // addCorporation, only the member key and endpoint differ.
        params.put("workerId", workerId);
        params.put("projectId", projectId);
        params.put("projectBid", projectBid);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/v2/add/worker", params, tag, result);
    }

    /**
     * 获取专业分包工程范围
     *
     * @param result
     */
    public static void requestRange(String groupType, String tag, HttpResult<BaseModel<SphereScopeModel>> result) {
        Map<String, String> params = new HashMap<>();
        // groupType goes out as typeCodes, the dictionary type codes for the range lookup.
        params.put("typeCodes", groupType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/common/dictList", params, tag, result);
    }

    /**
     * 建设头条列表，同一类型下的，建设头条“是”和自己传进来的省市区的“并集”
     * 省市区编码为空或为 "0" 时不传
     */
    public static void recommendAndMe(String bidType, String provinceCode, String cityCode, String countyCode, List<String> bizCode, String bizCodeType, String companyId, int page, int pageSize, String queryType, String tag, HttpResult<BaseModel<List<ItemTalkBusiWithBoss>>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("bidType", bidType);
        // A null or empty scope list is left out rather than sent as an empty list.
        if (bizCode != null && bizCode.size() > 0) {
            params.put("bizScope", bizCode);
        }
        if (!TextUtils.isEmpty(bizCodeType)) {
            params.put("bizScopeType", bizCodeType);
        }
        if (!TextUtils.isEmpty(companyId)) {
            params.put("companyId", companyId);
        }
        // Province, city and county codes are each checked on their own. Empty, null and "0" are
        // all left out, so a city code can be sent with no province. For example, provinceCode "0"
        // with cityCode "3301" sends only cityCode.
        if (!TextUtils.isEmpty(provinceCode) && !TextUtils.equals(provinceCode, "0")) {
            params.put("provinceCode", provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode) && !TextUtils.equals(cityCode, "0")) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(countyCode) && !TextUtils.equals(countyCode, "0")) {
            params.put("countyCode", countyCode);
        }
        // page and pageSize are sent as strings, for example page 2 and pageSize 20 become "2" and
        // "20".
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        // queryType is always put, even when null, unlike the optional keys above.
        params.put("queryType", queryType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/projectBidList", params, tag, result);
    }

    /**
     * 获取单个队伍信息
     * @param companyId
     * @param tag
     * @param result
     */
    public static void getTeamInfo(String companyId, String tag, HttpResult<BaseModel<Companies>> result){
        Map<String, String> params = new HashMap<>();
        // Only the companyId is sent, as a query parameter.
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/info",params,tag,result);
    }

    /**
     * 创建务工队伍，其余参数传 null
     *
     * @param logoId                      公司logo
     * @param companyName                 队伍名称
     * @param companyType                 公司类型
     * @param companyScale                公司规模
     * @param foundingTimeValue           公司成立时间
     * @param createTeamBusinessRemarkVlue 备注
     * @param mSelectedSphereItem         施工业务范围
     * @param mSelectedAddress
     * @param result
     */
    public static void createTeam(String logoId, String companyName, String companyType, String companyScale,
                                  String foundingTimeValue, String createTeamBusinessRemarkVlue, List<TypeRO> mSelectedSphereItem, List<TypeRO> mSelectedAddress, String tag, HttpResult<BaseModel> result) {
        // Passes null for all twelve trailing parameters of the longer overload. The number and
        // order of these nulls must match that overload's signature, or values would shift into
        // the wrong positions.
        createTeam(logoId, companyName, companyType, companyScale, foundingTimeValue, createTeamBusinessRemarkVlue, mSelectedSphereItem,mSelectedAddress,null,null,null,null,null,null,null,null,null,null,null,null, tag, result);
    }


}
