/*
 * Shows one project's summary header over a detail fragment that cannot be edited, both filled
 * from a single project request. The fragment is added to the layout first, and getData then
 * requests the project by the id from the launch intent. When the response arrives, the header
 * views are filled from the returned bean and the whole response is handed to the fragment. The
 * loaded bean is kept in mBean so the project-name tap can show its path in a dialog. A failed
 * request closes the screen.
 */
package com.calmerel.timchat.ui.company

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.jaeger.library.StatusBarUtil
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.work.projectNew.NormalProjectInfoFragment
import com.calmerel.timchat.utils.ProjectStatusHelper
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.TaskDialog

import java.text.DecimalFormat

class AgencyNormalProjectActivity : BaseActivity() {

    var projectId: String? = null
    var mBean: ProjectInfoBean? = null
    lateinit var infoFragment: NormalProjectInfoFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agency_normal_project)
        // The status bar is made translucent so content can draw under it. The toolbar is then
        // padded down by the system's status bar height so it does not sit under the status bar.
        StatusBarUtil.setTranslucentForImageViewInFragment(this@AgencyNormalProjectActivity, 0, null)
        // Push the toolbar below the translucent status bar
        val toolbar = findViewById<RelativeLayout>(R.id.toolbar)
        val resources: Resources = context.getResources()
        val resourceId: Int = resources.getIdentifier("status_bar_height",
            "dimen", "android")
        toolbar.setPadding(0, resources.getDimensionPixelSize(resourceId), 0, 0)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            finish()
        }
        projectId = intent.getStringExtra("projectId")
        // The fragment is created with editing turned off and attached before any data exists. It
        // is given data later through its response property in getData.
        infoFragment = NormalProjectInfoFragment()
        infoFragment.setEdit = false
        val fm: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        transaction.add(R.id.frame_layout, infoFragment)
        transaction.commit()
        getData()

        findViewById<TextView>(R.id.tv_project_name).setOnClickListener{
            // The dialog opens only after data has loaded and the path list is non-empty; before
            // loading, the tap does nothing.
            if (mBean != null && mBean?.path != null && mBean?.path?.size!! > 0) {
                TaskDialog(this, mBean!!.path).show()
            }
        }
    }

    private fun getData() {
        showLoading()
        RequestManager.projectInfo(projectId, TAG,
            object : HttpResult<BaseModel<ProjectInfoBean>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                    // Any request error closes the activity after the toast, so the screen is
                    // never left showing empty data.
                    finish()
                }

                override fun onResponse(response: BaseModel<ProjectInfoBean>) {
                    hideLoading()
                    // With no data in the response the method returns here: the header keeps its
                    // layout defaults and the fragment never receives the response.
                    if (response.data == null) {
                        return
                    }
                    mBean = response.data
                    if (mBean != null) {
                        // The unread badge shows the count only when it is positive; zero or a
                        // negative value hides it entirely.
                        if (mBean!!.unReadMsgNum > 0) {
                            findViewById<TextView>(R.id.tv_unread_msg).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_unread_msg).text =
                                mBean!!.unReadMsgNum.toString()
                        } else {
                            findViewById<TextView>(R.id.tv_unread_msg).visibility = View.GONE
                        }
                        ProjectStatusHelper.setStatusColor(mBean!!.projectStatus,
                            findViewById<TextView>(R.id.tv_status),
                            mBean!!.projectStatusDesc)
                        findViewById<TextView>(R.id.tv_project_name).text =
                            if (!TextUtils.isEmpty(mBean!!.name)) mBean!!.name else ""
                        // The time range is the short start date and the short completion date
                        // joined by a connector text.
                        findViewById<TextView>(R.id.tv_time).text = TimeUtil.getDateShortText(
                            mBean!!.startupTime) + " 至 " + TimeUtil.getDateShortText(
                            mBean!!.completedTime)
                        if (TextUtils.isEmpty(mBean!!.qualityStandardDesc)) {
                            findViewById<ImageView>(R.id.iv_quality).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_quality).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.iv_quality).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_quality).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_quality).text =
                                mBean!!.qualityStandardDesc
                        }
                        // The pattern groups thousands and shows no fraction digits, so a size of
                        // 1234567 is shown as "1,234,567".
                        val df = DecimalFormat("###,###")
                        findViewById<TextView>(R.id.tv_size).setText(df.format(mBean!!.projectSize))
                        findViewById<TextView>(R.id.tv_size_tip).text =
                            "工程规模(" + mBean!!.sizeUnitDesc + ")"
                        // For fixed settlement the price is already descriptive text, so the label
                        // has no unit. In every other case the raw pre-price is shown and the
                        // price unit goes on a second line of the label.
                        if ("fixedSettlement" == mBean!!.settlement) {
                            findViewById<TextView>(R.id.tv_prePrice).text = mBean!!.specPrePriceDesc
                            findViewById<TextView>(R.id.tv_priceUnit).text = "分包单价"
                        } else {
                            findViewById<TextView>(R.id.tv_prePrice).text = mBean!!.prePrice
                            findViewById<TextView>(R.id.tv_priceUnit).text =
                                "分包单价\n(" + mBean!!.priceUnitDesc + ")"
                        }
                        // A negative remaining time means the project is overdue. A value of -3 is
                        // shown as a delay prefix followed by 3 in red, while 5 is shown as "5" in
                        // the title colour.
                        if (mBean!!.remainTime < 0) {
                            findViewById<TextView>(R.id.tv_day).text =
                                "延期" + Math.abs(mBean!!.remainTime)
                            findViewById<TextView>(R.id.tv_day)
                                .setTextColor(ContextCompat.getColor(mContext, R.color.red_point_bg))
                        } else {
                            findViewById<TextView>(R.id.tv_day).text = mBean!!.remainTime.toString()
                            findViewById<TextView>(R.id.tv_day)
                                .setTextColor(ContextCompat.getColor(mContext, R.color.title_bg))
                        }
                    }
                    // The fragment gets the whole response, not just the bean, and only after the
                    // header has been filled.
                    infoFragment.response = response
                }
            })
    }

    companion object {
        /**
         * The project id is the only extra; getData sends it unchecked in the request.
         */
        fun toAgencyNormalProjectActivity(projectId: String?, activity: Activity) {
            val intent = Intent(activity, AgencyNormalProjectActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity.startActivity(intent)
        }
    }
}
