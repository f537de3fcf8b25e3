/*
 * Shows a wallet screen with the balance and a list of bank cards, plus a menu for changing or
 * retrieving the payment password. onResume and the two EventBus events call autoRefresh on the
 * refresh layout, whose refresh listener runs initData; initData fetches the wallet and fills the
 * balance and the card list. The last successful wallet result is kept in response, and card
 * clicks and the menu read the phone number from it. Changing the password takes two steps: getCr
 * fetches a server key and opens WebPasswordActivity for a result, then onActivityResult passes
 * the returned extras to updataPassword.
 */
package com.calmerel.timchat.ui.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.DpUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseMultiItemAdapter
import com.calmerel.timchat.adapters.getBaseMultiItemAdapter
import com.calmerel.timchat.event.RechargeFinishEvent
import com.calmerel.timchat.event.WalletCardSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.CircleImageTransformation
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.model.WalletModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showIfTips
import com.calmerel.timchat.utils.showTips
import com.calmerel.timchat.widget.MySwipeRefreshLayout
import com.calmerel.timchat.widget.popwindown.PopwinUtils
import com.calmerel.ui.TitleBar
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_wallet.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletActivity: BaseActivity() {
    var mAdapter: BaseMultiItemAdapter<CardBinModel>?= null
    /**
     * Last successful wallet response; it stays null until the first load succeeds. Card clicks
     * and the menu read data.phone from it.
     */
    var response: BaseModel<WalletModel>?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        refresh.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeFinishEvent(event: RechargeFinishEvent) {
        refresh.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun walletOPerationSuccess(event: WalletCardSuccessEvent) {
        refresh.autoRefresh()
    }
    private fun initData() {
        RequestManager.walletInfo(TAG, object: HttpResult<BaseModel<WalletModel>>(){
            override fun onError(errorCode: Int, error: String) {
                refresh.finishRefresh()
                this@WalletActivity.showIfTips(errorCode, error)
            }
            override fun onResponse(response: BaseModel<WalletModel>) {
                refresh.finishRefresh()
                this@WalletActivity.response = response
                // The balance is divided by 100 to get the displayed amount, so a balance of 12345
                // is shown as 123.45.
                val bigDecimalBalance = BigDecimal(response.data.balance).divide(BigDecimal("100"))
                bigDecimalBalance.setScale(2, RoundingMode.HALF_UP)

                wallet_balance.text = formatToNumber(bigDecimalBalance)
                mAdapter!!.setNewData(response.data.bankCards)
                // The card list is replaced with the loaded cards. A blank CardBinModel is
                // appended after them only while there are fewer than 10 cards, so at 10 or more
                // cards the list has no trailing entry.
                if(response.data.bankCards.size < 10){
                    mAdapter!!.addData(CardBinModel())
                }
            }

        })
    }

    /**
     * DecimalFormat("#.00") drops the leading zero, so 0.5 would come out as ".50". The method
     * returns "0.00" for zero and adds a "0" prefix for values between 0 and 1, which gives
     * "0.50". Values of 1 or more, such as 123.456, go straight to the format and come out as
     * "123.46".
     */
    fun formatToNumber(obj: BigDecimal): String {
        val decimalFormat = DecimalFormat("#.00")

        if (obj.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00"
        } else if (obj.compareTo(BigDecimal.ZERO) > 0 && obj.compareTo(BigDecimal(1)) < 0) {
            val format = decimalFormat.format(obj)
            return "0$format"
        } else {
            val format = decimalFormat.format(obj).toString()
            return format
        }
    }
    private fun initView() {
        // A staggered grid with a single vertical span, which lays the items out as a plain list.
        wallet_cardList.layoutManager = StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL)
        mAdapter = wallet_cardList.getBaseMultiItemAdapter({
            // Item type 0 is a bank card and type 1 is the trailing entry. Only type 0 gets data
            // bound below.
            addItemType(0,R.layout.item_wallet_card)
            addItemType(1,R.layout.item_wallet_append)
        } , { holder: BaseViewHolder ->
            val data = this
            if(data.itemType == 0){
                // The card background is tinted with bgColor, which is expected to be hex digits
                // without the '#'.
                holder.getView<ImageView>(R.id.item_wallet_card_bg).background.setColorFilter(Color.parseColor("#${data.bgColor}"), PorterDuff.Mode.SRC_ATOP)
                val cardNoSpan = SpannableStringBuilder(data.cardNo)
                // Text before the last '*' is coloured blue and text after it white, and the last
                // '*' itself gets neither span. For "6222****1234" the last '*' is at index 7, so
                // indices 0–6 are blue and "1234" is white.
                val index = cardNoSpan.lastIndexOf('*')
                cardNoSpan.setSpan(ForegroundColorSpan(Color.parseColor("#7692F8")),0,index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                cardNoSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")),index + 1,cardNoSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.item_wallet_card_type,data.bankName)
                    .setText(R.id.item_wallet_card_typecode,data.cardTypeDesc)
                    .setText(R.id.item_wallet_card_number,cardNoSpan)
                // The logo URL is the H5 base URL plus logoUrl. The image is cropped to a 32dp
                // square, drawn as a circle, and falls back to the default icon while loading and
                // on error.
                Picasso.get().load(Constant.getH5_URL() + data.logoUrl)
                    .error(R.drawable.icon_def_company_header)
                    .placeholder(R.drawable.icon_def_company_header)
                    .resize(DpUtils.dp2px(mContext!!,32f),
                        DpUtils.dp2px(mContext!!,32f)).centerCrop()
                    .transform(CircleImageTransformation(false))
                    .priority(Picasso.Priority.HIGH)
                    .into(holder.getView<ImageView>(R.id.item_wallet_card_logo))
            }
        }) { view, position, child ->
            val adapter = this
            // Type-1 entries open card binding, but only after a wallet load has stored response.
            // Other entries open card details with the card, the phone and the current item count,
            // which includes the trailing entry when it is present.
            if(adapter.data[position].itemType == 1){
                response?.let { loaded ->
                    startActivity(Intent(mContext,WalletBindCardInputCodeActivity::class.java).putExtra("openingPhone",loaded.data.phone))
                }
            }else{
                startActivity(Intent(mContext,CardInfoActivity::class.java).putExtra("cardBin",adapter.data[position]).putExtra("opening_phone",response!!.data.phone).putExtra("cardSize",adapter.data.size))
            }
        }
        // Adds a trailing entry before the first load, so the list is not empty while data is
        // loading.
        mAdapter!!.addData(CardBinModel())
    }

    private fun initListener() {
        title_bar.setRightClick {
            // A new popup menu is built on every click of the title bar's right button.
            var rightPopWindow = PopupWindow(View.inflate(mContext, R.layout.layout_wallet_menu,null),WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
            // Focusable, so the popup takes key events such as back while it is shown.
            rightPopWindow.isFocusable = true
            rightPopWindow.setBackgroundDrawable(PopwinUtils.getDrawable(this));
            rightPopWindow.contentView.apply {
                findViewById<TextView>(R.id.wallet_menu_updataPassword).setOnClickListener {
                    getCr()
                    rightPopWindow.dismiss()
                }
                findViewById<TextView>(R.id.wallet_menu_retrievePassword).setOnClickListener {
                    // Retrieve-password opens only when a loaded response has a phone number;
                    // either way the menu is dismissed.
                    response?.data?.phone?.let { it1 ->
                        startActivity(
                            Intent(mContext, RetrievePasswordActivity::class.java)
                                .putExtra("phoneCode", it1)
                        )
                    }
                    rightPopWindow.dismiss()
                }
            }
            // Calls the extension defined at the bottom of the class, which places the popup under
            // the title bar.
            rightPopWindow.showAsDropDown(wallet_root,title_bar)
        }
        wallet_chongzhi.setOnClickListener {
            startActivity(Intent(mContext,RechargeInputMoneyActivity::class.java))
        }
        wallet_tixian.setOnClickListener {
            startActivity(Intent(mContext,WalletWithdrawalActivity::class.java))
        }
        wallet_bill.setOnClickListener{
            BillListActivity.toBillListActivity(this)
        }
        refresh.setOnRefreshListener {
            initData()
        }
    }


    /**
     * Requests a server key for the MODIFY_PASSWORD operation and shows a loader until the request
     * finishes. On success it opens WebPasswordActivity for a result using
     * RESET_PASSWORD_requestCode, and that result comes back through onActivityResult.
     */
    fun getCr(){
        showLoading()
        RequestManager.walletCreateServerKey(WebPasswordActivity.bn.MODIFY_PASSWORD.name, TAG, object : HttpResult<BaseModel<String>>(){
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                this@WalletActivity.showIfTips(errorCode, error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                // The key is URL-encoded as UTF-8, and the encoded string is what is passed as
                // cr_key.
                val cr = URLEncoder.encode(response.data,"UTF-8")

                this@WalletActivity.startActivityForResult(Intent(mContext,WebPasswordActivity::class.java).putExtra("bn_key",WebPasswordActivity.bn.MODIFY_PASSWORD.name).putExtra("cr_key",cr), RESET_PASSWORD_requestCode)
            }

        })


    }
     /**
      * Sends the nep, ncr, oep and ocr extras returned by WebPasswordActivity to the
      * password-change request. On success it shows a confirmation tip.
      */
     fun updataPassword(data: Intent) {
        showLoading()
        RequestManager.walletModifyPasswd(data.getStringExtra("nep"), data.getStringExtra("ncr"), data.getStringExtra("oep"), data.getStringExtra("ocr"), TAG, object : HttpResult<BaseModel<String>>(){
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                // On failure a tip dialog offers two actions. The commit button restarts the flow
                // through getCr, except for error code 6100. The cancel button opens
                // retrieve-password when a phone number is loaded.
                this@WalletActivity.showIfTips(errorCode,error, "忘记密码","重新输入",{
                    when(it.id){
                        R.id.tips_commit -> if(errorCode != 6100) getCr()
                        R.id.tips_cancel ->{
                            this@WalletActivity.response?.data?.phone?.let { it1 ->
                                startActivity(
                                    Intent(mContext, RetrievePasswordActivity::class.java)
                                        .putExtra("phoneCode", it1)
                                )
                            }
                        }
                    }
                })


            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                this@WalletActivity.showTips("支付密码修改成功")
            }

        })
    }

    companion object{
        const val RESET_PASSWORD_requestCode = 100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results that carry a non-null Intent are handled; cancelled or empty
        // results are ignored.
        if(resultCode == Activity.RESULT_OK){
            if(data == null){
                return
            }
            when(requestCode){
                RESET_PASSWORD_requestCode -> {
                    updataPassword(data)
                }
            }
        }
    }
    /**
     * Shows the popup at the top-end of parent, 15dp in from the end edge. Its y offset is the
     * anchor's bottom in window coordinates: an anchor at y 24px that is 56px tall gives y 80.
     */
    fun PopupWindow.showAsDropDown(parent: View, view: View){
        val i = IntArray(2)
        view.getLocationInWindow(i)
        this.showAtLocation(parent, Gravity.TOP or Gravity.END,DpUtils.dp2px(mContext,15f),i[1] + view.height)
    }
}
