/*
 * Shows the face-device list for one project. The project id arrives as an Intent extra, and
 * onCreate builds the adapter and click handlers before the first fetch. getData then fills the
 * rows and the title from the deviceList request. The add buttons open EditDeviceActivity, and
 * tapping a row opens DeviceInfoActivity with that item's id. An EditDeviceEvent reloads the list
 * through the same getData path.
 */
package com.calmerel.timchat.ui.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.EditDeviceEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.DeviceBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TimeUtil

import kotlinx.android.synthetic.main.activity_device_list.*

import org.greenrobot.eventbus.Subscribe

class DeviceListActivity : BaseActivity() {
    var projectId: String? = null
    /**
     * Assigned in initView, so initListener must run after it, and onCreate keeps that order.
     */
    lateinit var mAdapter: BaseQuickAdapter<DeviceBean.DeviceInfoBean, BaseViewHolder>

    companion object {
        // The Activity is nullable; with null the Intent is still built but nothing is started.
        fun toDeviceListActivity(projectId: String?, activity: Activity?) {
            val intent = Intent(activity, DeviceListActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_list)
        projectId = intent.getStringExtra("projectId")
        initView()
        initListener()
        getData()
    }

    fun initView() {
        rv_device.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<DeviceBean.DeviceInfoBean, BaseViewHolder>(R.layout.item_device) {
            override fun convert(helper: BaseViewHolder, item: DeviceBean.DeviceInfoBean) {
                helper.setText(R.id.tv_name, item.deviceName)
                    .setText(R.id.tv_work_type, item.workTypeDesc)
                    .setText(R.id.tv_time, "添加时间：" + TimeUtil.longToString(item.createTime))
            }
        }
        mAdapter.bindToRecyclerView(rv_device)
    }

    fun initListener() {
        tv_add_device.setOnClickListener { EditDeviceActivity.addDeviceActivity(projectId, this@DeviceListActivity) }
        tv_add.setOnClickListener { EditDeviceActivity.addDeviceActivity(projectId, this@DeviceListActivity) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // getItem can return null for a position outside the data, and the let then skips
            // navigation.
            item?.let { DeviceInfoActivity.toDeviceInfoActivity(item.id, this@DeviceListActivity) }
        }
    }

    fun getData() {
        showLoading()
        RequestManager.deviceList(projectId, TAG, object : HttpResult<BaseModel<DeviceBean>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
                // An error shows the no-data view but leaves any previously loaded rows in the
                // adapter.
                ll_no_data.visibility = View.VISIBLE
            }

            override fun onResponse(response: BaseModel<DeviceBean>?) {
                hideLoading()
                // The count field decides the branch, not the list size. For example, count 3
                // shows the rows and titles the page "人脸机(3)", while count 0 or a missing data
                // object clears the rows and shows the empty view.
                if (response?.data != null && response.data.count >0) {
                    ll_no_data.visibility = View.GONE
                    mAdapter.setNewData(response.data.list)
                    tv_title.text = "人脸机(${response.data.count})"
                } else {
                    ll_no_data.visibility = View.VISIBLE
                    mAdapter.setNewData(null)
                    tv_title.text = "人脸机(0)"
                }
            }
        })
    }

    /**
     * Runs whenever an EditDeviceEvent is delivered, so an add or edit made elsewhere reloads this
     * list; the current rows stay until the reload answers.
     */
    @Subscribe
    fun refresh(event: EditDeviceEvent) {
        getData()
    }
}
