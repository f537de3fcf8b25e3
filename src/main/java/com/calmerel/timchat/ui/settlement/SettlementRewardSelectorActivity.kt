/*
 * Shows reward or penalty items for one settlement, chosen by the rewardPunishType extra ("reward"
 * or anything else). In edit mode it loads candidates from the server, pre-ticks those passed in
 * "selected", and the commit button posts the ticked ids. Otherwise it only lists the passed items
 * as ticked. Every change to the ticks goes through checkItem, which recounts them, sums their
 * amounts and refreshes the select-all box, the total and the list. All inputs come from intent
 * extras that the companion launcher writes.
 */
package com.calmerel.timchat.ui.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.RewardFinishEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.RewardPunish
import com.calmerel.timchat.model.SettlementBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showIfTips
import com.calmerel.ui.TitleBar

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus

class SettlementRewardSelectorActivity : BaseActivity() {
    fun getPageTitle(): String {
        return intent.getStringExtra("title") ?: ""
    }

    fun getSettlementId(): String {
        return intent.getStringExtra("settlementId") ?: ""
    }

    fun getProjectId(): String {
        return intent.getStringExtra("projectId") ?: ""
    }

    fun getRewardPunishType(): String {
        return intent.getStringExtra("rewardPunishType") ?: ""
    }

    /**
     * Reads the list the launcher passed. A missing extra or one of another type gives an empty
     * list, so the read-only view then shows only the empty view and hides the button group.
     */
    fun getSelected(): ArrayList<SettlementBean.PunishRewardBean> {
        return intent.getSerializableExtra("selected") as? ArrayList<SettlementBean.PunishRewardBean>
            ?: arrayListOf()
    }

