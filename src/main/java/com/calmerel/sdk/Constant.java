/*
 * Central store of fixed values for an Android client: integer codes, key strings, dictionary type
 * codes and a long run of relative server paths, plus base addresses that depend on the build
 * environment. The base addresses sit in static fields that start empty, with the app id starting
 * at zero. Each getter checks its own field and calls init() while that field is still unset.
 * init() fills every base field in one pass according to publishEnv, so the first getter call
 * settles them all and later getters return stored values. getHelpAuthMobileUrl shows the intended
 * pairing: a base from a getter followed by a path constant.
 */
package com.calmerel.sdk;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Holds only static members and reads no instance state, so callers use it without creating an
 * object.
 */
public class Constant {

    /**
     * These three int codes differ from each other and from RC_CAMERA_AND_ALBUM. Code that tells
     * them apart by equality needs them to stay distinct after any change.
     */
    public static final int POI_SEARCH = 10000;
    public static final int POI_INPUT_TIPS = 10001;
    public static final int POI_SEARCH1 = 10002;
    public static final int RC_CAMERA_AND_ALBUM = 1003;
    public static final String SPKey_UsesrId = "userId";
    public static final String SPKey_Usesr = "user";
    /**
     * Key strings match case-sensitively. SP_PROJECT_ID is "projectID" and Param_ProjectId is
     * "projectId", so a value written under one is not found under the other.
     */
    public static final String SP_PROJECT_ID = "projectID";
    /**
     * Unlike the API paths, these have no leading slash and do end in a slash. A base that ends in
     * a slash, such as WEIXIN_SHARE_URL, joins them with a single separator, and an id appended
     * after them lands in its own segment.
     */
    public static final String SHARE_BID = "shareInfo/";
    public static final String SHARE_EMERGENCY = "emergency/";
    /**
     * Same path that init() writes into URL_Prefix_Download_Headimage. If only one of the two is
     * changed, the two download forms point at different routes.
     */
    public static final String DOWN_IMG = "/attach/download";
    public static final String VIP_PROTOCOL = "/company/vip/protocol";
    /**
     * Like the share paths, the three finance paths end in a slash so the next segment can be
     * appended directly.
     */
    public static final String ALLSALARY = "finance/allSalary/";
    public static final String DIRECTSALARY= "finance/directSalary/";
    public static final String LIVINGFEE = "finance/livingFee/";
    /**
     * Param_ProjectId and API_Param_ProjectId hold identical text, so a map keyed by either one
     * reaches the same entry.
     */
    public static final String Param_ProjectId = "projectId";
    public static final String Param_Address = "address";
    public static final String Param_Citys = "city";
    /**
     * Single points use the short keys lat and lng. Param_LatLngs is a separate key, so
     * single-point and multi-point values never share a slot.
     */
    public static final String Param_Latitude = "lat";
    public static final String Param_Longitude = "lng";
    public static final String Param_LatLngs = "latLngs";
    /**
     * Param_Task, Param_TaskId and Param_ClockRule each use their own Java name as the value, so
     * the stored key reads the same as the constant.
     */
    public static final String Param_Task = "Param_Task";
    public static final String Param_TaskId = "Param_TaskId";
    public static final String API_Param_ProjectId = "projectId";
    /**
     * Same query name that init() puts after the download path in URL_Prefix_Download_Headimage.
     */
    public static final String API_Param_AttachmentId = "attachmentId";
    public static final String Param_ClockRule = "Param_ClockRule";
    /**
     * Key string only. Nothing in this class reads ACCOUNT_TYPE or any other field through it.
     */
    public static final String USER_TYPE = "userType";
    //用户详情
    public static final String ABOUTUSER = "aboutUser";
    /**
     * Status keys are plain camelCase strings and match exact text only.
     */
    public static final String USER_AUTH_STATUS_KEY = "authStatus";
    /**
     * Kept separate from USER_AUTH_STATUS_KEY, so each status is stored and read under its own
     * key.
     */
    public static final String USER_GO_STATUS_KEY = "goStatus";
    /**
     * Key for a show flag. Like the keys above it, it is case-sensitive text.
     */
    public static final String USER_ISSHOW = "isShow";
    //工种
    public static final String WORKTYPE = "workType";
    //行业
    public static final String JOBPOSITION = "jobPosition";
    //学历
    public static final String EDUCATION = "educationType";
    //证件类型
    public static final String IDTYPE = "idcardType";
    //政治面貌
    public static final String POLITICS = "societyFeatures";
    //专业等级
    public static final String PROFESSION = "professionalLevelType";
    //技能资质证书
    public static final String QUALIFICATION = "qualifCredential";
    //工位证书
    public static final String STATION_CERTIFICATE = "postCredential";
    //学习证书
    public static final String CERTIFICATES = "certificate";
    //项目规模
    public static final String PROJECT_SIZE = "projectSizeUnit";
    //企业性质
    public static final String COMPANYTYPE = "companyType";
    //民族
    public static final String NATION = "nation";
    /**
     * Another dictionary code, written in camelCase like the codes above it. Codes are compared as
     * exact text, so the case of each letter counts.
     */
    public static final String QUALITY = "qualityStandard";

    /**
     * Scope words. WORKER holds the same text as TeamType.worker.name(), so the two compare equal
     * as strings.
     */
    public static final String PERSONAL_FLAG = "personal";
    public static final String TEAM_FLAG = "team";
    public static final String COMPANY = "company";
    public static final String RECOMMEND = "recommend";
    public static final String WORKER = "worker";

    /**
     * Action words kept as plain strings. Nothing here ties REWARD or PUNISH to an enum.
     */
    public static final String UP = "up";
    public static final String DOWN = "down";
    public static final String UPDATE = "update";
    public static final String PUNISH = "punish";
    public static final String REWARD = "reward";
    /**
     * NORMAL and OUT_WORK hold Chinese text rather than codes, so any comparison against them
     * needs exactly the same characters.
     */
    public static final String NORMAL = "正常";
    public static final String OUT_WORK = "外勤";
    /**
     * Public, not final and without a getter. Only init() assigns it, so it reads null until some
     * getter has caused init() to run.
     */
    public static String WEIXIN_SHARE_URL;
    /**
     * Fixed invitation text with its download address written in. Unlike the base fields, it does
     * not change with publishEnv.
     */
    public static final String MESSAGE = "您的朋友邀请您加入示例平台,请下载APP并注册:www.staging-site.example/dl.html";

    /**
     * Attendance routes. The get and update routes for clock rules sit under a /v2 segment, while
     * list, delete and add do not. Each string is a complete relative path and must match its
     * route letter for letter.
     */
    public static final String API_ATaskList = "/attendance/project/list";
    public static final String API_ClockRuleList = "/attendance/list";
    public static final String API_DeleteClockRule = "/attendance/delete";
    public static final String API_GetClockRule = "/attendance/v2/infoForUpdate";
    public static final String API_UpdateClockRule = "/attendance/v2/addOrUpdate";
    public static final String API_AddClockRule = "/attendance/add";
    public static final String API_ClockRecord = "/attendance/calendar";
    public static final String API_GetGroupMembers = "/business/project/group/members";
    public static final String API_GetGroups = "/business/project/group/list";
    public static final String API_TODAYATTENDANCE_STAT = "/attendance/todayAttendanceStat";
    /**
     * Code type names, not paths, so they carry no slash.
     */
    public static final String CodeType_Weekday = "weekday";
    public static final String CodeType_AttendanceScope = "attendanceScope";

    //账户类型
    public static int ACCOUNT_TYPE = 0;
    /**
     * Declared false, but init() overwrites it: false for prod, true for dev and test. Until a
     * getter has caused init() to run, it reads this default whatever publishEnv holds.
     */
    public static boolean IS_DEBUG = false;

