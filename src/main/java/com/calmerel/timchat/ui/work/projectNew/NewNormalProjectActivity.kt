/*
 * Shows one project's details: a header filled from a projectInfo request, and two tabs, a
 * workbench and an info fragment. getData runs on every onResume, so the screen refreshes after
 * coming back from the edit or message screens. Each response is stored in mBean and also given to
 * both fragments through the adapter. The edit button depends on shared state: showEdit is set
 * only after a response, and both getData and the page listener show the button only when showEdit
 * is true and tab 1 is selected. Until the first response arrives, mBean is null and header clicks
 * do nothing.
 */
package com.calmerel.timchat.ui.work.projectNew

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
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.NormalProjectBean
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.work.message.MessageListActivity
import com.calmerel.timchat.ui.work.normal.CreateNormalActivity
import com.calmerel.timchat.utils.ProjectStatusHelper
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.NoScrollViewPager
import com.calmerel.timchat.widget.TaskDialog

import java.text.DecimalFormat
import kotlin.math.abs

class NewNormalProjectActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the launching Intent on every access. It falls back to an empty string when the
     * extra is absent.
     */
    val projectId: String
        get() = intent.getStringExtra("projectId") ?: ""

    val groupId: String?
        get() = intent.getStringExtra("groupId")

    var mBean: ProjectInfoBean? = null
    var viewPagerAdapter: FragmentBaseViewPagerAdapter<Fragment>? = null

    /**
     * True only when the last response granted "projectUpdate" and the project status was not 60.
     * The page listener reads it too, so it must be up to date before tabs change.
     */
    var showEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made translucent, so the toolbar gets top padding equal to the system
        // "status_bar_height" dimension to keep its content below the bar.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0,null)
        setContentView(R.layout.activity_new_normal_project)
        findViewById<RelativeLayout>(R.id.toolbar).setPadding(
            0,
            context.resources.let {
                it.getDimensionPixelSize(
                    it.getIdentifier("status_bar_height", "dimen", "android")
                )
            },
            0,
            0
        )
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the header and fragments each time the
        // screen returns to the foreground.
        getData()
    }

    fun initView() {
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<NoScrollViewPager>(R.id.viewpager))
        // The adapter builds its fragments by position: 0 gives the workbench and any other
        // position gives the info fragment. The count is fixed at 2, and the titles follow the
        // same split.
        viewPagerAdapter = findViewById<NoScrollViewPager>(R.id.viewpager).getFragmentAdapter(
            supportFragmentManager,
            {
                when (it) {
                    0 -> NormalProjectWorkbenchFragment()
                    else -> NormalProjectInfoFragment()
                }
            },
            { 2 },
            {
                when (it){
                    0-> "工作台"
                    else-> "任务信息"
                }
            }
        )
        findViewById<NoScrollViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The edit action applies only to the info tab, so it is hidden on the workbench
                // tab even when editing is allowed.
                findViewById<TextView>(R.id.project_operation_edit).visibility = if (showEdit && position == 1) View.VISIBLE else View.GONE

            }
        })
    }

    fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_message).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_project_name).setOnClickListener(this)

        findViewById<TextView>(R.id.project_operation_edit).setOnClickListener {
            showLoading()
            // Editing needs the full NormalProjectBean, so it is fetched fresh before opening
            // CreateNormalActivity rather than reusing mBean.
            RequestManager.splitInfo(
                projectId,
                TAG,
                object : HttpResult<BaseModel<NormalProjectBean>>() {
                    override fun onError(errorCode: Int, error: String) {
                        hideLoading()
                        ToastUtils.showShort(error)
                    }

                    override fun onResponse(response: BaseModel<NormalProjectBean>) {
                        hideLoading()
                        CreateNormalActivity.toEditNormalActivity(
                            response.data,
                            this@NewNormalProjectActivity
                        )
                    }
                }
            )
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored until getData has stored a bean.
        val bean = mBean ?: return
        when (v.id) {
            R.id.iv_message -> {
                val eventMap = HashMap<String, Any>()
                eventMap["name"] = "xxtz"
                // Records an analytics event with a name parameter before opening the message list
                // for this project's id.
                onEvent("rwxx_sy_ysgnrk", eventMap)
                MessageListActivity.toMessageListActivity(bean.id, this)
            }
            R.id.tv_project_name -> {
                onEvent("rwxx_sy_ckrwcj", null)
                // The path dialog opens only when there is at least one path entry, so a null or
                // empty path does nothing.
                if (bean.path != null && bean.path.size > 0) {
                    TaskDialog(this, mBean!!.path).show()
                }
            }
        }

    }

    private fun getData() {
        showLoading()
        RequestManager.projectInfo(projectId, TAG, object : HttpResult<BaseModel<ProjectInfoBean>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
                // Any load error closes the screen, even on a refresh triggered by onResume.
                finish()
            }

            override fun onResponse(response: BaseModel<ProjectInfoBean>) {
                hideLoading()
                // A response without data keeps the previous bean and leaves the UI as it was.
                if (response.data == null) return
                mBean = response.data
                mBean?.apply {
                    // The unread badge shows only for positive counts. Zero or negative counts
                    // hide it.
                    if (unReadMsgNum > 0) {
                        findViewById<TextView>(R.id.tv_unread_msg).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_unread_msg).text = unReadMsgNum.toString()
                    } else {
                        findViewById<TextView>(R.id.tv_unread_msg).visibility = View.GONE
                    }
                    ProjectStatusHelper.setStatusColor(
                        projectStatus,
                        findViewById<TextView>(R.id.tv_status),
                        projectStatusDesc
                    )
                    findViewById<TextView>(R.id.tv_project_name).text = if (!TextUtils.isEmpty(name)) name else ""
                    // Shows the start date and the completion date joined by " 至 ".
                    findViewById<TextView>(R.id.tv_time).text = TimeUtil.getDateShortText(startupTime) + " 至 " + TimeUtil.getDateShortText(completedTime)
                    if (TextUtils.isEmpty(qualityStandardDesc)) {
                        findViewById<ImageView>(R.id.iv_quality).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_quality).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.iv_quality).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_quality).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_quality).text = qualityStandardDesc
                    }
                    // The grouping pattern puts in thousands separators and allows no fraction
                    // digits, e.g. 1234567 becomes "1,234,567".
                    val df = DecimalFormat("###,###")
                    findViewById<TextView>(R.id.tv_size).text = df.format(projectSize)
                    findViewById<TextView>(R.id.tv_size_tip).text = "工程规模(${mBean?.sizeUnitDesc})"

                    // Fixed settlement shows the special price description with a plain label. Any
                    // other settlement shows prePrice and adds the price unit on a second label
                    // line.
                    if ("fixedSettlement" == settlement) {
                        findViewById<TextView>(R.id.tv_prePrice).text = specPrePriceDesc
                        findViewById<TextView>(R.id.tv_priceUnit)
                            .text = "分包单价"
                    }else{
                        findViewById<TextView>(R.id.tv_prePrice).text = prePrice
                        findViewById<TextView>(R.id.tv_priceUnit)
                            .text = "分包单价\n(${priceUnitDesc})"
                    }

                    // A negative remaining time counts as overdue: -3 shows "延期3" in the red
                    // colour. Zero or more shows the plain number in the title colour.
                    if (remainTime < 0) {
                        findViewById<TextView>(R.id.tv_day).text = "延期" + abs(remainTime)
                        findViewById<TextView>(R.id.tv_day).setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red_point_bg
                            )
                        )
                    } else{
                        findViewById<TextView>(R.id.tv_day).text = remainTime.toString()
                        findViewById<TextView>(R.id.tv_day).setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.title_bg
                            )
                        )
                    }
                }
                (viewPagerAdapter?.fragments?.get(1) as? NormalProjectInfoFragment)?.response = response
                (viewPagerAdapter?.fragments?.get(0) as? NormalProjectWorkbenchFragment)?.response = response
                // A missing perms map or a missing "projectUpdate" key counts as false. After
                // this, the button is refreshed against the current tab, because no page change
                // will happen to update it.
                showEdit =
                    (response.perms?.get("projectUpdate")
                        ?: false) && mBean?.projectStatus != 60
                findViewById<TextView>(R.id.project_operation_edit).visibility = if (showEdit && findViewById<NoScrollViewPager>(R.id.viewpager).currentItem == 1) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        /**
         * The annotation creates a Java overload without groupid, so Java can call it with just
         * projectId and activity. Kotlin callers that skip groupid must pass activity by name.
         */
        @JvmOverloads
        fun toNormalProjectActivity(projectId: String?, groupid:String? = null, activity: Activity) {
            val intent = Intent(activity, NewNormalProjectActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("groupId", groupid)
            activity.startActivity(intent)
        }
    }
}
