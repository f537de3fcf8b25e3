/*
 * Screen for writing a day's site work log for one project: it collects the work plan, the
 * requirements, the work summary and up to nine photos, fills in weather for the current location,
 * and saves everything to the server. All steps share one BuilderDialyBean (mBean), which holds
 * the project, date, weather and text. The adapter's list holds both unsent local photos and
 * already-uploaded attachment ids. Saving runs in a fixed chain: isEmpty validates, buildUpladPic
 * compresses new photos, upload sends them and collects their ids, and save posts the log. When
 * the user chose "save and send", the chain ends in a share popup that sends a text summary to
 * WeChat or to a project group chat.
 */
package com.calmerel.timchat.ui.work.log;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AddImageAdapter;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.BuilderDialyBean;
import com.calmerel.timchat.model.SelectProjectBean;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.LocationUtils;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.popwindown.SharePopWin;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Any project id, name or text loaded from the server or picked by the user ends up in mBean
 * before the save request reads it.
 */
public class AddLogActivity extends BaseActivity {
    /**
     * Request code for the project picker; onActivityResult only acts on results that carry this
     * code and RESULT_OK.
     */
    public static final int TO_SELECT_PROJECT = 1001;
    public static final int LOCATION_PERMISSSION_CODE = 3000;
    /**
     * Value of the "from" extra meaning the project is fixed by the caller; the project row is
     * then locked and no project list is loaded.
     */
    public static final String FROM_PROJECT_INFO = "fromProjectInfo";
    /**
     * When "from" equals this value, a successful save stores the project id in preferences, and
     * getProjectList then picks that project first next time.
     */
    public static final String FROM_HOME = "fromHome";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_item_record)
    TextView tvItemRecord;
    @BindView(R.id.tv_item_require)
    TextView tvItemRequire;
    @BindView(R.id.tv_job_plan)
    TextView tvJobPlan;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.et_item_require)
    EditText etItemRequire;
    @BindView(R.id.et_job_plan)
    EditText etJobPlan;
    @BindView(R.id.et_item_record)
    EditText etItemRecord;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ck_item_record)
    CheckBox ckItemRecord;
    @BindView(R.id.ck_item_require)
    CheckBox ckItemRequire;
    @BindView(R.id.ck_job_plan)
    CheckBox ckJobPlan;

    /**
     * Each entry has either a local file path (picked, not yet uploaded) or a server attachment id
     * (loaded from an existing log or already uploaded).
     */
    AddImageAdapter mImageAdapter;
    BuilderDialyBean mBean;//日志内容
    SharePopWin mSharePopWin;
    /**
     * Launch source read from the "from" extra; decides whether the project can be changed and
     * whether the chosen project is remembered.
     */
    String from;//来源
    /**
     * When non-null, used as the group chat id for sharing instead of the project id.
     */
    String parentId;

    /**
     * Starts this screen for a given project, marking it as FROM_PROJECT_INFO so the user cannot
     * pick another project.
     */
    public static void toAddLogActivity(String projectId, String name, String parentId, Activity activity) {
        Intent intent = new Intent(activity, AddLogActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("name", name);
        intent.putExtra("parentId", parentId);
        intent.putExtra("from", FROM_PROJECT_INFO);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_log);
        ButterKnife.bind(this);
        // mBean must exist before the listeners, the weather callback and the project loaders
        // write into it; the date comes from the label text, so the saved date matches what is
        // shown.
        mBean = new BuilderDialyBean();
        tvDate.setText(TimeUtil.getDateShortText(new Date()));//时间
        mBean.setDate(tvDate.getText().toString());

        // Three photos per row.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mImageAdapter = new AddImageAdapter(this);
        rvPhoto.setAdapter(mImageAdapter);
        mSharePopWin = new SharePopWin(this);

        // Listeners are set before openLocation, which may start a weather request whose callback
        // writes to the views.
        initListener();
        openLocation();


        if (getIntent() != null) {//项目
            // A project id from the intent loads today's existing log for that project at once.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("projectId"))) {
                mBean.setProjectId(getIntent().getStringExtra("projectId"));
                getProjectLog();
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
                mBean.setName(getIntent().getStringExtra("name"));
                tvProject.setText(mBean.getName());
            }
            parentId = getIntent().getStringExtra("parentId");
        }

        // Read outside the null check above; getIntent() on a started Activity returns the
        // launching intent.
        from = getIntent().getStringExtra("from");
        if (FROM_PROJECT_INFO.equals(from)) {//项目过来时 随机写工地日志
            // Removing the drawable hides the picker arrow, and turning off clicks stops the
            // project picker from opening.
            tvProject.setCompoundDrawables(null, null, null, null);
            tvProject.setClickable(false);
        } else {
            // For other sources, the project list is fetched so a default project can be chosen.
            getProjectList();
        }
    }

    private void initListener() {
        titleBar.setLeftOnClick(v -> finish());

        // Passes the current project and source on to the date selection screen.
        titleBar.setRightOnClick(v -> SelectDateActivity.toSelectDateActivity(mBean.getProjectId(), mBean.getName(), from, this));

        mImageAdapter.setAddImageListener(new AddImageAdapter.AddImageListener() {
            @Override
            public void AddImageListener(int position) {
                // The picker limit is what is left of nine; for example, with 4 photos already
                // present the user can pick at most 5 more.
                PictureUtil.getSelectPhotos(AddLogActivity.this, 9 - mImageAdapter.getData().size()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia path : result) {
                            // New entries keep only the local path and a null id, which marks them
                            // for upload in buildUpladPic.
                            mImageAdapter.addData(new AddImageAdapter.AddImageBean(path.getRealPath(), null));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        mSharePopWin.setOnShareListener(new SharePopWin.OnShareListener() {
            @Override
            public void onShareWX() {
                WXShare wxShare = new WXShare(AddLogActivity.this);
                wxShare.share(getShareString());
            }

            @Override
            public void onShareGroup() {
                String id;
                // Group choice: parentId if the caller gave one, otherwise the selected project
                // id.
                if (parentId == null) {
                    id = mBean.getProjectId();
                } else {
                    id = parentId;
                }
                String groupId = id;
                // Whether sending succeeds or fails, the user is taken to the group chat.
                V2TIMManager.getInstance().sendGroupTextMessage(getShareString(), id, 2, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        IntentUtils.toGroupChat(groupId);
                    }

                    @Override
                    public void onError(int i, String s) {
                        IntentUtils.toGroupChat(groupId);
                    }
                });
            }
        });

    }

    /**
     * Builds the shared text, with a weather header and then one line per filled section, for
     * example "2024-…(天气:晴,温度:25℃,风向:东风,风力:3级)" followed by the work plan line. save blanks the
     * unchecked sections first, so only checked ones appear here.
     */
    private String getShareString() {
        StringBuffer workLogInfo = new StringBuffer();
        workLogInfo.append(mBean.getDate());//日期（天气：”+”，温度:”+”，风向:”+”风，风力:”+”级）
        workLogInfo.append("(天气:");
        workLogInfo.append(mBean.getWeather());
        workLogInfo.append(",温度:");
        workLogInfo.append(mBean.getTemperature() + "℃");
        workLogInfo.append(",风向:");
        workLogInfo.append(mBean.getWindDirection());
        workLogInfo.append("风,风力:");
        workLogInfo.append(mBean.getWindPower());
        workLogInfo.append("级) \n");

        if (!TextUtils.isEmpty(mBean.getJobPlan())) {
            workLogInfo.append("工作安排:");
            workLogInfo.append(mBean.getJobPlan());
            workLogInfo.append("\n");
        }

        if (!TextUtils.isEmpty(mBean.getItemRequire())) {
            workLogInfo.append("技术、质量、安全要求:");
            workLogInfo.append(mBean.getItemRequire());
            workLogInfo.append("\n");
        }

        if (!TextUtils.isEmpty(mBean.getItemRecord())) {
            workLogInfo.append("工作总结上报:");
            workLogInfo.append(mBean.getItemRecord());
        }

        return workLogInfo.toString();
    }

    @OnClick({R.id.bt_save_send, R.id.bt_save, R.id.tv_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // isEmpty returns true only when the project and the two required texts are
                // present, so true means the input is valid.
                if (isEmpty()) {
                    buildUpladPic(false);
                }
                break;
            case R.id.bt_save_send:
                if (isEmpty()) {
                    // At least one of the three sections must be ticked to send.
                    if (!ckItemRecord.isChecked() && !ckItemRequire.isChecked() && !ckJobPlan.isChecked()) {
                        ToastUtils.showShort("请选择发送的内容");
                        return;
                    }
                    // Blocks sending when the summary is the only ticked section and it is empty;
                    // the other two sections are already known to be non-empty from isEmpty.
                    if (ckItemRecord.isChecked() && !ckItemRequire.isChecked() && !ckJobPlan.isChecked() && TextUtils.isEmpty(etItemRecord.getText().toString())) {
                        ToastUtils.showShort("请输入选中发送消息内容");
                        return;
                    }
                    buildUpladPic(true);
                }
                break;
            case R.id.tv_project:
                SelectProjectActivity.toSelectProjectActivity(this, TO_SELECT_PROJECT);
                break;
        }
    }


    @OnTextChanged(value = R.id.et_item_record, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextRecordChange(Editable editable) {
        int detailLength = editable.length();
        tvItemRecord.setText(detailLength + "/300");
    }

    @OnTextChanged(value = R.id.et_item_require, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextRequireChange(Editable editable) {
        int detailLength = editable.length();
        tvItemRequire.setText(detailLength + "/300");
    }

    @OnTextChanged(value = R.id.et_job_plan, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        int detailLength = editable.length();
        tvJobPlan.setText(detailLength + "/300");
    }


    @AfterPermissionGranted(LOCATION_PERMISSSION_CODE)
    public void openLocation() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            getWeather();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.get_permssion_location), LOCATION_PERMISSSION_CODE, perms);
        }
    }

    /**
     * Fills temperature, weather and wind from the device location, writing each value to both its
     * label and mBean.
     */
    public void getWeather() {
        Location location = LocationUtils.getInstance(this).showLocation();
        // No location, or the 0,0 fallback, means no usable position, so the weather stays blank
        // and no loading dialog is shown.
        if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
            return;
        }
        showLoading();
        RequestManager.weatherInfo(location.getLatitude(), location.getLongitude(), TAG, new HttpResult<BaseModel<Weather>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<Weather> response) {
                hideLoading();
                Weather weather = response.getData();
                // Each field is applied only when present, so values already shown from a loaded
                // log are not wiped by empty ones.
                if (weather != null) {
                    if (!TextUtils.isEmpty(weather.temperature)) {
                        tvTemperature.setText(weather.temperature + "℃");
                        mBean.setTemperature(weather.temperature);
                    }

                    if (!TextUtils.isEmpty(weather.weather)) {
                        tvWeather.setText(weather.weather);
                        mBean.setWeather(weather.weather);
                    }

                    if (!TextUtils.isEmpty(weather.windDirection) || !TextUtils.isEmpty(weather.windPower)) {
                        // Missing parts become empty strings, for example direction "东" and power
                        // null give "东风级".
                        tvWind.setText((weather.windDirection == null ? "" : weather.windDirection) + "风" + (weather.windPower == null ? "" : weather.windPower) + "级");
                        mBean.setWindPower(weather.windPower);
                        mBean.setWindDirection(weather.windDirection);
                    }

                }
            }
        });
    }


    /**
     * Response shape for the weather request; the field names must match the response keys.
     */
    class Weather {
        String temperature;
        String weather;
        String windPower;
        String windDirection;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case TO_SELECT_PROJECT:
                    // The name is stored from the label so both stay the same.
                    if (!TextUtils.isEmpty(data.getStringExtra("projectName"))) {
                        tvProject.setText(data.getStringExtra("projectName"));
                        mBean.setName(tvProject.getText().toString());
                    }

                    // Switching project drops the previous project's text and photos, then loads
                    // today's log for the new project, if it has one.
                    if (!TextUtils.isEmpty(data.getStringExtra("projectId"))) {
                        mBean.setProjectId(data.getStringExtra("projectId"));
                        etJobPlan.setText("");
                        etItemRequire.setText("");
                        etItemRecord.setText("");
                        mImageAdapter.getData().clear();
                        mImageAdapter.notifyDataSetChanged();
                        getProjectLog();
                    }
                    break;
            }

        }
    }


    /**
     * Loads the log already saved for the current project and today's date, so reopening the
     * screen edits that log instead of starting empty.
     */
    private void getProjectLog() {
        showLoading();
        String date = TimeUtil.getDateShortText(new Date());
        RequestManager.getBuilderDiary(mBean.getProjectId(), date, TAG, new HttpResult<BaseModel<BuilderDialyBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<BuilderDialyBean> response) {
                hideLoading();
                // No log yet for today: the fields keep what they hold.
                if (response.getData() == null) {
                    return;
                }

                // Weather from a saved log is shown only on the labels; mBean keeps whatever
                // getWeather stored.
                if (!TextUtils.isEmpty(response.getData().getTemperature())) {
                    tvTemperature.setText(response.getData().getTemperature());
                }

                if (!TextUtils.isEmpty(response.getData().getWeather())) {
                    tvWeather.setText(response.getData().getWeather());
                }

                if (!TextUtils.isEmpty(response.getData().getWindDirection()) || !TextUtils.isEmpty(response.getData().getWindPower())) {
                    tvWind.setText(response.getData().getWindDirection() + "风" + response.getData().getWindPower() + "级");
                }

                // Empty or missing texts become "", so fields left from the earlier state are
                // cleared.
                etJobPlan.setText(TextUtils.isEmpty(response.getData().getJobPlan()) ? "" : response.getData().getJobPlan());
                etItemRecord.setText(TextUtils.isEmpty(response.getData().getItemRecord()) ? "" : response.getData().getItemRecord());
                etItemRequire.setText(TextUtils.isEmpty(response.getData().getItemRequire()) ? "" : response.getData().getItemRequire());

                //图片
                mImageAdapter.getData().clear();
                // Existing photos come back as id-only entries, which are not uploaded again.
                for (String id : response.getData().getAttachIds()) {
                    mImageAdapter.addData(new AddImageAdapter.AddImageBean(null, id));
                }
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    /***
     * 组成上传图片 然后保存
     */
    private void buildUpladPic(boolean isSend) {
        // Without photos there is nothing to upload, so the log is saved directly.
        if (mImageAdapter.getData() == null || mImageAdapter.getData().size() == 0) {
            save(isSend);
            return;
        }
        showLoading();
        // Compression runs on a background thread; the loading dialog stays up until save or
        // upload finishes.
        new Thread() {
            @Override
            public void run() {
                List<FormImage> list = new ArrayList<>();
                for (AddImageAdapter.AddImageBean bean : mImageAdapter.getData()) {
                    // Only entries without an id are compressed and uploaded; entries that have an
                    // id are already on the server.
                    if (bean.getId() == null) {
                        String filepath = PictureUtil.takeSizeAndQualityCompress(bean.getFilePath());
                        list.add(new FormImage("file", new File(filepath).getName(), filepath, PictureUtil.getFileSuffix(filepath)));
                    }
                }
                // All photos already had ids, so the log is saved with them as they are.
                if (list.size() == 0) {
                    save(isSend);
                } else {
                    upload(isSend, list);
                }
            }
        }.start();

    }

    /**
     * 上传图片
     */
    private void upload(boolean isSend, List<FormImage> list) {
        // Sends all compressed files in one multipart request under the form field "file".
        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", list, TAG, new HttpResult<BaseModel<List<UploadImageBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<UploadImageBean>> response) {
                if (response.getData() != null) {
                    for (UploadImageBean bean : response.getData()) {
                        // The returned ids are handed to the adapter, which save later reads as
                        // one list through getIds.
                        mImageAdapter.addId(bean.getId());
                    }
                    // The loading dialog is left showing; save hides it when its own request ends.
                    save(isSend);
                } else {
                    hideLoading();
                    ToastUtils.showShort("图片上传失败");
                }
            }
        });
    }

    /**
     * Copies the current texts and all attachment ids into mBean just before posting, so the
     * server gets what is on screen.
     */
    private void save(boolean isSend) {
        mBean.setJobPlan(etJobPlan.getText().toString());
        mBean.setItemRecord(etItemRecord.getText().toString());
        mBean.setItemRequire(etItemRequire.getText().toString());
        mBean.setAttachIds(mImageAdapter.getIds());
        RequestManager.builderDialy(mBean, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                if (FROM_HOME.equals(from)) {
                    // Remembers the saved project under "user"/"projectID" so getProjectList
                    // selects it by default next time.
                    SPHelper.putString(AddLogActivity.this, "user", "projectID", mBean.getProjectId());
                }
                if (isSend) {
                    // Unchecked sections are blanked only after the save succeeds, so the stored
                    // log keeps all three texts and the shared text leaves them out.
                    if (!ckJobPlan.isChecked()) {
                        mBean.setJobPlan("");
                    }
                    if (!ckItemRecord.isChecked()) {
                        mBean.setItemRecord("");
                    }
                    if (!ckItemRequire.isChecked()) {
                        mBean.setItemRequire("");
                    }
                    // The popup's WeChat or group choice then builds its text from the trimmed
                    // mBean.
                    mSharePopWin.show(findViewById(R.id.ll_content));
                } else {
                    // A plain save closes the screen.
                    finish();
                }
            }
        });
    }


    /**
     * Returns false and shows a toast at the first missing item, moving focus to the empty field;
     * the work summary is optional.
     */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(mBean.getProjectId())) {
            ToastUtils.showShort("请选择项目");
            return false;
        }

        if (TextUtils.isEmpty(etJobPlan.getText().toString())) {
            ToastUtils.showShort("请填写工作安排");
            etJobPlan.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etItemRequire.getText().toString())) {
            ToastUtils.showShort("请填写技术、质量、安全要求");
            etItemRequire.requestFocus();
            return false;
        }

        return true;

    }

    /**
     * Picks a default project when the caller did not fix one, then loads its log for today.
     */
    private void getProjectList() {
        showLoading();
        RequestManager.projectListForBuilderDialy("", TAG, new HttpResult<BaseModel<List<SelectProjectBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<SelectProjectBean>> response) {
                hideLoading();
                // no project to preselect
                if (response.getData() == null || response.getData().isEmpty()) {
                    return;
                }
                // Project remembered from an earlier save made from the home screen, if any.
                String id = SPHelper.getString(AddLogActivity.this, "user", "projectID");
                if (TextUtils.isEmpty(id)) {
                    // Nothing remembered: the first project in the list is used.
                    mBean.setProjectId(response.getData().get(0).getId());
                    mBean.setName(response.getData().get(0).getName());
                    tvProject.setText(mBean.getName());
                    getProjectLog();
                } else {
                    for (SelectProjectBean bean : response.getData()) {
                        // Selects the remembered project only if it is still in the returned list.
                        if (id.equals(bean.getId())) {
                            mBean.setProjectId(bean.getId());
                            mBean.setName(bean.getName());
                            tvProject.setText(mBean.getName());
                            getProjectLog();
                        }
                    }
                    // The remembered id was not in the list, so the first project is used instead.
                    if (TextUtils.isEmpty(mBean.getProjectId())) {
                        mBean.setProjectId(response.getData().get(0).getId());
                        mBean.setName(response.getData().get(0).getName());
                        tvProject.setText(mBean.getName());
                        getProjectLog();
                    }
                }
            }
        });
    }
}
