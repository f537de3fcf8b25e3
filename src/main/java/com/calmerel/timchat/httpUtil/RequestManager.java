package com.calmerel.timchat.httpUtil;

import android.text.TextUtils;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.AssistProjectInfoBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.BuilderDialyBean;
import com.calmerel.timchat.model.InfoBySplitBean;
import com.calmerel.timchat.model.LevelBean;
import com.calmerel.timchat.model.LoginBean;
import com.calmerel.timchat.model.NormalProjectBean;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.model.RewardPunishListBean;
import com.calmerel.timchat.model.VersionInfo;
import com.calmerel.timchat.model.WorkProjectListBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helper methods that build request parameter maps for the server's REST endpoints
 * (login, project, acceptance, reward and punishment, diary and dictionary calls) and send
 * them through the HTTP utility.
 */
public class RequestManager {

    /**
     * GET calls build a Map of String values, while POST calls use a Map of Object so lists and
     * numbers can be sent as they are. appType is fixed to android.
     */
    public static void checkVersion(String version, String tag, HttpResult<BaseModel<VersionInfo>> callback){
        Map<String, String> param = new HashMap<>();
        param.put("appType","android");
        param.put("version",version);
        // Constant.getURL() is read on every call, so a change to the base address applies from
        // the next request on.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/system/version",param, tag, callback);
    }


    /**
     * codeTemplate is passed through unchanged. The same value is also sent by verificationCode()
     * when the code is checked.
     */
    public static void getVerificationCode(String cellPhone, String codeTemplate, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("cellPhone",cellPhone);
        param.put("codeTemplate",codeTemplate);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/common/verificationCode",param, tag, callback);
    }

    /**
     * Shares /system/login with passwordLogin. loginModel "CODE" tells the server to check
     * verificationCode instead of a password.
     */
    public static void codeLogin(String cellPhone, String code, String tag, HttpResult<BaseModel<LoginBean>> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("loginModel","CODE");
        param.put("loginName",cellPhone);
        param.put("verificationCode",code);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/login",param, tag, callback);
    }

    /**
     * loginModel "PASSWORD" selects password checking on the shared /system/login endpoint. The
     * phone number goes out as loginName.
     */
    public static void passwordLogin(String cellPhone, String psd, String tag, HttpResult<BaseModel<LoginBean>> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("loginModel","PASSWORD");
        param.put("loginName",cellPhone);
        param.put("password",psd);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/login",param, tag, callback);
    }

    /**
     * Sends the phone, template and code to verifyCodeOnly, without any login fields.
     */
    public static void verificationCode(String cellPhone,String codeTemplate, String code, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("cellPhone",cellPhone);
        param.put("codeTemplate",codeTemplate);
        param.put("verificationCode",code);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/verifyCodeOnly",param, tag, callback);
    }

