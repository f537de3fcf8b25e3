/*
 * Wraps the server's REST endpoints in static methods, one per call. Each method copies its
 * arguments into a parameter map under the key names the server expects. It then hands the map,
 * the caller's tag and the typed callback to the shared HttpUtils instance. Reads mostly use
 * getRequest with a String-only map, so numbers are stringified first. Writes mostly use
 * postRequest with an Object map that can carry lists, sets, booleans and nested beans. A few
 * settings calls serialise a whole model with toJson and post it through postRequestBase. The
 * class keeps no state of its own, and calls may be made in any order. Nearly every URL is built
 * by prefixing Constant.getURL(), which is read again on each call rather than cached here.
 */
package com.calmerel.timchat.httpUtil;

import android.text.TextUtils;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.ApplyDetailModel;
import com.calmerel.timchat.model.ApplyResumeModel;
import com.calmerel.timchat.model.ApproverBean;
import com.calmerel.timchat.model.AssignInfoBean;
import com.calmerel.timchat.model.AssistProjectInfoBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.BidPublishedBean;
import com.calmerel.timchat.model.BuilderDialyBean;
import com.calmerel.timchat.model.ClockDetailBean;
import com.calmerel.timchat.model.ClockRecordBean;
import com.calmerel.timchat.model.CompanieList;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.CompanyMemberStatistics;
import com.calmerel.timchat.model.CompanyResume;
import com.calmerel.timchat.model.ContractBean;
import com.calmerel.timchat.model.DeviceBean;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.EmergencyDetailBean;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.model.ExitConfirmBean;
import com.calmerel.timchat.model.GroupMessageBean;
import com.calmerel.timchat.model.IdNameVO;
import com.calmerel.timchat.model.ImageModel;
import com.calmerel.timchat.model.IndexStatBean;
import com.calmerel.timchat.model.InfoBySplitBean;
import com.calmerel.timchat.model.InsideInfo;
import com.calmerel.timchat.model.IntentMsgBean;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.model.LaseEmailBean;
import com.calmerel.timchat.model.LevelBean;
import com.calmerel.timchat.model.LivingBean;
import com.calmerel.timchat.model.LoginBean;
import com.calmerel.timchat.model.ManagerListBean;
import com.calmerel.timchat.model.MaxAgeSet;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.model.MessageEntranceBean;
import com.calmerel.timchat.model.MonthSummaryBean;
import com.calmerel.timchat.model.MyInfo;
import com.calmerel.timchat.model.NoContractUsersBean;
import com.calmerel.timchat.model.NormalProjectBean;
import com.calmerel.timchat.model.OtherCostListModel;
import com.calmerel.timchat.model.PayChannelBean;
import com.calmerel.timchat.model.PendingModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.PersonResume;
import com.calmerel.timchat.model.PostDetailBean;
import com.calmerel.timchat.model.ProjectContractSginBean;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.model.ProjectSettingModel;
import com.calmerel.timchat.model.PublishingProjectDetail;
import com.calmerel.timchat.model.PunishReward;
import com.calmerel.timchat.model.QRCodeBean;
import com.calmerel.timchat.model.RecruitManagerModel;
import com.calmerel.timchat.model.RecruitPositionModel;
import com.calmerel.timchat.model.RecruitmentPositionModel;
import com.calmerel.timchat.model.RewardPunish;
import com.calmerel.timchat.model.RewardPunishListBean;
import com.calmerel.timchat.model.RosterCompanyListModel;
import com.calmerel.timchat.model.RosterExportPersonListModel;
import com.calmerel.timchat.model.RosterPersonListModel;
import com.calmerel.timchat.model.RosterPersonModel;
import com.calmerel.timchat.model.RuleModel;
import com.calmerel.timchat.model.SalarySheetBean;
import com.calmerel.timchat.model.SalarySheetInfo;
import com.calmerel.timchat.model.SalarySheetWorker;
import com.calmerel.timchat.model.ScanTeamModel;
import com.calmerel.timchat.model.SecondModel;
import com.calmerel.timchat.model.SelectTeamListBean;
import com.calmerel.timchat.model.SelectTeamWorkerBean;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.model.SettlementBidBean;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.model.ShareAssignWorkerBean;
import com.calmerel.timchat.model.SphereScopeModel;
import com.calmerel.timchat.model.SubProjectAttendancesBean;
import com.calmerel.timchat.model.SupplementPickerBean;
import com.calmerel.timchat.model.TenderBidListBean;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.model.TenderHistouryPriceBean;
import com.calmerel.timchat.model.TenderInfoModel;
import com.calmerel.timchat.model.TranBean;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.model.UndertakeBean;
import com.calmerel.timchat.model.ValidStartWorkBean;
import com.calmerel.timchat.model.VerifyCompanyListBean;
import com.calmerel.timchat.model.VerifyWorkerListBean;
import com.calmerel.timchat.model.VersionInfo;
import com.calmerel.timchat.model.VipRuleModel;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.model.attendance.DayAttendanceModel;
import com.calmerel.timchat.model.report.ReportModel;
import com.calmerel.timchat.order.MyOrder;
import com.calmerel.timchat.order.OrderInfo;
import com.calmerel.timchat.ui.roster.RosterExportActivity;
import com.calmerel.timchat.ui.work.acceptance.SelectUserActivity;
import com.calmerel.timchat.ui.work.bid.CreateEmergencyActivity;
import com.calmerel.timchat.ui.work.bid.CreatePublishActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helper methods that build parameter maps for project, acceptance, message and
 * performance requests and send them through the HTTP helper.
 */
/**
 * Static methods that send HTTP requests for the attendance, recruitment,
 * bidding and export features, each building its parameters and passing
 * them to HttpUtils.
 */
/**
 * Static helper methods that build request parameter maps for the server's REST endpoints
 * (login, project, acceptance, reward and punishment, diary and dictionary calls) and send
 * them through the HTTP utility.
 */
public class RequestManager {

    /**
     * The appType is fixed to "android" and the caller's version string is sent unchanged. Because
     * the GET map holds only Strings, the version must already be text.
     */
    public static void checkVersion(String version, String tag, HttpResult<BaseModel<VersionInfo>> callback){
        Map<String, String> param = new HashMap<>();
        param.put("appType","android");
        param.put("version",version);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/system/version",param, tag, callback);
    }

    /**
     * Posts the phone number and a template name to the verification-code endpoint.
     * verificationCode later sends the same pair of fields with the received code added.
     */
    public static void getVerificationCode(String cellPhone, String codeTemplate, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("cellPhone",cellPhone);
        param.put("codeTemplate",codeTemplate);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/common/verificationCode",param, tag, callback);
    }

    /**
     * codeLogin and passwordLogin share /system/login. They differ only in loginModel ("CODE"
     * versus "PASSWORD") and in whether verificationCode or password carries the secret. The phone
     * number travels under loginName in both.
     */
    public static void codeLogin(String cellPhone, String code, String tag, HttpResult<BaseModel<LoginBean>> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("loginModel","CODE");
        param.put("loginName",cellPhone);
        param.put("verificationCode",code);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/login",param, tag, callback);
    }

    /**
     * Uses the same endpoint and loginName as codeLogin. loginModel "PASSWORD" selects this
     * variant, and psd is sent under the key password.
     */
    public static void passwordLogin(String cellPhone, String psd, String tag, HttpResult<BaseModel<LoginBean>> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("loginModel","PASSWORD");
        param.put("loginName",cellPhone);
        param.put("password",psd);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/login",param, tag, callback);
    }

    /**
     * Checks a code without logging in, posting cellPhone, codeTemplate and the code to
     * verifyCodeOnly. codeTemplate should match the one given to getVerificationCode.
     */
    public static void verificationCode(String cellPhone,String codeTemplate, String code, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("cellPhone",cellPhone);
        param.put("codeTemplate",codeTemplate);
        param.put("verificationCode",code);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/verifyCodeOnly",param, tag, callback);
    }

