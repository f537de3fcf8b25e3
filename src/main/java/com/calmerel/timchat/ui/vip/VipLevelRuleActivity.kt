/*
 * Lists the membership level rules passed in by the caller as cards and marks the card that
 * matches the caller's current level. toVipLevelRuleActivity packs the level and the rule list
 * into the Intent under "level" and "rule". onCreate unpacks them and builds an adapter that fills
 * each card from one rule. It then binds that adapter to the RecyclerView and hands it the list.
 */
package com.calmerel.timchat.ui.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.calmerel.timchat.R
import com.calmerel.timchat.model.VipRuleModel
import com.calmerel.timchat.ui.base.BaseActivity

import java.math.BigDecimal

class VipLevelRuleActivity : BaseActivity() {

    lateinit var mAdapter: BaseQuickAdapter<VipRuleModel.VipLevelRule, BaseViewHolder>

    var vipLevel = 0
    /**
     * Nullable because the Intent may carry no "rule" extra; the value is passed to the adapter
     * unchanged.
     */
    var rules : ArrayList<VipRuleModel.VipLevelRule>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_level_rule)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_262731), 0)

        vipLevel = intent.getIntExtra("level", 0)
        rules = intent.getSerializableExtra("rule") as ArrayList<VipRuleModel.VipLevelRule>?

        mAdapter = object :
            BaseQuickAdapter<VipRuleModel.VipLevelRule, BaseViewHolder>(R.layout.item_level_rule) {

            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: VipRuleModel.VipLevelRule) {
                // compareTo ignores BigDecimal scale, so a discount of 100 and one of 100.00 both
                // count as no reduction, while a value such as 85 shows the discountDesc text
                // instead. The iv_now marker is shown only when the rule's vipLevel equals the
                // level read from the Intent.
                helper.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_sub_title, "成为${item.name}" + ",需累计购买项目数量达到${item.minProjectNum}个")
                    .setText(
                        R.id.tv_tips,
                        if (item.discount.compareTo(BigDecimal(100)) == 0) "价格无优惠" else "价格享受${item.discountDesc}折优惠"
                    )
                    .setGone(R.id.iv_now, vipLevel == item.vipLevel)
                // Levels 10, 20, 30 and 40 each get their own card background; any other level
                // sets no background here.
                when (item.vipLevel) {
                    10 -> helper.setBackgroundRes(R.id.cl_member_card, R.drawable.card_bg_blue)
                    20 -> helper.setBackgroundRes(R.id.cl_member_card, R.drawable.card_bg_yin)
                    30 -> helper.setBackgroundRes(R.id.cl_member_card, R.drawable.card_bg_jin)
                    40 -> helper.setBackgroundRes(R.id.cl_member_card, R.drawable.card_bg_zuan)
                }
            }
        }

        val listView = findViewById<RecyclerView>(R.id.rv_level_rule)
        listView.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(listView)
        mAdapter.setNewData(rules)
    }

    companion object {

        fun toVipLevelRuleActivity(vipLevel : Int, vipRules : ArrayList<VipRuleModel.VipLevelRule>? , activity: Activity?) {
            val intent = Intent(activity, VipLevelRuleActivity::class.java)
            intent.putExtra("level", vipLevel)
            intent.putExtra("rule", vipRules)
            activity?.let {
                it.startActivity(intent)
            }
        }
    }
}
