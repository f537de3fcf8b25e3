package com.calmerel.timchat.httpUtil;

import android.text.TextUtils;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.DeviceBean;
import com.calmerel.timchat.model.MaxAgeSet;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.ProjectSettingModel;
import com.calmerel.timchat.model.PunishReward;
import com.calmerel.timchat.model.RosterCompanyListModel;
import com.calmerel.timchat.model.RosterExportPersonListModel;
import com.calmerel.timchat.model.RosterPersonListModel;
import com.calmerel.timchat.model.RosterPersonModel;
import com.calmerel.timchat.model.SalarySheetBean;
import com.calmerel.timchat.model.SalarySheetWorker;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.model.ShareAssignWorkerBean;
import com.calmerel.timchat.model.VerifyCompanyListBean;
import com.calmerel.timchat.model.VerifyWorkerListBean;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.model.report.ReportModel;
import com.calmerel.timchat.ui.roster.RosterExportActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * These are static request builders. Each call reads the base URL from Constant.getURL() at call
 * time, fills a fresh map and hands it with the tag and callback to the HttpUtils singleton. GET
 * calls use String-valued maps, and POST calls use Object-valued maps so that lists, sets and
 * beans can be sent.
 */
public class RequestManager {

    /**
     * This withdraws the sheet through the project department path. payWithdraw sends the same two
     * fields to the finance department path, so the caller's role decides which one applies.
     */
    public static void salaryWithdraw(String salarySheetId, String withdrawRemark, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("withdrawRemark", withdrawRemark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/projectDept/withdraw", map, tag, result);
    }

    // 待审批的工资表列表
    public static void salaryApprovalSalaryList(String projectId, int page, String queryType, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        // The page number is sent as its decimal string, so page 2 becomes "2".
        map.put("page", String.valueOf(page));
        map.put("queryType", queryType);
        // Page size is fixed at 10 here and in the other paged lists, so a caller detecting the
        // last page must compare the result against 10.
        map.put("pageSize", "10");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/approvalSalarySheetList", map, tag, result);
    }

    // 工资表待审批人列表
    public static void salaryApprovalDetailList(String salarySheetId, String approveType, String tag, HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>> result) {
        Map<String, String> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("approveType", approveType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/approval/list", map, tag, result);
    }

    // 工资表审批历史
    public static void salaryApprovalHistoryList(String salarySheetId, String approveType, String tag, HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>> result) {
        Map<String, String> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("approveType", approveType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/approval/history/list", map, tag, result);
    }

    /**
     * 查看应发工资列表详情
     */
    public static void salarySheetDetail(String salarySheetId, String queryType, String tag, HttpResult result) {
        Map<String, String> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("queryType", queryType);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/detail", map, tag, result);
    }

    /**
     * 查看应发工资列表编辑详情
     */
    public static void salarySheetDetail(String salarySheetId, String tag, HttpResult result) {
        // This overload differs from the one above only by dropping queryType. It sends the sheet
        // id under the key "id" instead of "salarySheetId" and targets the edit detail endpoint,
        // so a caller that adds or drops an argument silently switches endpoints.
        Map<String, String> map = new HashMap<>();
        map.put("id", salarySheetId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/edit/detail", map, tag, result);
    }

    /**
     * 删除应发工资列表
     */
    public static void salarySheetDelete(String salarySheetId, String tag, HttpResult result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", salarySheetId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/delete", map, tag, result);
    }

    /**
     * 查看应发工资比对面部识别
     */
    public static void compareFacePaySlip(String paySlipId, String pic, String tag, HttpResult result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", paySlipId);
        map.put("pic", pic);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/projectDept/compareFace", map, tag, result);
    }

    /**
     * 查看应发工资比对面部识别（财务部）
     */
    public static void financeFacePaySlip(String paySlipId, String pic, String tag, HttpResult result) {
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
        map.put("id", paySlipId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/worker/detail", map, tag, result);
    }

    /**
     * 保存应发工资
     */
    public static void savePaySlip(SalarySheetWorker paySlipInfo, String tag, HttpResult result) {
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetWorkerId", paySlipInfo.getId());
        // The amounts come from the Desc getters rather than from raw numeric fields, so the
        // server receives whatever form those getters produce.
        map.put("amount", paySlipInfo.getAmountDesc());
        map.put("pendingAmount", paySlipInfo.getPendingAmountDesc());
        map.put("attendanceDays", paySlipInfo.getAttendanceDays());
        map.put("attendanceDaysConfirm", paySlipInfo.getAttendanceDaysConfirm());


        // The living cost, punish and reward lists are iterated directly, so none of the three
        // getters may return null. An empty list still puts an empty id list under its key.
        List<String> livingCostWorkerIds = new ArrayList<>();
        for (PunishReward punishReward : paySlipInfo.getLivingCostList()) {
            // Ids are converted with String.valueOf, so every id list sent holds strings whatever
            // type getId returns.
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
        map.put("salarySheetWorkerId", paySlipId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/worker/withdraw", map, tag, result);
    }

    /**
     * 查看应发工资-生活费发放或奖罚明细（未传奖罚类型时查询生活费）
     */
    public static void paySlipRewardPunishList(String paySlipId, String rewardPunishType, String userId, String tag, HttpResult result) {
        Map<String, String> map = new HashMap<>();
        map.put("id", paySlipId);
        map.put("rewardPunishType", rewardPunishType);
        map.put("userId", userId);
        // Both the endpoint and the meaning depend on rewardPunishType. Null or an empty string
        // queries living cost payouts, and any other value queries the reward and punishment list.
        // The type is still put into the parameters in both cases.
        HttpUtils.getInstance().getRequest(Constant.getURL() + (TextUtils.isEmpty(rewardPunishType) ? "/salary/select/living/giving" : "/salary/select/reward/punish/list"), map, tag, result);
    }

    /**
     * 获取付款列表
     */
    public static void payOffApplyList(String projectId, String salarySheetType, int page, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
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
        // Only the sheet id is sent, and no pay type value is passed here.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/payType/set", map, tag, result);
    }

    // 查询公司专业工种
    public static void selectCompanyProfession(String projectId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/select/company/profession", map, tag, result);
    }

    // 提交审批人
    public static void paySubmitApprover(String salarySheetId, List<PersonInfo> personInfoList, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        // The whole PersonInfo objects are put under approverList, not just their ids.
        map.put("approverList", personInfoList);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/financeDept/submitApprover", map, tag, result);
    }

    // 项目部: 获取可以支付的工资单列表
    public static void getApprovalSalarySheetPayList(String projectId, String queryType, int page, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("queryType", queryType);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        // This is the project-scoped variant, filtered by projectId.
        // getApprovalSalarySheetPayListCompany takes the same paging and queryType but filters by
        // companyId.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/project/getApprovalSalarySheetPayList", map, tag, result);
    }

    // 公司部: 获取可以支付的工资单列表
    public static void getApprovalSalarySheetPayListCompany(String companyId, String queryType, int page, String tag, HttpResult<BaseModel<List<SalarySheetBean>>> result) {
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("queryType", queryType);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        // This is the company-scoped variant of the same list, keyed by companyId instead of
        // projectId.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/salary/sheet/company/getApprovalSalarySheetPayList", map, tag, result);
    }

    /**
     * 工资表撤回
     */
    public static void payWithdraw(String salarySheetId, String withdrawRemark, String tag, HttpResult<BaseModel<String>> result) {
        // This is the finance department counterpart of salaryWithdraw, with identical parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("salarySheetId", salarySheetId);
        map.put("withdrawRemark", withdrawRemark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/financeDept/withdraw", map, tag, result);
    }

    /**
     * 获取代理的工程列表
     */
    public static void agencyProjectList(String companyId, String tag, HttpResult<BaseModel<List<WorkProjectListBean>>> result) {
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/branch/agency/project/list", map, tag, result);
    }

    /**
     * 项目管理-设置信息
     */
    public static void projectSetInfo(String projectId, String tag, HttpResult<BaseModel<ProjectSettingModel>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/set/info2", params, tag, result);
    }

    /**
     * 项目管理-设置-年龄限制设置保存
     */
    public static void projectSetMaxagesetUpdate(MaxAgeSet maxAgeSet, String tag, HttpResult<BaseModel<String>> result) {
        // The bean is serialized to JSON by HttpUtils and posted as the body, so its field names
        // define the request keys.
        HttpUtils.getInstance().postRequestBase(Constant.getURL() + "/project/set/maxAgeSet/update", HttpUtils.getInstance().toJson(maxAgeSet), tag, result);
    }

    /**
     * 项目管理-设置-设置保存
     */
    public static void projectSetUpdate(String projectId, ProjectSettingModel projectSettingModel, String tag, HttpResult<BaseModel<String>> result) {
        // A null model returns at once without calling result, so a caller waiting on the callback
        // gets neither success nor failure and must not rely on one.
        if (projectSettingModel == null) {
            return;
        }
        // This changes the caller's model. The project id is written into it before serialization
        // so that the JSON body carries it, and the caller's object keeps that id afterwards.
        projectSettingModel.setProjectId(projectId);
        HttpUtils.getInstance().postRequestBase(Constant.getURL() + "/project/set/update3", HttpUtils.getInstance().toJson(projectSettingModel), tag, result);
    }

    /**
     * 项目管理-设置-实名制管理设置保存
     */
    public static void projectRealnameSetUpdate(String projectId, Map<String, String> params, String tag, HttpResult<BaseModel<String>> result) {
        // A null map returns without calling result, the same as the null model case in
        // projectSetUpdate.
        if (params == null) {
            return;
        }
        // This writes into the caller's map, so the map must be mutable, and any projectId it
        // already holds is replaced by the argument.
        params.put("projectId", projectId);
        // The map is sent as a JSON body through postRequestBase rather than as form fields
        // through postRequest, matching the other project settings saves.
        HttpUtils.getInstance().postRequestBase(Constant.getURL() + "/project/set/realname/update2", HttpUtils.getInstance().toJson(params), tag, result);
    }

    public static void projectRealnameSetSetitem(String realNamePlatform, String tag, HttpResult<BaseModel<ReportModel>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("realNamePlatform", realNamePlatform);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/set/realname/setItem", params, tag, result);
    }

    /**考勤管理-二维码**/
    public static void getClockQRCode(String projectId, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attendance/qrCode", params, tag, result);
    }
    /**考勤管理-动态二维码**/
    public static void getClockDynamicQrcode(String projectId, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attendance/dynamicQrCode", params, tag, result);
    }
    /**考勤管理-刷新二维码**/
    public static void getClockRefreshQrcode(String projectId, String qrCode, String tag, HttpResult result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        // This sends the current code back so that the refresh is tied to it, using GET like the
        // other QR code calls.
        params.put("qrCode", qrCode);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attendance/refreshQrCode", params, tag, result);
    }

    /**准入审核**/
    public static void admittanceVerifyStatistics(String projectId, String tag, HttpResult<BaseModel<Map<String, Integer>>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/statistics", params, tag, result);
    }

    public static void toVerifyCompanyList(String projectId, String tag, HttpResult<BaseModel<VerifyCompanyListBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/toVerify/company/list", params, tag, result);
    }

    public static void allowAdmittanceCompanyId(String projectId, String tag, HttpResult<BaseModel<VerifyCompanyListBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/allowAdmittance/company/list", params, tag, result);
    }

    public static void leaveCompanyId(String projectId, String tag, HttpResult<BaseModel<VerifyCompanyListBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/leave/company/list", params, tag, result);
    }

    /**
     * The worker lists below need both projectId and companyId, while the company lists above need
     * projectId only.
     */
    public static void toVerifyWorkerList(String projectId, String companyId, String tag, HttpResult<BaseModel<VerifyWorkerListBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/toVerify/worker/list", params, tag, result);
    }

    public static void allowAdmittance(String projectId, String companyId, Set<String> set, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        // The set is put into the map as it is, so the order the ids are sent in follows the set's
        // own iteration order.
        params.put("userIds", set);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/admittanceVerify/allowAdmittance", params, tag, result);
    }

    public static void allowAdmittanceWorkerList(String projectId, String companyId, String tag, HttpResult<BaseModel<VerifyWorkerListBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/allowAdmittance/worker/list", params, tag, result);
    }

    /**
     * Unlike the to-verify and admitted worker lists, this returns a plain PersonInfo list rather
     * than a VerifyWorkerListBean.
     */
    public static void leaveWorkerList(String projectId, String companyId, String tag, HttpResult<BaseModel<List<PersonInfo>>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/admittanceVerify/leave/worker/list", params, tag, result);
    }

    /**花名册**/
    public static void rosterCompanyList(String projectId, String tag, HttpResult<BaseModel<RosterCompanyListModel>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/company/list", params, tag, result);
    }
    public static void rosterUserList(String projectId, String tag, HttpResult<BaseModel<RosterPersonListModel>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/user/list", params, tag, result);
    }
    /**
     * The mail address is sent under the key "email".
     */
    public static void exportRoster(String mailAddress,String projectId, String companyId, RosterExportActivity.RosterExportType rosterExportType, String tag, HttpResult<BaseModel<String>> result){
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("companyId", companyId);
        params.put("email", mailAddress);
        // The enum constant itself, not a string, is put under "type". How it is written out is
        // left to HttpUtils.
        params.put("type", rosterExportType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/roster/exportRoster", params, tag, result);
    }
    public static void rosterSearch(String projectId,String name, String tag, HttpResult<BaseModel<List<RosterPersonModel>>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("name", name);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/search/user", params, tag, result);
    }
    /**
     * The whole-project export returns the same model type as rosterCompanyList.
     */
    public static void rosterExportAll(String projectId,  String tag, HttpResult<BaseModel<RosterCompanyListModel>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/export/all", params, tag, result);
    }
    public static void rosterExportCompany(String projectId,  String tag, HttpResult<BaseModel<RosterExportPersonListModel>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/roster/export/company", params, tag, result);
    }

    /**设备管理-添加设备**/
    public static void addDevice(String projectId, String deviceName, String deviceKey, String workType, String remark, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("deviceName", deviceName);
        params.put("deviceKey", deviceKey);
        params.put("workType", workType);
        params.put("remark", remark);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/device/manage/add", params, tag, result);
    }
    public static void deviceList(String projectId, String tag, HttpResult<BaseModel<DeviceBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/device/manage/list", params, tag, result);
    }
    public static void deviceInfo(String id, String tag, HttpResult<BaseModel<DeviceBean.DeviceInfoBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/device/manage/info", params, tag, result);
    }
    public static void deleteDevice(String id, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/device/manage/delete", params, tag, result);
    }
    /**
     * All fields are sent on every update, so a null argument is put into the map under its key
     * rather than left out.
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
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/assign/taskPost/add", params, tag, result);
    }

}
