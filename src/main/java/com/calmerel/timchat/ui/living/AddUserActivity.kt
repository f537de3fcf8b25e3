/*
 * Lets the user pick people from a fetched list and submit their ids, either to a living record
 * (id extra) or to a salary record (salaryId extra). onCreate reads both extras and picks the
 * loader, and tv_ok applies the same rule to pick the submit call, so a list and its submit always
 * go to the same record. Item taps, the select-all box and the search field all change the checked
 * flags on the adapter's items and the shared selectCount. tv_num shows that count over the number
 * of visible items. A salary submit posts RefreshSuccessEvent before closing; a living submit just
 * closes.
 */
package com.calmerel.timchat.ui.living

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SelectUserAdapter
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.PersonInfo
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.IntentUtils

import kotlinx.android.synthetic.main.activity_add_user.*

import org.greenrobot.eventbus.EventBus

class AddUserActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    var id: String? = null
    var salaryId: String? = null
    /**
     * Holds the full list from the last load. The search filter copies matching items from here
     * into the adapter, and an empty query restores the whole list.
     */
    var mDataList: List<PersonInfo> = ArrayList()
    lateinit var mAdapter: SelectUserAdapter

    companion object {
        /**
         * Each starter sets only one extra, so the screen opens in one of the two modes.
         */
        fun toAddUserActivity(id: String?, activity: Activity) {
            val intent = Intent(activity, AddUserActivity::class.java)
            intent.putExtra("id", id)
            activity?.startActivity(intent)
        }

        fun toSalaryAddUserActivity(salaryId: String?, activity: Activity) {
            val intent = Intent(activity, AddUserActivity::class.java)
            intent.putExtra("salaryId", salaryId)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_user)
        id = intent.getStringExtra("id")
        salaryId = intent.getStringExtra("salaryId")
        initView()
        // A non-empty salaryId wins. Otherwise a non-empty id selects the living loader, and with
        // neither extra the salary loader runs with an empty salaryId.
        if (salaryId.isNullOrEmpty()) {
            if (!id.isNullOrEmpty()) getUser_2() else getSalaryUser()
        } else getSalaryUser()
    }

    /**
     * Applies the box state to every visible item. The count becomes the item count when checked
     * and 0 when unchecked; for example, 4 items show "4/4" or "0/4".
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        selectCount = 0
        mAdapter.data.forEach {
            it.isChecked = isChecked
            if (isChecked) selectCount++
        }
        mAdapter.notifyDataSetChanged()
        tv_num.text = "$selectCount/${mAdapter.itemCount}"
    }

    fun initView() {
        with(rv_worker) {
            layoutManager = LinearLayoutManager(this@AddUserActivity)
        }
        mAdapter = SelectUserAdapter(true)
        mAdapter.bindToRecyclerView(rv_worker)
        val noDataView = LayoutInflater.from(this)
            .inflate(R.layout.layout_no_list, null)
        noDataView.findViewById<TextView>(R.id.tv_no_text).text = "暂无可以添加的人员"
        mAdapter.setEmptyView(noDataView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            val select = bean?.isChecked
            bean?.isChecked = !select!!
            mAdapter.notifyItemChanged(position)
            // The counter moves by one per tap instead of being recounted. It stays correct only
            // because select-all and search reset it together with the flags.
            if (bean!!.isChecked) {
                selectCount++
            } else {
                selectCount--
            }
            tv_num.text = "$selectCount/${mAdapter.itemCount}"
            // detach the listener so syncing the checkbox does not re-select every item
            cb_select_all.setOnCheckedChangeListener(null)
            // For example, with 5 items the box turns on only when the fifth item is checked, and
            // goes off again as soon as one is unchecked.
            cb_select_all.isChecked = selectCount == mAdapter.itemCount
            cb_select_all.setOnCheckedChangeListener(this@AddUserActivity)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_call_phone) {
                IntentUtils.callPhone(this@AddUserActivity, mAdapter.getItem(position)!!.cellPhone)
            }
        }
        lu_search.setLuSearchTextChangedListen {
            // A new query drops all selections, so the count never includes items hidden by the
            // filter.
            selectCount = 0
            mAdapter.data.forEach {
                it.isChecked = false
            }
            // The checked-change listener is still attached here. If the box was on,
            // onCheckedChanged also runs and clears the flags and count of the current rows.
            cb_select_all.isChecked = false
            if (TextUtils.isEmpty(lu_search.getText())) {
                mAdapter.setNewData(mDataList)
            } else {
                mAdapter.setNewData(null)
                mDataList.forEach {
                    // Matching is a case-sensitive substring test on the name.
                    if (it.name.contains(lu_search.getText())) {
                        mAdapter.addData(it)
                    }
                }
            }
            tv_num.text = "$selectCount/${mAdapter.itemCount}"
        }

        cb_select_all.setOnCheckedChangeListener(this)

        tv_ok.setOnClickListener {
            // Only checked items in the adapter are submitted, which means only the currently
            // filtered rows.
            var ids = ArrayList<String>()
            mAdapter.data.forEach {
                if (it.isChecked) ids.add(it.id)
            }
            val size = ids.size
            if (size == 0) {
                ToastUtils.showShort("请选择人员")
                return@setOnClickListener
            }
            // Uses the same routing as onCreate, so the ids go to the endpoint whose list they
            // came from.
            if (salaryId.isNullOrEmpty()) {
                if (!id.isNullOrEmpty()) livingAddUser(ids) else addSalaryUser(ids)
            } else addSalaryUser(ids)
        }
    }

    fun getUser_2() {
        showLoading()
        RequestManager.livingSelectUser(id, TAG, object : HttpResult<BaseModel<List<PersonInfo>>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<List<PersonInfo>>?) {
                hideLoading()
                // A null data list becomes empty, so the adapter shows its empty view. With no
                // items, the bottom bar and search box are hidden because there is nothing to pick
                // or filter.
                mDataList = response!!.data ?: ArrayList()
                mAdapter.setNewData(mDataList)
                tv_num.text = "$selectCount/${mAdapter.itemCount}"
                if (response.data == null || response.data.size == 0) {
                    ll_bottom.visibility = View.GONE
                    lu_search.visibility = View.GONE
                }
            }
        })
    }

    fun livingAddUser(ids: List<String>) {
        showLoading()
        RequestManager.livingAddUser(id, ids, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                finish()
            }
        })
    }

    fun getSalaryUser() {
        showLoading()
        RequestManager.salaryStaff(salaryId, TAG, object : HttpResult<BaseModel<List<PersonInfo>>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<List<PersonInfo>>?) {
                hideLoading()
                mDataList = response!!.data ?: ArrayList()
                mAdapter.setNewData(mDataList)
                tv_num.text = "$selectCount/${mAdapter.itemCount}"
                if (response.data == null || response.data.size == 0) {
                    ll_bottom.visibility = View.GONE
                    lu_search.visibility = View.GONE
                }
            }
        })
    }

    fun addSalaryUser(ids: List<String>) {
        showLoading()
        RequestManager.salaryAddUser(salaryId, ids, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                // Posted before finish so that RefreshSuccessEvent subscribers learn of the
                // change; the living path posts no event.
                EventBus.getDefault().post(RefreshSuccessEvent())
                finish()
            }
        })
    }

    /**
     * Number of checked items. It is shared by the tap, select-all and search handlers and shown
     * in tv_num.
     */
    internal var selectCount = 0
}
