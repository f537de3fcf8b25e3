package com.calmerel.timchat.httpUtil;

import android.text.TextUtils;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.ApplyDetailModel;
import com.calmerel.timchat.model.ApplyResumeModel;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ClockDetailBean;
import com.calmerel.timchat.model.ClockRecordBean;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.EmergencyDetailBean;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.model.IdNameVO;
import com.calmerel.timchat.model.ImageModel;
import com.calmerel.timchat.model.IndexStatBean;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.model.LaseEmailBean;
import com.calmerel.timchat.model.LoginBean;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.QRCodeBean;
import com.calmerel.timchat.model.RecruitManagerModel;
import com.calmerel.timchat.model.RecruitPositionModel;
import com.calmerel.timchat.model.RecruitmentPositionModel;
import com.calmerel.timchat.model.RuleModel;
import com.calmerel.timchat.model.SubProjectAttendancesBean;
import com.calmerel.timchat.model.TenderBidListBean;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.model.TenderInfoModel;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.model.attendance.DayAttendanceModel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static methods that send HTTP requests for the attendance, recruitment,
 * bidding and export features, each building its parameters and passing
 * them to HttpUtils.
 */
public class RequestManager {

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
        // The ticketId argument is sent under the key certifyId, not ticketId.
        params.put("certifyId", ticketId);
        // Constant.getURL() is read on every call, so each request uses whatever base URL it
        // returns at that moment.
        String url = Constant.getURL() + "/auth/v2.0/getAuthMaterials";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /*
    更新用户
     */
    public static void refreshUser(String tag, HttpResult<BaseModel<LoginBean>> result) {
        String url = Constant.getURL() + "/system/refreshUser";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }
    /**
     * 重新人脸识别
     * @param facePicId
     */
    public static void authReplacefacepic(String facePicId, String tag, HttpResult result) {
        Map<String, Object> params = new HashMap<>();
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
        params.put("projectId", projectId);
        // projectId is put even when null, because HashMap allows null values.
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
        String url = Constant.getURL() + "/attendance/v2/addOrUpdate";
        // Unlike the other POST calls, this one does not build a parameter map. The whole
        // RuleModel is turned into JSON by HttpUtils.toJson and sent through postRequestBase, so
        // adding a field to RuleModel changes what this request sends.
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
        // This five-argument overload calls /attendance/calendar, while the nine-argument
        // clockRecord below calls /attendance/clockRecord. Both begin with String parameters, so
        // only the number of arguments decides which endpoint a call reaches.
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
        // queryType, currentOrSub and dateType are passed through unchecked, and a null argument
        // is still stored in the map as a null value.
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
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("projectId", projectId);
        // The query type depends only on companyId. TextUtils.isEmpty is true for both null and
        // "", so companyId null or "" sends queryType "project", and any non-empty companyId, such
        // as "c1", sends "company". The companyId entry is put into the map either way, even when
        // it is empty.
        if (!TextUtils.isEmpty(companyId)) {
            params.put("queryType", "company");
        } else {
            params.put("queryType", "project");
        }
        params.put("startTime", startTime);
        params.put("userType", userType);
        params.put("page", String.valueOf(page));
        // Page size is fixed at 20 here and in attendanceDetailByMonth, but at 10 in the
        // recruitment lists. A GET map holds only strings, so numbers are sent as text; for
        // example, page 3 becomes "3".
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
        // projectId comes before companyId here, which is the reverse of the neighbouring
        // attendance methods. Both are Strings, so swapped arguments still compile. The time
        // argument is sent under the key startTime.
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
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        String url = Constant.getURL() + "/branch/agency/listCount";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**
     * 获取申请邮箱接口
     */
    public static void getLastUserEamil(String tag, HttpResult<BaseModel<LaseEmailBean>> result) {
        String url = Constant.getURL() + "/attendance/queryUserEmail";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }
    /**
     * 申请考勤邮件
     *
     * @param email
     */
    public static void exportAttendance(String projectId,String projectName,String rootProjectName,String yearMonth, String email, String type, String TAG, HttpResult<BaseModel> result) {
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
        // The company id is sent under the key id, not companyId. recruitmentDetail does the same
        // against a different endpoint, while recruitPositionDetail uses companyId.
        params.put("id", companyId);
        String url = Constant.getURL() + "/recruitment/position/list";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);

    }