    fun getEditMode(): Boolean {
        return intent.getBooleanExtra("edit", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settlement_reward_selector)
        // initListener must run before either branch below, because it creates baseAdapter, which
        // both branches and checkItem dereference.
        initView()
        initListener()
        if (getEditMode()) {
            getData()
            findViewById<RelativeLayout>(R.id.commit).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.selector_all).visibility = View.VISIBLE
        } else {
            // In read-only mode every passed item is forced ticked, so checkItem counts and sums
            // them all. Their issuance time is copied into effectiveTime, the field each row shows
            // as its date.
            getSelected().forEach {
                it.selected = true
                it.effectiveTime = it.issuanceTime
            }
            baseAdapter?.setNewData(getSelected())
            findViewById<LinearLayout>(R.id.button_group).visibility =
                if (getSelected().size == 0) View.GONE else View.VISIBLE
            checkItem()
        }
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setTitle(getPageTitle())
    }


    /**
     * Null until initListener runs; the later !! uses depend on onCreate calling it first.
     */
    var baseAdapter: BaseAdapter<SettlementBean.PunishRewardBean>? = null
    private fun initListener() {
        findViewById<RecyclerView>(R.id.list).layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        baseAdapter = findViewById<RecyclerView>(R.id.list).getBaseAdapter<SettlementBean.PunishRewardBean>(
            R.layout.item_reward,
            { holder ->
                if (getEditMode()) {
                    holder.getView<CheckBox>(R.id.item_check).visibility = View.VISIBLE
                    holder.getView<CheckBox>(R.id.item_check).isChecked =
                        this.selected
                    holder.addOnClickListener(R.id.item_check)
                }
                // Any type other than "reward" is labelled as a penalty.
                holder.setText(
                    R.id.item_title,
                    "${if ("reward" == getRewardPunishType()) "奖励" else "处罚"}事由: ${this.remark}"
                )
                holder.setText(R.id.item_money, "金额: ${this.amountDesc}元")
                holder.setText(R.id.item_time, "签发日期: ${TimeUtil.getDateShortText(this.effectiveTime)}")
            },
            { _, position, _ ->
                if (getEditMode()) {
                    // Item clicks toggle the flag in place only in edit mode. checkItem then
                    // recounts, re-sums and redraws the whole list.
                    this.data[position].selected = !this.data[position].selected
                    checkItem()
                }
            }
        )
        val inflate = View.inflate(mContext, R.layout.layout_no_list, null)
        // The empty view's icon and text depend on both the type and the mode.
        if ("reward" == getRewardPunishType()) {
            inflate.findViewById<ImageView>(R.id.iv_no_icon).setImageResource(R.drawable.reward_icon)
            inflate.findViewById<TextView>(R.id.tv_no_text).text =
                if (getEditMode()) "暂无要处理的奖励" else "没有奖励"
        } else {
            inflate.findViewById<ImageView>(R.id.iv_no_icon).setImageResource(R.drawable.buckle_icon)
            inflate.findViewById<TextView>(R.id.tv_no_text).text =
                if (getEditMode()) "暂无要处理的扣款" else "没有扣款"
        }
        baseAdapter!!.setEmptyView(inflate)
        findViewById<CheckBox>(R.id.selector_all).setOnClickListener { view ->
            var select = 0
            baseAdapter!!.data.forEach {
                if (it.selected) {
                    select++
                }
            }
            (view as? CheckBox)?.isChecked = select != baseAdapter!!.data.size
            baseAdapter!!.data.forEach {
                it.selected = (view as? CheckBox)?.isChecked ?: false
            }
            baseAdapter!!.notifyDataSetChanged()
            checkItem()
        }

        findViewById<RelativeLayout>(R.id.commit).setOnClickListener {
            saveData()
        }
    }

    fun checkItem() {
        val list = baseAdapter!!.data
        var select = 0
        var money = BigDecimal.ZERO
        money.setScale(2, RoundingMode.UP)
        // Sums the amounts of ticked items. For example, amounts 12345 and 500 give 12845, which
        // the division below turns into 128.45.
        list.forEach {
            if (it.selected) {
                select++
                money = money.add(it.amount)
            }
        }
        // scale the summed amount down by 100 for display
        money = money.divide(BigDecimal.TEN).divide(BigDecimal.TEN)


        // With an empty list, select 0 equals size 0, so the select-all box shows checked with
        // 0/0.
        findViewById<CheckBox>(R.id.selector_all).isChecked = select == list.size
        findViewById<CheckBox>(R.id.selector_all).text = "全选 $select/${list.size}"
        findViewById<TextView>(R.id.selector_money).text = "金额合计: ${money.toDouble()}元"
        baseAdapter!!.notifyDataSetChanged()
    }

    /**
     * Edit mode only: the server list replaces the adapter data. A passed selection counts only
     * where it matches an item in that list.
     */
    fun getData() {
        showLoading()
        RequestManager.settlementRewardpunish(
            getProjectId(),
            getRewardPunishType(),
            getSettlementId(),
            TAG,
            object : HttpResult<BaseModel<RewardPunish>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }
                override fun onResponse(response: BaseModel<RewardPunish>) {
                    hideLoading()
                    val rewards = response.data.rewardPunishs
                    // targetId is filled from id on every fetched item before matching.
                    rewards.forEach {
                        it.targetId = it.id
                    }
                    getSelected().forEach {
                        // Matching uses indexOf, so it relies on the bean's equals. Passed items
                        // not found in the fetched list are simply dropped.
                        val it1 = rewards.indexOf(it)
                        if (it1 != -1) {
                            rewards[it1].selected = true
                        }
                    }
                    baseAdapter?.setNewData(rewards)
                    findViewById<LinearLayout>(R.id.button_group).visibility =
                        if (rewards.size == 0) View.GONE else View.VISIBLE
                    // Recomputes counts and the total for the new data, including the pre-ticked
                    // items.
                    checkItem()
                }
            })
    }

    fun saveData() {
        showLoading()
        // Collects the ids of ticked items in list order; an empty list is still sent.
        val ids = arrayListOf<String>()
        baseAdapter!!.data.forEach {
            if (it.selected) {
                ids.add(it.id)
            }
        }

        RequestManager.settlementSaveRewardPunish(
            getSettlementId(),
            getRewardPunishType(),
            ids,
            TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    this@SettlementRewardSelectorActivity.showIfTips(
                        errorCode,
                        error
                    ) {
                        // Inside the callback given to showIfTips, 6100 closes the page and 6110
                        // reloads the list from the server. Other codes do nothing further here.
                        when (errorCode) {
                            6100 -> {
                                finish()
                            }
                            6110 -> {
                                getData()
                            }
                        }
                    }
                }

                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    // Announces success through EventBus before closing, so the event is posted
                    // while the activity still exists.
                    EventBus.getDefault().post(RewardFinishEvent())
                    finish()
                }
            })
    }

    companion object {
        /**
         * selected defaults to empty and edit to false, which gives the read-only view. The list
         * travels as a Serializable extra that getSelected casts back.
         */
        fun toSettlementRewardSelectorActivity(
            title: String,
            settlementId: String,
            projectId: String,
            rewardPunishType: String,
            selected: ArrayList<SettlementBean.PunishRewardBean> = arrayListOf(),
            edit: Boolean = false,
            mContext: Context
        ) {
            mContext.startActivity(
                Intent(mContext, SettlementRewardSelectorActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("settlementId", settlementId)
                    .putExtra("projectId", projectId)
                    .putExtra("rewardPunishType", rewardPunishType)
                    .putExtra("edit", edit)
                    .putExtra("selected", selected)
            )
        }
    }
}