    /**
     * Final, so changing it needs a rebuild. Unlike IS_DEBUG, init() never touches it.
     */
    public static final boolean Switch_OCR = false;
    /**
     * Privacy and hero post paths. Like the other API paths, each starts with a slash so it joins
     * to a base that has no trailing slash.
     */
    public static final String PRIVACY_POLICY = "/privacy/policy";
    public static final String HERO_POST_HEROPOSTAPPROVE = "/hero/post/heroPostApprove";
    public static final String HERO_POST_GETHEROPOSTAPPROVE = "/hero/post/getHeroPostApprove";
    public static final String HERO_POST_GETHEROPOSTBYCOMPANYID = "/hero/post/getHeroPostByCompanyId";

    /**
     * The base fields start as "" rather than null, so the getters' isEmpty() checks can run
     * before init(). The empty string means "not yet filled". init() assigns every one of them, so
     * a value set by other code survives only until a getter for another, still-empty field calls
     * init().
     */
    protected static String URL = "";
    protected static String H5_URL = "";
    protected static String WebH5_URL = "";
    protected static String URL_Prefix_Download_Headimage = "";
    protected static String WEIXIN_SHARE = "";
    protected static String WEIXIN_BID = "";
    protected static String WEIXIN_RECRUIT = "";
    protected static String LABOR_SERVICES = "";
    /**
     * Zero is the unset marker. Every branch of init() assigns a non-zero value, so after the
     * first successful call getSDK_APPID no longer calls init().
     */
    private static int SDK_APPID = 0;

    // keyboard page urls
    public static final String keyboard1 = "/keyboard/kb1.html";
    /**
     * Relative .html paths under /keyboard. They hold no host, so a base must go in front of them.
     */
    public static final String keyboard2 = "/keyboard/kb2.html";
    public static final String keyboard3 = "/keyboard/kb3.html";

    /**
     * Uses zero, not an empty string, as its trigger. One call here also fills all the base
     * address fields. For example, if this runs before getURL(), getURL() later finds URL set and
     * skips init().
     */
    public static int getSDK_APPID() {
        if (SDK_APPID == 0) {
            init();
        }
        return SDK_APPID;
    }

    /**
     * Returns the API base. init() gives it no trailing slash, so a path beginning with "/" joins
     * it with exactly one separator.
     */
    public static String getURL() {
        if (URL.isEmpty()) {
            init();
        }
        return URL;
    }

    /**
     * Under prod this holds the same value as WebH5_URL. Under dev and test, init() gives the two
     * different hosts, so pick the getter that matches the page family.
     */
    public static String getH5_URL() {
        if (H5_URL.isEmpty()) {
            init();
        }
        return H5_URL;
    }

    /**
     * getHelpAuthMobileUrl builds on this base. An empty value here means init() has not yet run.
     */
    public static String getWebH5_URL() {
        if (WebH5_URL.isEmpty()) {
            init();
        }
        return WebH5_URL;
    }

    /**
     * The prefix ends in "attachmentId=", so callers append only the id. For example, id 42 gives
     * the API base followed by /attach/download?attachmentId=42. init() derives it from URL, so it
     * follows whichever environment init() chose.
     */
    public static String getURL_Prefix_Download_Headimage() {
        if (URL_Prefix_Download_Headimage.isEmpty()) {
            init();
        }
        return URL_Prefix_Download_Headimage;
    }

    /**
     * Each share base ends in a slash, so the next segment is appended without adding one.
     */
    public static String getWEIXIN_SHARE() {
        if (WEIXIN_SHARE.isEmpty()) {
            init();
        }
        return WEIXIN_SHARE;
    }

    /**
     * Filled by the same init() pass as the other bases. Calling any other getter first leaves
     * this one already set.
     */
    public static String getWEIXIN_BID() {
        if (WEIXIN_BID.isEmpty()) {
            init();
        }
        return WEIXIN_BID;
    }

    /**
     * Same pattern as the other share bases: empty until init(), then a slash-terminated base.
     */
    public static String getWEIXIN_RECRUIT() {
        if (WEIXIN_RECRUIT.isEmpty()) {
            init();
        }
        return WEIXIN_RECRUIT;
    }

    /**
     * The other getters use String.isEmpty(). This one uses TextUtils.isEmpty, which also counts
     * null as empty, so a null field here leads to init() and not to an exception.
     */
    public static String getLABOR_SERVICES() {
        if (TextUtils.isEmpty(LABOR_SERVICES)) {
            init();
        }
        return LABOR_SERVICES;
    }

    /**
     * Reads the base through getWebH5_URL(), so init() runs here if it has not already.
     * AUTH_MOBILE starts with a slash and the web base ends without one, giving a single
     * separator. AUTH_MOBILE is declared further down, but as a compile-time constant it already
     * holds its value when this runs.
     */
    public static String getHelpAuthMobileUrl() {
        return getWebH5_URL() + AUTH_MOBILE;
    }

    /**
     * name() returns these lowercase spellings as they stand. The emergency constant's name equals
     * SHARE_EMERGENCY without its trailing slash.
     */
    public enum BidType {
        normal,//正常
        emergency,//应急
    }

    /**
     * Single constant. values() on this enum returns an array of length one.
     */
    public enum ShareType {
        yxt,
    }

    /**
     * New constants are safest added at the end. Inserting one in the middle shifts the ordinal()
     * of every constant after it.
     */
    public enum VerifycodeType {
        infoChange,//修改信息
        login,//登录
        register,//注册
        cellPhoneChange,//修改手机号
        projectClearAssign,
        logOff,
    }

    /**
     * The worker constant's name() is the same text as the WORKER string constant.
     */
    public enum TeamType {
        laborCompany,
        integrateLaborTeam,
        specialtyCompany,
        specialtyTeam,
        worker,
    }

    /**
     * The constant names resemble path families in this class, but nothing here links the enum to
     * any path.
     */
    public enum CompanyCooperationType {
        cooperation,
        branch
    }

    /**
     * workType's name() equals the WORKTYPE key text exactly, so either can stand in where a
     * string is compared.
     */
    public enum SphereRange {
        professBizScope,
        laborBizScope,
        workType,
    }

    /**
     * Nested holder. Its static fields are computed when this nested class is first used, not when
     * Constant loads, so Environment is first asked for the storage directory at that moment.
     */
    public static final class path {
        //APP在SD卡中生成的文件夹
        public static final String APP_DIR = Environment.getExternalStorageDirectory() + File.separator + "lbgj";
        /**
         * Built from APP_DIR, so it must stay declared after it. Static fields are set in textual
         * order; with the order reversed, APP_DIR would still be null here and the path would
         * start with "null".
         */
        public static final String FILE_DIR = APP_DIR + File.separator + "DownLoad";
        /**
         * Not final, and unlike its neighbours it is a bare segment, not a path under APP_DIR.
         * Other code may reassign it.
         */
        public static String IMAGE_DIR = "/image";
    }

    /**
     * init() tests prod and dev by name. test has no branch of its own and falls through to the
     * last branch.
     */
    public enum PublishEnv {
        dev,
        test,
        prod,
    }

    /**
     * Looked up by name, so the string must match a constant exactly. An unknown name makes
     * valueOf throw IllegalArgumentException, and class initialisation fails. Reassigning
     * publishEnv after a getter has run does not refresh the bases, because getters call init()
     * only while a field is empty. A direct init() call after the reassignment does refresh them.
     */
    public static PublishEnv publishEnv = PublishEnv.valueOf("prod");

