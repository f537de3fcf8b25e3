/*
 * Lets the user pick staff for the given id and then moves on to a sheet screen. On start it loads
 * the staff list from the server into the adapter. Item taps and the "select all" box both update
 * each item's isChecked and the shared selectCount shown as "selected/total" in tv_num. tv_ok
 * sends the checked ids to the server and then calls next(), while tv_next calls next() without
 * sending anything. next() opens one of two screens depending on selectType.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SelectUserAdapter
import com.calmerel.timchat.event.FinishSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.PersonInfo
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.living.SelectMonthActivity.Companion.SelectType
import com.calmerel.timchat.ui.sheet.payoff.CreateDirectlySheetActivity
import com.calmerel.timchat.utils.IntentUtils

import kotlinx.android.synthetic.main.activity_create_sheet_first.*

import org.greenrobot.eventbus.Subscribe

class CreateSheetFirstActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    var id: String? = null
    lateinit var mAdapter: SelectUserAdapter
    /**
     * Count of checked items, kept in step by both the item click handler and onCheckedChanged,
     * and never recomputed from the data on its own.
     */
    internal var selectCount = 0
    var selectType: SelectType = SelectType.SHEET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_sheet_first)
        id = intent.getStringExtra("id")
        // Reads the enum that toCreateSheetFirstActivity puts into the intent.
        selectType = intent.getSerializableExtra("selectType") as SelectType
        initView()
        getData()
    }

    fun initView() {
        rv_worker.layoutManager = LinearLayoutManager(this)
        mAdapter = SelectUserAdapter(true)
        mAdapter.bindToRecyclerView(rv_worker)

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            val select = bean?.isChecked
            bean?.isChecked = !select!!
            mAdapter.notifyItemChanged(position)
            // Example: with 3 of 5 checked, checking one more gives selectCount 4 and tv_num
            // "4/5"; a fifth makes it "5/5" and ticks the select-all box.
            if (bean!!.isChecked) {
                selectCount++
            } else {
                selectCount--
            }
            tv_num.text = "$selectCount/${mAdapter.itemCount}"
            // Detach the listener so syncing the "select all" box does not re-check every item
            cb_select_all.setOnCheckedChangeListener(null)
            cb_select_all.isChecked = selectCount == mAdapter.itemCount
            cb_select_all.setOnCheckedChangeListener(this)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_call_phone) {
                IntentUtils.callPhone(this, mAdapter.getItem(position)!!.cellPhone)
            }
        }

        tv_ok.setOnClickListener {
            val ids = ArrayList<String>()
            // Collects ids in list order, only from items whose isChecked is true.
            for (bean in mAdapter.data) {
                if (bean.isChecked) {
                    ids.add(bean.id)
                }
            }
            // With nothing checked it shows a toast and returns, so no request is sent.
            if (ids.size == 0) {
                ToastUtils.showShort("请至少选择一个人员")
                return@setOnClickListener
            }
            addUser(ids)
        }

        tv_next.setOnClickListener {
            next()
        }

        cb_select_all.setOnCheckedChangeListener(this)
    }


    fun getData() {
        showLoading()
        RequestManager.salaryStaff(id, TAG,
            object : HttpResult<BaseModel<MutableList<PersonInfo>>>() {
                override fun onResponse(response: BaseModel<MutableList<PersonInfo>>?) {
                    hideLoading()
                    // setNewData replaces the whole list, and the count shows the current
                    // selectCount, which is 0 on first load.
                    mAdapter.setNewData(response!!.data)
                    tv_num.text = "$selectCount/${mAdapter.itemCount}"
                }

                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

            })
    }

    /**
     * Closes this screen when a FinishSuccessEvent is delivered through EventBus.
     */
    @Subscribe
    fun finishEvent(event: FinishSuccessEvent) {
        finish()
    }

    /**
     * Fires only when the user toggles the box, because the item handler detaches this listener
     * while syncing it. It resets the count, then sets every item: checking gives count = item
     * count, unchecking gives 0.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        selectCount = 0
        for (bean in mAdapter.data) {
            bean.isChecked = isChecked
            if (isChecked) {
                selectCount++
            }
        }
        mAdapter.notifyDataSetChanged()
        tv_num.text = "$selectCount/${mAdapter.itemCount}"
    }

    fun addUser(ids: List<String>) {
        showLoading()
        RequestManager.salaryAddUser(id, ids, TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onResponse(response: BaseModel<String>?) {
                    hideLoading()
                    // Moves on only after the server accepts the users; on error the user stays
                    // here to retry.
                    next()
                }

                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

            })
    }

    /**
     * Both branches call finish(), so pressing back on the next screen does not return here.
     */
    fun next() {
        if (selectType == SelectType.SHEET) {
            SalarySheetActivity.toSalarySheetActivity(id, this)
            finish()
        } else {
            CreateDirectlySheetActivity.toCreateDirectlySheetActivity(id, this)
            finish()
        }
    }

    companion object {
        /**
         * Starts this screen with the id and selectType extras that onCreate reads.
         */
        fun toCreateSheetFirstActivity(
            id: String,
            selectType: SelectType,
            activity: Activity
        ) {
            val intent = Intent(activity, CreateSheetFirstActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("selectType", selectType)
            activity.startActivity(intent)
        }
    }
}
