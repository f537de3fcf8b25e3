package com.calmerel.timchat.httpUtil;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.model.ExitConfirmBean;
import com.calmerel.timchat.model.MonthSummaryBean;
import com.calmerel.timchat.model.PayChannelBean;
import com.calmerel.timchat.model.PendingModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.model.SettlementBidBean;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.model.SupplementPickerBean;
import com.calmerel.timchat.model.TenderHistouryPriceBean;
import com.calmerel.timchat.model.TranBean;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.model.UndertakeBean;
import com.calmerel.timchat.model.VipRuleModel;
import com.calmerel.timchat.order.MyOrder;
import com.calmerel.timchat.order.OrderInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static wrappers over the HttpUtils singleton. Each call builds a fresh parameter map, puts
 * Constant.getURL() in front of the path, and passes tag and callback through unchanged. GET calls
 * use Map<String, String>, so every value must already be a string. POST calls use Map<String,
 * Object>, which is what allows lists, TypeRO objects and booleans to be sent. HashMap accepts
 * null values, so a null argument still reaches HttpUtils as a key whose value is null.
 */
public class RequestManager {

    /**
     * Sends the literal type "10", the same value updateEntryExit sends, while saveExit sends
     * "20". The server reads these literals, so change them only together with it.
     */
    public static void saveEntry(String projectId, String bidId, String teamId, TypeRO workType, String qrCode, String tag, HttpResult<BaseModel<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("bidId", bidId);
        params.put("teamId", teamId);
        params.put("type", "10");
        // workType goes in as the TypeRO object itself, not as a string, which is why this map
        // holds Object values.
        params.put("workType", workType);
        params.put("qrCode", qrCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/saveEntry", params, tag, callback);
    }

    public static void cancelEntry(String id, String tag, HttpResult<BaseModel<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/cancelEntry", params, tag, callback);
    }

    public static void saveExit(String projectId, String bidId, String qrCode, String tag, HttpResult<BaseModel<ExitConfirmBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("bidId", bidId);
        // Fixed to "20", unlike the "10" that saveEntry and updateEntryExit send.
        params.put("type", "20");
        params.put("qrCode", qrCode);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/saveExit", params, tag, callback);
    }

    public static void submitExit(List<String> ids, String tag, HttpResult<BaseModel<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The whole list goes in as a single value under "ids". An empty list is still put into
        // the map.
        params.put("ids", ids);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/entryExit/submitExit", params, tag, callback);
    }

    public static void getBidEntryExit(String bidId, String teamId, String tag, HttpResult<BaseModel<EntranceListBean.UserWorkersBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        params.put("teamId", teamId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getBidEntryExit", params, tag, callback);
    }

    public static void getBidCompany(String bidId, String workerId, String tag, HttpResult<BaseModel<SupplementPickerBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        params.put("workerId", workerId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getBidCompany", params, tag, callback);
    }

    /**
     * Unlike saveEntry, this call carries workerId and bizTime and sends no projectId or qrCode.
     * The type is again fixed to "10".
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
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        params.put("teamId", teamId);
        params.put("date", date);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getUseWorkerHis", params, tag, callback);
    }

    public static void getEntryExitRecord(String date, String bidId, String workerId, String tag, HttpResult<BaseModel<ExitConfirmBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("bidId", bidId);
        params.put("workerId", workerId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/entryExit/getEntryExitRecord", params, tag, callback);
    }

    //结算接口
    public static void getStatement(String projectId, String tag, HttpResult<BaseModel<List<SettlmentBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/statement/getStatement", params, tag, callback);
    }

    /**
     * The method name does not match the path. This call hits /statement/getBidCompany, which is a
     * different endpoint from the /entryExit/getBidCompany used by getBidCompany.
     */
    public static void getStatementBid(String projectId, String tag, HttpResult<BaseModel<List<SettlmentBean.TeamsBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/statement/getBidCompany", params, tag, callback);
    }

    /**
     * This is a POST even though the name starts with get, because bidIds is a List. The
     * String-only maps that the GET calls in this class use cannot hold a List.
     */
    public static void getCompanyStatement(String projectId, String startTime, String endTime, List<String> bidIds, String id, String tag, HttpResult<BaseModel<SettlementBidBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("bidIds", bidIds);
        params.put("id", id);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/statement/getCompanyStatement", params, tag, callback);
    }

    public static void getStatementDetail(String projectId, String bidId, String teamId, String startTime, String endTime, String id, String tag, HttpResult<BaseModel<SettlmentBean.TeamsBean>> callback) {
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
     * Sends the same fields as updateStatement except id. The two calls also differ in response
     * type: SettlmentBean here and String there. totalAmount is a String, so the caller does the
     * formatting.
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
     * id picks the statement. All other fields, including the full details list, are sent again
     * alongside it.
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

    public static void confirmStatement(String id, String facePic, String status, String updateTime, String tag, HttpResult<BaseModel<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("facePic", facePic);
        params.put("status", status);
        // Passed through exactly as the caller gives it. This class does not generate it.
        params.put("updateTime", updateTime);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/statement/confirmStatement", params, tag, callback);
    }

    //结算审批接口
    public static void confirmSettlement(String id, String facePic, String tag, HttpResult<BaseModel<String>> callback) {
        // The wire keys differ from the parameter names: id goes out as settlementId and facePic
        // as facePicBase64. No encoding happens here, so facePic is sent exactly as given.
        Map<String, Object> params = new HashMap<>();
        params.put("settlementId", id);
        params.put("facePicBase64", facePic);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/approvalSettlement", params, tag, callback);
    }

    //历史工价
    public static void tenderPriceList(String id, String tag, HttpResult<BaseModel<List<TenderHistouryPriceBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/bid/emergency/history/tenderPrice/list", params, tag, callback);
    }

    //会员
    public static void getVipCompanys(String companyVipStatus, String tag, HttpResult<BaseModel<List<Companies>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("companyVipStatus", companyVipStatus);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/company/vip/my/companys", params, tag, callback);
    }

    public static void vipSkuConfig(String tag, HttpResult<BaseModel<VipRuleModel>> callback) {
        // Passes null as params, while orderList and the wallet info calls pass an empty HashMap.
        // Both forms go through getRequest in this class.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/vipSku/config", null, tag, callback);
    }

    public static void getPayChannel(String tag, HttpResult<BaseModel<List<PayChannelBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        // A fixed literal. Callers cannot ask for the channel list with any other appType.
        params.put("appType", "android");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/payChannel/list", params, tag, callback);
    }

    public static void pending(String tag, HttpResult<BaseModel<List<PendingModel>>> callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/undertake/pending", null, tag, callback);
    }

    public static void undertakeRemain(String tag, HttpResult<BaseModel<Map<String, Integer>>> callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/business/project/undertake/remain", null, tag, callback);
    }

    /**
     * The callback is a raw HttpResult, so this method does not fix the response type. projectNums
     * is a String, so any count must be formatted by the caller.
     */
    public static void orderCreate(String tag, String companyId, String payChannelId, String projectNums, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("payChannelId", payChannelId);
        params.put("projectNums", projectNums);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/trade/vip/order/create", params, tag, callback);
    }

    public static void orderPayment(String tag, String orderId, String payChannelId, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payChannelId", payChannelId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/trade/vip/order/payment", params, tag, callback);
    }

    public static void orderList(String tag, HttpResult<BaseModel<MyOrder>> callback) {
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/order/list", params, tag, callback);
    }

    public static void orderInfo(String tag, String orderId, HttpResult<BaseModel<OrderInfo>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/order/info", params, tag, callback);
    }

    /**
     * orderInfo and its getPayChannelType() must both be non-null, or this throws
     * NullPointerException before any request is made. name() sends the enum constant's name, so
     * renaming a constant changes the value on the wire. The order's id goes out under the key
     * "orderNo", not "id".
     */
    public static void closeOrder(String tag, OrderInfo orderInfo, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderInfo.getId());
        params.put("payType", orderInfo.getPayChannelType().name());
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/trade/vip/order/close", params, tag, callback);
    }

    /**
     * The company id goes out under the key "id", just as orderInfo sends orderId under "id".
     */
    public static void getNoPayOrder(String companyId, String tag, HttpResult<BaseModel<List<OrderInfo>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/order/getNoPayOrder/list", params, tag, callback);
    }

    public static void vipProtocol(String tag, HttpResult callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/company/vip/protocol", null, tag, callback);
    }

    public static void undertake(String projectId, String id, boolean check, String tag, HttpResult<BaseModel<UndertakeBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("id", id);
        // The primitive boolean is autoboxed to Boolean in the Object map.
        params.put("check", check);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/business/project/undertake/undertake", params, tag, callback);
    }

    public static void walletCreateServerKey(String xwTranType, String tag, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("xwTranType", xwTranType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/createServerKey", params, tag, callback);
    }

    public static void walletCardBinQuery(String cardNo, String tag, HttpResult callback) {
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", cardNo);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/cardBinQuery", params, tag, callback);
    }

    public static void walletSupportBankList(String tag, HttpResult callback) {
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/supportBank/list", params, tag, callback);
    }

    /**
     * Both bindBankCardId and bindingAcctNo are sent. type is passed through without any check.
     */
    public static void walletSendMessage(String bindBankCardId, String bindingAcctNo, String cellPhone, String type, String tag, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bindBankCardId", bindBankCardId);
        params.put("bindingAcctNo", bindingAcctNo);
        params.put("cellPhone", cellPhone);
        params.put("type", type);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/sendMessage", params, tag, callback);
    }

    public static void walletOpenAcct(String bankCardNo, String captcha, String cellPhone, String randomClient, String tradePasswd, String tag, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardNo", bankCardNo);
        params.put("captcha", captcha);
        params.put("cellPhone", cellPhone);
        params.put("randomClient", randomClient);
        params.put("tradePasswd", tradePasswd);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/openAcct", params, tag, callback);
    }

    public static void walletUserInfo(String tag, HttpResult callback) {
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/user/info", params, tag, callback);
    }

    public static void walletInfo(String tag, HttpResult callback) {
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/info", params, tag, callback);
    }

    /**
     * Each password travels with its own random client value: oldPasswd with oldRandomClient and
     * newPasswd with newRandomClient. Keep each pair matched when changing the argument order.
     */
    public static void walletModifyPasswd(String newPasswd, String newRandomClient, String oldPasswd,String oldRandomClient, String tag, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newPasswd", newPasswd);
        params.put("newRandomClient", newRandomClient);
        params.put("oldPasswd", oldPasswd);
        params.put("oldRandomClient", oldRandomClient);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/modifyPasswd", params, tag, callback);
    }

    public static void walletBindBankCard(String bankCardNo, String bindBankCardId, String cellPhone, String messageCaptcha, String randomClient, String tradePasswd, String tag, HttpResult callback) {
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
        Map<String, Object> params = new HashMap<>();
        params.put("bindingAcctNo", bindingAcctNo);
        params.put("captcha", captcha);
        params.put("idcardNo", idcardNo);
        params.put("newPasswd", newPasswd);
        params.put("newRandomClient", newRandomClient);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/resetPasswd", params, tag, callback);
    }

    public static void tranQuery(int pageNum, String tag, HttpResult<BaseModel<List<TranBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as text, for example pageNum 3 becomes "3". pageSize is fixed at
        // 20 and callers cannot change it.
        params.put("page", String.valueOf(pageNum));
        params.put("pageSize", "20");
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/pay/tranQuery", params, tag, callback);
    }

    public static void tranMonthSummaryQuery(String tag, HttpResult<BaseModel<Map<String, MonthSummaryBean>>> callback) {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/pay/tranMonthSummaryQuery", null, tag, callback);
    }

    public static void tranDetail(String id, String tag, HttpResult<BaseModel<TranBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/wallet/pay/tranDetail", params, tag, callback);
    }

    public static void walletPaySendMessageTopUp(String amount, String bindCardId, String tag, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("bindCardId", bindCardId);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/pay/sendMessageTopUp", params, tag, callback);
    }

    /**
     * Key spellings differ by endpoint. The pay calls here and in walletPayWithdrawOrder use
     * tradePassword and bindCardId, while the account and card calls use tradePasswd and
     * bindBankCardId. Match the endpoint rather than making the keys the same.
     */
    public static void walletPayTopUpOrder(String bindCardId, String messageCaptcha, String orderId, String randomClient, String tradePassword, String tag, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bindCardId", bindCardId);
        params.put("messageCaptcha", messageCaptcha);
        params.put("orderId", orderId);
        params.put("randomClient", randomClient);
        params.put("tradePassword", tradePassword);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/pay/topUpOrder", params, tag, callback);
    }

    public static void walletPayWithdrawOrder(String amount, String bindCardId, String randomClient, String tradePassword, String tag, HttpResult callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("bindCardId", bindCardId);
        params.put("randomClient", randomClient);
        params.put("tradePassword", tradePassword);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/wallet/pay/withdrawOrder", params, tag, callback);
    }

    /**
     * Sends the same six fields as walletBindBankCard; only the path differs.
     */
    public static void walletUnbindBankCard(String bankCardNo, String bindBankCardId, String cellPhone, String messageCaptcha, String randomClient, String tradePasswd, String tag, HttpResult callback) {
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
     * current is sent as "page" and type as "queryType". pageSize is fixed at 10, half of
     * tranQuery's 20.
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
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("settlementType", settlementType);
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/project/settlement/order/create", params, tag, callback);
    }

    public static void settlementDetail(String id, String tag, HttpResult<BaseModel<SettlementBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/project/settlement/order/detail", params, tag, callback);
    }
}
