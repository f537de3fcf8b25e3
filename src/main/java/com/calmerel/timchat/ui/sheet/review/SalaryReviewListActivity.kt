/*
 * Hosts two tabs of SalaryReviewListFragment in a NoScrollViewPager linked to a TabLayout. Each
 * tab's fragment is given a type code and the projectId received through the intent.
 */
package com.calmerel.timchat.ui.sheet.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.getFragmentAdapter
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.widget.NoScrollViewPager

class SalaryReviewListActivity : BaseActivity() {

    /**
     * Titles are indexed by page position, so their order must match the type choice and the page
     * count of 2.
     */
    var tabs = arrayOf("待处理", "已处理")

    var projectId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salary_review_list)
        // May be null, and it is passed unchanged to both fragments.
        projectId = intent.getStringExtra("projectId")
        initView()
    }


    fun initView() {
        val viewpager = findViewById<NoScrollViewPager>(R.id.viewpager)
        // first tab lists type "20", second tab type "50"
        viewpager.getFragmentAdapter(
            supportFragmentManager,
            { SalaryReviewListFragment().setType(if (it == 0) "20" else "50", projectId) },
            { 2 },
            { return@getFragmentAdapter tabs.get(it) }
        )
        // Linked after the adapter is set, so the tabs take their titles from the adapter's title
        // lambda.
        findViewById<TabLayout>(R.id.tablayout).setupWithViewPager(findViewById<NoScrollViewPager>(R.id.viewpager))
    }

    companion object {
        /**
         * Launches nothing when activity is null; a null projectId is still put into the intent as
         * is.
         */
        fun toSalaryReviewListActivity(projectId: String?, activity: Activity?) {
            val intent = Intent(activity ?: return, SalaryReviewListActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity?.startActivity(intent)
        }
    }
}
