/*
 * Shows a two-tab pager whose pages are SettlementAuditListFragment instances for the projectId
 * extra, titled 处理中 for index 0 and 已处理 otherwise. The TabLayout is bound after the pager adapter
 * is set.
 */
package com.calmerel.timchat.ui.settlement

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.getFragmentAdapter
import com.calmerel.timchat.ui.base.BaseActivity

class SuperAuditActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_audit)


        findViewById<ViewPager>(R.id.viewpager).getFragmentAdapter(
            supportFragmentManager,
            {
                // The tab index is passed to each fragment alongside the project id, so the two
                // pages differ only by it.
                SettlementAuditListFragment().setData(getProjectId(), it)
            }, {
                2
            }, {
                if (it == 0) {
                    "处理中"
                } else "已处理"
            })

        findViewById<TabLayout>(R.id.tablayout).setupWithViewPager(findViewById(R.id.viewpager))

    }

    fun getProjectId(): String {
        return intent.getStringExtra("projectId") ?: ""
    }
}
