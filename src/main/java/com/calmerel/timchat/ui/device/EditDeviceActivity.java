/*
 * The same screen creates or updates a device. A null "bean" extra means add mode; otherwise the
 * bean prefills the form and its id selects the update request. onViewClicked validates name and
 * serial, builds one callback shared by both requests, and on success posts the event and closes.
 * On failure the form stays open with what was typed.
 */
package com.calmerel.timchat.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.EditDeviceEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.DeviceBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a face terminal to a project, or edits one: name, serial number, entry or exit use and a
 * remark. Saving posts an EditDeviceEvent so the list and detail screens reload.
 */
public class EditDeviceActivity extends BaseActivity {

    /**
     * workType values sent to the server. Only "out" checks rbOut, and an unchecked rbOut saves as
     * "in", so a bean with a null or unknown workType opens as entry and is saved as "in".
     */
    private static final String WORK_TYPE_IN = "in";
    private static final String WORK_TYPE_OUT = "out";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.rb_out)
    RadioButton rbOut;
    @BindView(R.id.et_remark)
    EditText etRemark;

    String projectId;
    DeviceBean.DeviceInfoBean mBean;

    /**
     * Add mode is simply the edit entry point with a null bean.
     */
    public static void addDeviceActivity(String projectId, Activity activity) {
        toEditDeviceActivity(projectId, null, activity);
    }

    public static void toEditDeviceActivity(String projectId, DeviceBean.DeviceInfoBean bean, Activity activity) {
        Intent intent = new Intent(activity, EditDeviceActivity.class);
        intent.putExtra("projectId", projectId);
        // Sent as a Serializable, matching the getSerializableExtra read in onCreate; a null bean
        // becomes a missing extra.
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_device);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        mBean = (DeviceBean.DeviceInfoBean) getIntent().getSerializableExtra("bean");
        if (mBean != null) {
            titleBar.setTitle(getString(R.string.edit_device_edit));
            etName.setText(mBean.deviceName);
            etKey.setText(mBean.deviceKey);
            etRemark.setText(mBean.remark);
            // equals is called on the constant, so a null workType leaves rbOut unchecked instead
            // of throwing.
            rbOut.setChecked(WORK_TYPE_OUT.equals(mBean.workType));
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String name = etName.getText().toString().trim();
        String key = etKey.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // The field's hint doubles as the error message, so the prompt text lives in the
            // layout.
            ToastUtils.showShort(etName.getHint());
            return;
        }
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(etKey.getHint());
            return;
        }
        String workType = rbOut.isChecked() ? WORK_TYPE_OUT : WORK_TYPE_IN;
        // The remark is optional and is sent as trimmed, possibly empty, text.
        String remark = etRemark.getText().toString().trim();
        HttpResult<BaseModel<String>> result = new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort(getString(R.string.edit_device_saved));
                EventBus.getDefault().post(new EditDeviceEvent());
                finish();
            }
        };
        showLoading();
        // mBean decides between add and update; only the update request carries the device id.
        if (mBean == null) {
            RequestManager.addDevice(projectId, name, key, workType, remark, TAG, result);
        } else {
            RequestManager.updateDevice(projectId, mBean.id, name, key, workType, remark, TAG, result);
        }
    }
}
