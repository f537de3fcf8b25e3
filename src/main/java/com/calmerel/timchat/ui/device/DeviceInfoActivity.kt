/*
 * Shows one device's details, loaded by the id passed as the "id" extra, and lets the user edit or
 * delete it. getData fills deviceInfo and the text views, and the edit button does nothing until
 * deviceInfo has loaded. Delete asks for confirmation first; on success the screen finishes and
 * posts EditDeviceEvent. refresh reloads the data whenever EventBus delivers that event.
 */
package com.calmerel.timchat.ui.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.EditDeviceEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.DeviceBean.DeviceInfoBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showBond
import kotlinx.android.synthetic.main.activity_device_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DeviceInfoActivity : BaseActivity() {

    var id: String? = null
    var deviceInfo: DeviceInfoBean? = null

    companion object{
        /**
         * The "id" extra set here is read back in onCreate.
         */
        fun toDeviceInfoActivity(id: String, activity: Activity){
            val intent = Intent(activity, DeviceInfoActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_info)
        id = intent.getStringExtra("id")
        initListener()
        getData()
    }

    fun initListener(){
        tv_delete.setOnClickListener {
            showBond(this, "删除设备会清空该设备的全部人员授权信息，确定要删除吗?", "取消", "确定"){
                // Only the dialog's commit button triggers delete; any other button just
                // dismisses.
                if (it.id == R.id.tips_commit){
                    delete()
                }
            }
        }
        tv_edit.setOnClickListener {
            deviceInfo?.let {
                EditDeviceActivity.toEditDeviceActivity(it.projectId, it, this)
            }
        }
    }

    fun getData(){
        showLoading()
        RequestManager.deviceInfo(id, TAG, object : HttpResult<BaseModel<DeviceInfoBean>>(){
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<DeviceInfoBean>) {
                hideLoading()
                // A response with null data leaves the fields and deviceInfo unchanged.
                response.data?.let {
                    deviceInfo = it
                    tv_name.text = it.deviceName
                    tv_num.text = it.deviceKey
                    tv_in_out.text = it.workTypeDesc
                    tv_remark.text = it.remark
                }
            }
        })
    }

    fun delete(){
        showLoading()
        RequestManager.deleteDevice(id, TAG, object : HttpResult<BaseModel<String>>(){
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("设备删除成功")
                finish()
                // The event is posted after finish so that subscribers, such as a device list,
                // reload without the deleted device.
                EventBus.getDefault().post(EditDeviceEvent())

            }
        })
    }

    @Subscribe
    fun refresh(event: EditDeviceEvent){
        getData()
    }
}
