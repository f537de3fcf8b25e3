/*
 * Shows the details of one project whose id arrives as an intent extra. onCreate pads the toolbar
 * below the translucent status bar and attaches a non-editable ProjectInfoFragment. It then calls
 * getData, which requests the project info, fills the header views from the reply and finally
 * hands the whole response to the fragment. The fragment is created before the request starts, so
 * the lateinit infoFragment is always set by the time the callback assigns its response.
 */
package com.calmerel.timchat.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.work.projectNew.ProjectInfoFragment
import com.calmerel.timchat.utils.ProjectStatusHelper
import com.calmerel.timchat.utils.TimeUtil

import java.text.DecimalFormat

import kotlin.math.abs

class AgencyProjectActivity : BaseActivity() {

    companion object {

        /**
         * Puts the id under the "projectId" key that onCreate reads back; a null id is stored and
         * later passed to the request unchanged.
         */
        fun toAgencyProjectActivity(projectId: String?, activity: Activity) {
            val intent = Intent(activity, AgencyProjectActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity.startActivity(intent)
        }
    }

    lateinit var infoFragment: ProjectInfoFragment
    var projectId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_agency_project_activity)

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)

        val toolbar = findViewById<RelativeLayout>(R.id.toolbar)
        val topPadding: Int
        val resources = context.resources
        val identifier =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform's "status_bar_height" dimen becomes the toolbar's top padding, so the
        // toolbar content sits below the status bar made translucent above.
        topPadding = resources.getDimensionPixelSize(identifier)
        toolbar.setPadding(0, topPadding, 0, 0)


        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


        projectId = intent.getStringExtra("projectId")

        infoFragment = ProjectInfoFragment()
        // Set before the fragment is added, so the flag is already in place when the fragment
        // builds its views.
        infoFragment.setEdit = false
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.frame_layout, infoFragment)
        // The commit is asynchronous, so the fragment may not be attached yet when getData starts;
        // data reaches it only through the response assignment in the callback.
        fragmentTransaction.commit()

        getData()
    }

    fun getData() {
        // The loading indicator is cleared in both callbacks, on error as well as on success.
        showLoading()
        RequestManager.projectInfo(projectId, TAG, object : HttpResult<BaseModel<ProjectInfoBean>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<ProjectInfoBean>) {
                hideLoading()
                val mBean = response.data
                ProjectStatusHelper.setStatusColor(
                    mBean.projectStatus,
                    findViewById(R.id.tv_status),
                    mBean.projectStatusDesc
                )
                // A null or empty name is shown as an empty string.
                findViewById<TextView>(R.id.tv_project_name).text =
                    if (!TextUtils.isEmpty(mBean.name)) {
                        mBean.name
                    } else {
                        ""
                    }
                // The start and completed dates form a range joined by " 至 ".
                findViewById<TextView>(R.id.tv_time).text =
                    TimeUtil.getDateShortText(mBean.startupTime) + " 至 " + TimeUtil.getDateShortText(
                        mBean.completedTime
                    )
                // The quality icon and text are hidden or shown together, and both are hidden when
                // the description is null or empty.
                if (TextUtils.isEmpty(mBean.qualityStandardDesc)) {
                    findViewById<ImageView>(R.id.iv_quality).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_quality).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_quality).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_quality).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_quality).text = mBean.qualityStandardDesc
                }
                // The pattern groups thousands and always prints two decimals, e.g. 1234.5 gives
                // "1,234.50". It requires no integer digit, so 0.5 gives ".50".
                val df = DecimalFormat("###,###.00")
                findViewById<TextView>(R.id.tv_size).text = df.format(mBean.projectSize)
                // The size unit description is placed inside the parentheses of the label.
                findViewById<TextView>(R.id.tv_size_tip).text = "工程规模(" + mBean.sizeUnitDesc + ")"

                // A negative remainTime is shown in red as "延期" plus its absolute value, e.g. -3
                // gives "延期3". Zero or more is shown as the plain number in the title colour.
                if (mBean.remainTime < 0) {
                    findViewById<TextView>(R.id.tv_day).text = "延期" + abs(mBean.remainTime)
                    findViewById<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.red_point_bg
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tv_day).text = mBean.remainTime.toString()
                    findViewById<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.title_bg
                        )
                    )
                }
                // Assigned last, after the header views are filled from the same response.
                infoFragment.response = response
            }
        })


    }
}