    /**
     * Writes every base field, the app id and IS_DEBUG in one pass, then derives the download
     * prefix. Calling it again rewrites all of them from the current publishEnv.
     */
    public static void init() {
        // The only branch that sets IS_DEBUG to false, and the only one whose bases use https.
        if (publishEnv == PublishEnv.prod) {
            SDK_APPID = 1000000001;
            IS_DEBUG = false;
            URL = "https://www.site.example/api";
            H5_URL = "https://www.site.example";
            WebH5_URL = "https://www.site.example";
            WEIXIN_SHARE = "https://www.site.example/act/hero/";
            WEIXIN_BID = "https://www.site.example/act/bid/";
            WEIXIN_RECRUIT = "https://www.site.example/act/hr/recruit/";
            LABOR_SERVICES = "https://www.site.example/act/union/union/";
            WEIXIN_SHARE_URL = "https://www.site.example/act/";
        } else if (publishEnv == PublishEnv.dev) {
            SDK_APPID = 1000000002;
            IS_DEBUG = true;
            URL = "http://203.0.113.10:18080/api";
            H5_URL = "http://203.0.113.20:18080";
            WebH5_URL = "http://www.staging-site.example";
            WEIXIN_SHARE = "http://www.staging-site.example/act/hero/";
            WEIXIN_BID = "http://www.staging-site.example/act/bid/";
            WEIXIN_RECRUIT = "http://www.staging-site.example/act/hr/recruit/";
            LABOR_SERVICES = "http://www.staging-site.example/act/union/union/";
            WEIXIN_SHARE_URL = "http://www.staging-site.example/act/";
        } else {
            SDK_APPID = 1000000002;
            IS_DEBUG = true;
            URL = "http://203.0.113.10:18080/api";
            H5_URL = "http://203.0.113.10:18080";
            WebH5_URL = "http://www.staging-site.example";
            WEIXIN_SHARE = "http://www.staging-site.example/act/hero/";
            WEIXIN_BID = "http://www.staging-site.example/act/bid/";
            WEIXIN_RECRUIT = "http://www.staging-site.example/act/hr/recruit/";
            LABOR_SERVICES = "http://www.staging-site.example/act/union/union/";
            WEIXIN_SHARE_URL = "http://www.staging-site.example/act/";
        }
        // Comes after the branches so it reads the URL just assigned. Moved above them, it would
        // build from the earlier URL, which on a first call is "" and would give a prefix with no
        // host.
        URL_Prefix_Download_Headimage = URL + "/attach/download?attachmentId=";
    }

    //获取验证码
    public static final String VERIFY_CODE = "/system/verifyCodeOnly";
    //验证码校验
    public static final String CHECK_CODE = "/common/verificationCode";
    //登录
    public static final String LOGIN = "/system/login";
    //退出登录
    public static final String LOGIN_OUT = "/system/logout";
    //刷新用户登录信息
    public static final String REFRESH_USER = "/system/refreshUser";
    //注册
    public static final String REGISTER = "/register";
    //重置密码
    public static final String RESET_PASSWORD = "/system/updateUserPassword";
    //图片下载
    public static final String VIEW_IMG = "/attach/image";
    //公文字典列表
    public static final String DICT = "/common/dictList";
    /**
     * Same /common/dictList stem as DICT, but a separate route with its own last segment.
     */
    public static final String DICT_GROUP = "/common/dictListByGroup";
    /**
     * Ends in "typeCodes=", so callers append the codes. For example, appending WORKTYPE gives
     * /common/dictList?typeCodes=workType. The "?" is already present, so any further parameter
     * must be joined with "&".
     */
    public static final String DICT2 = "/common/dictList?typeCodes=";
    //系统版本
    public static final String SYSTEM_VERSION = "/system/version";
    //推送信息保存
    public static final String PUSH_ADDUSERDEVICEINFO = "/push/addUserDeviceInfo";

    /**
     * 我的招聘
     */
    public static final String RECRUITMENT_SEND = "/recruitment/company/apply/send";
    //新增招聘岗位
    public static final String RECRUIT_POSITION_SAVE = "/recruitment/position/save";
    //获取工种字典
    public static final String RECRUIT_POSITION = "/recruitment/position/dict";
    //查看招聘岗位列表
    public static final String RECRUIT_POSITION_LIST = "/recruitment/position/list";
    //查看招聘岗位详情
    public static final String RECRUIT_POSITION_DETAIL = "/recruitment/position/detail";
    //查看招聘中岗位列表
    public static final String RECRUITMENT_LIST = "/recruitment/company/recruitment/list";
    //查看招聘中岗位详情
    public static final String RECRUITMENT_DETAIL = "/recruitment/company/recruitment/detail";
    //查看岗位申请列表
    public static final String RECRUIT_APPLY_LIST = "/recruitment/company/apply/list";
    //处理意向岗位申请
    public static final String RECRUIT_APPLY_PROCESS = "/recruitment/company/apply/process";