    /**
     * typeCodes is sent as a single string. The reply is a map whose values are DictList entries.
     */
    public static void  dict(String typeCodes, String tag, HttpResult<BaseModel<Map<String, DictList>>> result) {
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
        params.put("companyId", companyId);
        params.put("positionKey", postion);
        String url = Constant.getURL() + "/recruitment/position/detail";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);

    }

    /**
     * 编辑公司招聘信息
     */
    public static void saveRecruitPosition(String companyId, String position, RecruitPositionModel bean, String TAG, HttpResult<BaseModel> result) {
        // bean must not be null. Its fields are read while the map is built, before any request is
        // made, so a null bean throws NullPointerException and nothing is sent.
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

    public static void companyApplyList(String companyId, int page, Integer startAge, Integer endAge, String workYears,
                                        List<String> positionList, String TAG, HttpResult<BaseModel<List<ApplyResumeModel>>> result) {
        // POST bodies use Map<String, Object> so that int, Integer, Long and List values keep
        // their types instead of being turned into strings as in the GET maps. startAge and endAge
        // are boxed and may be null; HashMap accepts a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("page", page);
        // The page size is fixed at 10 for this list, for recruitmentList and for applyList.
        // tenderList instead takes pageSize from the caller.
        params.put("pageSize", 10);
        params.put("startAge", startAge);
        params.put("endAge", endAge);
        params.put("workYears", workYears);
        // The caller's positionList object itself is placed in the map. The same pattern is used
        // in recruitmentList and recruitmentSend.
        params.put("positionList", positionList);
        String url = Constant.getURL() + "/recruitment/company/apply/list";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);

    }

    /**
     * applyId and operateType are sent as given, with no check for null or empty values.
     */
    public static void applyProcess(String applyId, String operateType, String TAG, HttpResult<BaseModel> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("operateType", operateType);
        String url = Constant.getURL() + "/recruitment/company/apply/process";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }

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
        params.put("id", companyId);
        String url = Constant.getURL() + "/recruitment/company/recruitment/detail";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }

    public static void recruitmentSend(String companyId, List<String> positionList, String TAG, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("positionList", positionList);
        String url = Constant.getURL() + "/recruitment/company/apply/send";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }

    /**
     * applyStatus is an int, so it is always present in the body; 0 is sent as the number 0, not
     * left out.
     */
    public static void applyList(int applyStatus, int page, String TAG, HttpResult<BaseModel<List<RecruitmentPositionModel>>> result) {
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
        params.put("id", applyId);
        String url = Constant.getURL() + "/recruitment/company/apply/detail";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }
    /**
     * 注册获取招聘banner信息接口
     */
    public static void imageList(String type, String TAG, HttpResult<BaseModel<List<ImageModel>>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        String url = Constant.getURL() + "/static/res/imageList";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }

    /**
     * 招聘信息编辑时    所需字段
     *
     */
    public static void recruitPositionDict(String TAG, HttpResult<BaseModel<List<Dict>>> result) {
        // An empty map is passed here, whereas the other GET calls without parameters pass null.
        Map<String, String> params = new HashMap<>();
        String url = Constant.getURL() + "/recruitment/position/dict";
        HttpUtils.getInstance().getRequest(url, params, TAG, result);
    }

    /**
     * 获取工程项目列表  （总包）
     */
    public static void getCompanyList(String TAG, HttpResult<BaseModel<List<IdNameVO>>> result) {
        String url = Constant.getURL() + "/business/project/construction/company/list";
        HttpUtils.getInstance().getRequest(url, null, TAG, result);

    }
    /**
     * 获取项目名称列表  （工作日志）
     */
    public static void getLogProjectList(String TAG, HttpResult<BaseModel<List<IdNameVO>>> result) {
        String url = Constant.getURL() + "/export/builder/diary/project/list";
        HttpUtils.getInstance().getRequest(url, null, TAG, result);
    }

    /**
     * 获取最后一次邮箱
     */
    public static void getLogLastEamil(String tag, HttpResult<BaseModel<String>> result) {
        String url = Constant.getURL() + "/export/builder/diary/getUserEmail";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }

    /**
     * 申请记录
     */
    public static void exportLog(String projectId, String email,Long startTime, Long endTime, String tag, HttpResult<BaseModel> result) {
        // startTime and endTime are boxed Longs. They may be null and stay in the body as numbers
        // rather than text.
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
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        String url = Constant.getURL() + "/bid/projectBid/newReplyCount";
        HttpUtils.getInstance().postRequest(url, params, TAG, result);
    }
    /**
     * 获取未读条数
     */
    public static void noReadCount(String tag,HttpResult<BaseModel<Integer>> result ){
        String url = Constant.getURL() + "/bid/emergency/myTenderProjectBid/noReadCount";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }

    /**
     * 获取自己的二维码
     *
     * @param tag
     */
    public static void getQRCode(String tag, HttpResult<BaseModel<QRCodeBean>> result) {
        String url = Constant.getURL() + "/my/qrCode";
        HttpUtils.getInstance().getRequest(url, null, tag, result);
    }

    /************************   服务市场   应急抢险   **************************/
    /**  应急项目详情
     */
    public static void emergencyDetail(String id, String companyId, String tag, HttpResult<BaseModel<EmergencyDetailBean>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("companyId", companyId);
        String url = Constant.getURL() + "/bid/emergency/projectBidDetail";
        HttpUtils.getInstance().getRequest(url, params, tag, result);

    }

    /**  我要投标  新增
     */
    public static void emergencyTender(String projectBid, String companyId, List<TenderCompanyBean.TenderPriceListBean> tenderPriceList, String tag, HttpResult<BaseModel<String>> result) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectBid", projectBid);
        params.put("companyId", companyId);
        // projectBid and companyId go in as Strings next to the price list, in one body.
        params.put("tenderPriceList", tenderPriceList);
        String url = Constant.getURL() + "/bid/emergency/tender";
        HttpUtils.getInstance().postRequest(url, params, tag, result);
    }

    /**  修改物品价格
     */
    public static void tenderPrice(String projectBid, String tenderId, List<TenderCompanyBean.TenderPriceListBean> tenderPriceList, String tag, HttpResult<BaseModel<String>> result) {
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
        Map<String, Object> params = new HashMap<>();
        // The tender id is sent under the key id; finishWork also sends its id under id.
        params.put("id", tenderId);
        String url = Constant.getURL() + "/bid/emergency/tender/confirm";
        HttpUtils.getInstance().postRequest(url, params, tag, result);

    }

    /**  服务市场-信息详情
     */
    public static void tenderInfo(String projectBid, String tenderId, String tag, HttpResult<BaseModel<TenderInfoModel>> result) {
        Map<String, String> params = new HashMap<>();
        params.put("projectBid", projectBid);
        params.put("tenderId", tenderId);
        String url = Constant.getURL() + "/bid/emergency/tender/projectDetail";
        HttpUtils.getInstance().getRequest(url, params, tag, result);
    }

    /**  我的投标列表
     */
    public static void tenderList(int page, int pageSize, String tenderStatus, String tag, HttpResult<BaseModel<List<ItemTalkBusiWithBoss>>> result) {
        // page and pageSize are ints and tenderStatus is a String, all in one Object map. Both
        // paging values come from the caller here.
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
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("workStatus", workStatus);
        String url = Constant.getURL() + "/bid/emergency/project/Bid/list";
        HttpUtils.getInstance().getRequest(url, params, tag, result);

    }

    /**  完工
     */
    public static void finishWork(String id, String tag, HttpResult<BaseModel<String>> result) {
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
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        // bidId is the first parameter but projectId is put first. A HashMap does not keep
        // insertion order, so the order of put calls in any method here says nothing about the
        // order in which parameters are sent.
        params.put("bidId",     bidId);

        String url = Constant.getURL() + "/entryExit/getEntryExit";
        HttpUtils.getInstance().getRequest(url,params,tag,result);
    }
}
