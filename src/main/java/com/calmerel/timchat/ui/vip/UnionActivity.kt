/*
 * Shows a swipeable banner of benefit cards, one per entry in titles, and opens it on the card
 * whose position arrives in the launching Intent. toUnionActivity stores that position under
 * INDEX; onCreate reads it back, sets up the BGABanner and the inflater, then initViewPager hands
 * the views list to the banner and jumps to the stored position.
 */
package com.calmerel.timchat.ui.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.bgabanner.BGABanner

import com.calmerel.timchat.R
import com.calmerel.timchat.ui.base.BaseActivity
import com.squareup.picasso.Picasso

class UnionActivity : BaseActivity() {
    lateinit var viewPager: BGABanner
    lateinit var inflater: LayoutInflater
    /**
     * Page to show first; it stays 0 when the Intent carries no INDEX extra.
     */
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_union)

        index = intent.getIntExtra(INDEX, 0)

        viewPager = findViewById(R.id.view_pager)
        inflater = LayoutInflater.from(this)
        initViewPager()
    }

    fun initViewPager() {
        viewPager.setData(views)
        viewPager.currentItem = index
    }

    /**
     * Inflates a fresh card for each title on every read and pairs titles[i] with icons[i], so
     * icons must hold at least as many entries as titles. An empty titles list skips the loop and
     * yields an empty list.
     */
    val views: List<View?>
        get() {
            val list: MutableList<View?> = ArrayList()
            val count = titles.size
            if (count > 0) {
                var i = 0
                do {
                    val view = inflater.inflate(R.layout.layout_banner_union_one, null)
                    view.findViewById<TextView>(R.id.tv_title).text = titles[i]
                    Picasso.get().load(icons[i]).into(view.findViewById<ImageView>(R.id.iv_bg))
                    list.add(view)
                    i++
                } while (i < count)
            }
            return list
        }

    companion object {
        val titles = listOf<String>(
            "各类实体项目的优先\n参与资格",
            "享受应急\u2f64工全国\n连锁服务",
            "\u2f08脉资源及项目合作\n共享信息服务",
            "可获得鲁班工匠跨全国\n业务人员的服务",
            "参加全国各城市联盟组织\n的活动资格",
            "享受联盟全国各区域的专业\n班组劳务供应链系统服务"
        )
        val icons = listOf<Int>(
            R.drawable.union_four,
            R.drawable.union_two,
            R.drawable.union_three,
            R.drawable.union_one,
            R.drawable.union_five,
            R.drawable.union_six
        )

        val INDEX = "index"

        fun toUnionActivity(index:Int,activity: Activity) {
            val intent = Intent(activity, UnionActivity::class.java)
            intent.putExtra(INDEX,index)
            activity.startActivity(intent)
        }

    }
}