    //保存注册协议
    public static final String REGISTER_PROTOCOL = "/register/protocol";
    //保存实名认证
    public static final String AUTH_REPLACEFACEPIC = "/auth/replaceFacePic";
    /**
     * These two sit under /auth/v2.0, while AUTH_REPLACEFACEPIC does not. Each path must be kept
     * exactly as written.
     */
    public static final String AUTH_GETAUTHMATERIALS = "/auth/v2.0/getAuthMaterials";
    public static final String AUTH_GETAUTHVERIFYTOKEN = "/auth/v2.0/getAuthVerifyToken";
    /**
     * Named in a different style from its neighbours, but still a relative path with a leading
     * slash like them.
     */
    public static final String DeviceRegisterFailed = "/auth/getDeviceRegisterFailed";
    //--------------------企业内部接口----------------------
    //我的
    public static final String MY_INFO = "/my/info";
    /**
     * GET_MY_INFO is a separate route from MY_INFO, and UPDATE_USERINFO lives under /system beside
     * the login routes, not under /my.
     */
    public static final String GET_MY_INFO = "/my/infoForUpdate";
    public static final String UPDATE_USERINFO = "/system/updateUserInfo";
    public static final String UPDATE_PHONE = "/my/updateCellPhone";
    /**
     * A different route from ATTENDANCE_QRCODE, despite the similar last segment.
     */
    public static final String QRCODE = "/my/qrCode";
    //查询团队
    public static final String COMPANY_LIST = "/business/project/undertake/validCompanyList";
    /**
     * Add, update, delete, list and info share the /device/manage prefix and differ only in their
     * last segment.
     */
    public static final String DEVICE_ADD = "/device/manage/add";
    public static final String DEVICE_UPDATE = "/device/manage/update";
    public static final String DEVICE_DELETE = "/device/manage/delete";
    public static final String DEVICE_LIST = "/device/manage/list";
    public static final String DEVICE_INFO = "/device/manage/info";
    /**
     * MY_COMPANYS is under /bid, while MY_COMPANY_LIST is under /business/workerInfo. The names
     * are similar but the routes are unrelated.
     */
    public static final String MY_COMPANYS = "/bid/my/companys";
    public static final String MY_COMPANY_LIST = "/business/workerInfo/my/companyList";
    /**
     * A separate route from MANAGER_INFO. Both sit under /business/project, with different
     * segments after it.
     */
    public static final String DELETED_MANAGER = "/business/project/deleted/manager/info";
    //公告列表
    public static final String PROJECT_MESSAGE = "/business/project/message";
    /**
     * Detail route paired with PROJECT_MESSAGE. It differs only in the last segment.
     */
    public static final String PROJECT_MESSAGEDETAIL = "/business/project/messageDetail";
    //消息中心
    public static final String MESSAGE_CENTER = "/business/project/message/center";
    /**
     * MESSAGE_CENTER_WILLDO starts with the full MESSAGE_CENTER text, so prefix matching on
     * MESSAGE_CENTER would also match it.
     */
    public static final String MESSAGE_CENTER_WILLDO = "/business/project/message/center/willDo";
    public static final String MESSAGE_HANDLE = "/business/project/message/handle";
    public static final String INVITE_MESSAGE = "/business/project/invite/message";
    //劳务费用结算 单方生成
    public static final String SETTLEMENT_CREATE = "/project/settlement/order/create";
    /**
     * Sits directly under /project/settlement, while create and saveOrApply sit under its /order
     * sub-path.
     */
    public static final String SETTLEMENT_APPROVALSETTLEMENT = "/project/settlement/approvalSettlement";
    //劳务费用结算 双方生成
    public static final String SETTLEMENT_SACE_APPLY = "/project/settlement/order/saveOrApply";
    /**
     * Both list routes are under /project/settlement/order, next to SETTLEMENT_SACE_APPLY.
     */
    public static final String SETTLEMENT_APPLY_LIST = "/project/settlement/order/applySettlementList";
    public static final String SETTLEMENT_APPROVALSETTLEMENTLIST = "/project/settlement/order/approvalSettlementList";
    //劳务费用结算 撤销
    public static final String SETTLEMENT_WITHDRAW = "/project/settlement/order/withdraw";
    //删除劳务结算列表
    public static final String SETTLEMENT_DELETE = "/project/settlement/order/delete";
    //添加其他计算项
    public static final String SETTLEMENT_ADD_OTHER = "/project/settlement/addOtherCost";
    //删除其他计算项
    public static final String SETTLEMENT_DELETE_OTHER = "/project/settlement/deleteOtherCost";
    //编辑其他计算项
    public static final String SETTLEMENT_UPDATE_OTHER = "/project/settlement/updateOtherCost";
    //查看劳务结算单
    public static final String SETTLEMENT_DETAIL = "/project/settlement/order/detail";
    //查看其他计算费用列表
    public static final String SETTLEMENT_OTHER_LIST = "/project/settlement/otherCost/list";
    //查看选择劳务结算
    public static final String SETTLEMENT_SELECT_APPLY_LIST = "/project/settlement/select/apply";
    //添加节点费用
    public static final String SETTLEMENT_ADD_NODE = "/project/settlement/addNode";
    //修改节点费用
    public static final String SETTLEMENT_UPDATE_NODE = "/project/settlement/updateNode";
    //删除节点费用
    public static final String SETTLEMENT_DELETE_NODE = "/project/settlement/deleteNode";
    //添加多个节点费用
    public static final String SETTLEMENT_ADD_MULTI_NODE = "/project/settlement/addMultiNode";
    //查询节点费用列表
    public static final String SETTLEMENT_NODE_LIST = "/project/settlement/node/list";
    /**
     * Selection route under /select, next to SETTLEMENT_SELECT_APPLY_LIST. The save route sits
     * directly under /project/settlement.
     */
    public static final String SETTLEMENT_REWARDPUNISH = "/project/settlement/select/rewardPunish";
    public static final String SETTLEMENT_SAVEREWARDPUNISH = "/project/settlement/saveRewardPunish";
    public static final String SETTLEMENT_EVALUATE_SUBMIT = "/project/settlement/evaluate/submit";
    /**
     * Export route in the settlement family, distinct from the /export/... family used for builder
     * diaries.
     */
    public static final String SETTLEMENT_EXPORT = "/project/settlement/export";
    //项目角色和人员
    public static final String MANAGER_INFO = "/business/project/manager/info";
    // 劳务评价
    public static final String EVALUATE_SUPERIOR = "/business/project/evaluateSuperior";
    //劳务评价l查询
    public static final String QUERY_EVALUATE = "/business/project/queryEvaluate";
    //查询项目团队
    public static final String SELECT_TEAM = "/business/project/assign/company/list";
    //查看劳务评价 合同详情在页面调用
    public static final String CONTRACT = "/business/project/contractInfo";
    //保存团队
    public static final String SAVE_TEAM = "/business/project/assign/company/save";
    /**
     * ASSIGN_INFO and TASKPOST_ADD share the /business/project/assign prefix with SELECT_TEAM and
     * SAVE_TEAM.
     */
    public static final String ASSIGN_INFO = "/business/project/assign/info";
    public static final String TASKPOST_ADD = "/business/project/assign/taskPost/add";
    //查询审批人
    public static final String SELECT_APPOVER = "/project/settlement/select/approver";
    //政府人员
    public static final String FRIST_PARTY = "/business/project/manager/firstParty";
    //保存项目人员
    public static final String SAVE_WORKER = "/business/project/assign/v2/worker/add";
    //查询项目人员
    public static final String WORKER_LIST = "/business/project/assign/v2/worker/list";
    /**
     * MANAGER_LIST is under /business/project/manager, while WORKMATE_LIST is under
     * /my/company/employee.
     */
    public static final String MANAGER_LIST = "/business/project/manager/list";
    public static final String WORKMATE_LIST = "/my/company/employee/woker/list";
    //普通人员列表
    public static final String WORKER_VIEW = "/business/project/assign/v2/worker/view";
    //删除项目人员
    public static final String WORKER_DELETE = "/business/project/assign/v2/worker/delete";
    //警告通知
    public static final String THREE_MESSAGE = "/business/project/three/message";
    /**
     * Together with FRIST_PARTY, these three routes sit under /business/project/manager and differ
     * only in the last segment.
     */
    public static final String FRIST_PARTY_LIST = "/business/project/manager/firstPartyList";
    public static final String SAVE_FRIST_PATRY = "/business/project/manager/saveFirstParty";
    //保存项目人员
    public static final String SAVE_MANAGER_LIST = "/business/project/manager/save";
    //赏罚》默认原因字典
    public static final String BASE_INFO = "/business/rewardPunish/baseInfo";
    //保存赏罚公告
    public static final String SAVE_REWARD_PUBISH = "/business/rewardPunish/save";
    //更新项目班组信息
    public static final String UPDATE_PROJECT = "/business/project/updateProject";
    //赏罚公告列表
    public static final String REWARD_PUBISH_LIST = "/business/rewardPunish/list";
    //赏罚公告查看
    public static final String REWARD_PUNISH_VIEW = "/business/rewardPunish/view";
    //撤消赏罚
    public static final String REPEAL_REWARD = "/business/rewardPunish/repealReward";
    //项目开设
    public static final String ADD_PROJECT = "/business/project/addProject";
    //项目列表
    public static final String PROJECT_LIST = "/business/project/projectList";
    /**
     * Tree variant of PROJECT_LIST, with its own final segment rather than an extension of that
     * path.
     */
    public static final String PROJECT_TREE_LIST = "/business/project/treeList";
    // 项目列表（用于投标）
    public static final String BID_PROJECT_LIST = "/bid/projectList";
    //置顶项目列表
    public static final String ADD_TOP = "/business/project/addTop";
    //取消置顶
    public static final String CANCEL_TOP = "/business/project/cancelTop";
    /**
     * PROJECT_LIST_MARK is PROJECT_LIST plus "/mark", so a startsWith test on PROJECT_LIST also
     * matches it.
     */
    public static final String PROJECT_LIST_MARK = "/business/project/projectList/mark";
    public static final String PROJECT_LIST_FOR_BUILDER_DIARY = "/business/project/projectListForBuilderDiary";
    //项目详细
    public static final String PROJECT_INFO = "/business/project/info";
    //根项目详细
    public static final String ROOT_PROJECT_INFO = "/business/project/rootProjectInfo";
    //拆项目分图
    public static final String SPLIT = "/business/project/split";
    //合并项目
    public static final String MERGE = "/business/project/merge";
    //批量删除项目
    public static final String BATCH_DELETE = "/business/project/batchDel";
    //更新项目
    public static final String UPDATE_PROJECT_PERFORMANCE = "/project/performance/update";
    //项目拆分信息
    public static final String SPLIT_INFO = "/business/project/splitInfo";
    //拆分辅助信息
    public static final String SPLIT_ASSIST_INFO = "/business/project/splitAssistInfo";
    //项目拆分更新
    public static final String SPLIT_UPDATE = "/business/project/splitUpdate";
    /**
     * Under /business/project beside START_WORK and SAFE_PRODUCE.
     */
    public static final String COMOLETE = "/business/project/complete";
    //安全生产
    public static final String SAFE_PRODUCE = "/business/project/safeProduce";
    //开工
    public static final String START_WORK = "/business/project/startWork";
    /**
     * VALID_START_WORK and START_WORK are separate routes. UNDER_TAKE repeats the segment
     * "undertake" twice, and both segments belong to the path.
     */
    public static final String VALID_START_WORK = "/business/project/validStartWork";
    public static final String UNDER_TAKE = "/business/project/undertake/undertake";
    public static final String CLEAR_ASSGIN = "/business/project/assign/clear/assign";
    //天气信息
    public static final String WEATHER_INFO = "/business/project/weatherInfo";
    //建造日志
    public static final String BUILDER_DIARY = "/business/project/builderDiary";
    /**
     * Belongs to the /export/builder/diary family with LOG_PROJECT_LIST and LOG_GET_LAST_EMAIL,
     * separate from the /business/project diary routes.
     */
    public static final String EXPORT_LOG = "/export/builder/diary/add";
    //建造日志
    public static final String GET_BUILDER_DIARY = "/business/project/getBuilderDiary";
    //建造日志
    public static final String GET_MONTH_BUILDER_DIARY = "/business/project/getMonthBuilderDiary";
    //团队信息
    public static final String TEAM_INFO = "/my/company/info";
    //创建团队
    public static final String CREATE_TEAM = "/my/company/create";
    //更新团队信息
    public static final String UPDATE_COMPANY = "/my/company/update";
    //我的合作
    public static final String COOPERATION_TEAM = "/my/company/cooperation/list";
    /**
     * Count route alongside COOPERATION_TEAM. It differs only by "Count" on the last segment.
     */
    public static final String COOPERATION_COUNT = "/my/company/cooperation/listCount";
    //查看合作
    public static final String QUERY_COOPERATION = "/my/company/cooperation/query";
    //退出团队
    public static final String QUIT_TEAM = "/my/company/quit";
    //注销
    public static final String TEAM_CANCEL_TEAM = "/my/company/cancel";
    /**
     * Separate from TEAM_CANCEL_TEAM. Both sit under /my/company.
     */
    public static final String TEAM_CANCEL_VERIFY = "/my/company/cancelVerify";
    //团队申请合作
    public static final String APPLY_COOPERATION = "/my/company/cooperation/apply";
    /**
     * Cooperation removal under /my/company/cooperation, while adding cooperating companies uses
     * /bid/v2.
     */
    public static final String DELETE_COOPERATION = "/my/company/cooperation/delete";
    //添加合作企业
    public static final String ADD_CORPORATION = "/bid/v2/add/cooperation";
    //添加合作劳务人员
    public static final String ADD_WORKER = "/bid/v2/add/worker";
    //投标作废
    public static final String BID_TERMINATION = "/bid/v2/termination";
    //查找
    public static final String BRANCH_QUERY = "/branch/agency/query";
    //申请分公司
    public static final String BRANCH_APPLY = "/branch/agency/apply";
    //删除
    public static final String BRANCH_DELETE = "/branch/agency/delete";
    //查看代理
    public static final String BRANCH_LIST = "/branch/agency/list";
    /**
     * Shares /branch/agency with BRANCH_QUERY, BRANCH_APPLY, BRANCH_DELETE, BRANCH_LIST and
     * AGENCY_PROJECT_LIST.
     */
    public static final String BRANCH_AGENCY_LISTCOUNT = "/branch/agency/listCount";
    //项目审批
    public static final String APPROVER_SUBMIT = "/project/settlement/order/submitApprover";
    //审批列表
    public static final String APPROVAL_LIST = "/project/settlement/order/approval/list";
    // 注销验证
    public static final String LOGOFF = "/system/logOff";
    /**
     * One of several email lookups, each in its own family: attendance here, with others under
     * /laborContract, /export/builder/diary and /project/living/giving.
     */
    public static final String LAST_EMAL = "/attendance/queryUserEmail";
    /**
     * Month-level detail route. USER_DETAIL_BY_MONTH and USER_DETAIL_BY_DAY below are per-user
     * routes with different last segments.
     */
    public static final String ATTENDANCE_DETAIL_BY_MONTH = "/attendance/attendanceDetailByMonth";
    public static final String USER_DETAIL_BY_MONTH = "/attendance/userDetailByMonth";
    public static final String USER_DETAIL_BY_DAY = "/attendance/userDetailByDay";
    //导出考勤
    public static final String EXPORT_ATTENDANCE = "/attendance/exportAttendance";
    //打卡
    public static final String PUNCH_CLOCK = "/attendance/clock";
    /**
     * CLOCK_VERIFY is PUNCH_CLOCK plus "/verify", so prefix matching on PUNCH_CLOCK covers both.
     */
    public static final String CLOCK_VERIFY = "/attendance/clock/verify";
    /**
     * A different route from API_TODAYATTENDANCE_STAT, though both concern today's attendance.
     */
    public static final String TADAY_ATTENDANCE = "/attendance/getTodayAttendance";
    public static final String STTENDANCE_INDEXSTAT = "/attendance/indexStat";
    public static final String SUB_STAT = "/attendance/subStat";
    //验收申请
    public static final String ACCEPTANCE_APPLY = "/business/acceptance/apply";
    //更新验收申请
    public static final String UPDATE_APPLY = "/business/acceptance/updateApply";
    /**
     * The path ends in /cancel, not delete. The other acceptance routes share the
     * /business/acceptance prefix.
     */
    public static final String ACCEPTANCE_DELETE = "/business/acceptance/cancel";
    public static final String SELECT_APPROVER = "/business/acceptance/selectApprover";
    public static final String ACCEPTANCE_LIST = "/business/acceptance/list";
    public static final String ACCEPTANCE_VERIFY = "/business/acceptance/verify/apply";
    // 验收单详情
    public static final String ACCEPTANCE_VIEW = "/business/acceptance/view";
    // 审核
    public static final String APPROVE = "/business/acceptance/approve";
    /**
     * Attendance judge and QR routes share the /attendance prefix with the clock routes.
     */
    public static final String ATTENDANCE_JUDGE = "/attendance/judge";
    public static final String ATTENDANCE_QRCODE = "/attendance/qrCode";
    /**
     * Three QR routes: static, dynamic and refresh. Each is its own last segment under
     * /attendance.
     */
    public static final String ATTENDANCE_DYNAMICQRCODE = "/attendance/dynamicQrCode";//动态二维码
    public static final String ATTENDANCE_REFRESHQRCODE = "/attendance/refreshQrCode";
    /**
     * Resume-related routes under /my. GET_TEAM_RESUME_SET sits deeper, under /my/company/setting.
     */
    public static final String SAVE_JOBEXPECT = "/my/jobExpect/save";
    public static final String PERSON_RESUME = "/my/personResume";
    public static final String GET_TEAM_RESUME_SET = "/my/company/setting/info";
    //企业履历查看
    public static final String COMPANY_RESUME = "/my/company/resume";
    //企业查看
    public static final String COMPANY_VIEW = "/business/project/assign/company/view";
    /**
     * Contract export and info live under /laborContract, while the CONTRACT constant above is
     * under /business/project.
     */
    public static final String EXPORT_CONTRACT = "/laborContract/exportContract";
    public static final String CONTRACT_INFO = "/laborContract/getProjectContractSgin";
    //邮箱是否存在
    public static final String GET_USER_EMAIL = "/laborContract/getUserEmail";
    //劳动三方合同列表
    public static final String CONTRACT_LIST = "/laborContract/getProjectByUserOrCompany";
    //合同用户列表
    public static final String CONTRACT_USER = "/laborContract/getUsers";
    //未签订合同列表/laborContract/getNoContractUsers
    public static final String NO_CONTRACT_USERS = "/laborContract/getNoContractUsers";
    //签订合同
    public static final String SIGN_CONTRACT = "/business/project/signContract";
    //添加用户至本司
    public static final String INVITE_USER = "/my/company/employee/inviteUser/invite";
    //发送邀请短信
    public static final String INVITE_SMS = "/my/company/employee/inviteUser/sms/message";
    //搜索
    public static final String SEARCH_USER = "/laborMarket/searchUser";
    //我的履历
    public static final String MY_OUTSIDEINFO = "/my/performance/outsideInfo";
    /**
     * The outside and inside list routes under /my/performance have twins under
     * /project/performance with the same last segments.
     */
    public static final String MY_PLATFORM_OUT = "/my/performance/outsideList";
    public static final String MY_PLATFORM_IN = "/my/performance/insideList";
    //删除平台构成
    public static final String DELETE_MY_PERFORMANCE = "/my/performance/delete";
    /**
     * Info route under /my/performance, matching PROJECT_INSIDE_INFO further down except for the
     * prefix.
     */
    public static final String INSIDE_INFO = "/my/performance/insideInfo";
    //new planform
    public static final String PROJECT_PERFORMANCE_OUTSIDELIST = "/project/performance/outsideList";
    /**
     * Project-level twin of MY_PLATFORM_IN. Only the /project prefix differs.
     */
    public static final String PROJECT_PERFORMANCE_INSIDELIST = "/project/performance/insideList";
    //删除平台构成
    public static final String DELETE_PROJECT_PERFORMANCE = "/project/performance/delete";
    /**
     * Info and add routes under /project/performance. UPDATE_PROJECT_PERFORMANCE, declared
     * earlier, belongs to the same family.
     */
    public static final String PROJECT_INSIDE_INFO = "/project/performance/insideInfo";
    public static final String PROJECT_OUTSIDE_INFO = "/project/performance/outsideInfo";
    public static final String ADD_PROJECT_PERFORMANCE = "/project/performance/add";
    //管理层信息、
    public static final String SAVE_MANAGER = "/my/company/manager/save";
    /**
     * Owner save beside SAVE_MANAGER. Both are under /my/company.
     */
    public static final String SAVE_OWNER = "/my/company/owner/save";
    //根据日历查询考勤
    public static final String CLOCK_RECORD = "/attendance/clockRecord";
    //文件上传
    public static final String BARTCH_FILE_UPLOAD = "/attach/batchFileUpload";
    //文件上传
    public static final String UPLOAD = "/attach/filePublicUpload";
    //获取招聘方
    public static final String APPLY_LIST = "/recruitment/company/apply/mylist";
    //获取求职方
    public static final String APPLY_DETAIL = "/recruitment/company/apply/detail";
    //分包设置
    public static final String UNDER_TAKE_PENDING = "/business/project/undertake/pending";
    //添加班组
    public static final String UNDER_TAKE_REMAIN = "/business/project/undertake/remain";
    //我的单位
    public static final String COMPANY_INDEX = "/my/company/index";
    /**
     * Roster routes share the /roster prefix.
     */
    public static final String ROSTER_USER_LIST = "/roster/user/list";
    //导出花名册
    public static final String ROSTER_EXPORT = "/roster/exportRoster";
    public static final String ROSTER_SEARCH = "/roster/search/user";
    public static final String ROSTER_COMPANY_LIST = "/roster/company/list";
    /**
     * ROSTER_EXPORT_ALL and ROSTER_EXPORT_COMPANY are under /roster/export, separate from
     * ROSTER_EXPORT's /roster/exportRoster.
     */
    public static final String ROSTER_EXPORT_ALL = "/roster/export/all";
    public static final String ROSTER_EXPORT_COMPANY = "/roster/export/company";
    /**
     * Listing route in the builder-diary export family, next to EXPORT_LOG.
     */
    public static final String LOG_PROJECT_LIST = "/export/builder/diary/project/list";
    //上次邮箱
    public static final String LOG_GET_LAST_EMAIL = "/export/builder/diary/getUserEmail";
    //添加自有团队
    public static final String ADD_OWN_TEAM = "/my/company/own/add";
    //添加自有团队成员
    public static final String ADD_WON_MEMVERS = "/my/company/own/member/add";
    //自有团队列表
    public static final String OWN_TEAM = "/my/company/own/list";
    /**
     * Info, update, delete, members, move, setOwner and memberDelete all share the /my/company/own
     * prefix with OWN_TEAM.
     */
    public static final String OWN_TEAM_INFO = "/my/company/own/info";
    public static final String UPDATE_OWN_TEAM = "/my/company/own/update";
    public static final String DELETE_OWN_TEAM = "/my/company/own/delete";
    public static final String OWN_MEMBERS = "/my/company/own/memberList";
    public static final String MOVE_WORKER = "/my/company/own/worker/move";
    public static final String SET_OWNER = "/my/company/own/setOwner";
    public static final String DELETE_OWEN_MEMBER = "/my/company/own/memberDelete";
    //专业人员列表
    public static final String PROFESSION_LIST = "/my/company/employee/professionWorker/list";
    /**
     * Lists workers not in any own team, under the same /my/company/own prefix.
     */
    public static final String UNGROUP_WORKERS = "/my/company/own/ungroup/worker/list";
    /**
     * Both delete routes sit under /my/company/employee/v2, while PROFESSION_LIST and
     * EMPLOYEE_PROFESSION_LIST have no /v2 segment.
     */
    public static final String DELETE_PROFESSION_WOKER = "/my/company/employee/v2/professionWoker/delete";//v2新
    public static final String DELETE_WORKMATE = "/my/company/employee/v2/woker/delete";
    public static final String EMPLOYEE_PROFESSION_LIST = "/my/company/employee/list";
    public static final String EMPLOYEE_STATISTICS = "/my/company/employee/statistics";
    /**
     * Ends in deleteSheet, and SALARY_SHEET_DELETE ends in delete. These are two different routes
     * under /salary/sheet.
     */
    public static final String DELETE_SHEET_GROUP = "/salary/sheet/deleteSheet";
    //工资列表
    public static final String SALARY_SHEET_GROUPLIST = "/salary/sheet/salarySheetGroupList";
    /**
     * Adds a sheet through the addSheet segment.
     */
    public static final String SALARY_ADD_TEMA = "/salary/sheet/addSheet";
    //工资列表
    public static final String SALARY_SHEET_LIST = "/salary/sheet/select/salarySheetList";
    /**
     * Apply-list route under /salary/sheet, separate from the /select list route above.
     */
    public static final String SALARY_SHEET_APPLY_LIST = "/salary/sheet/applySalarySheetList";
    //人员列表
    public static final String SALARY_WORKER_LIST = "/salary/sheet/salarySheetDirectWorkerList";
    //工资条删除
    public static final String SALARY_WORKER_REMOVE = "/salary/sheet/worker/remove";
    //更新工资
    public static final String SALARY_WORKER_SET = "/salary/sheet/worker/set";
    //添加人员
    public static final String SALARY_ADD_USER = "/salary/sheet/worker/add";
    /**
     * Under /salary/select, the same family as the other salary selection routes further down.
     */
    public static final String SALARY_STAFF = "/salary/select/immediate/staff";
    //保存工资
    public static final String SALARY_SHEET_CREATE = "/salary/sheet/create";
    //工资单通知
    public static final String SALARY_NOTIFY = "/salary/sheet/worker/notify";
    /**
     * SALARY_SHEET_DETAIL_EDIT is not this path plus a suffix. Its segments run /edit/detail.
     */
    public static final String SALARY_SHEET_DELETE = "/salary/sheet/delete";
    public static final String SALARY_SHEET_DETAIL = "/salary/sheet/detail";
    //工资编辑
    public static final String SALARY_SHEET_DETAIL_EDIT = "/salary/sheet/edit/detail";
    //工资创建
    public static final String SALARY_CREATE = "/salary/sheet/report/create";
    /**
     * Approval list for salary sheets, separate from the approval history and approval/list routes
     * below.
     */
    public static final String SALARY_APPROVAL_LIST = "/salary/sheet/approvalSalarySheetList";
    //工资审批项目部历史
    public static final String SALARY_APPROVAL_HISTORY_LIST = "/salary/sheet/approval/history/list";
    //工资审批分包方
    public static final String PAY_COMPANY_REVIEW_LIST = "/salary/sheet/company/getApprovalSalarySheetPayList";
    //工资审完成列表
    public static final String SALARY_APPROVAL_DETAIL_LIST = "/salary/sheet/approval/list";
    //保存工资
    public static final String SAVE_PAY_SLIP = "/salary/sheet/worker/save";
    //工资单撤销
    public static final String PAY_WITHDRAW = "/salary/sheet/financeDept/withdraw";
    //财务部提交审批
    public static final String PAY_SUBMIT_APPROVER = "/salary/sheet/financeDept/submitApprover";
    /**
     * PAT_TYPE_SET is under /salary/sheet/payType. PAYSLIP_LIVINGCOSTINFO is under /myPaySlip/my.
     */
    public static final String PAT_TYPE_SET = "/salary/sheet/payType/set";
    public static final String PAYSLIP_LIVINGCOSTINFO = "/myPaySlip/my/livingCostInfo";
    /**
     * Both routes end in compareFace. Only the department segment, projectDept or financeDept,
     * tells them apart.
     */
    public static final String COMPAREFACE_PAY_SLIP = "/salary/sheet/projectDept/compareFace";
    public static final String FINANCEDEPT_PAY_SLIP = "/salary/sheet/financeDept/compareFace";
    /**
     * Worker detail route, next to the save and withdraw routes under /salary/sheet/worker.
     */
    public static final String PAY_SLIP = "/salary/sheet/worker/detail";
    //工资条列表
    public static final String PAYSLIP_LIST = "/myPaySlip/list";
    //工资单签字
    public static final String PAYSLIP_LIVESGIN = "/myPaySlip/liveSgin";
    /**
     * Shares /myPaySlip with PAYSLIP_LIST and PAYSLIP_LIVESGIN.
     */
    public static final String PAYSLIP_LIVECOMPAREFACE = "/myPaySlip/liveCompareFace";
    /**
     * Project info by split, under /business/project with the other split routes.
     */
    public static final String INFO_BY_SPLIT = "/business/project/infoBySplit";
    //交工看单位列表
    public static final String CONSTRUCTION_LIST = "/business/project/construction/company/list";
    //工资显示
    public static final String SALARY_SELECT_COMPANY_PROFESSION = "/salary/select/company/profession";
    //奖惩显示
    public static final String SALARY_SELECT_REWARD_PUNISH_LIST = "/salary/select/reward/punish/list";
    /**
     * Three approver lookups exist in separate families: salary here, settlement in SELECT_APPOVER
     * and acceptance in SELECT_APPROVER. Choose the one whose prefix fits the flow.
     */
    public static final String SALARY_SELECT_APPROVER = "/salary/select/approver";
    public static final String SALARY_SELECT_LIVING_GIVING = "/salary/select/living/giving";
    //项目部申请列表
    public static final String PAY_RPOJECT_REVIEW_LIST = "/salary/sheet/project/getApprovalSalarySheetPayList";
    //项目部提交审批
    public static final String SALARY_SUBMIT_APPROVER = "/salary/sheet/projectDept/submitApprover";
    //项目部撤销
    public static final String SALARY_WITHDRAW = "/salary/sheet/projectDept/withdraw";
    //工资申请列表
    public static final String PAY_OFF_APPLY_LIST = "/salary/sheet/salarySheetPayList";
    /**
     * Three withdraw routes exist: worker here, financeDept in PAY_WITHDRAW and projectDept in
     * SALARY_WITHDRAW.
     */
    public static final String WITHDRAW_PAY_SLIP = "/salary/sheet/worker/withdraw";
    //生活费发放
    public static final String LIVING_ADD = "/project/living/giving/add";
    /**
     * Every living-giving route shares the /project/living/giving prefix. Add, select and remove
     * for users differ by their trailing segments.
     */
    public static final String LIVING_ADD_USER = "/project/living/giving/add/users";
    public static final String LIVING_COST = "/project/living/giving/export/livingCost";
    public static final String LIVING_DELETE = "/project/living/giving/delete";
    public static final String LIVING_EMAIL = "/project/living/giving/getUserEmail";
    public static final String LIVING_EXPORT = "/project/living/giving/addEmail";
    public static final String LIVING_INFO = "/project/living/giving/infoForUpdate";
    /**
     * A separate route from LIVING_INFO, not a second form of it. Its last segment is
     * toEditNotifyWorkers.
     */
    public static final String LIVING_INFO_2 = "/project/living/giving/toEditNotifyWorkers";
    public static final String LIVING_LIST = "/project/living/giving/list";
    public static final String LIVING_NOTIFY = "/project/living/giving/notify";
    public static final String LIVING_REMOVE = "/project/living/giving/remove/users";
    public static final String LIVING_REVOKE = "/project/living/giving/revoke";
    public static final String LIVING_SELECT_USER = "/project/living/giving/select/users";
    public static final String LIVING_SET_AMOUNT = "/project/living/giving/set/amount";
    // 更新实名认认证名字
    public static final String PROJECT_REALNAME_SET_UPDATE = "/project/set/realname/update2";
    /**
     * Sits beside PROJECT_REALNAME_SET_UPDATE under /project/set/realname.
     */
    public static final String PROJECT_REALNAME_SET_SETITEM = "/project/set/realname/setItem";
    public static final String PROJECT_SET_INFO = "/project/set/info2";
    /**
     * Under /bid/my like MY_COMPANYS, with cooperation as an extra segment.
     */
    public static final String COOPERATION_COMPANYS = "/bid/my/cooperation/companys";
    public static final String PROJECT_SET_UPDATE = "/project/set/update3";
    /**
     * Age setting route under /project/set, separate from PROJECT_SET_UPDATE.
     */
    public static final String PROJECT_SET_MAXAGESET_UPDATE = "/project/set/maxAgeSet/update";
    /**
     * Adds to the /hero/post family whose approval and lookup routes are declared near the top.
     */
    public static final String ADD_HERO_POST = "/hero/post/add";
    /**
     * Under /static/res, a prefix no other constant here uses.
     */
    public static final String IMAGE_LIST = "/static/res/imageList";
    //进出场
    public static final String SAVE_ENTRY = "/entryExit/saveEntry";
    /**
     * Entry and exit routes share the /entryExit prefix. GET_BID_COMPANY's last segment matches
     * GET_STATEMENT_BID's, under a different prefix.
     */
    public static final String SAVE_EXIT = "/entryExit/saveExit";
    public static final String SUBMIT_EXIT = "/entryExit/submitExit";
    public static final String CANCEL_ENTRY = "/entryExit/cancelEntry";
    public static final String UPDATE_ENTRY_EXIT = "/entryExit/updateEntryExit";
    public static final String GET_ENTRY_EXIT = "/entryExit/getEntryExit";
    public static final String GET_ENTRY_EXIT_RECORD = "/entryExit/getEntryExitRecord";
    public static final String GET_BID_COMPANY = "/entryExit/getBidCompany";
    public static final String GET_BID_ENTRY_EXIT = "/entryExit/getBidEntryExit";
    public static final String GET_USE_WORK_HIS = "/entryExit/getUseWorkerHis";
    //对账单
    public static final String SAVE_STATEMENT = "/statement/saveStatement";
    /**
     * Statement routes share the /statement prefix. GET_STATEMENT_BID ends in getBidCompany, like
     * GET_BID_COMPANY under /entryExit.
     */
    public static final String UPDATE_STATEMENT = "/statement/updateStatement";
    public static final String CONFIRM_STATEMENT = "/statement/confirmStatement";
    public static final String GET_STATEMENT = "/statement/getStatement";
    public static final String GET_STATEMENT_BID = "/statement/getBidCompany";
    public static final String GET_COMPANY_STATTEMENT = "/statement/getCompanyStatement";
    public static final String GET_STATTEMENT_DETAIL = "/statement/getStatementDetail";
    //准入审核
    public static final String TOVERIFY_STATISTICS = "/admittanceVerify/statistics";
    /**
     * Admittance routes group into toVerify, allowAdmittance and leave, each with a company list
     * and a worker list.
     */
    public static final String TOVERIFY_COMPANY_LIST = "/admittanceVerify/toVerify/company/list";
    public static final String TOVERIFY_WORKER_LIST = "/admittanceVerify/toVerify/worker/list";
    public static final String ALLOW_ADMITTANCE = "/admittanceVerify/allowAdmittance";
    public static final String ALLOW_ADMITTANCE_COMPANY_LIST = "/admittanceVerify/allowAdmittance/company/list";
    public static final String ALLOW_ADMITTANCE_WORKER_LIST = "/admittanceVerify/allowAdmittance/worker/list";
    public static final String LEAVE_COMPANY_LIST = "/admittanceVerify/leave/company/list";
    public static final String LEAVE_WORKER_LIST = "/admittanceVerify/leave/worker/list";
    //----------------------------------投标服务接口--------------------------------------
    //获取投标主页面点赞新评论数量
    public static final String NEW_REPLY_COUNT = "/bid/projectBid/newReplyCount";
    //公开招工项目列表
    public static final String PROJECT_BID_LIST = "/bid/projectBidList";
    //项目投标详情
    public static final String PROJECT_BID_DETAIL = "/bid/projectDetail";
    //查看浏览公司
    public static final String PROJECT_BID_BROWSE_COMPANY_LIST = "/bid/projectBidBrowseCompanyList";
    //查看回复详情
    public static final String PROJECT_BID_REPLY_DETAIL = "/bid/projectBidReplyDetail";
    //验证是否可以发布
    public static final String VERIFY_PUBLISH = "/bid/projectBid/verifyPublish";
    //发布投标
    public static final String PUBLISH_PROJECT_BID = "/bid/v2/publishProjectBid";
    /**
     * List route under /bid/v2, beside PUBLISH_PROJECT_BID.
     */
    public static final String PUBLISH_PROJECT_BID_LIST = "/bid/v2/publishProjectBidList";
    //代理发布招工项目投标列表
    public static final String AGENCY_PROJECT_LIST = "/branch/agency/project/list";
    //应急发标
    public static final String PUBLISH_EMERGENRY = "/bid/emergency/publishProjectBid";
    //应急招标详情
    public static final String EMERGENCY_DETAIL = "/bid/emergency/projectBidDetail";
    /**
     * Employee list under /bid, separate from the /my/company/employee routes.
     */
    public static final String EMPLOYEE_LIST = "/bid/employee/list";
    //发布投标回复
    public static final String PUBLISH_REPLY = "/bid/publishReply";
    //结束作业
    public static final String FINISH_WORK = "/bid/emergency/finishWork";
    //出价 /bid/emergency/tender
    public static final String TENDER = "/bid/emergency/tender";
    //查看招标信息」/bid/emergency/tender/projectDetail
    public static final String TENDER_INFO = "/bid/emergency/tender/projectDetail";
    //正在参与的议价列表
    public static final String TENDER_BID_LIST = "/bid/emergency/project/Bid/list";
    //招标列表 /bid/emergency/myTenderProjectBid/list
    public static final String TENDER_LIST = "/bid/emergency/myTenderProjectBid/list";
    ///bid/emergency/myTenderProjectBid/noReadCount
    public static final String TENDER_NO_READ_COUNT = "/bid/emergency/myTenderProjectBid/noReadCount";
    //查看出价记录 /bid/emergency/history/tenderPrice/list
    public static final String TENDER_HISTORY_PRICE = "/bid/emergency/history/tenderPrice/list";
    //出价 /bid/emergency/update/tenderPrice
    public static final String TENDER_PRICE = "/bid/emergency/update/tenderPrice";
    //确定中标 /bid/emergency/tender/confirm
    public static final String TENDER_CONFIRM = "/bid/emergency/tender/confirm";
    //更改发布人 /bid/publisher/change
    public static final String PUBLISHER_CHANGE = "/bid/publisher/change";

