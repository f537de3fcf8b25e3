/*
 * Shows the workers of one salary sheet and lets the user tick some of them, then either gives the
 * ticked workers one settlement amount or removes them from the sheet, depending on the ActionType
 * in the launching Intent. onCreate reads the sheet id and mode, initView adapts the layout,
 * initListener wires the buttons, row taps and the select-all box, and getData fills the adapter.
 * Each SalarySheetWorker's isSelect flag holds the selection, and selectCount is a running tally
 * that the row handler and onCheckedChanged keep in step with it. On success the screen posts
 * RefreshSuccessEvent on EventBus and closes.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.widget.MoneyTextWatcher
import com.calmerel.ui.TitleBar
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.math.BigDecimal

 class SalaryWorkerActionActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    lateinit var mAdapter: SalaryWorkerAdapter
    /**
     * Count of ticked rows, shown as "selected/total" in tv_num; it starts at 0 and only changes
     * through row taps and select-all.
     */
    var selectCount:Int=0
    var actionType = ActionType.settting
    var id: String? = null

     /**
      * Status filter sent with the list request in setting mode; initView sets it to null in
      * remove mode before getData runs.
      */
     var dataStatus:String?="10,20"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salary_worker_action)
        // The non-null cast throws if the extra is missing, so launch this screen through
        // toSalaryWorkerActionActivity.
        actionType = intent.getSerializableExtra("actionType") as ActionType
        id= intent.getStringExtra("id")
        // initView must come before getData, because it creates mAdapter and sets dataStatus, and
        // the request uses both.
        initView()
        initListener()
        getData()
    }

    fun initView() {
        // Remove mode hides the amount area and confirm button, shows the remove button and
        // changes the title.
        if (actionType == ActionType.remove) {
            findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
            findViewById<TextView>(R.id.tv_top).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remove).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
            findViewById<TitleBar>(R.id.title_bar).setTitle("移除人员")
            dataStatus=null
        }
        findViewById<RecyclerView>(R.id.rv_worker).layoutManager = LinearLayoutManager(this)
        mAdapter = SalaryWorkerAdapter(true)
        mAdapter.bindToRecyclerView(findViewById(R.id.rv_worker))
        mAdapter.setEmptyView(R.layout.layout_no_list)
         // The empty view's text depends on the mode.
         mAdapter.emptyView.findViewById<TextView>(R.id.tv_no_text).text =
                 if (actionType == ActionType.settting) "暂无可以批量设置的人员" else "暂无可以移除的人员"

    }

    fun initListener() {
        findViewById<EditText>(R.id.et_should_amount).addTextChangedListener(MoneyTextWatcher(findViewById(R.id.et_should_amount), 5))

        findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(this)
        // Collects the userIds of ticked rows and only sends the request when at least one is
        // ticked and the amount is neither empty nor zero.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val ids = ArrayList<String>()
            mAdapter.data.forEach {
                if (it.isSelect)
                    ids.add(it.userId)
            }
            if (ids.size==0){
                ToastUtils.showShort("请选择要批量设置的工人")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_should_amount).text.toString())||
                    BigDecimal(findViewById<EditText>(R.id.et_should_amount).text.toString()).compareTo(BigDecimal(0)) == 0){
                ToastUtils.showShort("请输入结算工资，金额大于0")
                return@setOnClickListener
            }
            set(ids,findViewById<EditText>(R.id.et_should_amount).text.toString())
        }
        findViewById<TextView>(R.id.tv_remove).setOnClickListener {
            val ids = ArrayList<String>()
            mAdapter.data.forEach {
                if (it.isSelect)
                    ids.add(it.userId)
            }
            if (ids.size==0){
                ToastUtils.showShort("请选择要移除的工人")
                return@setOnClickListener
            }
            remove(ids)
        }
        // Tapping a row flips its selection and moves the tally by one, e.g. ticking a third row
        // of five shows "3/5".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.getItem(position)!!
            bean.isSelect = !bean.isSelect
            mAdapter.notifyItemChanged(position)

            if (bean.isSelect) {
                selectCount++
            } else {
                selectCount--
            }
            findViewById<TextView>(R.id.tv_num).text = "$selectCount/${mAdapter.itemCount}"
            // The listener is detached while the box is updated so onCheckedChanged does not fire.
            // Otherwise unticking one row of a fully ticked list would clear every row.
            findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(null)
            findViewById<CheckBox>(R.id.cb_select_all).isChecked = selectCount==mAdapter.itemCount
            findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(this)
        }
    }

    /**
     * Select-all sets every row to the new state and counts again from zero, so the tally ends at
     * the list size when checked and at 0 when unchecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        selectCount = 0
        mAdapter.data.forEach {
            it.isSelect = isChecked
            if (isChecked) selectCount++
        }
        mAdapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.tv_num).text = "$selectCount/${mAdapter.itemCount}"
    }

    fun getData() {
        showLoading()
        RequestManager.salaryWorkerList(id, dataStatus,TAG, object : HttpResult<BaseModel<MutableList<SalarySheetWorker>?>>() {
            override fun onResponse(response: BaseModel<MutableList<SalarySheetWorker>?>?) {
                hideLoading()
                mAdapter.setNewData(response?.data)
                // With no workers, the action controls and header are hidden so only the empty
                // view is left.
                if (mAdapter.data.size == 0) {
                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_top).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remove).visibility = View.GONE

                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
                    findViewById<View>(R.id.tab_title).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.action_group).visibility = View.GONE
                }
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    fun set(ids: List<String>,shouldAmount:String) {
        showLoading()
        // Sends the sheet id, the chosen user ids and the amount as typed; on error the screen
        // stays open with the selection kept.
        RequestManager.salaryWorkerSet(id,ids,shouldAmount, TAG, object : HttpResult<BaseModel<String?>>() {
            override fun onResponse(response: BaseModel<String?>?) {
                hideLoading()
                ToastUtils.showShort("批量设置成功")
                EventBus.getDefault().post(RefreshSuccessEvent())
                finish()
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    fun remove(ids: List<String>) {
        showLoading()
        RequestManager.salaryWorkerDelete(id,ids,TAG, object : HttpResult<BaseModel<String?>>() {
            override fun onResponse(response: BaseModel<String?>?) {
                hideLoading()
                // The remove count shown to the user is whatever the server returns in data.
                ToastUtils.showShort("成功移除${response?.data}人")
                EventBus.getDefault().post(RefreshSuccessEvent())
                finish()
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    companion object {
        /**
         * Entry point that puts the sheet id and mode where onCreate expects them.
         */
        fun toSalaryWorkerActionActivity(id: String?,actionType: ActionType,activity: Activity){
            val intent = Intent(activity,SalaryWorkerActionActivity::class.java)
            intent.putExtra("id",id)
            // The cast picks the Serializable overload of putExtra, which onCreate reads back with
            // getSerializableExtra.
            intent.putExtra("actionType", actionType as Serializable)
            activity.startActivity(intent)
        }
    }

    enum class ActionType {
        settting,
        remove
    }
}
