package com.calmerel.timchat.httpUtil;

import android.text.TextUtils;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.AssignInfoBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CompanyResume;
import com.calmerel.timchat.model.GroupMessageBean;
import com.calmerel.timchat.model.InsideInfo;
import com.calmerel.timchat.model.ManagerListBean;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.model.MessageEntranceBean;
import com.calmerel.timchat.model.MyInfo;
import com.calmerel.timchat.model.NormalProjectBean;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.PersonResume;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.model.SelectTeamListBean;
import com.calmerel.timchat.model.SelectTeamWorkerBean;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.model.ValidStartWorkBean;
import com.calmerel.timchat.ui.work.acceptance.SelectUserActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helper methods that build parameter maps for project, acceptance, message and
 * performance requests and send them through the HTTP helper.
 */
public class RequestManager {

    /**
     * Copies every field of normalProjectBean into the body without checking; HashMap accepts null
     * values, so unset fields are put as null.
     */
    public static void splitUpdate(String projectId, NormalProjectBean normalProjectBean, String tag, HttpResult httpResult){
        // POST bodies use Map<String, Object> so lists and numbers can go in as they are; GET
        // calls use Map<String, String> and convert numbers with String.valueOf.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("name", normalProjectBean.name);
        map.put("dutyScope", normalProjectBean.dutyScope);
        map.put("planStartupTime", normalProjectBean.planStartupTime);
        map.put("planCompletedTime", normalProjectBean.planCompletedTime);
        map.put("projectSize", normalProjectBean.projectSize);
        map.put("sizeUnit", normalProjectBean.sizeUnit);
        map.put("needUserNumber", normalProjectBean.needUserNumber);
        map.put("subpackageMode", normalProjectBean.subpackageMode);
        map.put("settlement", normalProjectBean.settlement);
        map.put("prePrice", normalProjectBean.prePrice);
        map.put("priceUnit", normalProjectBean.priceUnit);
        map.put("payMethod", normalProjectBean.payMethod);
        map.put("assistMaterials", normalProjectBean.assistMaterials);
        map.put("qualityStandard", normalProjectBean.qualityStandard);
        map.put("projectRemark", normalProjectBean.projectRemark);
        map.put("specPrePrice", normalProjectBean.specPrePrice);

        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/splitUpdate", map, tag, httpResult);
    }

    /**
     * Fetches the first-party users of a project.
     */
    public static void fristParty(String projectId, String tag, HttpResult<BaseModel<List<ProjectInfoBean.UserBean>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/firstParty", map, tag, httpResult);
    }

    /**
     * Fetches the list of people that can be chosen as first party for a project.
     */
    public static void fristPartyList(String projectId, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/firstPartyList", map, tag, httpResult);
    }