    //--------------------------劳务账户接口-----------------------------------------------
    //开户/wallet/openAcct
    //基本信息/wallet/info
    public static final String wallet_openAcct = "/wallet/openAcct";
    /**
     * Wallet routes share the /wallet prefix. Payment routes sit one level deeper under
     * /wallet/pay.
     */
    public static final String wallet_info = "/wallet/info";
    //银行卡绑定/wallet/bindBankCard
    public static final String wallet_bindBankCard = "/wallet/bindBankCard";
    //支持的银行/wallet/supportBank/list
    public static final String wallet_supportBank_list = "/wallet/supportBank/list";
    //发送短信/wallet/sendMessage
    public static final String wallet_sendMessage = "/wallet/sendMessage";
    //解绑/wallet/unbindBankCard
    public static final String wallet_unbindBankCard = "/wallet/unbindBankCard";
    //重置密码/wallet/resetPasswd
    public static final String wallet_resetPasswd = "/wallet/resetPasswd";
    //修改密码/wallet/modifyPasswd
    public static final String wallet_modifyPasswd = "/wallet/modifyPasswd";
    //银行卡查询/wallet/cardBinQuery
    public static final String wallet_cardBinQuery = "/wallet/cardBinQuery";
    ///wallet/createServerKey
    public static final String wallet_createServerKey = "/wallet/createServerKey";
    //收支明细/wallet/pay/tranQuery
    public static final String TRAN_QUERY = "/wallet/pay/tranQuery";
    ///wallet/pay/tranMonthSummaryQuery
    public static final String TRAN_MONTH_QUERY = "/wallet/pay/tranMonthSummaryQuery";
    //交易详情/wallet/pay/tranDetail
    public static final String TRAN_DETAIL = "/wallet/pay/tranDetail";
    //充值单/wallet/pay/topUpOrder
    public static final String wallet_pay_topUpOrder = "/wallet/pay/topUpOrder";
    //充值发送短信/wallet/pay/sendMessageTopUp
    public static final String wallet_pay_sendMessageTopUp = "/wallet/pay/sendMessageTopUp";
    //提现单/wallet/pay/withdrawOrder
    public static final String wallet_pay_withdrawOrder = "/wallet/pay/withdrawOrder";
    //个人基本信息/wallet/user/info
    public static final String wallet_user_info = "/wallet/user/info";
    /**
     * 我的会员
     */
    //获取会员价格/trade/vip/vipSku/config
    public static final String VIPSKU_CONFIG = "/trade/vip/vipSku/config";
    /**
     * Unlike its neighbours, this path is joined to the web H5 base in getHelpAuthMobileUrl, not
     * to the API base.
     */
    public static final String AUTH_MOBILE = "/act/auth/mobile";
    //获取支付渠道/trade/vip/payChannel/list
    public static final String VIP_PAY_CHANNEL = "/trade/vip/payChannel/list";
    //创建订单/trade/vip/order/create
    public static final String TRADE_VIP_ORDER_CREATE = "/trade/vip/order/create";
    //未支付订单列表/trade/vip/order/getNoPayOrder/list
    public static final String GET_NO_PAY_ORDER = "/trade/vip/order/getNoPayOrder/list";
    //订单列表/trade/vip/order/list
    public static final String TRADE_VIP_ORDER_LIST = "/trade/vip/order/list";
    ///trade/vip/order/payment
    public static final String TRADE_VIP_ORDER_PAYMENT = "/trade/vip/order/payment";
    //关闭订单/trade/vip/order/close
    public static final String TRADE_VIP_ORDER_CLOSE = "/trade/vip/order/close";
    //会员团队列表/company/vip/my/companys
    public static final String VIP_COMPANYS = "/company/vip/my/companys";
    //订单信息/trade/vip/order/info
    public static final String TRADE_VIP_ORDER_INFO = "/trade/vip/order/info";
    //新增关注
    public static final String FOLLOW_ADD = "/follows/add";
    //取消关注
    public static final String FOLLOW_CANCEL = "/follows/cancel";
    //我的收藏
    public static final String FAVORITES_LIST = "/favorites/list";
    //取消收藏
    public static final String FAVORITES_CANCEL = "/v2/favorites/cancel";
    //批量取消收藏
    public static final String FAVORITES_BATCHCANCEL = "/favorites/batchCancel";
    //添加收藏
    public static final String FAVORITES_ADD = "/v2/favorites/add";
    /**
     * Attendance info under /attendance/v2/project, next to the other /v2 attendance routes near
     * the top.
     */
    public static final String ATTENDANCE_INFOS = "/attendance/v2/project/info";
}
