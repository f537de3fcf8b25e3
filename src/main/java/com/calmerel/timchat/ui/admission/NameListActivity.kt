/*
 * Shows one company's workers on a project in one of three modes, chosen by the AdmittanceVerify
 * extra: awaiting review, admitted, or exited. onCreate reads the extras, initView sets the title
 * and builds a row adapter whose binding depends on the mode, initListener wires the search box,
 * row taps and the select-all box, and getData loads the list from that mode's endpoint. In
 * awaiting-review mode the user selects rows into ids, and submit sends those ids, posts an
 * AllowAdmittanceEvent and reloads. workers always keeps the full loaded list, while the adapter
 * may hold a filtered subset; selection and select-all work on the adapter's rows.
 */
package com.calmerel.timchat.ui.admission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.AllowAdmittanceEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.PersonInfo
import com.calmerel.timchat.model.VerifyWorkerListBean
import com.calmerel.timchat.ui.admission.CompanyNameListActivity.Companion.AdmittanceVerify
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.widget.LuSearchView
import com.calmerel.ui.TitleBar
import org.greenrobot.eventbus.EventBus

class NameListActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Full result of the last load; every search filters from this list, never from the adapter's
     * current data.
     */
    var workers: List<PersonInfo> = emptyList()
    lateinit var projectId: String
    lateinit var companyId: String
    lateinit var companyName: String
    lateinit var type: AdmittanceVerify
    lateinit var mAdapter: BaseQuickAdapter<PersonInfo, BaseViewHolder>
    lateinit var headerView: TextView
    /**
     * Ids of the selected rows in awaiting-review mode. It is a set, so select-all over rows
     * already chosen adds no duplicates, and its size is the count shown on tv_ok.
     */
    var ids: HashSet<String> = HashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_list2)
        projectId = intent.getStringExtra("projectId") ?: ""
        companyId = intent.getStringExtra("companyId") ?: ""
        companyName = intent.getStringExtra("companyName") ?: ""
        // The mode extra is required: if it is missing, the null cannot be cast to the non-null
        // type and onCreate throws before any view is set up.
        type = intent.getSerializableExtra("admittanceVerify") as AdmittanceVerify
        // Order matters here, because initView creates mAdapter and headerView, which the
        // listeners and getData's callbacks use.
        initView()
        initListener()
        getData()
    }

    fun initView() {
        when (type) {
            AdmittanceVerify.toVerify -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle("待审核人员名单")
            }
            AdmittanceVerify.allowAdmittance -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle("准许入场人员名单")
            }
            AdmittanceVerify.exited -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle("已离场人员名单")
            }
        }

        findViewById<RecyclerView>(R.id.rv_worker).layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.divider_line)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        findViewById<RecyclerView>(R.id.rv_worker).addItemDecoration(dividerItemDecoration)
        // Each row loads a round head image with a default icon, then fills the text and
        // visibility for the current mode; type is read per bind, and it never changes after
        // onCreate.
        mAdapter = object : BaseQuickAdapter<PersonInfo, BaseViewHolder>(R.layout.item_name_list) {
            override fun convert(helper: BaseViewHolder, item: PersonInfo) {
                PicassoUtils.getInstance().loadCricleImage(
                    item.headImage,
                    R.drawable.icon_project_user_head,
                    helper.getView(R.id.imageView) as ImageView
                )
                // setGone takes whether the view is shown, so the real-name label appears only for
                // authorized people, and the manager tag shows when technologyManager is "1" or a
                // role is set.
                helper.setText(R.id.tv_name, item.name)
                    .setGone(R.id.tv_real_name, item.authorized)
                    .setVisible(
                        R.id.tv_manager,
                        "1" == item.technologyManager || !TextUtils.isEmpty(item.role)
                    )
                when (type) {
                    AdmittanceVerify.toVerify -> {
                        // Only awaiting-review rows show the check icon, and they hide the
                        // review-time, leave-time, auditor and status views. The icon is taken
                        // from ids, which is why every selection change calls
                        // notifyDataSetChanged.
                        helper.setGone(R.id.iv_check, true)
                            .setGone(R.id.tv_review_time, false)
                            .setGone(R.id.tv_out_time, false)
                            .setGone(R.id.tv_auditor, false)
                            .setGone(R.id.ll_status, false)
                            .setGone(R.id.tv_role, !TextUtils.isEmpty(item.role))
                            .setImageResource(
                                R.id.iv_check,
                                if (ids.contains(item.id)) R.drawable.selected_icon else R.drawable.default_icon
                            )
                    }
                    // Admitted rows hide the leave time and show the reviewer and the review date.
                    AdmittanceVerify.allowAdmittance -> {
                        helper.setGone(R.id.tv_out_time, false)
                            .setText(R.id.tv_auditor, "审核人:" + item.reviewerName)
                            .setText(
                                R.id.tv_review_time,
                                "准许入场时间:" + TimeUtil.getDateShortText(item.reviewTime)
                            )
                    }
                    // Exited rows show the reviewer, the entry date and the leave date.
                    AdmittanceVerify.exited -> {
                        helper.setText(R.id.tv_auditor, "审核人:" + item.reviewerName)
                            .setText(
                                R.id.tv_review_time,
                                "入场时间:" + TimeUtil.getDateShortText(item.inTime)
                            )
                            .setText(
                                R.id.tv_out_time,
                                "离场时间:" + TimeUtil.getDateShortText(item.outTime)
                            )
                    }
                }
            }
        }
        mAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_worker))
        headerView =
            TextView(this).apply { setTextColor(ContextCompat.getColor(this@NameListActivity, R.color.black_gray)) }
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
        DpUtils.dp2px(application, 15f).let {
            headerView.setPadding(it, it, it, it)
        }
        // The header is a plain TextView above the rows that shows the company name and headcount
        // once data arrives.
        mAdapter.addHeaderView(headerView)
        mAdapter.setEmptyView(R.layout.layout_no_list)
    }

    fun initListener() {
        // Filters the list by name; any selection is reset when the query changes
        findViewById<LuSearchView>(R.id.lu_search).setLuSearchTextChangedListen {
            // An empty query restores the full workers list.
            if (TextUtils.isEmpty(findViewById<LuSearchView>(R.id.lu_search).getText())) {
                ids.clear()
                mAdapter.setNewData(workers)
            } else {
                val list: MutableList<PersonInfo> = ArrayList()
                for (bean in workers) {
                    // The match is a plain, case-sensitive substring test on the name: the query
                    // "an" keeps "Zhang" but not "Anna".
                    if (bean.name.contains(findViewById<LuSearchView>(R.id.lu_search).getText())) {
                        list.add(bean)
                    }
                }
                // Selection is dropped on every query change, because ids could point at rows that
                // are no longer shown, and select-all is judged against the shown rows.
                ids.clear()
                mAdapter.setNewData(list)
            }
            findViewById<TextView>(R.id.tv_ok).text = "准许入场(0人)"
            // The listener is detached so that unchecking the box does not call onCheckedChanged;
            // it is attached again right after.
            findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(null)
            findViewById<CheckBox>(R.id.cb_select_all).setChecked(false)
            findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(this)
        }
        // Taps toggle selection only in awaiting-review mode; the other modes ignore them.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            if (bean != null) {
                when (type) {
                    AdmittanceVerify.toVerify -> {
                        if (ids.contains(bean.id)) {
                            ids.remove(bean.id)
                        } else {
                            ids.add(bean.id)
                        }
                        findViewById<TextView>(R.id.tv_ok).text = "准许入场(" + ids.size + "人)"
                        // The listener is detached around setChecked because setChecked(false)
                        // would otherwise run onCheckedChanged and clear ids. For example, with 3
                        // rows and 2 selected, the box must turn off while the 2 selections
                        // survive. The box ends up checked only when every shown row is selected.
                        findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(null)
                        findViewById<CheckBox>(R.id.cb_select_all).setChecked(ids.size == mAdapter.data.size)
                        findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(this)
                        mAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
        }
        findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(this)
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // Submitting with nothing selected only shows a toast; no dialog opens.
            if (ids.isEmpty()) {
                ToastUtils.showShort("请选择人员")
                return@setOnClickListener
            }
            showBond(
                this@NameListActivity,
                "准许已选人员入场吗",
                "取消",
                "确定"
            ) { view: View ->
                if (view.id == R.id.tips_commit) {
                    // Only the dialog's confirm view starts the request; a tap on any other view
                    // id does nothing here.
                    submit()
                }
            }
        }
    }

    /**
     * Checking the box adds the ids of the rows currently in the adapter, so after a search only
     * the matches are selected. Unchecking clears the whole set.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            for (bean in mAdapter.data) {
                ids.add(bean.id)
            }
        } else {
            ids.clear()
        }
        findViewById<TextView>(R.id.tv_ok).text = "准许入场(" + ids.size + "人)"
        mAdapter.notifyDataSetChanged()
    }

    fun getData() {
        showLoading()
        // Shared callback for the awaiting-review and admitted modes, whose responses carry the
        // list together with companyName and workerCount.
        val result = object : HttpResult<BaseModel<VerifyWorkerListBean>>() {
            override fun onResponse(response: BaseModel<VerifyWorkerListBean>) {
                hideLoading()
                workers = response.data.list
                // The bottom bar with select-all and submit is shown only in awaiting-review mode,
                // and only when the list is not empty.
                if (type == AdmittanceVerify.toVerify) {
                    findViewById<RelativeLayout>(R.id.ll_bottom).visibility =
                        if (workers.isNotEmpty()) View.VISIBLE else View.GONE
                }
                findViewById<LuSearchView>(R.id.lu_search).visibility =
                    if (workers.isNotEmpty()) View.VISIBLE else View.GONE
                // The header takes its name and count from the response, not from the intent
                // extras or the list size.
                headerView.text = response.data.companyName + "(" + response.data.workerCount + "人)"
                mAdapter.setNewData(response.data.list)
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        }
        when (type) {
            AdmittanceVerify.toVerify -> {
                RequestManager.toVerifyWorkerList(
                    projectId,
                    companyId,
                    TAG,
                    result
                )
            }
            AdmittanceVerify.allowAdmittance -> {
                RequestManager.allowAdmittanceWorkerList(
                    projectId,
                    companyId,
                    TAG,
                    result
                )
            }
            // The exited endpoint returns a bare list, so it has its own callback. Its header uses
            // the companyName extra and the list size, for example "X(4人)" for four rows, and it
            // never touches the bottom bar.
            AdmittanceVerify.exited -> {
                RequestManager.leaveWorkerList(
                    projectId,
                    companyId,
                    TAG,
                    object : HttpResult<BaseModel<List<PersonInfo>>>() {
                        override fun onResponse(response: BaseModel<List<PersonInfo>>) {
                            hideLoading()
                            workers = response.data
                            headerView.text = companyName + "(" + response.data.size + "人)"
                            findViewById<LuSearchView>(R.id.lu_search).visibility =
                                if (workers.isNotEmpty()) View.VISIBLE else View.GONE
                            mAdapter.setNewData(response.data)
                        }

                        override fun onError(errorCode: Int, error: String?) {
                            hideLoading()
                            ToastUtils.showShort(error)
                        }
                    }
                )
            }
        }
    }

    /**
     * Sends the selected ids for admission. On success it posts an AllowAdmittanceEvent on the
     * default EventBus, shows the server's message, clears ids and the search text, and calls
     * getData to load the updated list. On error the selection is kept.
     */
    fun submit() {
        showLoading()
        RequestManager.allowAdmittance(
            projectId,
            companyId,
            ids,
            TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    EventBus.getDefault().post(AllowAdmittanceEvent())
                    ToastUtils.showShort(response.data)
                    ids.clear()
                    findViewById<LuSearchView>(R.id.lu_search).clearEdit()
                    getData()
                }

                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }
            }
        )
    }

    companion object {
        /**
         * Launches this screen. The extra keys must match the ones onCreate reads; a null
         * companyId or companyName reaches onCreate as a missing extra and becomes an empty string
         * there.
         */
        fun toNameListActivity(
            projectId: String,
            companyId: String?,
            companyName: String?,
            type: AdmittanceVerify,
            activity: Activity
        ) {
            val intent = Intent(activity, NameListActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("companyId", companyId)
            intent.putExtra("companyName", companyName)
            // The mode is passed as a Serializable, which is why onCreate reads it back with
            // getSerializableExtra and a cast.
            intent.putExtra("admittanceVerify", type)
            activity.startActivity(intent)
        }
    }
}
