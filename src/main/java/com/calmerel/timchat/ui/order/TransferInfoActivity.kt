/*
 * Shows the payment details of one order, taken from intent extras, and lets the user copy them,
 * share a payment link or call a service number. onCreate creates the WXShare helper before the
 * layout is set, so share can use it. It then fills the name, order ID and price views from the
 * extras. Tapping the order ID or the account text copies that text through cpoy. The share view
 * passes the order ID to share, and the title bar's right action dials a fixed number.
 */
package com.calmerel.timchat.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.IntentUtils
import com.calmerel.timchat.wxapi.WXShare
import kotlinx.android.synthetic.main.activity_transfer_info.*

class TransferInfoActivity :BaseActivity(){
    // Callers must put their extras under these keys. Each getter below returns an empty string
    // when its extra is missing.
    companion object {
        const val ORDER_ID_KEY = "orderID"
        const val ORDER_PEICE_KEY = "orderPrice"
        const val ORDER_GOODS_NAME = "goodsName"
    }

    private var wxShare: WXShare? =null

    fun getOrderID() = intent.getStringExtra(ORDER_ID_KEY) ?: ""

    fun getOrderPrice() = intent.getStringExtra(ORDER_PEICE_KEY) ?: ""

    fun getGoodsName() = intent.getStringExtra(ORDER_GOODS_NAME) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxShare = WXShare(this)
        setContentView(R.layout.activity_transfer_info)
        tv_name.setText("感谢您购买示例平台项目服务")
        transfer_orderId.setText(getOrderID())
        transfer_price.setText(getOrderPrice())
        title_bar.setRightClick {
            IntentUtils.callPhone(this, "400–000-0000")
        }
        transfer_orderId.setOnClickListener {
            cpoy(transfer_orderId.text.toString())
        }
        tv_share.setOnClickListener { share(getOrderID()) }
        transfer_accounts.setOnClickListener { cpoy(transfer_accounts.text.toString()) }
    }

    // Copies the text to the clipboard as plain text under a fixed label. If the system service is
    // not a ClipboardManager, cm is null and nothing is copied, but the toast is still shown.
    fun cpoy(cpoytext: String) {
        val cm: ClipboardManager? =
            getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val mClipData = ClipData.newPlainText("Label", cpoytext)
        cm?.setPrimaryClip(mClipData)
        ToastUtils.showShort("复制成功")
    }

    fun share(id: String) {

        // The link is WEIXIN_SHARE_URL followed by "finance/account/" and the id, so an id of "A1"
        // ends in finance/account/A1. The call is skipped while wxShare is null.
        wxShare?.wxFriendShare(this,Constant.WEIXIN_SHARE_URL + "finance/account/$id",
            "老板安排你支付项目服务费",R.drawable.icon_share_logo,
            "购买示例平台项目服务，尊享15项平台服务")
    }
}
