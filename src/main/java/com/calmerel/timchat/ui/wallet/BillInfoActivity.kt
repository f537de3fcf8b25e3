/*
 * Shows the details of one wallet transaction, requested by its id through RequestManager.
 * toBillInfoActivity puts the id and a BillType into the Intent. onCreate reads them and uses the
 * type to pick the title bar text and whether the commit button shows; tranDetail then fills the
 * rows from the reply. The reply, not the type, decides which status views appear: bizType selects
 * the withdrawal or top-up branch, and orderStatus selects the done, processing or failed state
 * within it.
 */
package com.calmerel.timchat.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.TranBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.LuItemSet
import com.calmerel.ui.TitleBar

class BillInfoActivity : BaseActivity() {

    /**
     * Transaction id from the Intent; it is an empty string when the extra is missing, and that
     * empty string is still passed to the request.
     */
    lateinit var id:String;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_info)
        id = intent.getStringExtra(BillInfoActivity.ID) ?: ""
        // The commit button only closes the screen; it is made visible below for the Recharge and
        // Withdrawa types.
        findViewById<TextView>(R.id.commit).setOnClickListener {
            finish()
        }
        // Reading type here throws if the Intent has no type extra, so this screen must be started
        // through toBillInfoActivity or with that extra set.
        when(type){
            BillType.Bill ->{
                findViewById<TitleBar>(R.id.title_bar).setTitle("账单详情")
            }
            BillType.Recharge ->{
                findViewById<TitleBar>(R.id.title_bar).setTitle("充值完成")
                findViewById<TextView>(R.id.commit).visibility = View.VISIBLE
            }
            BillType.Withdrawa ->{
                findViewById<TitleBar>(R.id.title_bar).setTitle("提现完成")
                findViewById<TextView>(R.id.commit).visibility = View.VISIBLE
            }
        }
        tranDetail()
    }

    /**
     * Shows the loading indicator before the request, and each callback hides it first. On error,
     * the error text is shown as a toast and the rows are left unfilled.
     */
    private fun tranDetail(){
        showLoading()
        RequestManager.tranDetail(id,TAG,object : HttpResult<BaseModel<TranBean>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
            override fun onResponse(it: BaseModel<TranBean>?) {
                hideLoading()
                // A null model or a null data field leaves every row untouched.
                it?.run {
                    if(null != it.data){
                        findViewById<LuItemSet>(R.id.tv_operDate).setItemValue(TimeUtil.longToString(it.data.operDate))
                        findViewById<LuItemSet>(R.id.tv_orderId).setItemValue(it.data.orderId)
                        // Shows the bank name plus the last four characters of the card id, so an
                        // id ending in 567890 shows 7890. A null card id gives empty brackets, and
                        // an id shorter than four characters is shown whole.
                        findViewById<LuItemSet>(R.id.tv_targetBank).setItemValue(it.data.targetBankName+" 尾号("+(it.data.targetBankCardId ?: "").takeLast(4)+")")
                        findViewById<LuItemSet>(R.id.tv_tranAmt).setItemValue(it.data.tranAmtDesc+"元")
                        // Only withdrawals show a commission row; a status other than 200, 300 or
                        // 500 leaves the status views as they were.
                        if(it.data.bizType == "WITHDRAW"){//提现
                            findViewById<LuItemSet>(R.id.tv_commission).visibility = View.VISIBLE
                            findViewById<LuItemSet>(R.id.tv_commission).setItemValue(it.data.commissionDesc+"元")
                            when(it.data.orderStatus){
                                200 ->{//完成
                                    findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                                    findViewById<ConstraintLayout>(R.id.cl_receiveDate).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_receiveDate_item).text = "预计到账时间"
                                    findViewById<TextView>(R.id.tv_receiveDate).text = TimeUtil.longToString(it.data.receiveDate)
                                    findViewById<TextView>(R.id.tv_receiveDate_hint).visibility = View.VISIBLE
                                }
                                300 -> {//处理中
                                    findViewById<ConstraintLayout>(R.id.cl_ing).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_info).text = "预计"+TimeUtil.longToString(it.data.receiveDate)+"前到账"
                                }
                                500 ->{//失败
                                    findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                                    findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.cretification_failure)
                                    findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_status).text = "提现失败"
                                }
                                else ->{

                                }
                            }
                        }
                        // This check is separate from the withdrawal branch, so any other bizType
                        // shows only the four shared rows. For top-ups, the bank and amount rows
                        // are relabelled as payment method and top-up amount.
                        if(it.data.bizType == "TOPUP"){//充值
                            findViewById<LuItemSet>(R.id.tv_targetBank).setItemName("支付方式")
                            findViewById<LuItemSet>(R.id.tv_tranAmt).setItemName("充值金额")
                            when(it.data.orderStatus){
                                200 ->{//完成
                                    findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_status).text = "充值成功"
                                    findViewById<ConstraintLayout>(R.id.cl_receiveDate).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_receiveDate).text = TimeUtil.longToString(it.data.receiveDate)
                                }
                                300 -> {//处理中
                                    // The processing state swaps in top-up wording for both hint
                                    // texts before revealing the cl_ing block.
                                    findViewById<TextView>(R.id.tv_hint).text = "已申请充值，等待银行处理"
                                    findViewById<TextView>(R.id.tv_hint2).text = "充值成功"
                                    findViewById<ConstraintLayout>(R.id.cl_ing).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_info).text = "预计"+TimeUtil.longToString(it.data.receiveDate)+"前到账"
                                }
                                500 ->{//失败
                                    findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                                    findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.cretification_failure)
                                    findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_status).text = "充值失败"
                                }
                                else ->{

                                }
                            }
                        }

                    }

                }
            }
        })
    }
    /**
     * Read from the Intent on every access. A missing extra throws NullPointerException, and a
     * value that is not a BillType fails the cast.
     */
    val type: BillType get() =(intent.getSerializableExtra(type_key)
        ?: throw NullPointerException(
            "null cannot be cast to non-null type com.calmerel.timchat.ui.wallet.BillInfoActivity.BillType"
        )) as BillType

    /**
     * Set by the caller to choose the screen title and the commit button's visibility; it does not
     * change which bill fields are shown.
     */
    enum class BillType{
        Bill,Recharge,Withdrawa
    }

    companion object{
        const val ID = "id"
        const val type_key = "type"

        /**
         * type defaults to Bill, which leaves the commit button's visibility unchanged.
         */
        fun toBillInfoActivity(id:String,activity: Activity,type:BillType = BillType.Bill) {
            val intent = Intent(activity, BillInfoActivity::class.java)
            intent.putExtra(ID,id)
            intent.putExtra(type_key,type)
            activity.startActivity(intent)
        }
    }
}