    /**
     * Posts only the verification code. No account id is put in the map.
     */
    public static void logOff(String verificationCode, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("verificationCode",verificationCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/logOff",param, tag, callback);
    }

    /**
     * Registers an account from six form values. password1 and password2 are both sent as given,
     * with no comparison made here. gender is passed as a plain string.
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
     * Fetches the registration protocol with a null parameter map. The raw HttpResult type leaves
     * parsing of the response to the caller.
     */
    public static void registerProtocol(String tag, HttpResult callback){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/register/protocol",null, tag, callback);
    }

    /**
     * Same shape as registerProtocol, but for the privacy-policy endpoint.
     */
    public static void privacy(String tag, HttpResult callback){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/privacy/policy",null, tag, callback);
    }

    /**
     * The one method that does not prefix Constant.getURL(): the caller passes the complete
     * address. No parameters are sent.
     */
    public static  void protocol(String url, String tag, HttpResult callback) {
        HttpUtils.getInstance().getRequest(url,null, tag, callback);
    }

    /**
     * Resets a password by phone number and code. The phone goes under loginName as in the login
     * calls, and both password fields are sent unchecked.
     */
    public static void resetPassword(String cellPhone, String code, String password1, String password2, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("loginName",cellPhone);
        param.put("verificationCode",code);
        param.put("password1",password1);
        param.put("password2",password2);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/updateUserPassword",param, tag, callback);
    }

    /**
     * Changes the account's phone number. cellPhone and the code are posted together and neither
     * is checked before sending.
     */
    public static void updateCallPhone(String cellPhone, String code, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("cellPhone",cellPhone);
        param.put("verificationCode",code);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/updateCellPhone",param, tag, callback);
    }

    /**
     * Logs out with a null body map; the request carries no fields of its own.
     */
    public static void loginOut(String tag, HttpResult<BaseModel> callback){
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/logout",null, tag, callback);
    }

    /**
     * One of three wrappers around /common/dictList, with requestRange and dict. All send the same
     * typeCodes key and differ only in the callback type they declare.
     */
    public static void dictList(String typeCodes, String tag, HttpResult callback){
        Map<String, String> param = new HashMap<>();
        param.put("typeCodes", typeCodes);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/common/dictList", param, tag, callback);
    }

    /**
     * Builds the create-project body from ProjectInfoBean, mixing getters with public fields such
     * as provinceCode and fundsSource. The receiving department is sent under companyId.
     */
    public static void addProject(ProjectInfoBean infoBean, String tag, HttpResult callback){
        Map<String, Object> param = new HashMap<>();
        param.put("projectType", infoBean.getProjectType());
        param.put("name", infoBean.getName());
        param.put("address", infoBean.getAddress());
        param.put("provinceCode", infoBean.provinceCode);
        param.put("cityCode", infoBean.cityCode);
        param.put("countyCode", infoBean.countyCode);
        // Both coordinates depend on the dimension alone. A value of 0, or anything not above
        // zero, leaves out addressDimension and addressLongitude together, even when a longitude
        // is set.
        if(infoBean.getAddressDimension()>0) {
            param.put("addressDimension", infoBean.getAddressDimension());
            param.put("addressLongitude", infoBean.getAddressLongitude());
        }
        param.put("projectSize", infoBean.getProjectSize());
        param.put("sizeUnit", infoBean.getSizeUnit());
        param.put("buildDepartment", infoBean.getBuildDepartment());
        param.put("totalDepartment", infoBean.getTotalDepartment());
        param.put("totalDepartmentId", infoBean.getTotalDepartmentId());
        param.put("companyId", infoBean.getReceptDepartment());
        param.put("dutyScope", infoBean.getDutyScope());
        // String.valueOf turns the plan times into text before they go into the Object map. split,
        // by contrast, sends its times unconverted.
        param.put("planStartupTime", String.valueOf(infoBean.getPlanStartupTime()));
        param.put("planCompletedTime", String.valueOf(infoBean.getPlanCompletedTime()));
        param.put("qualityStandard", infoBean.getQualityStandard());
        param.put("remark", infoBean.getRemark());
        param.put("fundsSource", infoBean.fundsSource);
        param.put("permitNumber", infoBean.permitNumber);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/addProject", param, tag, callback);
    }

    /**
     * Mirrors addProject with projectId added and posts to updateProject. Unlike addProject, it
     * does not put totalDepartmentId.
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
        // Same coordinate rule as addProject: a dimension that is not above zero sends no
        // coordinates at all.
        if(infoBean.getAddressDimension()>0) {
            param.put("addressDimension", infoBean.getAddressDimension());
            param.put("addressLongitude", infoBean.getAddressLongitude());
        }
        param.put("projectSize", infoBean.getProjectSize());
        param.put("sizeUnit", infoBean.getSizeUnit());
        param.put("buildDepartment", infoBean.getBuildDepartment());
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
     * Sends an empty, non-null parameter map rather than null to the undertake company list.
     */
    public static void companyList(String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/undertake/validCompanyList", param, tag, callback);
    }

    public static void myCcompanyList(String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        // Same empty-map GET, against the worker's own company-list path.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/workerInfo/my/companyList", param, tag, callback);
    }

    /**
     * Lists favourites for one company. companyId is put even when null.
     */
    public static void favoritesList(String companyId, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/favorites/list", param, tag, callback);
    }

    /**
     * groups travels as a single string, so joining several groups is left to the caller.
     */
    public static void dictListByGroup(String groups, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("groups", groups);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/common/dictListByGroup", param, tag, callback);
    }

    /**
     * Posts an evaluation of the superior party. score is an int placed unconverted in the Object
     * map, while the GET methods stringify their numbers.
     */
    public static void ecaluateSuperior(String projectId, String evaluateRemark, int score, String tag, HttpResult callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("evaluateRemark", evaluateRemark);
        param.put("score", score);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/evaluateSuperior",param,tag,callback);

    }

    /**
     * Reads back the evaluation stored for projectId.
     */
    public static void queryEvaluate(String projectId, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/queryEvaluate",param,tag,callback);
    }

    /**
     * name filters the project list offered when choosing a project for a builder diary.
     */
    public static void projectListForBuilderDialy(String name, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("name", name);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/projectListForBuilderDiary",param,tag,callback);
    }

    /**
     * Copies all nine diary fields from BuilderDialyBean, including the attachment ids and the
     * weather readings. Nothing is filtered, so unset fields go out as whatever the getters
     * return.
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
     * Coordinates are stringified with String.valueOf because GET maps hold only Strings; for
     * example, 30.25 becomes "30.25".
     */
    public static void weatherInfo(double latitude, double longitude, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("latitude", String.valueOf(latitude));
        param.put("longitude", String.valueOf(longitude));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/weatherInfo",param,tag,callback);
    }

    /**
     * Fetches one project's diary for one date. The date format is whatever the caller passes.
     */
    public static void getBuilderDiary(String projectId, String date, String tag, HttpResult<BaseModel<BuilderDialyBean>> callback){
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("date", date);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/getBuilderDiary",param,tag,callback);
    }

    /**
     * Takes the same inputs as getBuilderDiary but hits the month endpoint. Its callback expects a
     * list of Long values instead of a diary bean.
     */
    public static void getMonthBuilderDiary(String projectId, String date, String tag, HttpResult<BaseModel<List<Long>>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("date", date);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/getMonthBuilderDiary", param, tag, callback);
    }

    /**
     * Lists a project's reward or punishment records filtered by type, parsed into
     * RewardPunishListBean items.
     */
    public static void rewardPunishList(String projectId, String type, String tag, HttpResult<BaseModel<List<RewardPunishListBean>>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/rewardPunish/list", param, tag, callback);
    }

    /**
     * Loads the base information for a reward/punish form into the same RewardPunishListBean type
     * the list uses.
     */
    public static void getBaseInfo(String projectId, String tag, HttpResult<BaseModel<RewardPunishListBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/rewardPunish/baseInfo", param, tag, callback);
    }

    /**
     * Saves a reward or punishment record. id is put even when null, and attachmentList is always
     * put. targetUserIds is sent only when it has at least one entry.
     */
    public static void saveRewardPunish(String id, String type, String projectId, List<String> targetUserIds, String amountT, String remark, List<String> attachmentList, String issuanceTime, String tag, HttpResult<BaseModel<String>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("id",id);
        param.put("type", type);
        param.put("projectId", projectId);
        // A null or empty target list leaves the key out entirely instead of sending an empty
        // array.
        if(targetUserIds != null && targetUserIds.size()>0)
            param.put("targetUserIds", targetUserIds);
        // The amount arrives as the string amountT and is forwarded unparsed under amount.
        param.put("amount", amountT);
        param.put("remark", remark);
        param.put("attachmentList", attachmentList);
        param.put("issuanceTime", issuanceTime);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/rewardPunish/save", param, tag, callback);
    }

    /**
     * Viewing one record needs both the record id and its projectId.
     */
    public static void getRewardPunish(String id, String projectId, String tag, HttpResult<BaseModel<RewardPunishListBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/rewardPunish/view", param, tag, callback);
    }

    /**
     * Repeals several records in one request. ids is sent as a list next to the projectId.
     */
    public static void repealReward(List<String> ids, String projectId, String tag, HttpResult<BaseModel> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        param.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/rewardPunish/repealReward", param, tag, callback);
    }

    /**
     * GETs the work project list with an empty map.
     */
    public static void projectList(String tag, HttpResult<BaseModel<List<WorkProjectListBean>>> callback) {
        Map<String, String> param = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/projectList",param,tag,callback);
    }

    /**
     * Takes no parameters. The callback declares a String-to-Integer map as the data.
     */
    public static void projectListMark(String tag, HttpResult<BaseModel<Map<String,Integer>>> callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/projectList/mark",null,tag,callback);
    }

    /**
     * Loads the project's tree of levels into LevelBean.
     */
    public static void projectTreeList(String projectId, String tag, HttpResult<BaseModel<LevelBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/treeList",param,tag,callback);
    }

    /**
     * addTop, cancelTop, mergeProject and removeProject share one shape: a single ids list posted
     * to a different project path. removeProject posts to batchDel.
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
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/batchDel",param,tag,callback);
    }

    /**
     * Loads one project's details into ProjectInfoBean, the same type addProject and updateProject
     * read from.
     */
    public static void projectInfo(String projectId, String tag, HttpResult<BaseModel<ProjectInfoBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/info",param,tag,callback);
    }

    /**
     * Reads the root project of projectId. The raw HttpResult leaves parsing to the caller.
     */
    public static void rootProjectInfo(String projectId, String tag, HttpResult callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/rootProjectInfo",param,tag,callback);

    }

    /**
     * Loads split details into NormalProjectBean, the type that split and splitUpdate copy their
     * fields from.
     */
    public static void splitInfo(String projectId, String tag, HttpResult<BaseModel<NormalProjectBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/splitInfo",param,tag,callback);
    }

    /**
     * Same projectId lookup as splitInfo, but for the assist split, parsed into
     * AssistProjectInfoBean.
     */
    public static void splitAssistInfo(String projectId, String tag, HttpResult<BaseModel<AssistProjectInfoBean>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/splitAssistInfo",param,tag,callback);
    }

    /**
     * page and pageSize are stringified; for example, page 2 with pageSize 20 becomes "2" and
     * "20".
     */
    public static void acceptanceList(String projectId, int page, int pageSize, String tag, HttpResult<BaseModel<List<AcceptacceListBean>>> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        param.put("page", String.valueOf(page));
        param.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/list",param,tag,callback);
    }

    /**
     * Asks by GET whether an acceptance may be applied for on this project. The answer lands in a
     * plain BaseModel.
     */
    public static void acceptanceVerify(String projectId, String tag, HttpResult<BaseModel> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/verify/apply",param,tag,callback);
    }

    /**
     * Builds the acceptance application body. The parameter titile is sent under title.
     * acceptanceTime and finished stay numeric, and the four reviewer user ids are put even when
     * null.
     */
    public static void acceptanceApply(String projectId, String titile, String count, long acceptanceTime, int finished,
                                       String remark, List<String> attachmentIdList, String securityUser, String qualityUser,
                                       String compositeUser, String budgetUser, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("projectId",projectId);
        param.put("title", titile);
        // TextUtils.isEmpty treats null and "" alike, so either one omits count.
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
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/acceptance/apply",param,tag,callback);
    }

    /**
     * Builds the same body as acceptanceApply plus the application id, and posts it to
     * updateApply.
     */
    public static void updateApply(String id, String projectId, String titile, String count, long acceptanceTime, int finished,
                                       String remark, List<String> attachmentIdList, String securityUser, String qualityUser,
                                       String compositeUser, String budgetUser, String tag, HttpResult<BaseModel> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("projectId",projectId);
        param.put("title", titile);
        // Same count rule as acceptanceApply: null or empty leaves the key out.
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

    /**
     * Loads the project information used by the split screen into InfoBySplitBean.
     */
    public static void infoBySplit(String projectId, String tag, HttpResult<BaseModel<InfoBySplitBean>> callback){
        Map<String, String> param = new HashMap<>();
        param.put("projectId",projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/infoBySplit",param,tag,callback);
    }

    /**
     * Posts a split of projectId under preProjectId. It copies sixteen public fields of
     * NormalProjectBean without conversion. splitUpdate sends the same sixteen fields but no
     * preProjectId.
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

    /**
     * Updates an existing split by projectId, with the same field set as split.
     */
    public static void splitUpdate(String projectId, NormalProjectBean normalProjectBean, String tag, HttpResult httpResult){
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
     * Loads the manager/firstParty users for projectId as ProjectInfoBean.UserBean items.
     * fristPartyList loads PersonInfo entries from firstPartyList instead.
     */
    public static void fristParty(String projectId, String tag, HttpResult<BaseModel<List<ProjectInfoBean.UserBean>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/firstParty", map, tag, httpResult);
    }

    /**
     * Lists candidates as PersonInfo entries for the first-party selection.
     */
    public static void fristPartyList(String projectId, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/firstPartyList", map, tag, httpResult);
    }

    /**
     * The worker ids are sent under userIdList, not workerIdList.
     */
    public static void saveFristParty(String projectId, List<String> workerIdList,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("userIdList", workerIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/manager/saveFirstParty", map, tag, httpResult);

    }

    /**
     * Loads the managers of a project into ManagerListBean.
     */
    public static void managerInfo(String projectId, String tag, HttpResult<BaseModel<ManagerListBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/info", map, tag, httpResult);
    }

    /**
     * Reads deleted managers with a GET, parsed into the same ManagerListBean as managerInfo.
     */
    public static void deletedManager(String projectId, String tag, HttpResult<BaseModel<ManagerListBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/deleted/manager/info", map, tag, httpResult);
    }

    /**
     * managerRole is sent under role here, but under roleIdentity in saveManagerList.
     */
    public static void managerList(String projectId, String managerRole, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("role", managerRole);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/manager/list", map, tag, httpResult);
    }

    /**
     * secondSubmit is sent as a boolean. Both id lists, the added and the removed, are put even
     * when null.
     */
    public static void saveManagerList(String projectId, String managerRole, List<String> userIdList, List<String> removeUserIdList, boolean secondSubmit, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("roleIdentity", managerRole);
        map.put("userIdList", userIdList);
        map.put("secondSubmit", secondSubmit);
        map.put("removeUserIdList", removeUserIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/manager/save", map, tag, httpResult);
    }

    /**
     * The type argument is sent under companyType.
     */
    public static void selectTeamList(String projectId,String type, String tag, HttpResult<BaseModel<List<SelectTeamListBean>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("companyType", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/company/list", map, tag, httpResult);
    }

    /**
     * Saves the single chosen company id under selectedId.
     */
    public static void saveTeam(String projectId, String  selectedId,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("selectedId", selectedId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/company/save", map, tag, httpResult);
    }

    /**
     * Lists workers through the v2 assign path, parsed into PersonInfo entries.
     */
    public static void wokerList(String projectId, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/v2/worker/list", map, tag, httpResult);
    }

    /**
     * Adds workers under workerIdList. deleteWorker posts the same two keys to the v2 delete path.
     */
    public static void saveWorker(String projectId, List<String> workerIdList,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("workerIdList", workerIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/v2/worker/add", map, tag, httpResult);
    }

    /**
     * Loads the project's assignment summary into AssignInfoBean.
     */
    public static void assignInfo(String projectId, String tag, HttpResult<BaseModel<AssignInfoBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/info", map, tag, httpResult);
    }

    /**
     * Loads the assigned workers' view into SelectTeamWorkerBean.
     */
    public static void workerView(String projectId, String tag, HttpResult<BaseModel<SelectTeamWorkerBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/v2/worker/view", map, tag, httpResult);
    }

    /**
     * Same projectId and workerIdList body as saveWorker, but for removal.
     */
    public static void deleteWorker(String projectId, List<String> workerIdList,String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("workerIdList", workerIdList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/v2/worker/delete", map, tag, httpResult);
    }

    /**
     * Loads the assigned company's résumé into CompanyResume.
     */
    public static void companyView(String projectId, String tag, HttpResult<BaseModel<CompanyResume>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/assign/company/view", map, tag, httpResult);
    }

    /**
     * Clearing an assignment also posts a captcha value next to the projectId.
     */
    public static void clearAssign(String projectId, String captcha, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("captcha", captcha);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/clear/assign", map, tag, httpResult);
    }

    /**
     * One of four projectMessage overloads. This one fixes pageSize at "10" and messageCategory at
     * "project", and sends no companyId or type.
     */
    public static void projectMessage(String projectId, int page, String tag, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        map.put("messageCategory", "project");
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message", map, tag, httpResult);
    }

    /**
     * Delegates to the eight-argument overload with pageSize 10 and category "company"; type
     * passes straight through.
     */
    public static void projectMessage(String companyId, String projectId, int page, String type, String tag, HttpResult<BaseModel<List<MessageEntity>>> httpResult){
        projectMessage(companyId, projectId, page, 10, "company", type, tag, httpResult);
    }

    /**
     * Unlike the paged overloads, this one hits three/message. type fills messageCategory, with
     * "company" as the fallback; for example, a null type sends "company".
     */
    public static void projectMessage(String companyId, String projectId, String type,String tag, HttpResult<BaseModel<MessageEntranceBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("projectId", projectId);
        map.put("messageCategory", TextUtils.isEmpty(type) ? "company" : type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/three/message", map, tag, httpResult);
    }

    /**
     * tag comes before type in this signature. type goes under type, and no messageCategory is
     * set.
     */
    public static void projectMessageCenter( int page,int pageSize, String tag,String type, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", String.valueOf(page));
        map.put("pageSize",String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message", map, tag, httpResult);
    }

    /**
     * Loads the pending-items part of the message centre with no parameters.
     */
    public static void projectMessageWilldo(String tag, HttpResult httpResult){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message/center/willDo", null, tag, httpResult);
    }

    /**
     * The full form. An empty messageCategory falls back to "company", while type, companyId and
     * projectId are put as given, even when null.
     */
    public static void projectMessage(String companyId, String projectId, int page,int pageSize,String messageCategory, String type,String tag, HttpResult<BaseModel<List<MessageEntity>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("companyId", companyId);
        map.put("messageCategory", TextUtils.isEmpty(messageCategory) ? "company" : messageCategory);
        map.put("projectId", projectId);
        map.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message", map, tag, httpResult);
    }

    /**
     * Pages invitation messages with pageSize fixed at "10".
     */
    public static void inviteMessage(int page, String tag, HttpResult<BaseModel<List<GroupMessageBean>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/invite/message", map, tag, httpResult);
    }

    /**
     * Loads the message centre with a null parameter map.
     */
    public static void messageCenter(String tag, HttpResult httpResult){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/message/center", null, tag, httpResult);
    }

    /**
     * Applies the operation string in operate to the message with this id.
     */
    public static void messageHandle(String id, String operate, String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("operate", operate);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/message/handle", map, tag, httpResult);
    }

    /**
     * Checks whether work can start on the project, parsed into ValidStartWorkBean.
     */
    public static void validStartWork(String projectId, String tag, HttpResult<BaseModel<ValidStartWorkBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/validStartWork", map, tag, httpResult);
    }

    /**
     * Reads contract information by GET for a project.
     */
    public static void contract(String projectId, String signAttachId, String tag, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        // signAttachId is added only when it is non-null; an empty string is still sent.
        if (signAttachId != null){
            map.put("signAttachId", signAttachId);
        }
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/contractInfo", map, tag, httpResult);
    }

    /**
     * isRead is the string "1" here, whereas startWork puts the integer 1.
     */
    public static void signContract(String projectId, String attachId,String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("isRead", "1");
        map.put("signAttachId", attachId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/signContract", map, tag, httpResult);
    }

    /**
     * 劳动合同项目列表
     */
    public static void getProjectByUserOrCompany(String companyId, String tag, HttpResult<BaseModel<List<ContractBean>>> result) {
        // A single companyId query drives the contract project list.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/laborContract/getProjectByUserOrCompany", params, tag, result);
    }

    /**
     * 项目合同签订情况
     */
    public static void getProjectContractSgin(String projectId, String tag, HttpResult<BaseModel<ProjectContractSginBean>> result) {
        // Reads one project's contract-signing summary into ProjectContractSginBean.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/laborContract/getProjectContractSgin", params, tag, result);
    }

    /**
     * 合同用户列表，queryType 为 all 或 current
     */
    public static void getContractUsers(String projectId, String queryType, String tag, HttpResult<BaseModel<List<NoContractUsersBean.UserBean>>> result) {
        // queryType is passed through unchanged next to projectId.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("queryType", queryType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/laborContract/getUsers", params, tag, result);
    }

    /**
     * 未签订合同人员
     */
    public static void getNoContractUsers(String projectId, String queryType, String tag, HttpResult<BaseModel<NoContractUsersBean>> result) {
        // Same two parameters as getContractUsers, but returns the wrapper NoContractUsersBean
        // rather than a bare user list.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("queryType", queryType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/laborContract/getNoContractUsers", params, tag, result);
    }

    /**
     * 上次导出合同使用的邮箱
     */
    public static void getUserEmail(String tag, HttpResult<BaseModel<List<LaseEmailBean>>> result) {
        // Sends no parameters; the callback expects a list of LaseEmailBean.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/laborContract/getUserEmail", null, tag, result);
    }

    /**
     * 导出所选人员的劳动合同到邮箱
     */
    public static void exportContract(ContractBean contract, String email, List<NoContractUsersBean.UserBean> users, String tag, HttpResult<BaseModel> result) {
        // Collects only each user's id, in list order. users must not be null, and an empty list
        // sends an empty userIds array.
        List<String> userIds = new ArrayList<>();
        for (NoContractUsersBean.UserBean user : users) {
            userIds.add(user.id);
        }
        // Project, root project and company come from the ContractBean's public fields, so the
        // caller's selected contract decides them.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", contract.projectId);
        params.put("projectName", contract.projectName);
        params.put("rootProjectName", contract.rootProjectName);
        params.put("companyId", contract.companyId);
        params.put("email", email);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/laborContract/exportContract", params, tag, result);
    }

    /**
     * 下载已签合同，返回 HTML 文本
     */
    public static void download(String attachmentId, String tag, HttpResult<String> result) {
        // The callback is typed as plain String rather than BaseModel, so the response is not
        // unwrapped into a model.
        Map<String, String> params = new HashMap<>();
        params.put("attachmentId", attachmentId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attach/download", params, tag, result);
    }

    /**
     * GETs the safe-production content with an empty map.
     */
    public static void safeProduce(String tag, HttpResult httpResult){
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/safeProduce", map, tag, httpResult);
    }

    /**
     * Marks the start of work, with isRead as the integer 1.
     */
    public static void startWork(String projectId, String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("isRead", 1);
        map.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/startWork", map, tag, httpResult);
    }

    /**
     * The response type is a class nested in SelectUserActivity.
     */
    public static void selectApprover(String projectId, String tag, HttpResult<BaseModel<SelectUserActivity.SelectApprover>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/selectApprover", map, tag, httpResult);
    }

    /**
     * Submits an acceptance approval. star and progressStar are ints kept numeric, result is a
     * caller-chosen string, and the attachment list is put even when null.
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

    /**
     * Viewing an acceptance needs both projectId and applyId.
     */
    public static void acceptanceView(String projectId, String applyId, String tag, HttpResult<BaseModel<AcceptacceListBean>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("applyId", applyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/acceptance/view", map, tag, httpResult);
    }

    /**
     * Cancels an acceptance application with the same two ids as acceptanceView.
     */
    public static void cancelAcceptance(String projectId, String applyId, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("applyId", applyId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/acceptance/cancel", map, tag, httpResult);
    }

    /**
     * Marks the project complete with only its id.
     */
    public static void complete(String projectId, String tag, HttpResult httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/complete", map, tag, httpResult);
    }

    /**
     * Reads the current user's info with no parameters.
     */
    public static void getMyInfo(String tag, HttpResult<BaseModel<MyInfo>> httpResult){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/info", null, tag, httpResult);
    }

    /**
     * The callback declares a String-to-Boolean map as the data.
     */
    public static void getDeviceRegisterFailed(String tag, HttpResult<BaseModel<Map<String, Boolean>>> httpResult){
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/auth/getDeviceRegisterFailed", null, tag, httpResult);
    }

    /**
     * The résumé owner's id goes under id.
     */
    public static void getPersionResume(String id, String tag, HttpResult<BaseModel<PersonResume>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/personResume", map, tag, httpResult);
    }

    /**
     * Saves job expectations. The three TypeRO lists and the position strings go in unchanged as
     * nested values of the POST body.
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
     * Pages the user's outside performance list; both numbers are stringified.
     */
    public static void getMyPlatformOut(int page, int pageSize,String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/outsideList", map, tag, httpResult);
    }

    /**
     * Same paging as getMyPlatformOut, but against insideList.
     */
    public static void getMyPlatformIn(int page, int pageSize,String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/insideList", map, tag, httpResult);
    }

    /**
     * The id argument is sent under projectId, not id.
     */
    public static void getPlatformIn(String companyId, String id, String tag, HttpResult<BaseModel<InsideInfo>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("projectId", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/insideInfo", map, tag, httpResult);
    }

    /**
     * Loads one outside performance record. When companyId, id and projectId are all empty, it
     * returns at once without sending anything, so the callback is never invoked.
     */
    public static void getPlatformOut(String companyId, String id, String projectId,boolean isCompanny,String tag, HttpResult<BaseModel<ProjectPerformance>> httpResult){
        Map<String, String> map = new HashMap<>();
        // Example: all three null causes an immediate return; only projectId set sends operType
        // plus projectId.
        if (TextUtils.isEmpty(companyId) && TextUtils.isEmpty(id) &&  TextUtils.isEmpty(projectId)){
            return;
        }else {
            // Each identifier is included only when non-empty. Once past the guard, operType is
            // always included.
            if (!TextUtils.isEmpty(companyId)){
                map.put("companyId", companyId);
            }if (!TextUtils.isEmpty(id)){
                map.put("id", id);
            }
            // isCompanny true maps to "user" and false to "company". The other performance calls
            // below use the same mapping.
            map.put("operType", isCompanny ? "user" : "company");
            if (!TextUtils.isEmpty(projectId)){
                map.put("projectId", projectId );
            }

        }
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/outsideInfo", map, tag, httpResult);
    }

    /**
     * Deletes performance records. isCompanion true sends operType "user", false sends "company".
     */
    public static void deletePlatform(List<String> ids, String companyId, boolean isCompanion, String tag, HttpResult<BaseModel> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        map.put("companyId", companyId);
        map.put("operType", isCompanion ? "user" : "company");
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/performance/delete", map, tag, httpResult);
    }

    /**
     * companyId is sent only when isCompany is false. For example, isCompany true sends operType
     * "user" and no companyId.
     */
    public static void getPlatformInList(int page, int pageSize, String companyId,boolean isCompany,String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("operType", isCompany ? "user" : "company");
        map.put("page", String.valueOf(page));
        if (!isCompany){
            map.put("companyId", companyId);
        }
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/insideList", map, tag, httpResult);
    }

    /**
     * Same companyId and operType rule as getPlatformInList, against outsideList.
     */
    public static void getPlatformOutList(int page, int pageSize,String companyId,boolean isCompany, String tag, HttpResult<BaseModel<List<ProjectPerformance>>> httpResult){
        Map<String, String> map = new HashMap<>();
        map.put("operType", isCompany ? "user" : "company");
        map.put("page", String.valueOf(page));
        if (!isCompany){
            map.put("companyId",companyId);
        }
        map.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/performance/outsideList", map, tag, httpResult);
    }

    /**
     * Copies eighteen ProjectPerformance getters plus operType into the add body. The string
     * returned through the callback is the server's reply data.
     */
    public static void addProformance(ProjectPerformance projectPerformance,boolean isCompanny,String tag, HttpResult<BaseModel<String>> httpResult){
        Map<String, Object> map = new HashMap<>();
        map.put("address", projectPerformance.getAddress());
        map.put("cityCode", projectPerformance.getCityCode());
        map.put("companyId", projectPerformance.getCompanyId());
        map.put("completedTime", projectPerformance.getCompletedTime());
        map.put("countyCode", projectPerformance.getCountyCode());
        map.put("credentials", projectPerformance.getCredentials());
        map.put("dutyDepartment", projectPerformance.getDutyDepartment());
        map.put("name", projectPerformance.getName());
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

    /**
     * Same field set as addProformance, plus the record's id. operType true maps to "user".
     */
    public static void updateProformance(ProjectPerformance projectPerformance, boolean operType, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", projectPerformance.getId());
        params.put("address", projectPerformance.getAddress());
        params.put("cityCode", projectPerformance.getCityCode());
        params.put("companyId", projectPerformance.getCompanyId());
        params.put("completedTime", projectPerformance.getCompletedTime());
        params.put("countyCode", projectPerformance.getCountyCode());
        params.put("credentials", projectPerformance.getCredentials());
        params.put("dutyDepartment", projectPerformance.getDutyDepartment());
        params.put("name", projectPerformance.getName());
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

        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/performance/update", params, tag, result);
    }

    /**
     * 批量删除工作经历
     *
     * @param ids
     */
    public static void deleteMyPreformance(List<String> ids, String tag, HttpResult<BaseModel> result) {
        // Only the ids list is sent; no company or operType accompanies it.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ids", ids);

        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/performance/delete", paramMap, tag, result);
    }

    public static void insideInfo(String id, String tag, HttpResult<BaseModel<InsideInfo>> result) {
        Map<String, String> params = new HashMap<>();
        // The id argument is sent under projectId, while outsideInfo sends its id under id.
        params.put("projectId", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/insideInfo", params, tag, result);
    }

    public static void outsideInfo(String id, String tag, HttpResult<BaseModel<ProjectPerformance>> result) {
        Map<String, String> params = new HashMap<>();
        // Reads one outside record by its own id.
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/performance/outsideInfo", params, tag, result);
    }

    //点击英雄榜发布英雄
    public static void addHeroPost(String companyId, String heroPostId, String tag, HttpResult<BaseModel<String>> result) {
        // Both ids are put as given, even when null.
        Map<String, Object> paramMap = new HashMap<>();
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
        // Both companyId and projectId are sent. The raw HttpResult leaves parsing to the caller.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("companyId", companyId);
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
        // Only heroPostId is sent.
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
        // approveStatus is a caller-chosen string.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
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
        // Both filters are optional, so an empty name and companyId send an empty map.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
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
        // Reads the form data for editing the current user, with no parameters.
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
        // certType is fixed at "3001" and type at "worker". Every other argument is put as given,
        // null included.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", name);
        paramMap.put("certType", "3001");
        paramMap.put("certNo", certNo);
        paramMap.put("nation", nation);
        paramMap.put("phoneNumber", phoneNumber);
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
        // companyId is added only when non-empty.
        Map<String, String> params = new HashMap<>();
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
        // Posts the projectId for checking before publishing.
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
        // The bid's id goes under id.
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
        // The normal publish copies the bean's public fields and adds needUserNumber and the
        // per-item projectBidDetailList. The emergency publishProjectBid sends bizScope instead
        // and no needUserNumber.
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
        params.put("needUserNumber", bean.needUserNumber);

        params.put("validityDate", validityDate);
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
        // The emergency publish, posted to a separate path. It carries the same bean fields as
        // publishBidInfo apart from needUserNumber.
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
        // Terminates a bid by GET, with the id as its only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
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
        // Both id and companyId are sent, even when null.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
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
        // companyId and type are both put, null or not.
        Map<String, String> params = new HashMap<>();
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
        // Same two parameters as cooperationList, against the branch-agency path.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/branch/agency/list", params, tag, result);
    }

    /**
     * 我所有队伍的合作单位，companyType 为空时不筛选
     */
    public static void cooperationCompany(String companyType, String tag, HttpResult<BaseModel<List<Companies>>> result) {
        Map<String, String> params = new HashMap<>();
        // companyType is put even when null; whatever filtering follows from a null is left to the
        // server.
        params.put("companyType", companyType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/my/cooperation/companys", params, tag, result);
    }

    /**
     * 按手机号查找可合作的单位
     */
    public static void queryCooperation(String cellPhone, String companyId, String tag, HttpResult<BaseModel<CompanieList>> result) {
        // Both the phone and the current companyId are sent.
        Map<String, String> params = new HashMap<>();
        params.put("cellPhone", cellPhone);
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/cooperation/query", params, tag, result);
    }

    /**
     * 申请合作
     */
    public static void applyCooperation(String companyId, String cooperationId, String tag, HttpResult<BaseModel> result) {
        // The applying companyId and the target cooperationId are posted together.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("cooperationId", cooperationId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/cooperation/apply", params, tag, result);
    }

    /**
     * 删除合作单位
     */
    public static void deleteCooperation(String companyId, List<String> ids, String tag, HttpResult<BaseModel> result) {
        // Removes several cooperating companies by id list for one companyId.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ids", ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/cooperation/delete", params, tag, result);
    }

    /**
     * 按手机号查找分支机构
     */
    public static void queryBranch(String cellPhone, String tag, HttpResult<BaseModel<CompanieList>> result) {
        // Only the phone is sent; no companyId goes with it.
        Map<String, String> params = new HashMap<>();
        params.put("cellPhone", cellPhone);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/branch/agency/query", params, tag, result);
    }

    /**
     * 申请成为分支机构
     */
    public static void applyBranch(String companyId, String branchId, String tag, HttpResult<BaseModel> result) {
        // The target is named branchId here, not cooperationId.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("branchId", branchId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/branch/agency/apply", params, tag, result);
    }

    /**
     * 删除分支机构
     */
    public static void deleteBranch(String companyId, List<String> ids, String tag, HttpResult<BaseModel> result) {
        // Same companyId and ids shape as deleteCooperation, against the branch path.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ids", ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/branch/agency/delete", params, tag, result);
    }

    /**
     * 我的队伍列表 任务视角
     * @param tag
     * @param result
     */
    public static void getMyTeam(String tag, HttpResult result) {
        // Sends no parameters; the raw HttpResult leaves parsing to the caller.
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
        // favoriteTargetType is fixed at "company". followCancel posts the same pair to the cancel
        // path.
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteTargetId", targetId);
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
        // Mirrors followAdd with the same fixed type.
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteTargetId", targetId);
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
        // page and pageSize are already strings and are sent by POST with the bid id under id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", targetId);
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
        // companyId and groupId are each sent only when non-empty, so one, both or neither may go.
        // message, projectBid and projectId are always put.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(intentMsgBean.getSelectedCompanyId())) {
            params.put("companyId", intentMsgBean.getSelectedCompanyId());
        }
        if (!TextUtils.isEmpty(intentMsgBean.getSelectedGroupId())) {
            params.put("groupId", intentMsgBean.getSelectedGroupId());
        }
        params.put("message", intentMsgBean.getMessage());
        params.put("projectBid", intentMsgBean.getProjectBid());
        params.put("projectId", intentMsgBean.getProjectId());
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/bid/publishReply", params, tag, result);
    }

    /**
     * The v2 favourite call carries an explicit target type and projectBid. The four-field
     * cancelCollect below sends the same keys to cancel.
     */
    public static void addCollect(String companyId, String favoriteTargetId, String favoriteTargetType, String projectBid,String tag, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("favoriteTargetId", favoriteTargetId);
        params.put("favoriteTargetType", favoriteTargetType);
        params.put("projectBid", projectBid);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/v2/favorites/add", params, tag, result);
    }

    public static void cancelCollect(String companyId, String id, String favoriteTargetType, String projectBid,
                                     String tag, HttpResult<BaseModel> result) {
        // The id argument is sent under favoriteTargetId.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("favoriteTargetId", id);
        params.put("favoriteTargetType", favoriteTargetType);
        params.put("projectBid", projectBid);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/v2/favorites/cancel", params, tag, result);
    }

    public static void cancelCollect(List<String> ids, String tag, HttpResult<BaseModel> result) {
        // This overload posts only an ids list to the batchCancel path.
        Map<String, Object> params = new HashMap<>();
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
        // The corporation argument is sent under cooperationId.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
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
        // Adds one worker to a bid with company, project and bid ids.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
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
        // Uses the same endpoint as dictList. groupType travels as typeCodes and the result is
        // parsed into SphereScopeModel.
        Map<String, String> params = new HashMap<>();
        params.put("typeCodes", groupType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/common/dictList", params, tag, result);
    }

    /**
     * 建设头条列表，同一类型下的，建设头条“是”和自己传进来的省市区的“并集”
     * 省市区编码为空或为 "0" 时不传
     */
    public static void recommendAndMe(String bidType, String provinceCode, String cityCode, String countyCode, List<String> bizCode, String bizCodeType, String companyId, int page, int pageSize, String queryType, String tag, HttpResult<BaseModel<List<ItemTalkBusiWithBoss>>> result) {
        // bidType and queryType are always put. The business scope, company and region filters are
        // conditional.
        Map<String, Object> params = new HashMap<>();
        params.put("bidType", bidType);
        // bizCode is sent only when it is non-empty, under bizScope, and bizCodeType under
        // bizScopeType.
        if (bizCode != null && bizCode.size() > 0) {
            params.put("bizScope", bizCode);
        }
        if (!TextUtils.isEmpty(bizCodeType)) {
            params.put("bizScopeType", bizCodeType);
        }
        if (!TextUtils.isEmpty(companyId)) {
            params.put("companyId", companyId);
        }
        // Example: provinceCode "0", cityCode "12" and countyCode "" send only cityCode.
        if (!TextUtils.isEmpty(provinceCode) && !TextUtils.equals(provinceCode, "0")) {
            params.put("provinceCode", provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode) && !TextUtils.equals(cityCode, "0")) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(countyCode) && !TextUtils.equals(countyCode, "0")) {
            params.put("countyCode", countyCode);
        }
        // page values are stringified even though this POST map accepts Objects.
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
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
        // Reads one team by companyId into Companies.
        Map<String, String> params = new HashMap<>();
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
        // Passes twelve nulls for the organisation, representative and contact fields and for both
        // sets of region codes, so only the basic fields are filled.
        createTeam(logoId, companyName, companyType, companyScale, foundingTimeValue, createTeamBusinessRemarkVlue, mSelectedSphereItem,mSelectedAddress,null,null,null,null,null,null,null,null,null,null,null,null, tag, result);
    }

    /**
     * 创建公司或队伍
     */
    public static void createTeam(String logoId, String companyName, String companyType, String companyScale,
                                  String establishTime, String intro, List<TypeRO> domainRange, List<TypeRO> serviceArea,
                                  String organizationType, String socialCreditNumber, String representativeName,
                                  String representativeIdcardType, String representativeIdcardNumber, String contactpeoplePhone,
                                  String provinceCode, String cityCode, String countyCode, String areaProvinceCode,
                                  String areaCityCode, String areaCountyCode, String tag, HttpResult<BaseModel> result) {
        // Builds the body with teamParams, so create and update send identical keys.
        Map<String, Object> params = teamParams(logoId, companyName, companyType, companyScale, establishTime, intro,
                domainRange, serviceArea, organizationType, socialCreditNumber, representativeName, representativeIdcardType,
                representativeIdcardNumber, contactpeoplePhone, provinceCode, cityCode, countyCode, areaProvinceCode,
                areaCityCode, areaCountyCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/create", params, tag, result);
    }

    /**
     * 修改务工队伍，其余参数传 null
     */
    public static void updateTeam(String companyId, String logoId, String companyName, String companyType, String companyScale,
                                  String establishTime, String intro, List<TypeRO> domainRange, List<TypeRO> serviceArea,
                                  String tag, HttpResult<BaseModel> result) {
        // Passes the same twelve nulls as the short createTeam overload.
        updateTeam(companyId, logoId, companyName, companyType, companyScale, establishTime, intro, domainRange, serviceArea,
                null, null, null, null, null, null, null, null, null, null, null, null, tag, result);
    }

    /**
     * 修改公司或队伍信息
     */
    public static void updateTeam(String companyId, String logoId, String companyName, String companyType, String companyScale,
                                  String establishTime, String intro, List<TypeRO> domainRange, List<TypeRO> serviceArea,
                                  String organizationType, String socialCreditNumber, String representativeName,
                                  String representativeIdcardType, String representativeIdcardNumber, String contactpeoplePhone,
                                  String provinceCode, String cityCode, String countyCode, String areaProvinceCode,
                                  String areaCityCode, String areaCountyCode, String tag, HttpResult<BaseModel> result) {
        // Only update adds companyId after the shared keys.
        Map<String, Object> params = teamParams(logoId, companyName, companyType, companyScale, establishTime, intro,
                domainRange, serviceArea, organizationType, socialCreditNumber, representativeName, representativeIdcardType,
                representativeIdcardNumber, contactpeoplePhone, provinceCode, cityCode, countyCode, areaProvinceCode,
                areaCityCode, areaCountyCode);
        params.put("companyId", companyId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/update", params, tag, result);
    }

    /**
     * The keys are those of Companies, which getTeamInfo returns, so an edit sends back what it loaded.
     */
    private static Map<String, Object> teamParams(String logoId, String companyName, String companyType, String companyScale,
                                                  String establishTime, String intro, List<TypeRO> domainRange, List<TypeRO> serviceArea,
                                                  String organizationType, String socialCreditNumber, String representativeName,
                                                  String representativeIdcardType, String representativeIdcardNumber, String contactpeoplePhone,
                                                  String provinceCode, String cityCode, String countyCode, String areaProvinceCode,
                                                  String areaCityCode, String areaCountyCode) {
        // Every one of the twenty keys is put, null or not; nothing here drops empty values.
        Map<String, Object> params = new HashMap<>();
        params.put("logoId", logoId);
        params.put("companyName", companyName);
        params.put("companyType", companyType);
        params.put("companyScale", companyScale);
        params.put("establishTime", establishTime);
        params.put("intro", intro);
        params.put("domainRange", domainRange);
        params.put("serviceArea", serviceArea);
        params.put("organizationType", organizationType);
        params.put("socialCreditNumber", socialCreditNumber);
        params.put("representativeName", representativeName);
        params.put("representativeIdcardType", representativeIdcardType);
        params.put("representativeIdcardNumber", representativeIdcardNumber);
        params.put("contactpeoplePhone", contactpeoplePhone);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("areaProvinceCode", areaProvinceCode);
        params.put("areaCityCode", areaCityCode);
        params.put("areaCountyCode", areaCountyCode);
        return params;
    }

    /**
     * 队伍首页
     */
    public static void getTeamIndex(String companyId, String tag, HttpResult<BaseModel<Companies>> result) {
        // Reads the team's home page data into Companies.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/index", params, tag, result);
    }

    /**
     * 队伍履历（对外展示）
     */
    public static void getTeamReamse(String companyId, String tag, HttpResult<BaseModel<CompanyResume>> result) {
        // Reads the team's public résumé into CompanyResume.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/resume", params, tag, result);
    }

    /**
     * 队伍设置权限，结果在 perms 中
     */
    public static void getTeamSetting(String companyId, String tag, HttpResult<BaseModel> result) {
        // The result arrives as a plain BaseModel, untyped here.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/setting/info", params, tag, result);
    }

    /**
     * 队伍成员列表，供设置管理员/负责人时选择；rolesId 为 companyAdmin 或 companyOwner
     */
    public static void employeeList(String companyId, String rolesId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // rolesId is passed through as given.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("rolesId", rolesId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/employee/list", params, tag, result);
    }

    /**
     * 设置管理员
     */
    public static void saveManager(String companyId, Set<String> userIds, String tag, HttpResult<BaseModel> result) {
        // Using a Set means each userId appears at most once. saveOwner posts the same shape to
        // owner/save.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/manager/save", params, tag, result);
    }

    /**
     * 设置负责人
     */
    public static void saveOwner(String companyId, Set<String> userIds, String tag, HttpResult<BaseModel> result) {
        // Same body as saveManager, for owners.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/owner/save", params, tag, result);
    }

    /**
     * 退出队伍
     */
    public static void quitTeam(String companyId, String tag, HttpResult<BaseModel> result) {
        // Only companyId is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/quit", params, tag, result);
    }

    /**
     * 注销前校验队伍能否注销
     */
    public static void cancelVerify(String companyId, String tag, HttpResult<BaseModel> result) {
        // The check is a GET with companyId; cancelTeam is the POST that follows it with a code.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/cancelVerify", params, tag, result);
    }

    /**
     * 注销队伍，需短信验证码
     */
    public static void cancelTeam(String companyId, String verificationCode, String tag, HttpResult<BaseModel> result) {
        // The companyId and the verification code are posted together.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("verificationCode", verificationCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/cancel", params, tag, result);
    }

    /**
     * 管理人员、作业工人、自有班组的数量
     */
    public static void getTeamCount(String companyId, String tag, HttpResult<BaseModel<CompanyMemberStatistics>> result) {
        // Reads member counts into CompanyMemberStatistics.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/employee/statistics", params, tag, result);
    }

    /**
     * 技术管理人员列表
     */
    public static void professionWorkerList(String companyId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // Lists a company's technical managers as PersonInfo.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/employee/professionWorker/list", params, tag, result);
    }

    /**
     * 自有作业工人列表
     */
    public static void workerList(String companyId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // Lists the company's own workers through the woker/list path.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/employee/woker/list", params, tag, result);
    }

    /**
     * 删除管理人员；服务器返回 6002 要求确认时，以 secondSubmit 为 true 重发
     */
    public static void deleteProfessionWoker(String companyId, Set<String> ids, boolean secondSubmit, String tag, HttpResult<BaseModel> result) {
        // ids is a Set, and secondSubmit is a boolean put on every call, false included.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ids", ids);
        params.put("secondSubmit", secondSubmit);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/employee/v2/professionWoker/delete", params, tag, result);
    }

    /**
     * 删除作业工人，secondSubmit 同上
     */
    public static void deleteWorkmate(String companyId, Set<String> ids, boolean secondSubmit, String tag, HttpResult<BaseModel> result) {
        // Same body shape as deleteProfessionWoker, on the woker delete path.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ids", ids);
        params.put("secondSubmit", secondSubmit);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/employee/v2/woker/delete", params, tag, result);
    }

    /**
     * 按手机号搜索要邀请的用户
     */
    public static void searchUser(String cellPhone, String inviteType, String tag, HttpResult<BaseModel<PersonInfo>> result) {
        // inviteType is passed through next to the phone.
        Map<String, String> params = new HashMap<>();
        params.put("cellPhone", cellPhone);
        params.put("inviteType", inviteType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/laborMarket/searchUser", params, tag, result);
    }

    /**
     * 邀请用户加入本队伍
     */
    public static void inviteUser(String cellPhone, String companyId, String inviteType, String tag, HttpResult<BaseModel> result) {
        // Posts the phone, the team and the invite type.
        Map<String, Object> params = new HashMap<>();
        params.put("cellPhone", cellPhone);
        params.put("companyId", companyId);
        params.put("inviteType", inviteType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/employee/inviteUser/invite", params, tag, result);
    }

    /**
     * 自有班组列表
     */
    public static void ownTeam(String companyId, String tag, HttpResult<BaseModel<List<Companies>>> result) {
        // Lists own teams under companyId.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/own/list", params, tag, result);
    }

    /**
     * 自有班组信息
     */
    public static void ownTeamInfo(String companyId, String ownCompanyId, String tag, HttpResult<BaseModel<Companies>> result) {
        // Needs both the parent companyId and the ownCompanyId.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ownCompanyId", ownCompanyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/own/info", params, tag, result);
    }

    /**
     * 创建自有班组
     */
    public static void addOwnTeam(String companyId, String logoId, String companyName, String companyScale, String establishTime,
                                  String intro, List<TypeRO> domainRange, List<TypeRO> serviceArea, String owner, String ownerId,
                                  String tag, HttpResult<BaseModel> result) {
        // Builds the body with ownTeamParams. The add carries no ownCompanyId.
        Map<String, Object> params = ownTeamParams(companyId, logoId, companyName, companyScale, establishTime, intro,
                domainRange, serviceArea, owner, ownerId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/own/add", params, tag, result);
    }

    /**
     * 修改自有班组
     */
    public static void updateOwnTeam(String ownCompanyId, String companyId, String logoId, String companyName, String companyScale,
                                     String establishTime, String intro, List<TypeRO> domainRange, List<TypeRO> serviceArea,
                                     String owner, String ownerId, String tag, HttpResult<BaseModel> result) {
        // Update adds ownCompanyId after the shared keys.
        Map<String, Object> params = ownTeamParams(companyId, logoId, companyName, companyScale, establishTime, intro,
                domainRange, serviceArea, owner, ownerId);
        params.put("ownCompanyId", ownCompanyId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/own/update", params, tag, result);
    }

    /**
     * Shared body for own-team add and update: ten keys, all put even when null. Unlike
     * teamParams, it carries the parent companyId and the owner fields but no companyType.
     */
    private static Map<String, Object> ownTeamParams(String companyId, String logoId, String companyName, String companyScale,
                                                     String establishTime, String intro, List<TypeRO> domainRange,
                                                     List<TypeRO> serviceArea, String owner, String ownerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("logoId", logoId);
        params.put("companyName", companyName);
        params.put("companyScale", companyScale);
        params.put("establishTime", establishTime);
        params.put("intro", intro);
        params.put("domainRange", domainRange);
        params.put("serviceArea", serviceArea);
        params.put("owner", owner);
        params.put("ownerId", ownerId);
        return params;
    }

    /**
     * 删除自有班组
     */
    public static void deleteOwn(String companyId, Set<String> ids, String tag, HttpResult<BaseModel> result) {
        // ids is a Set, so duplicates cannot be sent.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ids", ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/own/delete", params, tag, result);
    }

    /**
     * 自有班组成员
     */
    public static void ownMembers(String companyId, String ownCompanyId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // Needs both the parent companyId and the ownCompanyId.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ownCompanyId", ownCompanyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/own/memberList", params, tag, result);
    }

    /**
     * 尚未分到任何自有班组的作业工人
     */
    public static void unGroupWorkers(String companyId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // companyId alone selects the ungrouped workers.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/my/company/own/ungroup/worker/list", params, tag, result);
    }

    /**
     * 添加自有班组成员
     */
    public static void addOwnMember(String companyId, String ownCompanyId, List<String> userIds, String tag, HttpResult<BaseModel> result) {
        // Posts the team pair plus a userIds list.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ownCompanyId", ownCompanyId);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/own/member/add", params, tag, result);
    }

    /**
     * 设置班组长
     */
    public static void setOwner(String companyId, String ownCompanyId, List<String> userIds, String tag, HttpResult<BaseModel> result) {
        // Same body shape as addOwnMember, to setOwner.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ownCompanyId", ownCompanyId);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/own/setOwner", params, tag, result);
    }

    /**
     * 移除自有班组成员
     */
    public static void deleteOwnMemebers(String companyId, String ownCompanyId, List<String> ids, String tag, HttpResult<BaseModel> result) {
        // The member ids go under ids here, not userIds.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("ownCompanyId", ownCompanyId);
        params.put("ids", ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/my/company/own/memberDelete", params, tag, result);
    }

    /**
     * 基础信息获取
     *
     * @param ticketId 认证ID
     * @param tag
     * @param result
     */
    public static void getAuthGetauthmaterials(String ticketId, String tag,
                                               HttpResult result) {
        Map<String, String> params = new HashMap<>();
        // ticketId is sent under certifyId.
        params.put("certifyId", ticketId);
        String url = Constant.getURL() + "/auth/v2.0/getAuthMaterials";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 人脸认证 token，返回的 data 含 certifyId
     */
    public static void getAuthVerifyToken(String metaInfo, HttpResult<BaseModel<HashMap<String, String>>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("metaInfo", metaInfo);
        // The only call here that passes a null tag to HttpUtils.
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/auth/v2.0/getAuthVerifyToken", params, null, result);
    }

    /*
    更新用户
     */
    public static void refreshUser(String tag, HttpResult<BaseModel<LoginBean>> result) {
        // The refreshed user comes back as LoginBean, the same type the login calls return.
        String url = Constant.getURL() + "/system/refreshUser";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }
    /**
     * 重新人脸识别
     * @param facePicId
     */
    public static void authReplacefacepic(String facePicId, String tag, HttpResult result) {
        Map<String, Object> params = new HashMap<>();
        // Only the new face picture id is sent.
        params.put("facePicId", facePicId);
        String url = Constant.getURL() + "/auth/replaceFacePic";
        HttpUtils.getInstance().postRequest(url, params, tag, result);
    }

    /**
     * 考勤项目列表
     * @param tag
     * @param result
     */
    public static void getClockProject(String tag, HttpResult<BaseModel<List<WorkProjectListBean>>> result) {
        // Sends no parameters.
        String url = Constant.getURL() + "/attendance/project/list";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }

    /**
     * 当日出勤率
     * @param projectId
     * @param tag
     * @param result
     */
    public static void getAttendance(String projectId, String tag, HttpResult<BaseModel<DayAttendanceModel>> result) {
        Map<String, String> params = new HashMap<>();
        // projectId is the only parameter.
        params.put("projectId", projectId);
        String url = Constant.getURL() + "/attendance/todayAttendanceStat";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 获取考勤基本信息
     * @param projectId
     * @param tag
     * @param result
     */
    public static void getClockRule(String projectId, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        // projectId is the only parameter.
        params.put("projectId", projectId);
        String url = Constant.getURL() + "/attendance/v2/infoForUpdate";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 更新规则
     * @param rule
     * @param tag
     * @param result
     */
    public static void getClockUpdateRule(RuleModel rule, String tag, HttpResult result) {
        // The RuleModel is serialised whole with HttpUtils.toJson and posted with postRequestBase,
        // so the model's fields, not a hand-built map, decide the body.
        String url = Constant.getURL() + "/attendance/v2/addOrUpdate";
        HttpUtils.getInstance().postRequestBase(url, HttpUtils.getInstance().toJson(rule), tag, result);
    }

    /**
     * 查询日历数据
     * @param companyId
     * @param date
     * @param projectId
     * @param tag
     * @param result
     */
    public static void clockRecord(String companyId, String date, String projectId, String tag, HttpResult result) {
        // This overload hits /attendance/calendar; the seven-argument clockRecord hits
        // /attendance/clockRecord.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("date", date);
        params.put("projectId", projectId);
        String url = Constant.getURL() + "/attendance/calendar";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 获取考勤模块权限状态
     * @param projectId
     * @param tag
     * @param result
     */
    public static void clockVerify(String projectId, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        // projectId is the only parameter.
        params.put("projectId", projectId);
        String url = Constant.getURL() + "/attendance/clock/verify";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 获取打卡记录
     *
     * @param userId
     * @param projectId
     * @param companyId
     * @param date
     */
    public static void clockRecord(String userId, String projectId, String companyId, String date, String queryType, String currentOrSub, String dateType, String tag, HttpResult<BaseModel<ClockRecordBean>> result) {
        // All seven values are put as given, even when null.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("companyId", companyId);
        params.put("date", date);
        params.put("projectId", projectId);
        params.put("queryType", queryType);
        params.put("currentOrSub", currentOrSub);
        params.put("dateType", dateType);
        String url = Constant.getURL() + "/attendance/clockRecord";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 考勤统计
     * @param projectId
     * @param startTime
     * @param endTime
     * @param tag
     * @param result
     */
    public static void getIndexStat(String projectId, String startTime, String endTime, final String tag, HttpResult<BaseModel<IndexStatBean>> result) {
        // startTime and endTime are passed as strings in whatever format the caller uses.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        String url = Constant.getURL() + "/attendance/indexStat";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 用户单日详情
     * @param companyId 公司ID
     * @param projectId 项目ID
     * @param startTime 时间
     * @param userType
     * @param tag
     */
    public static void userDetailByDay(String  companyId, String  projectId, String  startTime, String  userType, int page, final String tag, HttpResult<BaseModel<ClockDetailBean>> result) {
        // companyId is put even when it is empty, and pageSize is fixed at "20".
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("projectId", projectId);
        // queryType is derived: a non-empty companyId gives "company", otherwise "project". For
        // example, companyId "" with projectId "p" sends "project".
        if (!TextUtils.isEmpty(companyId)) {
            params.put("queryType", "company");
        } else {
            params.put("queryType", "project");
        }
        params.put("startTime", startTime);
        params.put("userType", userType);
        params.put("page", String.valueOf(page));
        params.put("pageSize", "20");
        String url = Constant.getURL() + "/attendance/userDetailByDay";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 查询员工当月详情
     * @param companyId
     * @param projectId
     * @param startTime
     * @param userType
     * @param tag
     * @param result
     */
    public static void attendanceDetailByMonth(String  companyId, String  projectId, String  startTime, String  userType, String  queryType, String  currentOrSub, int page, final String tag, HttpResult<BaseModel<ClockDetailBean>> result) {
        // Here the caller chooses queryType directly; pageSize is fixed at "20" as in
        // userDetailByDay.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("projectId", projectId);
        params.put("queryType", queryType);
        params.put("currentOrSub", currentOrSub);
        params.put("startTime", startTime);
        params.put("userType", userType);
        params.put("page", String.valueOf(page));
        params.put("pageSize", "20");
        String url = Constant.getURL() + "/attendance/attendanceDetailByMonth";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 分包项目月统计
     * @param projectId
     * @param startTime
     * @param userType
     * @param tag
     * @param result
     */
    public static void subStat(String  projectId, String  startTime, String  userType, final String tag, HttpResult<BaseModel<SubProjectAttendancesBean>> result) {
        // The monthly sub-project statistics take projectId, startTime and userType.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("startTime", startTime);
        params.put("userType", userType);
        String url = Constant.getURL() + "/attendance/subStat";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 员工当月详情
     * @param companyId
     * @param time
     * @param userId
     * @param tag
     * @param result
     */
    public static void userDetailByMonth(String projectId, String  companyId, String time, String  userId, String  userType, String  queryType, String currentOrSub, final String tag, HttpResult<BaseModel<ClockDetailBean>> result) {
        // The time argument is sent under startTime.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        params.put("startTime", time);
        params.put("userId", userId);
        params.put("userType", userType);
        params.put("queryType", queryType);
        params.put("currentOrSub", currentOrSub);
        String url = Constant.getURL() + "/attendance/userDetailByMonth";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }
    /**
     * 合作列表统计
     * @param companyId
     * @param tag
     * @param result
     */
    public static void cooperationCount(String  companyId, final String tag, HttpResult<BaseModel<Map<String, Integer>>> result) {
        // The callback declares a String-to-Integer map as the data.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        String url = Constant.getURL() + "/my/company/cooperation/listCount";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }
    /**
     * 分支机构列表统计
     * @param companyId
     * @param tag
     * @param result
     */
    public static void branchListCount(String  companyId, final String tag, HttpResult result) {
        // Same shape as cooperationCount, with a raw HttpResult.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        String url = Constant.getURL() + "/branch/agency/listCount";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 获取申请邮箱接口
     */
    public static void getLastUserEamil(String tag, HttpResult<BaseModel<LaseEmailBean>> result) {
        // Sends no parameters.
        String url = Constant.getURL() + "/attendance/queryUserEmail";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }
    /**
     * 申请考勤邮件
     *
     * @param email
     */
    public static void exportAttendance(String projectId,String projectName,String rootProjectName,String yearMonth, String email, String type, String TAG, HttpResult<BaseModel> result) {
        // All six values are put as given, even when null.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);  //项目Id
        params.put("projectName", projectName);  //项目名称
        params.put("rootProjectName", rootProjectName);  //工程项目名称
        params.put("yearMonth", yearMonth);  //月份
        params.put("email", email);  //邮箱
        params.put("type", type);    //类型
        String url = Constant.getURL() + "/attendance/exportAttendance";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }

    /**
     * 今日考勤数据
     */
    public static void getTodayAttendance(String companyId, String projectId, String currentOrSub, String tag, HttpResult<BaseModel<ClockDetailBean>> result) {
        // Sends the three identifiers unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("projectId", projectId);
        params.put("currentOrSub", currentOrSub);
        String url = Constant.getURL() + "/attendance/getTodayAttendance";
        HttpUtils.getInstance().getRequest(url, params, tag, result);

    }

    /**
     * 查询公司招聘信息列表
     */
    public static void recruitPositionList(String companyId, String TAG, HttpResult<BaseModel<RecruitManagerModel>> result) {
        Map<String, String> params = new HashMap<>();
        // companyId is sent under id.
        params.put("id", companyId);
        String url = Constant.getURL() + "/recruitment/position/list";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);

    }

    public static void  dict(String typeCodes, String tag, HttpResult<BaseModel<Map<String, DictList>>> result) {
        // Same endpoint as dictList, parsed into a map of DictList values.
        Map<String, String> params = new HashMap<>();
        params.put("typeCodes", typeCodes);  //字典code
        String url = Constant.getURL() + "/common/dictList";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 查询招聘信息详情
     */
    public static void recruitPositionDetail(String companyId, String postion, String TAG, HttpResult<BaseModel<RecruitPositionModel>> result) {
        Map<String, String> params = new HashMap<>();
        // The postion argument is sent under positionKey.
        params.put("companyId", companyId);
        params.put("positionKey", postion);
        String url = Constant.getURL() + "/recruitment/position/detail";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);

    }

    /**
     * 编辑公司招聘信息
     */
    public static void saveRecruitPosition(String companyId, String position, RecruitPositionModel bean, String TAG, HttpResult<BaseModel> result) {
        // Sends the position string plus four fields of the bean; other fields of
        // RecruitPositionModel are not sent.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("position", position);
        params.put("areaList", bean.areaList);
        params.put("positionStatus", bean.positionStatus);
        params.put("requirement", bean.requirement);
        params.put("salaryScope", bean.salaryScope);
        String url = Constant.getURL() + "/recruitment/position/save";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);

    }

    /**
     * page and the fixed pageSize 10 go in as integers. startAge and endAge are Integers put as
     * is, null included.
     */
    public static void companyApplyList(String companyId, int page, Integer startAge, Integer endAge, String workYears,
                                        List<String> positionList, String TAG, HttpResult<BaseModel<List<ApplyResumeModel>>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("startAge", startAge);
        params.put("endAge", endAge);
        params.put("workYears", workYears);
        params.put("positionList", positionList);
        String url = Constant.getURL() + "/recruitment/company/apply/list";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);

    }

    public static void applyProcess(String applyId, String operateType, String TAG, HttpResult<BaseModel> result) {
        // operateType is passed through next to applyId.
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("operateType", operateType);
        String url = Constant.getURL() + "/recruitment/company/apply/process";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }

    /**
     * page and pageSize 10 are integers, and both region codes are put even when null.
     */
    public static void recruitmentList(int page, String cityCode, String provinceCode, List<String> positionList, String TAG,
                                       HttpResult<BaseModel<List<RecruitmentPositionModel>>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("cityCode", cityCode);
        params.put("provinceCode", provinceCode);
        params.put("positionList", positionList);
        String url = Constant.getURL() + "/recruitment/company/recruitment/list";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }

    public static void recruitmentDetail(String companyId, String TAG, HttpResult<BaseModel<RecruitManagerModel>> result) {
        Map<String, String> params = new HashMap<>();
        // companyId is sent under id.
        params.put("id", companyId);
        String url = Constant.getURL() + "/recruitment/company/recruitment/detail";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }

    public static void recruitmentSend(String companyId, List<String> positionList, String TAG, HttpResult<BaseModel<String>> result) {
        // Sends the chosen positions for one company.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("positionList", positionList);
        String url = Constant.getURL() + "/recruitment/company/apply/send";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }

    public static void applyList(int applyStatus, int page, String TAG, HttpResult<BaseModel<List<RecruitmentPositionModel>>> result) {
        // applyStatus, page and the fixed pageSize 10 are integers.
        Map<String, Object> params = new HashMap<>();
        params.put("applyStatus", applyStatus);
        params.put("page", page);
        params.put("pageSize", 10);
        String url = Constant.getURL() + "/recruitment/company/apply/mylist";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }

    /**
     * 查询投递详情
     */
    public static void applyDetail(String applyId, String TAG, HttpResult<BaseModel<ApplyDetailModel>> result) {
        Map<String, String> params = new HashMap<>();
        // applyId is sent under id.
        params.put("id", applyId);
        String url = Constant.getURL() + "/recruitment/company/apply/detail";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }
    /**
     * 注册获取招聘banner信息接口
     */
    public static void imageList(String type, String TAG, HttpResult<BaseModel<List<ImageModel>>> result) {
        Map<String, String> params = new HashMap<>();
        // type is the only parameter.
        params.put("type", type);
        String url = Constant.getURL() + "/static/res/imageList";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }

    /**
     * 招聘信息编辑时    所需字段
     *
     */
    public static void recruitPositionDict(String TAG, HttpResult<BaseModel<List<Dict>>> result) {
        // Sends an empty map.
        Map<String, String> params = new HashMap<>();
        String url = Constant.getURL() + "/recruitment/position/dict";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }

    /**
     * 获取工程项目列表  （总包）
     */
    public static void getCompanyList(String TAG, HttpResult<BaseModel<List<IdNameVO>>> result) {
        // Sends no parameters.
        String url = Constant.getURL() + "/business/project/construction/company/list";
        HttpUtils.getInstance().getRequest(url, null, TAG, result);

    }
    /**
     * 获取项目名称列表  （工作日志）
     */
    public static void getLogProjectList(String TAG, HttpResult<BaseModel<List<IdNameVO>>> result) {
        // Sends no parameters.
        String url = Constant.getURL() + "/export/builder/diary/project/list";
        HttpUtils.getInstance().getRequest(url, null, TAG, result);
    }

    /**
     * 获取最后一次邮箱
     */
    public static void getLogLastEamil(String tag, HttpResult<BaseModel<String>> result) {
        // The callback expects the address as a bare String inside BaseModel.
        String url = Constant.getURL() + "/export/builder/diary/getUserEmail";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }

    /**
     * 申请记录
     */
    public static void exportLog(String projectId, String email,Long startTime, Long endTime, String tag, HttpResult<BaseModel> result) {
        // startTime and endTime are Long objects and may be null.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);  //项目Id
        params.put("email", email);  //邮箱
        params.put("startTime", startTime);  //开始时间
        params.put("endTime", endTime);  //结束时间
        String url = Constant.getURL() + "/export/builder/diary/add";
        HttpUtils.getInstance().postRequest(url, params, tag, result);
    }

    /**
     * 获取 子发布者 列表
     */
    public static void employeeList(String projectId, String TAG, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // The second employeeList overload: projectId only, against bid/employee/list.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        String url = Constant.getURL() + "/bid/employee/list";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }

    /**
     * 修改发布者
     *
     * @param TAG
     */
    public static void publisherChange(String publishVersionId, String userId, String TAG, HttpResult<BaseModel> result) {
        // Posts both ids to change the publisher.
        Map<String, Object> params = new HashMap<>();
        params.put("publishVersionId", publishVersionId);
        params.put("userId", userId);
        String url = Constant.getURL() + "/bid/publisher/change";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);

    }

    /**
     * 查询新回复的数量
     */
    public static void newReplyCount(String companyId, String TAG, HttpResult<BaseModel<Integer>> result) {
        // Reads a count by POST with companyId; the callback expects an Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        String url = Constant.getURL() + "/bid/projectBid/newReplyCount";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }
    /**
     * 获取未读条数
     */
    public static void noReadCount(String tag,HttpResult<BaseModel<Integer>> result ){
        // Sends no parameters; the callback expects an Integer.
        String url = Constant.getURL() + "/bid/emergency/myTenderProjectBid/noReadCount";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }

    /**
     * 获取自己的二维码
     *
     * @param tag
     */
    public static void getQRCode(String tag, HttpResult<BaseModel<QRCodeBean>> result) {
        // Sends no parameters.
        String url = Constant.getURL() + "/my/qrCode";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }

    /************************   服务市场   应急抢险   **************************/
    /**  应急项目详情
     */
    public static void emergencyDetail(String id, String companyId, String tag, HttpResult<BaseModel<EmergencyDetailBean>> result) {
        // Both id and companyId are sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("companyId", companyId);
        String url = Constant.getURL() + "/bid/emergency/projectBidDetail";
        HttpUtils.getInstance().getRequest(url, params, tag, result);

    }

    /**  我要投标  新增
     */
    public static void emergencyTender(String projectBid, String companyId, List<TenderCompanyBean.TenderPriceListBean> tenderPriceList, String tag, HttpResult<BaseModel<String>> result) {
        // tenderPriceList goes in as a list of beans.
        Map<String, Object> params = new HashMap<>();
        params.put("projectBid", projectBid);
        params.put("companyId", companyId);
        params.put("tenderPriceList", tenderPriceList);
        String url = Constant.getURL() + "/bid/emergency/tender";
        HttpUtils.getInstance().postRequest(url, params, tag, result);
    }

    /**  修改物品价格
     */
    public static void tenderPrice(String projectBid, String tenderId, List<TenderCompanyBean.TenderPriceListBean> tenderPriceList, String tag, HttpResult<BaseModel<String>> result) {
        // Same price list as emergencyTender, plus tenderId.
        Map<String, Object> params = new HashMap<>();
        params.put("projectBid", projectBid);
        params.put("tenderId", tenderId);
        params.put("tenderPriceList", tenderPriceList);
        String url = Constant.getURL() + "/bid/emergency/update/tenderPrice";
        HttpUtils.getInstance().postRequest(url, params, tag, result);
    }

    /**  确认报价
     */
    public static void tenderConfirm(String tenderId, String tag, HttpResult<BaseModel<String>> result) {
        // tenderId is sent under id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", tenderId);
        String url = Constant.getURL() + "/bid/emergency/tender/confirm";
        HttpUtils.getInstance().postRequest(url, params, tag, result);

    }

    /**  服务市场-信息详情
     */
    public static void tenderInfo(String projectBid, String tenderId, String tag, HttpResult<BaseModel<TenderInfoModel>> result) {
        // Both ids are sent.
        Map<String, String> params = new HashMap<>();
        params.put("projectBid", projectBid);
        params.put("tenderId", tenderId);
        String url = Constant.getURL() + "/bid/emergency/tender/projectDetail";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**  我的投标列表
     */
    public static void tenderList(int page, int pageSize, String tenderStatus, String tag, HttpResult<BaseModel<List<ItemTalkBusiWithBoss>>> result) {
        // page and pageSize stay integers in the POST map.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("tenderStatus", tenderStatus);
        String url = Constant.getURL() + "/bid/emergency/myTenderProjectBid/list";
        HttpUtils.getInstance().postRequest(url, params, tag, result);
    }

    /**  总包发布的招标信息：根据状态返回总包方和分包方的列表
     */
    public static void tenderBidList(String projectId, String workStatus, String tag, HttpResult<BaseModel<List<TenderBidListBean>>> result) {
        // workStatus is passed through next to projectId.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("workStatus", workStatus);
        String url = Constant.getURL() + "/bid/emergency/project/Bid/list";
        HttpUtils.getInstance().getRequest(url, params, tag, result);

    }

    /**  完工
     */
    public static void finishWork(String id, String tag, HttpResult<BaseModel<String>> result) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        String url = Constant.getURL() + "/bid/emergency/finishWork";
        HttpUtils.getInstance().postRequest(url, params, tag, result);
    }

    /**
     * 获取进出场计数
     *
     * @param result
     */
    public static void getEntryExit(String bidId, String projectId, String tag,HttpResult<BaseModel<EntranceListBean>> result) {
        // Sends bidId and projectId.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("bidId",     bidId);

        String url = Constant.getURL() + "/entryExit/getEntryExit";
        HttpUtils.getInstance().getRequest(url,params,tag,result);
    }

    /**
     * type is fixed at "10", and workType is put as the whole TypeRO object.
     */
    public static void saveEntry(String projectId, String bidId, String teamId, TypeRO workType, String qrCode, String tag, HttpResult<BaseModel<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("bidId", bidId);
        params.put("teamId", teamId);
        params.put("type", "10");
        params.put("workType", workType);
        params.put("qrCode", qrCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/saveEntry", params, tag, callback);
    }

    public static void cancelEntry(String id, String tag, HttpResult<BaseModel<String>> callback) {
        // Only the entry id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/cancelEntry", params, tag, callback);
    }

    /**
     * type is fixed at "20" here, while saveEntry and updateEntryExit send "10".
     */
    public static void saveExit(String projectId, String bidId, String qrCode, String tag, HttpResult<BaseModel<ExitConfirmBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("bidId", bidId);
        params.put("type", "20");
        params.put("qrCode", qrCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/saveExit", params, tag, callback);
    }

    public static void submitExit(List<String> ids, String tag, HttpResult<BaseModel<String>> callback) {
        // Submits several exit records by id list.
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/submitExit", params, tag, callback);
    }

    public static void getBidEntryExit(String bidId, String teamId, String tag, HttpResult<BaseModel<EntranceListBean.UserWorkersBean>> callback) {
        // Sends bidId and teamId.
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        params.put("teamId", teamId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getBidEntryExit", params, tag, callback);
    }

    public static void getBidCompany(String bidId, String workerId, String tag, HttpResult<BaseModel<SupplementPickerBean>> callback) {
        // Sends bidId and workerId.
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        params.put("workerId", workerId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getBidCompany", params, tag, callback);
    }

    /**
     * Uses the same fixed type "10" as saveEntry. bizTime is a caller-formatted string.
     */
    public static void updateEntryExit(String id, String bidId, String teamId, String workerId, TypeRO workType, String bizTime, String tag, HttpResult<BaseModel<ExitConfirmBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bidId", bidId);
        params.put("id", id);
        params.put("teamId", teamId);
        params.put("workerId", workerId);
        params.put("bizTime", bizTime);
        params.put("type", "10");
        params.put("workType", workType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/updateEntryExit", params, tag, callback);
    }

    public static void getUseWorkerHis(String bidId, String teamId, String date, String tag, HttpResult<BaseModel<List<EntranceListBean.UserWorkersBean>>> callback) {
        // date is a caller-formatted string.
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        params.put("teamId", teamId);
        params.put("date", date);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getUseWorkerHis", params, tag, callback);
    }

    public static void getEntryExitRecord(String date, String bidId, String workerId, String tag, HttpResult<BaseModel<ExitConfirmBean>> callback) {
        // Sends the three values as given.
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("bidId", bidId);
        params.put("workerId", workerId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getEntryExitRecord", params, tag, callback);
    }

    //结算接口
    public static void getStatement(String projectId, String tag, HttpResult<BaseModel<List<SettlmentBean>>> callback) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/statement/getStatement", params, tag, callback);
    }

    /**
     * This calls /statement/getBidCompany, not the entry/exit path of the same name.
     */
    public static void getStatementBid(String projectId, String tag, HttpResult<BaseModel<List<SettlmentBean.TeamsBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/statement/getBidCompany", params, tag, callback);
    }

    public static void getCompanyStatement(String projectId, String startTime, String endTime, List<String> bidIds, String id, String tag, HttpResult<BaseModel<SettlementBidBean>> callback) {
        // bidIds is a list sent by POST with the time range and id.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("bidIds", bidIds);
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/statement/getCompanyStatement", params, tag, callback);
    }

    public static void getStatementDetail(String projectId, String bidId, String teamId, String startTime, String endTime, String id, String tag, HttpResult<BaseModel<SettlmentBean.TeamsBean>> callback) {
        // All six values are put as given.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("bidId", bidId);
        params.put("teamId", teamId);
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/statement/getStatementDetail", params, tag, callback);
    }

    /**
     * details is a list of TeamsBean, and totalAmount is a string.
     */
    public static void saveStatement(String projectId, String startTime, String endTime, List<SettlmentBean.TeamsBean> details, String totalAmount, String tag, HttpResult<BaseModel<SettlmentBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("details", details);
        params.put("totalAmount", totalAmount);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/statement/saveStatement", params, tag, callback);
    }

    /**
     * Same body as saveStatement, plus id.
     */
    public static void updateStatement(String id, String projectId, String startTime, String endTime, List<SettlmentBean.TeamsBean> details, String totalAmount, String tag, HttpResult<BaseModel<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("projectId", projectId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("details", details);
        params.put("totalAmount", totalAmount);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/statement/updateStatement", params, tag, callback);
    }

    /**
     * updateTime is sent as given, next to status.
     */
    public static void confirmStatement(String id, String facePic, String status, String updateTime, String tag, HttpResult<BaseModel<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("facePic", facePic);
        params.put("status", status);
        params.put("updateTime", updateTime);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/statement/confirmStatement", params, tag, callback);
    }

    //结算审批接口
    public static void confirmSettlement(String id, String facePic, String tag, HttpResult<BaseModel<String>> callback) {
        // id is sent under settlementId and facePic under facePicBase64.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", id);
        params.put("facePicBase64", facePic);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/approvalSettlement", params, tag, callback);
    }

    //历史工价
    public static void tenderPriceList(String id, String tag, HttpResult<BaseModel<List<TenderHistouryPriceBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        // Only the id is sent.
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/emergency/history/tenderPrice/list", params, tag, callback);
    }

    //会员
    public static void getVipCompanys(String companyVipStatus, String tag, HttpResult<BaseModel<List<Companies>>> callback) {
        // companyVipStatus is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("companyVipStatus", companyVipStatus);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/company/vip/my/companys", params, tag, callback);
    }

    public static void vipSkuConfig(String tag, HttpResult<BaseModel<VipRuleModel>> callback) {
        // Sends no parameters.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/vipSku/config", null, tag, callback);
    }

    public static void getPayChannel(String tag, HttpResult<BaseModel<List<PayChannelBean>>> callback) {
        // appType is fixed at "android", as in checkVersion.
        Map<String, String> params = new HashMap<>();
        params.put("appType", "android");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/payChannel/list", params, tag, callback);
    }

    /**
     * Sends no parameters.
     */
    public static void pending(String tag, HttpResult<BaseModel<List<PendingModel>>> callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/undertake/pending", null, tag, callback);
    }

    /**
     * The callback declares a String-to-Integer map as the data.
     */
    public static void undertakeRemain(String tag, HttpResult<BaseModel<Map<String, Integer>>> callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/undertake/remain", null, tag, callback);
    }

    /**
     * tag comes first in this and the following order calls.
     */
    public static void orderCreate(String tag, String companyId, String payChannelId, String projectNums, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("payChannelId", payChannelId);
        params.put("projectNums", projectNums);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/trade/vip/order/create", params, tag, callback);
    }

    public static void orderPayment(String tag, String orderId, String payChannelId, HttpResult callback) {
        // Posts orderId and payChannelId.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payChannelId", payChannelId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/trade/vip/order/payment", params, tag, callback);
    }

    public static void orderList(String tag, HttpResult<BaseModel<MyOrder>> callback) {
        // Sends an empty map.
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/order/list", params, tag, callback);
    }

    public static void orderInfo(String tag, String orderId, HttpResult<BaseModel<OrderInfo>> callback) {
        // orderId is sent under id.
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/order/info", params, tag, callback);
    }

    /**
     * getPayChannelType() must not be null, since name() is called on it. payType carries the enum
     * constant's name and orderNo carries getId().
     */
    public static void closeOrder(String tag, OrderInfo orderInfo, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderInfo.getId());
        params.put("payType", orderInfo.getPayChannelType().name());
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/trade/vip/order/close", params, tag, callback);
    }

    public static void getNoPayOrder(String companyId, String tag, HttpResult<BaseModel<List<OrderInfo>>> callback) {
        // companyId is sent under id.
        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/order/getNoPayOrder/list", params, tag, callback);
    }

    /**
     * Sends no parameters.
     */
    public static void vipProtocol(String tag, HttpResult callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/company/vip/protocol", null, tag, callback);
    }

    public static void undertake(String projectId, String id, boolean check, String tag, HttpResult<BaseModel<UndertakeBean>> callback) {
        // check is a boolean placed next to the two ids.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("id", id);
        params.put("check", check);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/undertake/undertake", params, tag, callback);
    }

    public static void walletCreateServerKey(String xwTranType, String tag, HttpResult callback) {
        // Only xwTranType is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("xwTranType", xwTranType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/createServerKey", params, tag, callback);
    }

    public static void walletCardBinQuery(String cardNo, String tag, HttpResult callback) {
        // Only cardNo is sent, as a GET parameter.
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", cardNo);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/cardBinQuery", params, tag, callback);
    }

    public static void walletSupportBankList(String tag, HttpResult callback) {
        // Sends an empty map.
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/supportBank/list", params, tag, callback);
    }

    public static void walletSendMessage(String bindBankCardId, String bindingAcctNo, String cellPhone, String type, String tag, HttpResult callback) {
        // All four values are put as given.
        Map<String, Object> params = new HashMap<>();
        params.put("bindBankCardId", bindBankCardId);
        params.put("bindingAcctNo", bindingAcctNo);
        params.put("cellPhone", cellPhone);
        params.put("type", type);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/sendMessage", params, tag, callback);
    }

    public static void walletOpenAcct(String bankCardNo, String captcha, String cellPhone, String randomClient, String tradePasswd, String tag, HttpResult callback) {
        // Posts the five values as given.
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardNo", bankCardNo);
        params.put("captcha", captcha);
        params.put("cellPhone", cellPhone);
        params.put("randomClient", randomClient);
        params.put("tradePasswd", tradePasswd);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/openAcct", params, tag, callback);
    }

    /**
     * Sends an empty map.
     */
    public static void walletUserInfo(String tag, HttpResult callback) {
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/user/info", params, tag, callback);
    }

    public static void walletInfo(String tag, HttpResult callback) {
        // Sends an empty map.
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/info", params, tag, callback);
    }

    public static void walletModifyPasswd(String newPasswd, String newRandomClient, String oldPasswd,String oldRandomClient, String tag, HttpResult callback) {
        // Sends the old and new values in pairs, each with its own randomClient.
        Map<String, Object> params = new HashMap<>();
        params.put("newPasswd", newPasswd);
        params.put("newRandomClient", newRandomClient);
        params.put("oldPasswd", oldPasswd);
        params.put("oldRandomClient", oldRandomClient);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/modifyPasswd", params, tag, callback);
    }

    public static void walletBindBankCard(String bankCardNo, String bindBankCardId, String cellPhone, String messageCaptcha, String randomClient, String tradePasswd, String tag, HttpResult callback) {
        // Same six keys as walletUnbindBankCard, to the bind path.
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardNo", bankCardNo);
        params.put("bindBankCardId", bindBankCardId);
        params.put("cellPhone", cellPhone);
        params.put("messageCaptcha", messageCaptcha);
        params.put("randomClient", randomClient);
        params.put("tradePasswd", tradePasswd);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/bindBankCard", params, tag, callback);
    }

    public static void walletResetPasswd(String bindingAcctNo, String captcha, String idcardNo, String newPasswd, String newRandomClient, String tag, HttpResult callback) {
        // Posts the five values as given.
        Map<String, Object> params = new HashMap<>();
        params.put("bindingAcctNo", bindingAcctNo);
        params.put("captcha", captcha);
        params.put("idcardNo", idcardNo);
        params.put("newPasswd", newPasswd);
        params.put("newRandomClient", newRandomClient);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/resetPasswd", params, tag, callback);
    }

    /**
     * pageNum is sent under page, and pageSize is fixed at "20".
     */
    public static void tranQuery(int pageNum, String tag, HttpResult<BaseModel<List<TranBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("pageSize", "20");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/pay/tranQuery", params, tag, callback);
    }

    public static void tranMonthSummaryQuery(String tag, HttpResult<BaseModel<Map<String, MonthSummaryBean>>> callback) {
        // The callback declares a map of MonthSummaryBean values.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/pay/tranMonthSummaryQuery", null, tag, callback);
    }

    public static void tranDetail(String id, String tag, HttpResult<BaseModel<TranBean>> callback) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/pay/tranDetail", params, tag, callback);
    }

    public static void walletPaySendMessageTopUp(String amount, String bindCardId, String tag, HttpResult callback) {
        // amount is a string, sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("bindCardId", bindCardId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/pay/sendMessageTopUp", params, tag, callback);
    }

    public static void walletPayTopUpOrder(String bindCardId, String messageCaptcha, String orderId, String randomClient, String tradePassword, String tag, HttpResult callback) {
        // Posts the five values as given.
        Map<String, Object> params = new HashMap<>();
        params.put("bindCardId", bindCardId);
        params.put("messageCaptcha", messageCaptcha);
        params.put("orderId", orderId);
        params.put("randomClient", randomClient);
        params.put("tradePassword", tradePassword);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/pay/topUpOrder", params, tag, callback);
    }

    public static void walletPayWithdrawOrder(String amount, String bindCardId, String randomClient, String tradePassword, String tag, HttpResult callback) {
        // Posts the four values as given.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("bindCardId", bindCardId);
        params.put("randomClient", randomClient);
        params.put("tradePassword", tradePassword);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/pay/withdrawOrder", params, tag, callback);
    }

    public static void walletUnbindBankCard(String bankCardNo, String bindBankCardId, String cellPhone, String messageCaptcha, String randomClient, String tradePasswd, String tag, HttpResult callback) {
        // Same six keys as walletBindBankCard, to the unbind path.
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardNo", bankCardNo);
        params.put("bindBankCardId", bindBankCardId);
        params.put("cellPhone", cellPhone);
        params.put("messageCaptcha", messageCaptcha);
        params.put("randomClient", randomClient);
        params.put("tradePasswd", tradePasswd);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/unbindBankCard", params, tag, callback);
    }

    /**
     * current is sent under page and type under queryType, with pageSize fixed at "10".
     */
    public static void getSettlementApplyList(int current, String projectId, String type, String tag, HttpResult<BaseModel<List<SettlementBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(current));
        params.put("pageSize", "10");
        params.put("projectId", projectId);
        params.put("queryType", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/order/applySettlementList", params, tag, callback);
    }

    public static void settlementCreate(String projectId, String settlementType, String tag, HttpResult<BaseModel<SettlementBean>> callback) {
        // settlementType is passed through next to projectId.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("settlementType", settlementType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/order/create", params, tag, callback);
    }

    public static void settlementDetail(String id, String tag, HttpResult<BaseModel<SettlementBean>> callback) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/order/detail", params, tag, callback);
    }

    /**
     * 奖惩信息
     *
     * @param projectId
     * @param typeStr
     */
    public static void settlementRewardpunish(String projectId, String typeStr, String projectSettlementId, String tag, HttpResult<BaseModel<RewardPunish>> httpResult) {
        // typeStr is sent under rewardPunishType.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("rewardPunishType", typeStr);
        params.put("projectSettlementId", projectSettlementId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/select/rewardPunish", params, tag, httpResult);
    }

    /**
     * 奖惩信息保存
     *
     * @param settlementId
     * @param rewardPunishType
     * @param idList
     * @param tag
     * @param httpResult
     */
    public static void settlementSaveRewardPunish(String settlementId, String rewardPunishType, List<String> idList, String tag, HttpResult httpResult) {
        // idList is posted as a list next to settlementId and the type.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("rewardPunishType", rewardPunishType);
        params.put("idList", idList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/saveRewardPunish", params, tag, httpResult);
    }

    /**
     * 新增工程形象进度
     *
     * @param settlementId
     * @param nodeName
     * @param projectSize
     * @param sizeUnit
     * @param price
     * @param amount
     * @param workRemarks
     */
    public static void addNode(String settlementId, String nodeName, String projectSize, String sizeUnit, String price, String amount, String workRemarks, String tag, HttpResult<BaseModel<String>> httpResult) {
        // price and amount are strings, sent as given with no arithmetic here.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("nodeName", nodeName);
        params.put("projectSize", projectSize);
        params.put("sizeUnit", sizeUnit);
        params.put("price", price);
        params.put("amount", amount);
        params.put("workRemarks", workRemarks);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/addNode", params, tag, httpResult);
    }

    /**
     * 编辑工程形象进度
     *
     * @param settlementId
     * @param nodeId
     * @param nodeName
     * @param projectSize
     * @param sizeUnit
     * @param price
     * @param amount
     * @param workRemarks
     */
    public static void updateNode(String settlementId, String nodeId, String nodeName, String projectSize, String sizeUnit, String price, String amount, String workRemarks, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Same body as addNode, plus nodeId.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("nodeId", nodeId);
        params.put("nodeName", nodeName);
        params.put("projectSize", projectSize);
        params.put("sizeUnit", sizeUnit);
        params.put("price", price);
        params.put("amount", amount);
        params.put("workRemarks", workRemarks);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/updateNode", params, tag, httpResult);
    }

    /**
     * 删除工程形象进度
     *
     * @param id
     */
    public static void deleteNode(String id, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/deleteNode", params, tag, httpResult);
    }

    /**
     * 工程进度列表
     *
     * @param id
     */
    public static void nodeList(String id, String tag, HttpResult<BaseModel<List<SettlementBean.NodeListBean>>> httpResult) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/node/list", params, tag, httpResult);
    }

    /**
     * 从验收申请中添加工程形象进度
     *
     * @param acceptanceApplyIds
     * @param settlementId
     */
    public static void addMultiNode(List<String> acceptanceApplyIds, String settlementId, String tag, HttpResult<BaseModel<String>> httpResult) {
        // acceptanceApplyIds is sent as a list.
        Map<String, Object> params = new HashMap<>();
        params.put("acceptanceApplyIds", acceptanceApplyIds);
        params.put("settlementId", settlementId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/addMultiNode", params, tag, httpResult);
    }

    /**
     * 可选验收申请列表
     *
     * @param projectId
     */
    public static void selectApplyList(String projectId, String tag, HttpResult<BaseModel<List<AcceptacceListBean>>> httpResult) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/select/apply", params, tag, httpResult);
    }

    /**
     * 新增其他费用项
     *
     * @param settlementId
     * @param costType
     * @param price
     * @param quantity
     * @param amount
     * @param costRemarks
     */
    public static void addOther(String settlementId, String costType, String price, String quantity, String amount, String costRemarks, String tag, HttpResult<BaseModel<String>> httpResult) {
        // price, quantity and amount are strings, so no total is computed here.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("costType", costType);
        params.put("price", price);
        params.put("quantity", quantity);
        params.put("amount", amount);
        params.put("costRemarks", costRemarks);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/addOtherCost", params, tag, httpResult);
    }

    /**
     * 编辑其他费用项
     *
     * @param settlementId
     * @param costId
     * @param costType
     * @param price
     * @param quantity
     * @param amount
     * @param costRemarks
     */
    public static void updateOther(String settlementId, String costId, String costType, String price, String quantity, String amount, String costRemarks, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Same body as addOther, plus costId.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("costId", costId);
        params.put("costType", costType);
        params.put("price", price);
        params.put("quantity", quantity);
        params.put("amount", amount);
        params.put("costRemarks", costRemarks);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/updateOtherCost", params, tag, httpResult);

    }

    /**
     * 删除其他费用项
     *
     * @param id
     */
    public static void deleteOther(String id, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/deleteOtherCost", params, tag, httpResult);
    }

    /**
     * 其他费用项列表
     *
     * @param id
     */
    public static void otherList(String id, String tag, HttpResult<BaseModel<OtherCostListModel>> httpResult) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/otherCost/list", params, tag, httpResult);
    }

    /**
     * 保存或提交
     *
     * @param settlementId
     * @param operateType
     * @param progressDesc
     * @param settlementMonth
     * @param settlementRemarks
     */
    public static void saveOrApply(String settlementId, String operateType, String progressDesc, String settlementMonth, String settlementRemarks, String tag, HttpResult<String> httpResult) {
        // The callback is typed as plain String, not BaseModel.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("operateType", operateType);
        params.put("progressDesc", progressDesc);
        params.put("settlementMonth", settlementMonth);
        params.put("settlementRemarks", settlementRemarks);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/order/saveOrApply", params, tag, httpResult);
    }

    /**
     * 删除结算单
     *
     * @param id
     */
    public static void deleteSettlement(String id, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/order/delete", params, tag, httpResult);
    }

    /**
     * 可选审批人
     *
     * @param projectId
     */
    public static void selectApproverList(String projectId, String tag, HttpResult<BaseModel<ApproverBean>> httpResult) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/select/approver", params, tag, httpResult);
    }

    /**
     * 提交审批人
     *
     * @param approverList
     * @param settlementId
     */
    public static void approverList(List<ApproverBean.User> approverList, String settlementId, String tag, HttpResult<BaseModel<String>> httpResult) {
        // approverList carries ApproverBean.User beans.
        Map<String, Object> params = new HashMap<>();
        params.put("approverList", approverList);
        params.put("settlementId", settlementId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/order/submitApprover", params, tag, httpResult);
    }

    /**
     * 导出结算单
     *
     * @param settlementId
     * @param eamil
     */
    public static void settlementExport(String settlementId, String eamil, String tag, HttpResult<BaseModel<String>> httpResult) {
        // The eamil argument is sent under email.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("email", eamil);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/export", params, tag, httpResult);
    }

    /**
     * 撤回结算单
     *
     * @param settlementId
     * @param withdrawRemark
     */
    public static void withdraw(String settlementId, String withdrawRemark, String tag, HttpResult<BaseModel<String>> httpResult) {
        // withdrawRemark goes with settlementId.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("withdrawRemark", withdrawRemark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/order/withdraw", params, tag, httpResult);
    }

    /**
     * 评价提交
     *
     * @param settlementId
     * @param evaluationRemark
     * @param evaluationScore
     */
    public static void settlementEvaluateSubmit(String settlementId, String evaluationRemark, String evaluationScore, String tag, HttpResult httpResult) {
        // evaluationScore is a string here, unlike the int score in ecaluateSuperior.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", settlementId);
        params.put("evaluationRemark", evaluationRemark);
        params.put("evaluationScore", evaluationScore);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/evaluate/submit", params, tag, httpResult);
    }

    /**
     * 审批结算单列表
     */
    public static void approvalSettlementlist(String projectId, String queryType, int page, int pageSize, String tag, HttpResult httpResult) {
        // page and pageSize are stringified.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("queryType", queryType);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/order/approvalSettlementList", params, tag, httpResult);
    }

    /**
     * 审批列表
     */
    public static void approvalList(String id, String tag, HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>> httpResult) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/order/approval/list", params, tag, httpResult);
    }

    /**
     * 生活费发放列表
     *
     * @param projectId
     */
    public static void livingList(String projectId, String tag, HttpResult<BaseModel<List<LivingBean>>> httpResult) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/living/giving/list", params, tag, httpResult);
    }

    /**
     * 新增生活费发放
     *
     * @param projectId
     * @param yearMonth
     * @param secondSubmit
     */
    public static void addLiving(String projectId, String yearMonth, boolean secondSubmit, String tag, HttpResult<BaseModel<Map<String, String>>> httpResult) {
        // secondSubmit is a boolean put on every call.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("yearMonth", yearMonth);
        params.put("secondSubmit", secondSubmit);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/add", params, tag, httpResult);
    }

    /**
     * 获取编辑生活费发放信息
     *
     * @param id
     */
    public static void livingInfo(String id, String tag, HttpResult<BaseModel<LivingBean>> httpResult) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/living/giving/infoForUpdate", params, tag, httpResult);
    }

    /**
     * 工人列表
     *
     * @param id
     */
    public static void livingInfo2(String id, String tag, HttpResult<BaseModel<List<LivingBean.LivingWorker>>> httpResult) {
        // Only the id is sent; the callback expects a list of LivingBean.LivingWorker.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/living/giving/toEditNotifyWorkers", params, tag, httpResult);
    }

    /**
     * 设置应付金额
     *
     * @param id
     * @param userIds
     * @param amount
     */
    public static void livingSetAmount(String id, List<String> userIds, String amount, String tag, HttpResult<BaseModel<String>> httpResult) {
        // amount is one string applied to every id in userIds.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userIds", userIds);
        params.put("amount", amount);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/set/amount", params, tag, httpResult);
    }

    /**
     * 删除生活费发放
     *
     * @param id
     */
    public static void livingDelete(String id, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/delete", params, tag, httpResult);
    }

    /**
     * 生活费发放通知
     *
     * @param id
     */
    public static void livingNotify(String id, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/notify", params, tag, httpResult);
    }

    /**
     * 移除工人
     *
     * @param id
     * @param userIds
     */
    public static void livingRemove(String id, List<String> userIds, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Same id and userIds shape as livingAddUser, for removal.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/remove/users", params, tag, httpResult);
    }

    /**
     * 添加工人
     *
     * @param id
     * @param userIds
     */
    public static void livingAddUser(String id, List<String> userIds, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Posts the id with a userIds list.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/add/users", params, tag, httpResult);
    }

    /**
     * 撤回
     *
     * @param id
     */
    public static void livingRevoke(String id, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/revoke", params, tag, httpResult);
    }

    /**
     * 可选工人
     *
     * @param id
     */
    public static void livingSelectUser(String id, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/living/giving/select/users", params, tag, httpResult);
    }

    /**
     * 工资条列表
     *
     * @param page
     */
    public static void paySlipList(int page, String type, String tag, HttpResult httpResult) {
        // pageSize is fixed at "10".
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", "10");
        params.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/myPaySlip/list", params, tag, httpResult);
    }

    /**
     * 工资条人脸识别
     *
     * @param id
     * @param pic
     * @param type
     */
    public static void paySlipLiveCompareFace(String id, String pic, String type, String tag, HttpResult httpResult) {
        // pic is sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pic", pic);
        params.put("type", type);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/myPaySlip/liveCompareFace", params, tag, httpResult);
    }

    /**
     * 工资条电子签名
     *
     * @param id
     * @param fileId
     */
    public static void paySlipLiveSgin(String id, String fileId, String type, String tag, HttpResult httpResult) {
        // fileId is sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("fileId", fileId);
        params.put("type", type);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/myPaySlip/liveSgin", params, tag, httpResult);
    }

    /**
     * 工资单详情
     *
     * @param id
     */
    public static void paySlipInfo(String id, String userId, String tag, HttpResult httpResult) {
        // userId is sent next to the id.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/myPaySlip/my/livingCostInfo", params, tag, httpResult);
    }

    /**
     * 导出生活费
     *
     * @param id
     */
    public static void livingCost(String id, String tag, HttpResult<BaseModel<Map<String, String>>> httpResult) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/living/giving/export/livingCost", params, tag, httpResult);
    }

    /**
     * 获取邮箱
     *
     * @param type
     */
    public static void LivingEamil(String type, String tag, HttpResult<BaseModel<Map<String, String>>> httpResult) {
        // type is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/living/giving/getUserEmail", params, tag, httpResult);
    }

    /**
     * 发送邮箱
     *
     * @param bizId
     * @param email
     * @param type
     */
    public static void LivingExport(String bizId, String email, String type, String approveType, String tag, HttpResult<BaseModel<String>> httpResult) {
        // All four values are put as given.
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", bizId);
        params.put("email", email);
        params.put("type", type);
        params.put("approveType", approveType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/living/giving/addEmail", params, tag, httpResult);
    }

    /**
     * 工资表列表
     *
     * @param projectId
     * @param page
     */
    public static void applySalarySheetList(String projectId, int page, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> httpResult) {
        // pageSize is fixed at "10".
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("page", String.valueOf(page));
        params.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/applySalarySheetList", params, tag, httpResult);
    }

    /**
     * 工资表创建
     *
     * @param projectId
     * @param salaryMonth
     * @param salarySheetType
     * @param secondSubmit
     */
    public static void salarySheetCreate(String projectId, String salaryMonth, String salarySheetType, boolean secondSubmit, String tag, HttpResult<BaseModel<SalarySheetInfo>> httpResult) {
        // secondSubmit is a boolean put on every call.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("salaryMonth", salaryMonth);
        params.put("salarySheetType", salarySheetType);
        params.put("secondSubmit", secondSubmit);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/create", params, tag, httpResult);
    }

    /**
     * 可选工人
     *
     * @param id
     */
    public static void salaryStaff(String id, String tag, HttpResult<BaseModel<List<PersonInfo>>> httpResult) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/select/immediate/staff", params, tag, httpResult);
    }

    /**
     * 添加工人
     *
     * @param salarySheetId
     * @param userIds
     */
    public static void salaryAddUser(String salarySheetId, List<String> userIds, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Posts the sheet id with a userIds list.
        Map<String, Object> params = new HashMap<>();
        params.put("salarySheetId", salarySheetId);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/worker/add", params, tag, httpResult);
    }

    /**
     * 汇总工资单
     *
     * @param salarySheetId
     * @param lowerSalarySheetIds
     */
    public static void salaryAddTema(String salarySheetId, List<String> lowerSalarySheetIds, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Posts the sheet id with lowerSalarySheetIds.
        Map<String, Object> params = new HashMap<>();
        params.put("salarySheetId", salarySheetId);
        params.put("lowerSalarySheetIds", lowerSalarySheetIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/addSheet", params, tag, httpResult);
    }

    /**
     * 创建汇总上报
     *
     * @param projectId
     * @param salarySheetId
     */
    public static void salaryTemaCreate(String projectId, String salarySheetId, String tag, HttpResult<BaseModel<SalarySheetBean>> httpResult) {
        // Posts projectId and salarySheetId.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("salarySheetId", salarySheetId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/report/create", params, tag, httpResult);
    }

    /**
     * 列表
     *
     * @param id
     */
    public static void salarySheetList(String id, String tag, HttpResult<BaseModel<SecondModel>> httpResult) {
        // Only the id is sent; the result is parsed into SecondModel.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/select/salarySheetList", params, tag, httpResult);
    }

    /**
     * 获取汇总上报列表
     *
     * @param id
     */
    public static void salarySheetGroupList(String id, String tag, HttpResult httpResult) {
        // Only the id is sent; the raw HttpResult leaves parsing to the caller.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/salarySheetGroupList", params, tag, httpResult);
    }

    /**
     * 删除工资表
     *
     * @param id
     */
    public static void deleteSheetGroup(String id, String tag, HttpResult httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/deleteSheet", params, tag, httpResult);
    }

    /**
     * 工资表-工人列表
     *
     * @param salarySheetId
     * @param status
     */
    public static void salaryWorkerList(String salarySheetId, String status, String tag, HttpResult<BaseModel<List<SalarySheetWorker>>> httpResult) {
        // status is passed through next to salarySheetId.
        Map<String, String> params = new HashMap<>();
        params.put("salarySheetId", salarySheetId);
        params.put("status", status);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/salarySheetDirectWorkerList", params, tag, httpResult);
    }

    /**
     * 移除工人
     *
     * @param salarySheetId
     * @param userIds
     */
    public static void salaryWorkerDelete(String salarySheetId, List<String> userIds, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Posts the sheet id with a userIds list.
        Map<String, Object> params = new HashMap<>();
        params.put("salarySheetId", salarySheetId);
        params.put("userIds", userIds);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/worker/remove", params, tag, httpResult);
    }

    /**
     * 设置实发工资
     *
     * @param salarySheetId
     * @param userIds
     * @param settlementAmount
     */
    public static void salaryWorkerSet(String salarySheetId, List<String> userIds, String settlementAmount, String tag, HttpResult<BaseModel<String>> httpResult) {
        // settlementAmount is one string applied to every id in userIds.
        Map<String, Object> params = new HashMap<>();
        params.put("salarySheetId", salarySheetId);
        params.put("userIds", userIds);
        params.put("settlementAmount", settlementAmount);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/worker/set", params, tag, httpResult);
    }

    /**
     * 通知工人
     *
     * @param id
     */
    public static void salaryNotify(String id, String tag, HttpResult<BaseModel<String>> httpResult) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/worker/notify", params, tag, httpResult);
    }

    /**
     * 可选审批人列表
     *
     * @param projectId
     */
    public static void salarySelectApprover(String projectId, String tag, HttpResult<BaseModel<ApproverBean>> httpResult) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/select/approver", params, tag, httpResult);
    }

    /**
     * 提交审批人列表
     *
     * @param approverList
     * @param salarySheetId
     */
    public static void submitApprover(List<ApproverBean.User> approverList, String salarySheetId, String tag, HttpResult<BaseModel<String>> httpResult) {
        // approverList carries ApproverBean.User beans, as in approverList.
        Map<String, Object> params = new HashMap<>();
        params.put("approverList", approverList);
        params.put("salarySheetId", salarySheetId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/projectDept/submitApprover", params, tag, httpResult);

    }

    public static void salaryWithdraw(String salarySheetId, String withdrawRemark, String tag, HttpResult<BaseModel<String>> result) {
        // Posts to the projectDept withdraw path, while payWithdraw uses financeDept.
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("withdrawRemark", withdrawRemark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/projectDept/withdraw", map, tag, result);
    }

    // 待审批的工资表列表
    public static void salaryApprovalSalaryList(String projectId, int page, String queryType, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
        // pageSize is fixed at "10".
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("page", String.valueOf(page));
        map.put("queryType", queryType);
        map.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/approvalSalarySheetList", map, tag, result);
    }

    // 工资表待审批人列表
    public static void salaryApprovalDetailList(String salarySheetId, String approveType, String tag, HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>> result) {
        // approveType is passed through.
        Map<String, String> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("approveType", approveType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/approval/list", map, tag, result);
    }

    // 工资表审批历史
    public static void salaryApprovalHistoryList(String salarySheetId, String approveType, String tag, HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>> result) {
        // Same two keys as salaryApprovalDetailList, against the history path.
        Map<String, String> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("approveType", approveType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/approval/history/list", map, tag, result);
    }

    /**
     * 查看应发工资列表详情
     */
    public static void salarySheetDetail(String salarySheetId, String queryType, String tag, HttpResult result) {
        // This overload sends salarySheetId and queryType to /salary/sheet/detail.
        Map<String, String> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("queryType", queryType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/detail", map, tag, result);
    }

    /**
     * 查看应发工资列表编辑详情
     */
    public static void salarySheetDetail(String salarySheetId, String tag, HttpResult result) {
        // This overload sends the id under id to /salary/sheet/edit/detail.
        Map<String, String> map = new HashMap<>();
        map.put("id", salarySheetId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/edit/detail", map, tag, result);
    }

    /**
     * 删除应发工资列表
     */
    public static void salarySheetDelete(String salarySheetId, String tag, HttpResult result) {
        // The sheet id is sent under id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", salarySheetId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/delete", map, tag, result);
    }

    /**
     * 查看应发工资比对面部识别
     */
    public static void compareFacePaySlip(String paySlipId, String pic, String tag, HttpResult result) {
        // Posts to the projectDept compareFace path; financeFacePaySlip uses financeDept.
        Map<String, Object> map = new HashMap<>();
        map.put("id", paySlipId);
        map.put("pic", pic);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/projectDept/compareFace", map, tag, result);
    }

    /**
     * 查看应发工资比对面部识别（财务部）
     */
    public static void financeFacePaySlip(String paySlipId, String pic, String tag, HttpResult result) {
        // Same id and pic keys as compareFacePaySlip.
        Map<String, Object> map = new HashMap<>();
        map.put("id", paySlipId);
        map.put("pic", pic);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/financeDept/compareFace", map, tag, result);
    }

    /**
     * 查看应发工资-详情
     */
    public static void paySlip(String paySlipId, String tag, HttpResult result) {
        Map<String, String> map = new HashMap<>();
        // paySlipId is sent under id.
        map.put("id", paySlipId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/worker/detail", map, tag, result);
    }

    /**
     * 保存应发工资
     */
    public static void savePaySlip(SalarySheetWorker paySlipInfo, String tag, HttpResult result) {
        // The amounts come from the *Desc getters, and the worker id is sent under
        // salarySheetWorkerId.
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetWorkerId", paySlipInfo.getId());
        map.put("amount", paySlipInfo.getAmountDesc());
        map.put("pendingAmount", paySlipInfo.getPendingAmountDesc());
        map.put("attendanceDays", paySlipInfo.getAttendanceDays());
        map.put("attendanceDaysConfirm", paySlipInfo.getAttendanceDaysConfirm());

        // Each of the three id lists converts getId with String.valueOf; for example, id 15
        // becomes "15". The source lists must be non-null, and an empty one sends an empty array.
        List<String> livingCostWorkerIds = new ArrayList<>();
        for (PunishReward punishReward : paySlipInfo.getLivingCostList()) {
            livingCostWorkerIds.add(String.valueOf(punishReward.getId()));
        }
        map.put("livingCostWorkerIds", livingCostWorkerIds);
        List<String> punishIds = new ArrayList<>();
        for (PunishReward punishReward : paySlipInfo.getPunishList()) {
            punishIds.add(String.valueOf(punishReward.getId()));
        }
        map.put("punishIds", punishIds);
        List<String> rewardIds = new ArrayList<>();
        for (PunishReward punishReward : paySlipInfo.getRewardList()) {
            rewardIds.add(String.valueOf(punishReward.getId()));
        }
        map.put("rewardIds", rewardIds);
        map.put("settlementAmount", paySlipInfo.getSettlementAmountDesc());
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/worker/save", map, tag, result);
    }

    /**
     * 应发工资-撤回
     */
    public static void withdrawPaySlip(String paySlipId, String tag, HttpResult result) {
        Map<String, Object> map = new HashMap<>();
        // paySlipId is sent under salarySheetWorkerId.
        map.put("salarySheetWorkerId", paySlipId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/worker/withdraw", map, tag, result);
    }

    /**
     * 查看应发工资-生活费发放或奖罚明细（未传奖罚类型时查询生活费）
     */
    public static void paySlipRewardPunishList(String paySlipId, String rewardPunishType, String userId, String tag, HttpResult result) {
        // rewardPunishType is put even when empty, and it also selects the endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("id", paySlipId);
        map.put("rewardPunishType", rewardPunishType);
        map.put("userId", userId);
        // Example: a null rewardPunishType uses living/giving, while any non-empty value uses
        // reward/punish/list.
        HttpUtils.getInstance().getRequest(Constant.getURL() + (TextUtils.isEmpty(rewardPunishType) ? "/salary/select/living/giving" : "/salary/select/reward/punish/list"), map, tag, result);
    }

    /**
     * 获取付款列表
     */
    public static void payOffApplyList(String projectId, String salarySheetType, int page, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
        // pageSize is fixed at "10".
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("salarySheetType", salarySheetType);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/salarySheetPayList", map, tag, result);
    }

    /**
     * 设置工资支付方式
     */
    public static void payTypeSet(String id, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> map = new HashMap<>();
        // Only the id is sent.
        map.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/payType/set", map, tag, result);
    }

    // 查询公司专业工种
    public static void selectCompanyProfession(String projectId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // projectId is the only parameter.
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/select/company/profession", map, tag, result);
    }

    // 提交审批人
    public static void paySubmitApprover(String salarySheetId, List<PersonInfo> personInfoList, String tag, HttpResult<BaseModel<String>> result) {
        // personInfoList is sent under approverList as PersonInfo beans.
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("approverList", personInfoList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/financeDept/submitApprover", map, tag, result);
    }

    // 项目部: 获取可以支付的工资单列表
    public static void getApprovalSalarySheetPayList(String projectId, String queryType, int page, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
        // pageSize is fixed at "10".
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("queryType", queryType);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/project/getApprovalSalarySheetPayList", map, tag, result);
    }

    // 公司部: 获取可以支付的工资单列表
    public static void getApprovalSalarySheetPayListCompany(String companyId, String queryType, int page, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
        // Same as the project version, keyed by companyId and posted to the company path.
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("queryType", queryType);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/company/getApprovalSalarySheetPayList", map, tag, result);
    }

    /**
     * 工资表撤回
     */
    public static void payWithdraw(String salarySheetId, String withdrawRemark, String tag, HttpResult<BaseModel<String>> result) {
        // Posts to the financeDept withdraw path.
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("withdrawRemark", withdrawRemark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/financeDept/withdraw", map, tag, result);
    }

    /**
     * 获取代理的工程列表
     */
    public static void agencyProjectList(String companyId, String tag, HttpResult<BaseModel<List<WorkProjectListBean>>> result) {
        // companyId is the only parameter.
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/branch/agency/project/list", map, tag, result);
    }

    /**
     * 项目管理-设置信息
     */
    public static void projectSetInfo(String projectId, String tag, HttpResult<BaseModel<ProjectSettingModel>> result) {
        Map<String, String> params = new HashMap<>();
        // projectId is the only parameter.
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/set/info2", params, tag, result);
    }

    /**
     * 项目管理-设置-年龄限制设置保存
     */
    public static void projectSetMaxagesetUpdate(MaxAgeSet maxAgeSet, String tag, HttpResult<BaseModel<String>> result) {
        // The MaxAgeSet is serialised whole with toJson and posted with postRequestBase.
        HttpUtils.getInstance().postRequestBase(Constant.getURL() + "/project/set/maxAgeSet/update", HttpUtils.getInstance().toJson(maxAgeSet), tag, result);
    }

    /**
     * 项目管理-设置-设置保存
     */
    public static void projectSetUpdate(String projectId, ProjectSettingModel projectSettingModel, String tag, HttpResult<BaseModel<String>> result) {
        // A null model returns without a request, so the callback is never invoked.
        if (projectSettingModel == null) {
            return;
        }
        // setProjectId changes the caller's model before it is serialised, so the caller sees the
        // projectId afterward.
        projectSettingModel.setProjectId(projectId);
        HttpUtils.getInstance().postRequestBase(Constant.getURL() + "/project/set/update3", HttpUtils.getInstance().toJson(projectSettingModel), tag, result);
    }

    /**
     * 项目管理-设置-实名制管理设置保存
     */
    public static void projectRealnameSetUpdate(String projectId, Map<String, String> params, String tag, HttpResult<BaseModel<String>> result) {
        // A null map returns without a request or a callback.
        if (params == null) {
            return;
        }
        // projectId is added to the caller's own map, which must be mutable and keeps the key
        // after the call.
        params.put("projectId", projectId);
        HttpUtils.getInstance().postRequestBase(Constant.getURL() + "/project/set/realname/update2", HttpUtils.getInstance().toJson(params), tag, result);
    }

    public static void projectRealnameSetSetitem(String realNamePlatform, String tag, HttpResult<BaseModel<ReportModel>> result) {
        // realNamePlatform is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("realNamePlatform", realNamePlatform);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/set/realname/setItem", params, tag, result);
    }

    /**考勤管理-二维码**/
    public static void getClockQRCode(String projectId, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        // projectId is the only parameter.
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attendance/qrCode", params, tag, result);
    }
    /**考勤管理-动态二维码**/
    public static void getClockDynamicQrcode(String projectId, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        // projectId is the only parameter.
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attendance/dynamicQrCode", params, tag, result);
    }
    /**考勤管理-刷新二维码**/
    public static void getClockRefreshQrcode(String projectId, String qrCode, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        // The current qrCode is sent next to projectId.
        params.put("projectId", projectId);
        params.put("qrCode", qrCode);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attendance/refreshQrCode", params, tag, result);
    }

    /**准入审核**/
    public static void admittanceVerifyStatistics(String projectId, String tag, HttpResult<BaseModel<Map<String, Integer>>> result) {
        Map<String, String> params = new HashMap<>();
        // The callback declares a String-to-Integer map as the data.
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/statistics", params, tag, result);
    }

    public static void toVerifyCompanyList(String projectId, String tag, HttpResult<BaseModel<VerifyCompanyListBean>> result) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/toVerify/company/list", params, tag, result);
    }

    public static void allowAdmittanceCompanyId(String projectId, String tag, HttpResult<BaseModel<VerifyCompanyListBean>> result) {
        // Same projectId query, against the allowAdmittance company list.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/allowAdmittance/company/list", params, tag, result);
    }

    public static void leaveCompanyId(String projectId, String tag, HttpResult<BaseModel<VerifyCompanyListBean>> result) {
        // Same projectId query, against the leave company list.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/leave/company/list", params, tag, result);
    }

    public static void toVerifyWorkerList(String projectId, String companyId, String tag, HttpResult<BaseModel<VerifyWorkerListBean>> result) {
        // Sends projectId and companyId.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/toVerify/worker/list", params, tag, result);
    }

    /**
     * The Set is sent under userIds, so duplicates cannot be sent.
     */
    public static void allowAdmittance(String projectId, String companyId, Set<String> set, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        params.put("userIds", set);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/admittanceVerify/allowAdmittance", params, tag, result);
    }

    public static void allowAdmittanceWorkerList(String projectId, String companyId, String tag, HttpResult<BaseModel<VerifyWorkerListBean>> result) {
        // Sends projectId and companyId.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/allowAdmittance/worker/list", params, tag, result);
    }

    public static void leaveWorkerList(String projectId, String companyId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        // Sends projectId and companyId.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/leave/worker/list", params, tag, result);
    }

    /**花名册**/
    public static void rosterCompanyList(String projectId, String tag, HttpResult<BaseModel<RosterCompanyListModel>> result) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/company/list", params, tag, result);
    }
    public static void rosterUserList(String projectId, String tag, HttpResult<BaseModel<RosterPersonListModel>> result) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/user/list", params, tag, result);
    }
    public static void exportRoster(String mailAddress,String projectId, String companyId, RosterExportActivity.RosterExportType rosterExportType, String tag, HttpResult<BaseModel<String>> result){
        // The enum value itself is put under type, not its name, so its form in the body depends
        // on HttpUtils' serialisation.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        params.put("email", mailAddress);
        params.put("type", rosterExportType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/roster/exportRoster", params, tag, result);
    }
    public static void rosterSearch(String projectId,String name, String tag, HttpResult<BaseModel<List<RosterPersonModel>>> result) {
        // name is put even when null.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("name", name);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/search/user", params, tag, result);
    }
    public static void rosterExportAll(String projectId,  String tag, HttpResult<BaseModel<RosterCompanyListModel>> result) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/export/all", params, tag, result);
    }
    public static void rosterExportCompany(String projectId,  String tag, HttpResult<BaseModel<RosterExportPersonListModel>> result) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/export/company", params, tag, result);
    }

    /**设备管理-添加设备**/
    public static void addDevice(String projectId, String deviceName, String deviceKey, String workType, String remark, String tag, HttpResult<BaseModel<String>> result) {
        // All five values are put as given.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("deviceName", deviceName);
        params.put("deviceKey", deviceKey);
        params.put("workType", workType);
        params.put("remark", remark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/device/manage/add", params, tag, result);
    }
    public static void deviceList(String projectId, String tag, HttpResult<BaseModel<DeviceBean>> result) {
        // projectId is the only parameter.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/device/manage/list", params, tag, result);
    }
    public static void deviceInfo(String id, String tag, HttpResult<BaseModel<DeviceBean.DeviceInfoBean>> result) {
        // Only the id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/device/manage/info", params, tag, result);
    }
    public static void deleteDevice(String id, String tag, HttpResult<BaseModel<String>> result) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/device/manage/delete", params, tag, result);
    }
    /**
     * Same body as addDevice, plus the device id.
     */
    public static void updateDevice(String projectId, String id, String deviceName, String deviceKey, String workType, String remark, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("id", id);
        params.put("deviceName", deviceName);
        params.put("deviceKey", deviceKey);
        params.put("workType", workType);
        params.put("remark", remark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/device/manage/update", params, tag, result);
    }
    /**添加任务发布**/
    public static void taskPostAdd(String projectId, String tag, HttpResult<BaseModel<ShareAssignWorkerBean>> result) {
        // projectId is the only parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/taskPost/add", params, tag, result);
    }

}
