package com.calmerel.timchat.httpUtil;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.ApproverBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.LivingBean;
import com.calmerel.timchat.model.OtherCostListModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.RewardPunish;
import com.calmerel.timchat.model.SalarySheetBean;
import com.calmerel.timchat.model.SalarySheetInfo;
import com.calmerel.timchat.model.SalarySheetWorker;
import com.calmerel.timchat.model.SecondModel;
import com.calmerel.timchat.model.SettlementBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static request helpers over the shared HttpUtils instance. Each method builds one parameter map,
 * appends a fixed path to Constant.getURL() and hands the map, tag and callback on. Lookups use
 * getRequest with String-only maps. Writes use postRequest with Object maps, so lists, beans and
 * booleans keep their Java types until postRequest encodes them. The base URL is read on every
 * call, so a changed value applies from the next request on.
 */
public class RequestManager {

    /**
     * 奖惩信息
     *
     * @param projectId
     * @param typeStr
     */
    public static void settlementRewardpunish(String projectId, String typeStr, String projectSettlementId, String tag, HttpResult<BaseModel<RewardPunish>> httpResult) {
        // HashMap keeps no insertion order, so nothing may depend on the order in which parameters
        // reach the server. It also accepts null values, so a null argument still becomes an
        // entry; nothing in this class checks for it.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("rewardPunishType", typeStr);
        params.put("projectSettlementId", projectSettlementId);
        // tag and httpResult are passed through unchanged. This class never reads the response
        // itself.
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
        // Because the map holds Object values, idList goes in as a List rather than a joined
        // string, and its encoding is left to postRequest. An empty list is forwarded as given.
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
        // projectSize, price and amount are all sent as the caller's strings. Nothing is parsed or
        // recomputed here, so amount is not derived from price and size on this side.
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
        // Same fields as addNode, plus nodeId to pick the node; settlementId is sent alongside it.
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
        // All ids go in as a single List value under one key, not as repeated keys.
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
        // As in addNode, price, quantity and amount are sent exactly as given. No product of price
        // and quantity is computed here.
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
        // Same fields as addOther, plus costId to pick the entry being edited.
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
        // Unlike most methods here, the callback is typed HttpResult<String> rather than a
        // BaseModel wrapper, so its caller receives the response body as a plain String.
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
        // approverList carries whole ApproverBean.User objects, not just their ids. Their field
        // layout on the wire is decided by postRequest.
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
        Map<String, Object> params = new HashMap<>();
        // The parameter is spelled eamil, but the key sent to the server is "email". Only the map
        // key travels, so renaming the parameter changes nothing on the wire, while changing the
        // key does.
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
        // GET maps hold only Strings, so the ints are converted here: page 2 with pageSize 20 is
        // sent as "2" and "20". Unlike paySlipList and applySalarySheetList, the page size comes
        // from the caller.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("queryType", queryType);
        // String.valueOf never fails for an int, so even negative or zero values are sent as they
        // are, for example "0".
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/order/approvalSettlementList", params, tag, httpResult);
    }

    /**
     * 审批列表
     */
    public static void approvalList(String id, String tag, HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>> httpResult) {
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
        // secondSubmit is autoboxed to Boolean and stays a boolean value in the map, not the
        // string "true" or "false".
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
        // A single amount is sent together with the whole userIds list in one request.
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
        // Like livingAddUser, the list goes in under userIds next to id, and only the path tells
        // the two apart.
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
        Map<String, String> params = new HashMap<>();
        // The page size is fixed at "10" for this list. Only page and type vary, and page 3 is
        // sent as "3".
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
        // pic must already be a String when it arrives; this method does no image handling of its
        // own.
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
        // Only the file id is sent here, not any file content.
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
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/living/giving/getUserEmail", null, tag, httpResult);
    }

    /**
     * 发送邮箱
     *
     * @param bizId
     * @param email
     * @param type
     */
    public static void LivingExport(String bizId, String email, String type, String approveType, String tag, HttpResult<BaseModel<String>> httpResult) {
        // type and approveType are both forwarded exactly as given, next to bizId and email.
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
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("page", String.valueOf(page));
        // The page size is fixed at "10" here as well, so callers cannot ask for a larger page
        // without changing this line.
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
        // secondSubmit goes in as a Boolean, as in addLiving. salaryMonth and salarySheetType are
        // sent exactly as given.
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
        // lowerSalarySheetIds goes in as one List under the key lowerSalarySheetIds, next to the
        // receiving salarySheetId.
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
        // status is sent as given. A null status still goes into the map, and how getRequest
        // handles it is decided there.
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
        // Same shape as salaryAddUser; only the path differs.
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
        // As in livingSetAmount, one settlementAmount accompanies the whole userIds list.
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
        // Same query as selectApproverList, sent to the salary path instead of the settlement
        // path.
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
        // Same shape as approverList, but the id key is salarySheetId and the path sits under the
        // salary sheet endpoints.
        Map<String, Object> params = new HashMap<>();
        params.put("approverList", approverList);
        params.put("salarySheetId", salarySheetId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/salary/sheet/projectDept/submitApprover", params, tag, httpResult);

    }


}
