/*
 * Shows a paged list of pay slips and advance records for one type, loaded through
 * RequestManager.paySlipList and reloaded on resume, on pull-to-refresh and on a
 * DataChangeFinishEvent. The type must be set through withType, or restored from saved state,
 * before any request is made. A refresh resets page to 1 and replaces the adapter data, while
 * load-more requests the current page and appends to it. Rows are bound in initListener with
 * amountSpan, getStringToString and statusSet, and tapping a row opens a detail screen chosen by
 * the item's type.
 */
package com.calmerel.timchat.ui.mywages

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.DataChangeFinishEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.WagesListModel
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.sheet.PaySlipInfoActivity
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.MySwipeRefreshLayout

import java.math.BigDecimal
import java.text.ParsePosition
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.fragment_listmessage_list.*

import org.greenrobot.eventbus.Subscribe

//工资条列表

class WagesFragment : BaseFragment() {

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a full page
     * arrives, so a short or failed load asks for the same page again.
     */
    var page = 1
    lateinit var type: String
    lateinit var baseAdapter: BaseAdapter<WagesListModel>

    /**
     * Returns this so the call can be chained onto the constructor when the fragment is created.
     */
    fun withType(type: String): WagesFragment {
        this.type = type
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On recreation the type is read back from the key written in onSaveInstanceState; if the
        // key is missing, type becomes an empty string.
        if (savedInstanceState != null)
            type = savedInstanceState.getString("type") ?: ""

        return inflater.inflate(R.layout.fragment_listmessage_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        intiView()
        initListener()
    }

    private fun intiView() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("type", type)
    }

    @Subscribe
    fun dataChange(event: DataChangeFinishEvent) {
        // Any DataChangeFinishEvent delivered here reloads the list through the refresh layout,
        // the same way onResume does.
        refresh.autoRefresh()
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            page = 1
            getData(page)
        }
        // A staggered grid with one vertical column, so rows lay out as a plain vertical list.
        list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        baseAdapter = list.getBaseAdapter(R.layout.item_payslip, { holder: BaseViewHolder ->
            val item = this

            // Rows of type "10" get the advance-month label and open LivingExpensesInfoActivity
            // when tapped; every other type is treated as a pay slip. A bizDate in yyyy-MM form is
            // reshown as yyyy年MM月. With BaseViewHolder.setGone, the send time is visible only when
            // status is "50".
            holder.setText(R.id.item_payslip_title, (if ("10" == item.type) "借支月份: " else "工资月份: ") + item.bizDate.getStringToString("yyyy年MM月"))
                    .setText(R.id.item_payslip_money, amountSpan(item))
                    .setText(R.id.item_payslip_project, item.rootProjectName + ' ' + if (!TextUtils.isEmpty(item.projectName)) "/${item.projectName}" else "")
                    .setText(R.id.item_payslip_createUser, "制表人: " + item.operator)
                    .setText(R.id.item_payslip_status, item.statusDesc)
                    .setGone(R.id.item_payslip_sendTime, "50" == item.status)
                    .setText(R.id.item_payslip_sendTime, TimeUtil.getDateShortText(item.payTime))
                    .setText(R.id.item_company_name, "施工队伍：" + item.companyName)
            // Colours the status text through statusSet, after the text has been set above.
            item.status.statusSet(holder.getView<TextView>(R.id.item_payslip_status))
        }, { _: View, position: Int, _: Boolean -> if ("10" == data[position].type) startActivity(Intent(mContext, LivingExpensesInfoActivity::class.java).putExtra("id", data[position].id)) else startActivity(Intent(mContext, PaySlipInfoActivity::class.java).putExtra("paySlipId", data[position].id)) })

        // Load-more passes the field page, which getData has already advanced after the last full
        // page.
        baseAdapter.setOnLoadMoreListener({ getData(page) }, list)
    }


    /**
     * The amount is divided by 100 before formatting, so an amount of 123456 becomes 1234.56. Only
     * the money part, found by indexOf, is coloured, sized to 16dp and made bold, while the label
     * and the trailing 元 keep the default style.
     */
    private fun amountSpan(item: WagesListModel): SpannableStringBuilder {
        val moneyStr = TextValueUtils.moneyToString(item.amount.divide(BigDecimal(100)))
        val amountSpan = SpannableStringBuilder(if ("10" == item.type) "金额: " else "实发工资: ")
        amountSpan.append(moneyStr).append("元")
        val fcsGreen = ForegroundColorSpan(Color.parseColor("#F7AD3A"))
        amountSpan.setSpan(fcsGreen, amountSpan.indexOf(moneyStr), amountSpan.indexOf(moneyStr) + moneyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val absoluteSizeSpan = AbsoluteSizeSpan(16, true)
        amountSpan.setSpan(absoluteSizeSpan, amountSpan.indexOf(moneyStr), amountSpan.indexOf(moneyStr) + moneyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val styleSpan = StyleSpan(Typeface.BOLD)
        amountSpan.setSpan(styleSpan, amountSpan.indexOf(moneyStr), amountSpan.indexOf(moneyStr) + moneyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return amountSpan
    }


    override fun onResume() {
        super.onResume()
        refresh.autoRefresh()
    }

    fun getData(page: Int) {
        RequestManager.paySlipList(page, type, TAG, object : HttpResult<BaseModel<List<WagesListModel>>>() {
            override fun onResponse(response: BaseModel<List<WagesListModel>>) {
                refresh.finishRefresh()
                // Uses the page argument rather than the field, so a first-page load replaces the
                // list and any later page appends to it.
                if (page == 1)
                    baseAdapter.setNewData(response.data)
                else
                    baseAdapter.addData(response.data)

                // Exactly 10 rows counts as a full page, so the page advances and loading can
                // continue. Fewer rows end load-more, which means a final page of exactly 10 rows
                // costs one more request that returns an empty page.
                if (response.data.size == 10) {
                    this@WagesFragment.page++
                    baseAdapter.loadMoreComplete()
                } else
                    baseAdapter.loadMoreEnd()
            }

            // On error, page is left unchanged and only the refresh spinner is stopped before the
            // message is shown.
            override fun onError(errorCode: Int, error: String) {
                refresh.finishRefresh()
                ToastUtils.showShort(error)
            }
        })
    }


    /**
     * Parsing starts at ParsePosition(0), so any text after yyyy-MM is ignored; text that does not
     * parse gives null to format.
     */
    fun String.getStringToString(to: String): String {
        val formatter = SimpleDateFormat("yyyy-MM")
        return SimpleDateFormat(to).format(formatter.parse(this, ParsePosition(0)))
    }

    /**
     * Only statuses "30", "40" and "50" set a colour; any other value leaves the view's text
     * colour as it was before.
     */
    fun String.statusSet(view: TextView) {
        when (this) {
            "30" -> view.setTextColor(ContextCompat.getColor(mContext, R.color.text_yellow))
            "40" -> view.setTextColor(ContextCompat.getColor(mContext, R.color.green_status60))  //onCancel
            "50" -> view.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6))  //待确认
        }
    }

}