    /**
     * Only the verification code is sent; no phone number or user id is included in the request.
     */
    public static void logOff(String verificationCode, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("verificationCode",verificationCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/logOff",param, tag, callback);
    }

    /**
     * Both password fields are sent unchanged. This method does not compare them.
     */
    public static void register(String name, String gender, String loginName,
                                String verificationCode, String password1, String password2, String tag, HttpResult<BaseModel<LoginBean>> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("name",name);
        param.put("gender",gender);
        param.put("loginName",loginName);
        param.put("verificationCode",verificationCode);
        param.put("password1",password1);
        param.put("password2",password2);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/register",param, tag, callback);
    }

    /**
     * No parameter map is built; null is passed as the parameter argument.
     */
    public static void registerProtocol(String tag, HttpResult callback){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/register/protocol",null, tag, callback);
    }

    public static void privacy(String tag, HttpResult callback){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/privacy/policy",null, tag, callback);
    }

    /**
     * Unlike the other calls, url is used as given and is not prefixed with Constant.getURL(), so
     * the caller must pass a full address.
     */
    public static  void protocol(String url, String tag, HttpResult callback) {
        HttpUtils.getInstance().getRequest(url,null, tag, callback);
    }

    /**
     * The phone number is sent as loginName, the same key the login calls use. Both password
     * fields are sent as given.
     */
    public static void resetPassword(String cellPhone, String code, String password1, String password2, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("loginName",cellPhone);
        param.put("verificationCode",code);
        param.put("password1",password1);
        param.put("password2",password2);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/updateUserPassword",param, tag, callback);
    }

    public static void updateCallPhone(String cellPhone, String code, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("cellPhone",cellPhone);
        param.put("verificationCode",code);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/updateCellPhone",param, tag, callback);
    }

    /**
     * Posts with null parameters; nothing from the caller except tag and callback is sent.
     */
    public static void loginOut(String tag, HttpResult<BaseModel> callback){
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/logout",null, tag, callback);
    }

    public static void dictList(String typeCodes, String tag, HttpResult callback){
        Map<String, String> param = new HashMap<>();
        param.put("typeCodes", typeCodes);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/common/dictList", param, tag, callback);
    }


    public static void addProject(ProjectInfoBean infoBean, String tag, HttpResult callback){
        Map<String, Object> param = new HashMap<>();
        param.put("projectType", infoBean.getProjectType());
        param.put("name", infoBean.getName());
        param.put("address", infoBean.getAddress());
        param.put("provinceCode", infoBean.provinceCode);
        param.put("cityCode", infoBean.cityCode);
        param.put("countyCode", infoBean.countyCode);
        // Coordinates are sent only when getAddressDimension() is greater than zero. A zero or
        // negative value leaves out both addressDimension and addressLongitude, so the pair is
        // always sent together or not at all.
        if(infoBean.getAddressDimension()>0) {
            param.put("addressDimension", infoBean.getAddressDimension());
            param.put("addressLongitude", infoBean.getAddressLongitude());
        }
        param.put("projectSize", infoBean.getProjectSize());
        param.put("sizeUnit", infoBean.getSizeUnit());
        param.put("buildDepartment", infoBean.getBuildDepartment());
        param.put("totalDepartment", infoBean.getTotalDepartment());
        param.put("totalDepartmentId", infoBean.getTotalDepartmentId());
        // The server key companyId is filled from getReceptDepartment(), not from a company id
        // getter. Keep this mapping if either name changes.
        param.put("companyId", infoBean.getReceptDepartment());
        param.put("dutyScope", infoBean.getDutyScope());
        // The plan times are turned into text here. split() sends its plan times as the raw field
        // values instead.
        param.put("planStartupTime", String.valueOf(infoBean.getPlanStartupTime()));
        param.put("planCompletedTime", String.valueOf(infoBean.getPlanCompletedTime()));
        param.put("qualityStandard", infoBean.getQualityStandard());
        param.put("remark", infoBean.getRemark());
        param.put("fundsSource", infoBean.fundsSource);
        param.put("permitNumber", infoBean.permitNumber);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/addProject", param, tag, callback);
    }


    /**
     * Sends the same fields as addProject, plus projectId to choose the record to change.
     */
    public static void updateProject(String projectId, ProjectInfoBean infoBean, String tag, HttpResult callback){
        Map<String, Object> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("projectType", infoBean.getProjectType());
        param.put("name", infoBean.getName());
        param.put("address", infoBean.getAddress());
        param.put("provinceCode", infoBean.provinceCode);
        param.put("cityCode", infoBean.cityCode);
        param.put("countyCode", infoBean.countyCode);
        // The same coordinate rule as addProject applies: both keys or neither, depending on
        // getAddressDimension() being above zero.
        if(infoBean.getAddressDimension()>0) {
            param.put("addressDimension", infoBean.getAddressDimension());
            param.put("addressLongitude", infoBean.getAddressLongitude());
        }
        param.put("projectSize", infoBean.getProjectSize());
        param.put("sizeUnit", infoBean.getSizeUnit());
        param.put("buildDepartment", infoBean.getBuildDepartment());
        // Unlike addProject, this request sends no totalDepartmentId key. Only the department name
        // goes out on update.
        param.put("totalDepartment", infoBean.getTotalDepartment());
        param.put("companyId", infoBean.getReceptDepartment());
        param.put("dutyScope", infoBean.getDutyScope());
        param.put("planStartupTime", String.valueOf(infoBean.getPlanStartupTime()));
        param.put("planCompletedTime", String.valueOf(infoBean.getPlanCompletedTime()));
        param.put("qualityStandard", infoBean.getQualityStandard());
        param.put("remark", infoBean.getRemark());
        param.put("fundsSource", infoBean.fundsSource);
        param.put("permitNumber", infoBean.permitNumber);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/updateProject", param, tag, callback);
    }

    /**
     * An empty map is passed here, while registerProtocol, privacy and projectListMark pass null
     * for the same purpose.
     */
    public static void companyList(String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/undertake/validCompanyList", param, tag, callback);
    }


    public static void myCcompanyList(String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/workerInfo/my/companyList", param, tag, callback);
    }

    public static void favoritesList(String companyId, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/favorites/list", param, tag, callback);
    }

    public static void dictListByGroup(String groups, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("groups", groups);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/common/dictListByGroup", param, tag, callback);
    }

    /**
     * score goes into an Object map, so it is sent as an int, not as text.
     */
    public static void ecaluateSuperior(String projectId, String evaluateRemark, int score, String tag, HttpResult callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("evaluateRemark", evaluateRemark);
        param.put("score", score);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/evaluateSuperior",param,tag,callback);

    }

    public static void queryEvaluate(String projectId, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/queryEvaluate",param,tag,callback);
    }

    public static void projectListForBuilderDialy(String name, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("name", name);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/projectListForBuilderDiary",param,tag,callback);
    }

    /**
     * Every field is put even when the bean returns null for it; no key is skipped.
     */
    public static void builderDialy(BuilderDialyBean builderDialyBean, String tag, HttpResult callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("attachIds", builderDialyBean.getAttachIds());
        param.put("itemRecord", builderDialyBean.getItemRecord());
        param.put("itemRequire", builderDialyBean.getItemRequire());
        param.put("jobPlan", builderDialyBean.getJobPlan());
        param.put("projectId", builderDialyBean.getProjectId());
        param.put("temperature", builderDialyBean.getTemperature());
        param.put("weather", builderDialyBean.getWeather());
        param.put("windDirection", builderDialyBean.getWindDirection());
        param.put("windPower", builderDialyBean.getWindPower());
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/builderDiary",param,tag,callback);
    }

    /**
     * GET parameters must be strings, so the coordinates pass through String.valueOf. For example,
     * 30.5 becomes "30.5". Magnitudes below 0.001 come out in exponent form, such as 0.0001
     * becoming "1.0E-4".
     */
    public static void weatherInfo(double latitude, double longitude, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("latitude", String.valueOf(latitude));
        param.put("longitude", String.valueOf(longitude));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/weatherInfo",param,tag,callback);
    }

    /**
     * date is sent as the caller's text, with no formatting here. getMonthBuilderDiary takes its
     * date the same way.
     */
    public static void getBuilderDiary(String projectId, String date, String tag, HttpResult<BaseModel<BuilderDialyBean>> callback){
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("date", date);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/getBuilderDiary",param,tag,callback);
    }

    /**
     * The callback expects a list of Long values.
     */
    public static void getMonthBuilderDiary(String projectId, String date, String tag, HttpResult<BaseModel<List<Long>>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("date", date);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/getMonthBuilderDiary", param, tag, callback);
    }

    public static void rewardPunishList(String projectId, String type, String tag, HttpResult<BaseModel<List<RewardPunishListBean>>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/rewardPunish/list", param, tag, callback);
    }

    public static void getBaseInfo(String projectId, String tag, HttpResult<BaseModel<RewardPunishListBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/rewardPunish/baseInfo", param, tag, callback);
    }

    /**
     * Saves one reward or punishment record. The type value decides which kind it is, and the same
     * endpoint serves both.
     */
    public static void saveRewardPunish(String id, String type, String projectId, List<String> targetUserIds, String amountT, String remark, List<String> attachmentList, String issuanceTime, String tag, HttpResult<BaseModel<String>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("id",id);
        param.put("type", type);
        param.put("projectId", projectId);
        // targetUserIds is left out entirely when the list is null or empty, so the server sees no
        // key rather than an empty list. The other fields are put even when they are null.
        if(targetUserIds != null && targetUserIds.size()>0)
            param.put("targetUserIds", targetUserIds);
        // The amountT argument goes out under the key amount, as the caller's text, unparsed.
        param.put("amount", amountT);
        param.put("remark", remark);
        param.put("attachmentList", attachmentList);
        param.put("issuanceTime", issuanceTime);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/rewardPunish/save", param, tag, callback);
    }

    public static void getRewardPunish(String id, String projectId, String tag, HttpResult<BaseModel<RewardPunishListBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/rewardPunish/view", param, tag, callback);
    }

    /**
     * The ids list is sent as one value under a single key, together with projectId.
     */
    public static void repealReward(List<String> ids, String projectId, String tag, HttpResult<BaseModel> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        param.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/rewardPunish/repealReward", param, tag, callback);
    }

    public static void projectList(String tag, HttpResult<BaseModel<List<WorkProjectListBean>>> callback) {
        Map<String, String> param = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/projectList",param,tag,callback);
    }

    /**
     * The callback expects a map from String keys to Integer values.
     */
    public static void projectListMark(String tag, HttpResult<BaseModel<Map<String,Integer>>> callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/projectList/mark",null,tag,callback);
    }

    public static void projectTreeList(String projectId, String tag, HttpResult<BaseModel<LevelBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/treeList",param,tag,callback);
    }

    /**
     * addTop, cancelTop, mergeProject and removeProject all send just the list under the key ids.
     * They differ only in endpoint.
     */
    public static void addTop(List<String> ids, String tag, HttpResult<BaseModel> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids",ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/addTop",param,tag,callback);
    }

