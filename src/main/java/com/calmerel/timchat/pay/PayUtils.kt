/*
 * Starts payment for an order through Alipay, WeChat or public bank transfer, and handles what
 * comes back. The Alipay path runs the SDK on a pool thread and, for accepted status codes, sends
 * the result to the server in confirmAliPayOrder. If the server returns an order status, it then
 * loads company info and posts both that and an order refresh event on EventBus. The WeChat path
 * only sends a PayReq; its result arrives later in weixinPayResponse, which checks the prepay id
 * with the server and posts the same events. prepayOrderId links the two WeChat steps, so pay must
 * run first for the order screens to get the right id.
 */
package com.calmerel.timchat.pay

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Message
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.BuildConfig
import com.calmerel.timchat.event.OrderRefreshEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.HttpUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.order.OrderInfo
import com.calmerel.timchat.order.OrderPayType
import com.calmerel.timchat.ui.order.OrderInfoActivity
import com.calmerel.timchat.ui.order.OrderPayErrorActivity
import com.calmerel.timchat.ui.order.TransferInfoActivity
import com.calmerel.timchat.ui.vip.MemberActivity
import com.calmerel.timchat.utils.ActivityManager
import com.calmerel.timchat.utils.ThreadManager
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import java.util.LinkedHashMap

object PayUtils {
    val WX_APP_ID = "YOUR_WX_APP_ID"
    /**
     * Order id of the latest WeChat payment. It stays empty until pay takes the WeChat branch, and
     * a later WeChat payment overwrites it. weixinPayResponse reads it to open the order screen on
     * cancel or when the server check fails.
     */
    var prepayOrderId = ""
    /**
     * Dispatches on payChannelType; any other channel type falls into the empty else branch and
     * does nothing.
     */
    fun pay(activity: Activity, info: OrderInfo) {
        when (info.payChannelType) {
            //阿里支付
            OrderPayType.alipay -> {
                // payV2 waits until the Alipay flow ends, so the whole branch, including the
                // navigation that follows, runs on a thread from the pool.
                ThreadManager.getThreadPool().execute {
                    // Debug builds use the sandbox environment and release builds the online one;
                    // this is set before PayTask is created.
                    EnvUtils.setEnv((if (BuildConfig.DEBUG) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE))
                    val alipay = PayTask(activity)
                    val result = alipay.payV2(info.payChannelData, true)
                    val msg = Message()
                    msg.obj = result
                    Logger.d("支付宝 %s", Gson().toJson(result))

                    // matches needs the whole string to fit, so "9000" and "8000" go on to server
                    // confirmation while "90000" does not. A missing resultStatus gives null,
                    // which ?: false turns into no match.
                    if (result["resultStatus"]?.matches("[89]000".toRegex()) ?: false) {
                        confirmAliPayOrder(result, info, activity)
                    } else if (result["resultStatus"]?.matches("6001".toRegex()) ?: false) {
                        // Only an exact "6001" reaches here: the member screen is closed and the
                        // order details for this order are opened instead.
                        ActivityManager.getInstance().finishActivity(MemberActivity::class.java)
                        OrderInfoActivity.toOrderInfoActivity(activity, info.orderId)
                    } else {
                        // Every other status, including a missing one, opens the payment error
                        // screen.
                        activity.startActivity(
                            Intent(
                                activity,
                                OrderPayErrorActivity::class.java
                            )
                        )
                    }
                }
            }
            //微信支付
            OrderPayType.wechat -> {
                val wxapi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false)
                // Stored before the request is sent so the later WeChat callback can find which
                // order it belongs to.
                prepayOrderId = info.orderId
                // payChannelData must be a JSON object of string values; if parsing gives null,
                // the let block is skipped and no request is sent.
                val data: Map<String, String>? =
                    Gson().fromJson(
                        info.payChannelData,
                        object : TypeToken<Map<String, String>>() {
                        }.type
                    )
                data?.let {
                    val request = PayReq()
                    // The keys are the lowercase names from the server payload; a missing key
                    // leaves that PayReq field null.
                    request.appId = it.get("appid")
                    request.partnerId = it.get("partnerid")
                    request.prepayId = it.get("prepayid")
                    request.packageValue = it.get("package")
                    request.nonceStr = it.get("noncestr")
                    request.timeStamp = it.get("timestamp")
                    request.sign = it.get("sign")
                    request.checkArgs()
                    wxapi.sendReq(request)
                }
            }
            //对公打款
            OrderPayType.publicTransfer -> {
                // This channel makes no server call; it only passes the order id, amount text and
                // goods name to the transfer info screen.
                activity.startActivity(
                    Intent(
                        activity,
                        TransferInfoActivity::class.java
                    ).putExtra("orderID", info.orderId)
                        .putExtra("orderPrice", info.orderAmountDesc)
                        .putExtra("goodsName", info.goodsName)
                )
            }
            else -> {
            }
        }
    }


    //回调支付宝
    private fun confirmAliPayOrder(
        result: Map<String, String>,
        info: OrderInfo,
        activity: Activity
    ) {
        // Request body: the status, the raw result string and a map of fields parsed from it.
        // LinkedHashMap keeps the keys in insertion order.
        val pamer: MutableMap<String, Any> = LinkedHashMap()
        pamer["resultStatus"] = result.get("resultStatus").toString()
        // The unparsed result string is sent as is, or as an empty string when absent.
        pamer["signatureParam"] = result.get("result") ?: ""
        val resultMap: MutableMap<String, Any?> = LinkedHashMap()
        // The fields below are flattened out of the nested alipay_trade_app_pay_response object,
        // plus the top-level sign and sign_type.
        val aliPayResult = Gson().fromJson(result.get("result"), AliPayResult::class.java)
        resultMap.put("appId", aliPayResult.alipay_trade_app_pay_response.app_id)
        resultMap.put("code", aliPayResult.alipay_trade_app_pay_response.code)
        resultMap.put("msg", aliPayResult.alipay_trade_app_pay_response.msg)
        resultMap.put("orderNo", aliPayResult.alipay_trade_app_pay_response.out_trade_no)
        resultMap.put("sellerId", aliPayResult.alipay_trade_app_pay_response.seller_id)
        resultMap.put("sign", aliPayResult.sign)
        resultMap.put("signType", aliPayResult.sign_type)
        resultMap.put("timestamp", aliPayResult.alipay_trade_app_pay_response.timestamp)
        resultMap.put("totalAmount", aliPayResult.alipay_trade_app_pay_response.total_amount)
        resultMap.put("tradeNo", aliPayResult.alipay_trade_app_pay_response.trade_no)
        pamer.put("result", resultMap)

        // Posts the collected data to aliPayNotify under the "aliPay" tag.
        HttpUtils.getInstance().postRequest(
            Constant.getURL() + "/trade/vip/aliPayNotify",
            pamer, "aliPay",
            object : HttpResult<BaseModel<OrderInfo>>() {
                // Shows the error, then a dialog to view the order or retry. Retry calls
                // confirmAliPayOrder again with the same result, so each further failure opens a
                // new dialog.
                override fun onError(errorCode: Int, error: String) {
                    ToastUtils.showShort(error)
                    AlertDialog.Builder(activity)
                        .setMessage("亲，我们正在努力确认支付状态，请稍侯...")
                        .setPositiveButton("查看订单") { dialog, which ->
                            OrderInfoActivity.toOrderInfoActivity(activity, info.orderId)
                        }
                        .setNegativeButton("再试一次") { dialog, which ->
                            confirmAliPayOrder(result, info, activity)
                        }
                        .create().show()

                }

                // Any non-null orderStatus counts as confirmed, whatever its value.
                // OrderRefreshEvent is posted right after the vipInfo request is issued, without
                // waiting for its reply.
                override fun onResponse(response: BaseModel<OrderInfo>) {
                    if (response.data.orderStatus != null) {
                        //请求vip接口
                        HttpUtils.getInstance().getRequest(Constant.getURL() + "/company/vip/vipInfo",
                            mapOf(Pair("id", response.data.companyId))
                            , "aliPay", object : HttpResult<BaseModel<Companies>>() {
                                // Same view-order or retry dialog as the notify call; retry
                                // restarts from the notify request, not from vipInfo.
                                override fun onError(errorCode: Int, error: String?) {
                                    ToastUtils.showShort(error)
                                    AlertDialog.Builder(activity)
                                        .setMessage("亲，我们正在努力确认支付状态，请稍侯...")
                                        .setPositiveButton("查看订单") { dialog, which ->
                                            OrderInfoActivity.toOrderInfoActivity(
                                                activity,
                                                info.orderId
                                            )
                                        }
                                        .setNegativeButton("再试一次") { dialog, which ->
                                            confirmAliPayOrder(result, info, activity)
                                        }
                                        .create().show()

                                }

                                // Posting the Companies object lets subscribers update the stored
                                // company info.
                                override fun onResponse(response: BaseModel<Companies>) {
                                    EventBus.getDefault().post(response.data)
                                }
                            })
                        //通知刷新订单
                        EventBus.getDefault().post(OrderRefreshEvent())
                    } else {
                        // A null orderStatus means the server did not confirm the payment, so the
                        // error screen opens.
                        activity.startActivity(
                            Intent(
                                activity,
                                OrderPayErrorActivity::class.java
                            )
                        )
                    }
                }
            })
    }

    //回调微信
    fun weixinPayResponse(activity: Activity, resp: BaseResp) {
        // Only codes 0, -2 and -1 are handled; any other code falls through with no action.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {//0 支付成功
                // Only a PayResp with a prepay id triggers the server check; otherwise nothing
                // happens and the activity stays open.
                if (resp is PayResp) {
                    if (resp!!.prepayId != null) {
                        // Asks the server under the "WXPAY" tag whether the payment for this
                        // prepay id went through.
                        HttpUtils.getInstance().getRequest(Constant.getURL() + "/trade/vip/afterWechatPay",
                            mapOf(Pair("prepayId", resp!!.prepayId)),
                            "WXPAY", object : HttpResult<BaseModel<Companies>>() {
                                // "View order" opens the order for the stored prepayOrderId and
                                // closes this activity. "Retry" runs weixinPayResponse again with
                                // the same resp, which repeats the request.
                                override fun onError(errorCode: Int, error: String?) {
                                    ToastUtils.showShort(error)
                                    AlertDialog.Builder(activity)
                                        .setMessage("亲，我们正在努力确认支付状态，请稍侯...")
                                        .setPositiveButton("查看订单") { dialog, which ->
                                            OrderInfoActivity.toOrderInfoActivity(
                                                activity,
                                                prepayOrderId
                                            )
                                            activity.finish()
                                        }
                                        .setNegativeButton("再试一次") { dialog, which ->
                                            weixinPayResponse(activity, resp)
                                        }
                                        .create().show()
                                }

                                override fun onResponse(response: BaseModel<Companies>) {
                                    // The server's isPaySuccess decides here: success posts the
                                    // company data and a refresh event, failure opens the error
                                    // screen.
                                    if (response.data.isPaySuccess) {//支付成功
                                        //修改公司信息
                                        EventBus.getDefault().post(response.data)
                                        //通知刷新订单
                                        EventBus.getDefault().post(OrderRefreshEvent())
                                    } else {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                OrderPayErrorActivity::class.java
                                            )
                                        )
                                    }
                                    // The activity is closed in both outcomes, after any error
                                    // screen has been started.
                                    activity.finish()
                                }
                            }
                        )
                    }
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {//-2 取消
                // Like the Alipay 6001 case, but the order id comes from prepayOrderId and this
                // activity is closed afterwards.
                ActivityManager.getInstance().finishActivity(MemberActivity::class.java)
                OrderInfoActivity.toOrderInfoActivity(
                    activity,
                    prepayOrderId
                )
                activity.finish()
            }
            -1 -> {//-1 失败

                // Failure opens the payment error screen without asking the server.
                activity.startActivity(
                    Intent(
                        activity,
                        OrderPayErrorActivity::class.java
                    )
                )
                activity.finish()
            }
        }
    }
}
