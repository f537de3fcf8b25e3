/*
 * Shows a project's pay-off sheets in two tabs. onCreate reads the projectId extra, gives each tab
 * its own PayOffApplyListFragment and ties the tab layout to the pager. The companion launcher is
 * what puts that extra on the intent.
 */
package com.calmerel.timchat.ui.sheet.payoff

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.getFragmentAdapter
import com.calmerel.timchat.ui.base.BaseActivity

import kotlinx.android.synthetic.main.activity_salary_review_list.*

class PayOffApplyListActivity : BaseActivity() {

    // Read from the intent in onCreate and handed to both tab fragments. It stays null when the
    // extra is missing.
    var projectId: String? = null
    var tabs = arrayOf("发给下级单位", "发给本单位")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salary_review_list)
        title_bar.setTitle("工资发放申请")
        projectId = intent.getStringExtra("projectId")
        // Tab 0 passes sheet type "10" and tab 1 passes "20". The count lambda returns 2 to match
        // the two titles in tabs.
        viewpager.getFragmentAdapter(supportFragmentManager, {
            PayOffApplyListFragment().setParams(
                projectId,
                if (it == 0) "10" else "20"
            )
        }, { 2 }, {
            tabs[it]
        })

        // Runs after the pager has its adapter, so the tab layout takes each tab's title from the
        // title lambda.
        tablayout.setupWithViewPager(viewpager)
    }


    companion object {

        /**
         * Returns without doing anything when activity is null.
         */
        fun toPayOffApplyListActivity(projectId: String?, activity: Activity?) {
            if (activity == null) return
            Intent(activity, PayOffApplyListActivity::class.java).apply {
                putExtra("projectId", projectId)
            }.let { activity?.startActivity(it) }
        }
    }
}
