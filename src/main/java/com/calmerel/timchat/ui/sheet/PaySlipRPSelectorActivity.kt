/*
 * Shows a list of reward, penalty or advance-pay records for a pay slip and lets the user tick
 * some of them and hand the ticked ones back to the caller. All inputs come from intent extras. In
 * edit mode the list is fetched from the server and the incoming selection is pre-ticked.
 * Otherwise the incoming selection is shown as is. Each tick change goes through checkItem, which
 * recounts the ticked items, re-sums their amounts and refreshes the list, and saveData returns
 * the ticked items as the "selected" result extra.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.PunishReward
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.ui.TitleBar
import java.math.BigDecimal
import java.math.RoundingMode

class PaySlipRPSelectorActivity : BaseActivity() {
    var baseAdapter: BaseAdapter<PunishReward>? = null

    /**
     * Read from the intent on every access, so it always reflects the launching intent's extras.
     */
    val editMode: Boolean
        get() = intent.getBooleanExtra("editMode", false)

    /**
     * A missing extra, or one that is not an ArrayList, yields an empty list.
     */
    val selected: ArrayList<PunishReward>
        get() = intent.getSerializableExtra("selected") as? ArrayList<PunishReward>
            ?: arrayListOf()

    val titleExtra: String
        get() = intent.getStringExtra("title") ?: ""

    val paySlipId: String
        get() = intent.getStringExtra("paySlipId") ?: ""

    val rewardPunishType: String?
        get() = intent.getStringExtra("rewardPunishType")

    val userIdExtra: String
        get() = intent.getStringExtra("userId") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settlement_reward_selector)
        initView()
        initListener()
        // Edit mode loads the full list from the server. Otherwise only the passed-in items are
        // shown, all ticked, with their issuance time used as the displayed effective time.
        if (editMode) {
            getData()
        } else {
            val selected = selected
            findViewById<LinearLayout>(R.id.button_group).visibility =
                if (selected.size == 0) View.GONE else View.VISIBLE
            selected.forEach {
                it.selected = true
                it.effectiveTime = it.issuanceTime
            }
            baseAdapter?.setNewData(selected)
            checkItem()
        }
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setTitle(titleExtra)
    }

    private fun initListener() {
        findViewById<RecyclerView>(R.id.list).layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The item binder and click handler read editMode and rewardPunishType at bind time, so
        // these extras decide both the checkbox visibility and which text layout each row uses.
        baseAdapter = findViewById<RecyclerView>(R.id.list).getBaseAdapter(R.layout.item_reward, { helper ->
            val item = this
            if (editMode) {
                helper.getView<CheckBox>(R.id.item_check).visibility = View.VISIBLE
                helper.getView<CheckBox>(R.id.item_check).isChecked = item.selected
                helper.addOnClickListener(R.id.item_check)
            }
            // A non-null rewardPunishType shows reward or penalty text, with "reward" choosing the
            // reward label and any other value the penalty label. A null type falls back to the
            // advance-pay texts.
            rewardPunishType?.let {
                helper.setText(R.id.item_title, (if ("reward" == it) "奖励" else "处罚") + "事由: " + (item.remark))
                helper.setText(R.id.item_money, "金额: " + TextValueUtils.moneyToString(item.amountDesc) + "元")
                helper.setText(R.id.item_time, "签发日期: " + TimeUtil.getDateShortText(item.effectiveTime))
            } ?: bindPayTexts(helper, item)
        }, { _, position, _ ->
            val adapter = this
            // Item clicks change state only in edit mode; checkItem then redraws the whole list
            // with the new tick.
            if (editMode) {
                adapter.data[position].selected = !adapter.data[position].selected
                checkItem()
            }
        })
        // Acts as a toggle. If any item is unticked, every item gets ticked; if all are already
        // ticked, every item gets unticked. For example, 2 of 3 ticked makes the box checked and
        // ticks all 3, while 3 of 3 clears all.
        findViewById<CheckBox>(R.id.selector_all).setOnClickListener { view ->
            var selected = 0
            baseAdapter!!.data.forEach {
                if (it.selected) selected++
            }
            (view as? CheckBox)?.isChecked = selected != baseAdapter!!.data.size
            baseAdapter!!.data.forEach {
                it.selected = (view as? CheckBox)?.isChecked ?: false
            }
            baseAdapter!!.notifyDataSetChanged()
            checkItem()
        }
        findViewById<RelativeLayout>(R.id.commit).setOnClickListener { saveData() }
    }

    /**
     * Edit mode formats yearMonth and other modes format years, both from "yyyy-MM" into the
     * Chinese year-month form. Visibility of the time row depends on whether payTime is non-zero.
     */
    private fun bindPayTexts(helper: BaseViewHolder, item: PunishReward): BaseViewHolder = helper.setText(
        R.id.item_title, (TimeUtil.getStringToString((if (editMode) item.yearMonth else item.years),
            "yyyy-MM", "yyyy年MM月") + "预支生活费")
    ).setText(
        R.id.item_money, "金额: " + TextValueUtils.moneyToString(item.amountDesc) + "元"
    ).setText(
        R.id.item_time, "发放时间: " + TimeUtil.getDateShortText(item.payTime)
    ).setGone(R.id.item_time, item.payTime != 0L)

    /**
     * Must run after any change to the selected flags, because it recomputes the header state and
     * also calls notifyDataSetChanged so the row checkboxes follow.
     */
    fun checkItem() {
        val data = baseAdapter!!.data
        var selected = 0
        var money = BigDecimal(0)
        money.setScale(2, RoundingMode.UP)
        // Only ticked items count, and a null amountDesc adds zero. For example, ticked amounts
        // 100.50 and null give a total of 100.50.
        data.forEach {
            if (it.selected) {
                selected++
                money += it.amountDesc ?: BigDecimal.ZERO
            }
        }
        // With an empty list, 0 equals 0, so the select-all box shows checked with "0/0".
        findViewById<CheckBox>(R.id.selector_all).isChecked = selected == data.size
        findViewById<CheckBox>(R.id.selector_all).text = "全选 $selected/${data.size}"
        findViewById<TextView>(R.id.selector_money).text =
            "金额合计: ${TextValueUtils.moneyToString(money)}元"

        baseAdapter!!.notifyDataSetChanged()
    }

    /**
     * Both callbacks hide the loading indicator; an error only shows a toast and leaves the list
     * unchanged.
     */
    fun getData() {
        showLoading()
        RequestManager.paySlipRewardPunishList(paySlipId, rewardPunishType,
            userIdExtra, TAG, object : HttpResult<BaseModel<List<PunishReward>>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<List<PunishReward>>) {
                    hideLoading()
                    val data = response.data
                    // Previously chosen items are matched with indexOf, which depends on
                    // PunishReward equality. Entries with no match in the fetched data are dropped
                    // from the selection.
                    selected.forEach {
                        val index = data.indexOf(it)
                        if (index != -1) data[index].selected = true
                    }
                    baseAdapter?.setNewData(data)
                    if (editMode) {
                        findViewById<RelativeLayout>(R.id.commit).visibility = View.VISIBLE
                        findViewById<CheckBox>(R.id.selector_all).visibility = View.VISIBLE
                    }
                    // The button group is hidden for an empty result and shown otherwise.
                    findViewById<LinearLayout>(R.id.button_group).visibility =
                        if (data.size == 0) View.GONE else View.VISIBLE
                    checkItem()
                }
            })
    }

    /**
     * Collects the ticked items in adapter order into a new list and returns it under the same
     * "selected" key this screen reads. The activity then finishes.
     */
    fun saveData() {
        showLoading()
        setResult(Activity.RESULT_OK, Intent().putExtra("selected", arrayListOf<PunishReward>().apply {
            baseAdapter?.data?.forEach { if (it.selected) add(it) }
        }))
        hideLoading()
        finish()
    }
}