    /**
     * Saves the chosen first-party users of a project.
     */
    public static void saveFristParty(String projectId, List<String> workerIdList,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // The ids passed as workerIdList are sent under the key "userIdList".
        map.put("userIdList", workerIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/manager/saveFirstParty", map, tag, httpResult);

    }

    /**
     * Fetches the manager information of a project.
     */
    public static void managerInfo(String projectId, String tag, HttpResult<BaseModel<ManagerListBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/info", map, tag, httpResult);
    }

    /**
     * Fetches manager information under the deleted path; it is a GET request and changes nothing
     * on the client side.
     */
    public static void deletedManager(String projectId, String tag, HttpResult<BaseModel<ManagerListBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/deleted/manager/info", map, tag, httpResult);
    }

    /**
     * Lists the people for one manager role of a project.
     */
    public static void managerList(String projectId, String managerRole, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        // The list request names the role parameter "role", while saveManagerList sends it as
        // "roleIdentity".
        map.put("role", managerRole);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/list", map, tag, httpResult);
    }

    /**
     * Saves the users added to and removed from one manager role in a single request.
     */
    public static void saveManagerList(String projectId, String managerRole, List<String> userIdList, List<String> removeUserIdList, boolean secondSubmit, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // Sent as "roleIdentity", not "role" as in managerList.
        map.put("roleIdentity", managerRole);
        map.put("userIdList", userIdList);
        // secondSubmit is passed through unchanged as a boolean.
        map.put("secondSubmit", secondSubmit);
        map.put("removeUserIdList", removeUserIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/manager/save", map, tag, httpResult);
    }

    /**
     * Lists the companies that can be assigned to a project, filtered by companyType.
     */
    public static void selectTeamList(String projectId,String type, String tag, HttpResult<BaseModel<List<SelectTeamListBean>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("companyType", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/company/list", map, tag, httpResult);
    }

    /**
     * Saves the selected company assignment of a project.
     */
    public static void saveTeam(String projectId, String  selectedId,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("selectedId", selectedId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/company/save", map, tag, httpResult);
    }

    public static void wokerList(String projectId, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/v2/worker/list", map, tag, httpResult);
    }

    /**
     * Adds the given workers to the project assignment.
     */
    public static void saveWorker(String projectId, List<String> workerIdList,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("workerIdList", workerIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/v2/worker/add", map, tag, httpResult);
    }

    public static void assignInfo(String projectId, String tag, HttpResult<BaseModel<AssignInfoBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/info", map, tag, httpResult);
    }

    public static void workerView(String projectId, String tag, HttpResult<BaseModel<SelectTeamWorkerBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/v2/worker/view", map, tag, httpResult);
    }

    /**
     * Removes the given workers from the project assignment.
     */
    public static void deleteWorker(String projectId, List<String> workerIdList,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("workerIdList", workerIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/v2/worker/delete", map, tag, httpResult);
    }


    public static void companyView(String projectId, String tag, HttpResult<BaseModel<CompanyResume>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/company/view", map, tag, httpResult);
    }

    /**
     * Clears the project assignment; the captcha is sent with the request as given.
     */
    public static void clearAssign(String projectId, String captcha, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("captcha", captcha);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/clear/assign", map, tag, httpResult);
    }

    public static void projectMessage(String projectId, int page, String tag, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Page size is fixed at 10 and messageCategory is always "project" here, unlike the
        // overloads that take a company id.
        map.put("pageSize", "10");
        map.put("messageCategory", "project");
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message", map, tag, httpResult);
    }

    /**
     * Project messages for a company, paged 10 at a time.
     */
    public static void projectMessage(String companyId, String projectId, int page, String type, String tag, HttpResult<BaseModel<List<MessageEntity>>> httpResult){
        // Delegates with a fixed page size of 10 and messageCategory "company", for example page 2
        // asks for items 11 to 20.
        projectMessage(companyId, projectId, page, 10, "company", type, tag, httpResult);
    }

    /**
     * Fetches message entry data for a company and project; no paging parameters are sent.
     */
    public static void projectMessage(String companyId, String projectId, String type,String tag, HttpResult<BaseModel<MessageEntranceBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("projectId", projectId);
        // A null or empty type falls back to messageCategory "company".
        map.put("messageCategory", TextUtils.isEmpty(type) ? "company" : type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/three/message", map, tag, httpResult);
    }

    /**
     * Message center list with a caller-chosen page size; no project or company id is sent.
     */
    public static void projectMessageCenter( int page,int pageSize, String tag,String type, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", String.valueOf(page));
        map.put("pageSize",String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message", map, tag, httpResult);
    }

    public static void projectMessageWilldo(String tag, HttpResult httpResult){
        // No query parameters, so a null map is passed.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message/center/willDo", null, tag, httpResult);
    }

    public static void projectMessage(String companyId, String projectId, int page,int pageSize,String messageCategory, String type,String tag, HttpResult<BaseModel<List<MessageEntity>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("companyId", companyId);
        // A null or empty messageCategory falls back to "company"; type is sent as given, even
        // when null.
        map.put("messageCategory", TextUtils.isEmpty(messageCategory) ? "company" : messageCategory);
        map.put("projectId", projectId);
        map.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message", map, tag, httpResult);
    }

    /**
     * Invite messages, paged with a fixed page size of 10.
     */
    public static void inviteMessage(int page, String tag, HttpResult<BaseModel<List<GroupMessageBean>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/invite/message", map, tag, httpResult);
    }

    public static void messageCenter(String tag, HttpResult httpResult){
        // No query parameters, so a null map is passed.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message/center", null, tag, httpResult);
    }

    /**
     * Sends the chosen operate value for one message id.
     */
    public static void messageHandle(String id, String operate, String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("operate", operate);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/message/handle", map, tag, httpResult);
    }

    public static void validStartWork(String projectId, String tag, HttpResult<BaseModel<ValidStartWorkBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/validStartWork", map, tag, httpResult);
    }

    /**
     * Fetches contract information for a project, optionally for one signed attachment.
     */
    public static void contract(String projectId, String signAttachId, String tag, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        // signAttachId is omitted only when null; an empty string is still sent as a parameter.
        if (signAttachId != null){
            map.put("signAttachId", signAttachId);
        }
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/contractInfo", map, tag, httpResult);
    }

    /**
     * Signs the contract and marks it read in the same request.
     */
    public static void signContract(String projectId, String attachId,String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // isRead goes out as the string "1" here, while startWork puts the integer 1.
        map.put("isRead", "1");
        map.put("signAttachId", attachId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/signContract", map, tag, httpResult);
    }

    public static void safeProduce(String tag, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        // No parameters are added; an empty map is passed, not null.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/safeProduce", map, tag, httpResult);
    }

    public static void startWork(String projectId, String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        // isRead is the integer 1 here, not the string "1" used by signContract.
        map.put("isRead", 1);
        map.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/startWork", map, tag, httpResult);
    }

    public static void selectApprover(String projectId, String tag, HttpResult<BaseModel<SelectUserActivity.SelectApprover>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/selectApprover", map, tag, httpResult);
    }

    /**
     * Submits an acceptance decision; star and progressStar go out as integers and
     * attachmentIdList as a list.
     */
    public static void approve(String projectId, String acceptanceItem,String applyId,String result,int star, int progressStar, String remark, List<String> attachmentIdList,String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("acceptanceItem", acceptanceItem);
        map.put("applyId", applyId);
        map.put("result", result);
        map.put("star", star);
        map.put("progressStar", progressStar);
        map.put("remark", remark);
        map.put("attachmentIdList", attachmentIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/acceptance/approve", map, tag, httpResult);
    }

    public static void acceptanceView(String projectId, String applyId, String tag, HttpResult<BaseModel<AcceptacceListBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("applyId", applyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/view", map, tag, httpResult);
    }

    /**
     * Cancels one acceptance application of a project.
     */
    public static void cancelAcceptance(String projectId, String applyId, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("applyId", applyId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/acceptance/cancel", map, tag, httpResult);
    }

    public static void complete(String projectId, String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/complete", map, tag, httpResult);
    }

    public static void getMyInfo(String tag, HttpResult<BaseModel<MyInfo>> httpResult){
        // Current user info; no parameters, so a null map is passed.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/info", null, tag, httpResult);
    }

    public static void getDeviceRegisterFailed(String tag, HttpResult<BaseModel<Map<String, Boolean>>> httpResult){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/auth/getDeviceRegisterFailed", null, tag, httpResult);
    }

    public static void getPersionResume(String id, String tag, HttpResult<BaseModel<PersonResume>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/personResume", map, tag, httpResult);
    }

    /**
     * All four lists go in the body as they are, including null or empty lists.
     */
    public static void saveJobExpect(List<TypeRO> areaList,
                                     List<String> positionList,
                                     List<TypeRO> workTypeList,
                                     List<TypeRO> workerAreaList,
                                     String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("areaList", areaList);
        map.put("positionList", positionList);
        map.put("workTypeList", workTypeList);
        map.put("workerAreaList", workerAreaList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/jobExpect/save", map, tag, httpResult);
    }

    /**
     * The current user's outside performance list, paged by the caller.
     */
    public static void getMyPlatformOut(int page, int pageSize,String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/outsideList", map, tag, httpResult);
    }

    /**
     * The current user's inside performance list, paged by the caller.
     */
    public static void getMyPlatformIn(int page, int pageSize,String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/insideList", map, tag, httpResult);
    }

    public static void getPlatformIn(String companyId, String id, String tag, HttpResult<BaseModel<InsideInfo>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        // The id argument is sent as "projectId".
        map.put("projectId", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/insideInfo", map, tag, httpResult);
    }

    public static void getPlatformOut(String companyId, String id, String projectId,boolean isCompanny,String tag, HttpResult<BaseModel<ProjectPerformance>> httpResult){
        Map<String, String> map = new HashMap<>();
        // When companyId, id and projectId are all empty this returns before any request is built,
        // so httpResult is never called; callers that wait on the callback must check their ids
        // first.
        if (TextUtils.isEmpty(companyId) && TextUtils.isEmpty(id) &&  TextUtils.isEmpty(projectId)){
            return;
        }else {
            // Each id is added only when non-empty, so an empty string leaves the key out of the
            // query instead of sending it blank.
            if (!TextUtils.isEmpty(companyId)){
                map.put("companyId", companyId);
            }if (!TextUtils.isEmpty(id)){
                map.put("id", id);
            }
            // A true isCompanny sends operType "user" and false sends "company"; every performance
            // method in this class uses the same mapping.
            map.put("operType", isCompanny ? "user" : "company");
            if (!TextUtils.isEmpty(projectId)){
                map.put("projectId", projectId );
            }

        }
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/outsideInfo", map, tag, httpResult);
    }

    /**
     * Deletes several performance records in one request; ids goes in the body as a list.
     */
    public static void deletePlatform(List<String> ids, String companyId, boolean isCompanion, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        map.put("companyId", companyId);
        // Same operType mapping as the other performance calls: true gives "user", false gives
        // "company".
        map.put("operType", isCompanion ? "user" : "company");
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/performance/delete", map, tag, httpResult);
    }

    public static void getPlatformInList(int page, int pageSize, String companyId,boolean isCompany,String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("operType", isCompany ? "user" : "company");
        map.put("page", String.valueOf(page));
        // companyId is sent only when isCompany is false, that is, alongside operType "company";
        // with isCompany true it is dropped even when a value is passed.
        if (!isCompany){
            map.put("companyId", companyId);
        }
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/insideList", map, tag, httpResult);
    }

    public static void getPlatformOutList(int page, int pageSize,String companyId,boolean isCompany, String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("operType", isCompany ? "user" : "company");
        map.put("page", String.valueOf(page));
        // Same rule as the inside list: companyId is sent only for operType "company".
        if (!isCompany){
            map.put("companyId",companyId);
        }
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/outsideList", map, tag, httpResult);
    }

    /**
     * Every field is copied without null checks; address, name and the region codes come straight
     * from projectPerformance.
     */
    public static void addProformance(ProjectPerformance projectPerformance,boolean isCompanny,String tag, HttpResult<BaseModel<String>> httpResult){
        // Put order is irrelevant because HashMap keeps no insertion order.
        Map<String, Object> map = new HashMap<>();
        map.put("address", projectPerformance.getAddress());
        map.put("cityCode", projectPerformance.getCityCode());
        map.put("companyId", projectPerformance.getCompanyId());
        map.put("completedTime", projectPerformance.getCompletedTime());
        map.put("countyCode", projectPerformance.getCountyCode());
        map.put("credentials", projectPerformance.getCredentials());
        map.put("dutyDepartment", projectPerformance.getDutyDepartment());
        map.put("name", projectPerformance.getName());
        // Same operType mapping: true gives "user", false gives "company".
        map.put("operType", isCompanny ? "user" : "company");
        map.put("position",projectPerformance.getPosition());
        map.put("projectPhotos", projectPerformance.getProjectPhotos());
        map.put("projectRemark", projectPerformance.getProjectRemark());
        map.put("projectSize", projectPerformance.getProjectSize());
        map.put("provinceCode", projectPerformance.getProvinceCode());
        map.put("qualityStandard", projectPerformance.getQualityStandard());
        map.put("sizeUnit", projectPerformance.getSizeUnit());
        map.put("startupTime", projectPerformance.getStartupTime());
        map.put("subcontractContent", projectPerformance.getSubcontractContent());
        map.put("totalDepartment", projectPerformance.getTotalDepartment());

    HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/performance/add", map, tag, httpResult);
    }
}
