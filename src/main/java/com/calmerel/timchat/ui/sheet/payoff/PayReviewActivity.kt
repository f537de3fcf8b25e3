/*
 * Shows a two-tab pager of salary pay review lists. onCreate reads the "id" and "from" extras that
 * toPayReviewActivity puts on the intent. It then builds one PayReviewFragment per tab, giving the
 * first tab query type "20" and the second "50", and links the tab strip to the pager.
 */
package com.calmerel.timchat.ui.sheet.payoff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.getFragmentAdapter
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.ui.TitleBar
import kotlinx.android.synthetic.main.activity_salary_review_list.*

class PayReviewActivity : BaseActivity() {
    var tabs = arrayOf("待处理", "已处理")
    var id: String? = null
    // This default is always replaced in onCreate by the "from" extra.
    var from = PayReviewFrom.PROJECT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salary_review_list)
        findViewById<TitleBar>(R.id.title_bar).setTitle("工资发放审核")
        id = intent.getStringExtra("id")
        // The cast needs a PayReviewFrom stored under "from", so this screen should be started
        // through toPayReviewActivity, which always adds one.
        from = intent.getSerializableExtra("from") as PayReviewFrom
        // first tab lists pending reviews ("20"), second the processed ones ("50")
        viewpager.getFragmentAdapter(
                supportFragmentManager,
                { position -> PayReviewFragment().setParams(id, if (position == 0) "20" else "50", from) },
                { 2 },
                { position -> tabs[position] }
        )
        tablayout.setupWithViewPager(viewpager)
    }

    enum class PayReviewFrom {
        PROJECT, COMPANY
    }

    companion object {

        /**
         * If activity is null, no screen is started.
         */
        fun toPayReviewActivity(id: String?, from: PayReviewFrom, activity: Activity?) {
            val intent = Intent(activity, PayReviewActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("id", id)
            activity?.startActivity(intent)
        }
    }
}
