/*
 * Shows one project's header details and hosts two tabbed pages, a workbench on page 0 and project
 * info on page 1. The project id comes from the launching intent. Every onResume, and each
 * subscribed event, calls getData, which fills the header views and hands the same response to
 * both page fragments. getData also recomputes showEdit, which the page-change listener reads so
 * that the edit action appears only on page 1. Tapping edit fetches the project again through a
 * separate request and opens CreateProjectActivity with that result.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jaeger.library.StatusBarUtil
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.FragmentBaseViewPagerAdapter
import com.calmerel.timchat.adapters.getFragmentAdapter
import com.calmerel.timchat.event.BidPublishSuccessEvent
import com.calmerel.timchat.event.SetFristPatryEvent
import com.calmerel.timchat.event.UpdateProjectEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.work.project.CreateProjectActivity
import com.calmerel.timchat.utils.ProjectStatusHelper
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.NoScrollViewPager

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe

class NewProjectInfoActivity : BaseActivity() {

    var viewPagerAdapter: FragmentBaseViewPagerAdapter<Fragment>? = null

    /**
     * Read from the intent on every access; falls back to an empty string when the extra is
     * missing, so requests still receive a non-null id.
     */
    val projectId: String
        get() = intent.getStringExtra("projectId") ?: ""

    /**
     * Written by getData and read by the page listener, so the edit action stays hidden until the
     * first successful load.
     */
    var showEdit = false

    companion object {

        /**
         * Starts NewNormalProjectActivity, not this class, and puts only projectId into the intent
         * under the "projectId" key.
         */
        @JvmOverloads
        fun toNewProjectInfoActivity(projectId: String?, groupid: String? = null, activity: Activity) {
            val intent = Intent(activity, NewNormalProjectActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        setContentView(R.layout.activity_new_project_info)
        // Push the toolbar below the translucent status bar
        val toolbar = findViewById<View>(R.id.toolbar) as RelativeLayout
        // Pads the toolbar by the platform's status-bar height so its content sits below the
        // translucent status bar set above.
        val resources = context.resources
        val statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
        toolbar.setPadding(0, statusBarHeight, 0, 0)
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    fun initView() {
        // Builds a two-page adapter: position 0 yields ProjectWorkbenchFragment with title "工作台",
        // and any other position yields ProjectInfoFragment with title "项目信息". getData later
        // reaches these fragments by the same indices.
        viewPagerAdapter = findViewById<ViewPager>(R.id.viewpager).getFragmentAdapter(supportFragmentManager, { position -> if (!position.equals(0)) ProjectInfoFragment() else ProjectWorkbenchFragment() }, { 2 }, { position -> if (!position.equals(0)) "项目信息" else "工作台" })

        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.viewpager))

        findViewById<NoScrollViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Re-evaluates edit visibility on each page switch, using the showEdit value from
                // the last successful load.
                findViewById<TextView>(R.id.project_operation_edit).visibility = if (showEdit && position == 1) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // Requests rootProjectInfo rather than reusing the last projectInfo result, and navigates
        // only after that call succeeds; on error it shows the message and stays here.
        findViewById<TextView>(R.id.project_operation_edit).setOnClickListener {
            showLoading()

            RequestManager.rootProjectInfo(projectId, TAG, object : HttpResult<BaseModel<ProjectInfoBean>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<ProjectInfoBean>) {
                    hideLoading()
                    CreateProjectActivity.toCreateProjectActivity(response.data.projectId, response.data, this@NewProjectInfoActivity)
                }
            })
        }
    }

    /**
     * These three handlers each reload the whole screen when their event is posted.
     */
    @Subscribe
    fun refresh(event: SetFristPatryEvent) {
        getData()
    }

    @Subscribe
    fun refresh(event: UpdateProjectEvent) {
        getData()
    }

    @Subscribe
    fun refresh(event: BidPublishSuccessEvent) {
        getData()
    }

    /**
     * Shows loading until the request returns, then hides it on both the success and the error
     * path.
     */
    @SuppressLint("SetTextI18n")
    fun getData() {
        showLoading()

        RequestManager.projectInfo(projectId, TAG, object : HttpResult<BaseModel<ProjectInfoBean>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<ProjectInfoBean>) {
                hideLoading()

                val mBean = response.data

                ProjectStatusHelper.setStatusColor(mBean.projectStatus, findViewById<TextView>(R.id.tv_status), mBean.projectStatusDesc)
                findViewById<TextView>(R.id.tv_project_name).text = if (TextUtils.isEmpty(mBean.name)) "" else mBean.name
                // Joins the short start and completion dates with " 至 ".
                findViewById<TextView>(R.id.tv_time).text = TimeUtil.getDateShortText(mBean.startupTime) + " 至 " + TimeUtil.getDateShortText(mBean.completedTime)
                // Both the quality icon and its text are hidden when the description is empty, so
                // no empty label is left behind.
                if (TextUtils.isEmpty(mBean.qualityStandardDesc)) {
                    findViewById<ImageView>(R.id.iv_quality).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_quality).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_quality).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_quality).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_quality).text = mBean.qualityStandardDesc
                }
                // No required integer digit, so 1234567.5 shows "1,234,567.50" and 0.5 shows
                // ".50".
                val df = DecimalFormat("###,###.00")
                findViewById<TextView>(R.id.tv_size).text = df.format(mBean.projectSize)
                findViewById<TextView>(R.id.tv_size_tip).text = "工程规模(" + mBean.sizeUnitDesc + ")"

                val remainTime = mBean.remainTime
                // A negative remaining time means overdue: -3 shows "延期3" in red_point_bg, while 5
                // shows "5" in title_bg.
                if (remainTime < 0) {
                    findViewById<TextView>(R.id.tv_day).text = "延期" + Math.abs(remainTime)
                    findViewById<TextView>(R.id.tv_day).setTextColor(ContextCompat.getColor(mContext, R.color.red_point_bg))
                } else {
                    findViewById<TextView>(R.id.tv_day).text = remainTime.toString()
                    findViewById<TextView>(R.id.tv_day).setTextColor(ContextCompat.getColor(mContext, R.color.title_bg))
                }

                // Safe casts skip the hand-off when the fragment at an index is not the expected
                // type.
                val projectInfoFragment = viewPagerAdapter?.fragments?.get(1) as? ProjectInfoFragment
                projectInfoFragment?.response = response

                (viewPagerAdapter?.fragments?.get(0) as? ProjectWorkbenchFragment)?.response = response

                // The elvis operator binds tighter than &&, so a missing perms map or key counts
                // as false, and status 60 hides editing even with permission.
                showEdit = response.perms?.get("projectUpdate") ?: false && mBean.projectStatus != 60

                // Applies the new flag immediately for the page currently shown, because
                // onPageSelected fires only when the page changes.
                findViewById<TextView>(R.id.project_operation_edit).visibility = if (showEdit && findViewById<NoScrollViewPager>(R.id.viewpager).currentItem == 1) View.VISIBLE else View.GONE
            }
        })
    }
}
