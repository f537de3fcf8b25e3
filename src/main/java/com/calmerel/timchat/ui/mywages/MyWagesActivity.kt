/*
 * Shows two tabs, each holding a WagesFragment, in a NoScrollViewPager linked to a TabLayout; the
 * intent's "index" extra selects the starting tab.
 */
package com.calmerel.timchat.ui.mywages

import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.getFragmentAdapter
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.widget.NoScrollViewPager

class MyWagesActivity : BaseActivity() {
    var tabs = arrayOf("工资条", "生活费")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wages)
        initView()
        // Selecting the tab after initView ensures the adapter is already attached; index defaults
        // to 0, the first tab.
        val index = intent.getIntExtra("index", 0)
        findViewById<NoScrollViewPager>(R.id.viewpager).currentItem = index
    }

    fun initView() {
        // Position 0 creates a fragment of type "20" and position 1 one of type "10"; the count is
        // fixed at 2 and the titles come from tabs.
        findViewById<NoScrollViewPager>(R.id.viewpager).getFragmentAdapter(supportFragmentManager,
            { position -> WagesFragment().withType(if (position == 0) "20" else "10") },
            { 2 },
            { positon -> tabs[positon] })
        findViewById<TabLayout>(R.id.tablayout)
            .setupWithViewPager(findViewById<NoScrollViewPager>(R.id.viewpager))
    }
}