    public static void cancelTop(List<String> ids, String tag, HttpResult<BaseModel> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids",ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/cancelTop",param,tag,callback);
    }

    public static void mergeProject(List<String> ids, String tag, HttpResult<BaseModel> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids",ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/merge",param,tag,callback);
    }

    public static void removeProject(List<String> ids, String tag, HttpResult<BaseModel> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids",ids);
        // Removal posts to batchDel, so the whole list is handled in one request.
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/batchDel",param,tag,callback);
    }

    public static void projectInfo(String projectId, String tag, HttpResult<BaseModel<ProjectInfoBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/info",param,tag,callback);
    }

    public static void rootProjectInfo(String projectId, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/rootProjectInfo",param,tag,callback);

    }

    public static void splitInfo(String projectId, String tag, HttpResult<BaseModel<NormalProjectBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/splitInfo",param,tag,callback);
    }

    public static void splitAssistInfo(String projectId, String tag, HttpResult<BaseModel<AssistProjectInfoBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/splitAssistInfo",param,tag,callback);
    }

    /**
     * page and pageSize are sent as decimal text. For example, page 2 with pageSize 20 gives "2"
     * and "20".
     */
    public static void acceptanceList(String projectId, int page, int pageSize, String tag, HttpResult<BaseModel<List<AcceptacceListBean>>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        param.put("page", String.valueOf(page));
        param.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/list",param,tag,callback);
    }

    /**
     * This check uses GET, unlike acceptanceApply, which posts.
     */
    public static void acceptanceVerify(String projectId, String tag, HttpResult<BaseModel> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/verify/apply",param,tag,callback);
    }

    public static void acceptanceApply(String projectId, String titile, String count, long acceptanceTime, int finished,
                                       String remark, List<String> attachmentIdList, String securityUser, String qualityUser,
                                       String compositeUser, String budgetUser, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("projectId",projectId);
        // The titile argument is sent under the correctly spelled key title.
        param.put("title", titile);
        // TextUtils.isEmpty is true for both null and "", so count is sent only when it has at
        // least one character. Otherwise the key is absent.
        if(!TextUtils.isEmpty(count))
            param.put("count", count);
        // acceptanceTime (long) and finished (int) go into an Object map, so they are passed on as
        // numbers, not text.
        param.put("acceptanceTime", acceptanceTime);
        param.put("finished", finished);
        param.put("remark", remark);
        param.put("attachmentIdList", attachmentIdList);
        param.put("securityUser", securityUser);
        param.put("qualityUser", qualityUser);
        param.put("compositeUser", compositeUser);
        param.put("budgetUser", budgetUser);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/acceptance/apply",param,tag,callback);
    }

    /**
     * Same fields as acceptanceApply, plus id to choose the application to update. It posts to
     * updateApply instead of apply.
     */
    public static void updateApply(String id, String projectId, String titile, String count, long acceptanceTime, int finished,
                                       String remark, List<String> attachmentIdList, String securityUser, String qualityUser,
                                       String compositeUser, String budgetUser, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("projectId",projectId);
        param.put("title", titile);
        // Same rule as acceptanceApply: count is omitted when null or empty.
        if(!TextUtils.isEmpty(count))
            param.put("count", count);
        param.put("acceptanceTime", acceptanceTime);
        param.put("finished", finished);
        param.put("remark", remark);
        param.put("attachmentIdList", attachmentIdList);
        param.put("securityUser", securityUser);
        param.put("qualityUser", qualityUser);
        param.put("compositeUser", compositeUser);
        param.put("budgetUser", budgetUser);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/acceptance/updateApply",param,tag,callback);
    }

    public static void infoBySplit(String projectId, String tag, HttpResult<BaseModel<InfoBySplitBean>> callback){
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/infoBySplit",param,tag,callback);
    }

    /**
     * Values are read from the public fields of NormalProjectBean and put into the map unchanged,
     * with no conversion to text as in addProject.
     */
    public static void split(String projectId, String preProjectId, NormalProjectBean info, String tag, HttpResult callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("projectId",projectId);
        param.put("preProjectId",preProjectId);
        param.put("name", info.name);
        param.put("dutyScope", info.dutyScope);
        param.put("planStartupTime", info.planStartupTime);
        param.put("planCompletedTime", info.planCompletedTime);
        param.put("projectSize", info.projectSize);
        param.put("sizeUnit", info.sizeUnit);
        param.put("needUserNumber", info.needUserNumber);
        param.put("subpackageMode", info.subpackageMode);
        param.put("settlement", info.settlement);
        param.put("prePrice", info.prePrice);
        param.put("priceUnit", info.priceUnit);
        param.put("payMethod", info.payMethod);
        param.put("assistMaterials", info.assistMaterials);
        param.put("qualityStandard", info.qualityStandard);
        param.put("projectRemark", info.projectRemark);
        param.put("specPrePrice", info.specPrePrice);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/split",param,tag,callback);
    }


}
