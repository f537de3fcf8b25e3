/*
 * Creates a new acceptance request for a project, or edits an existing one. onCreate reads the
 * project id, name, unit and an optional existing record from the launch Intent, and initViewData
 * fills the form from that record. The title bar's right button runs submit, which checks the
 * fields and passes to buildUpladPic. buildUpladPic compresses newly picked images on a worker
 * thread, upload sends them and collects the returned ids, and save posts a create or an update
 * request. The time picker, the completion switch, the user-selection result and the image list
 * fill the shared state (time, finished, personnel, adapter ids) that save reads; on success an
 * EventBus event is posted and the screen closes.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AddImageAdapter;
import com.calmerel.timchat.event.AccetpanceEvent;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.timchat.widget.MoneyTextWatcher;
import com.calmerel.ui.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

//验收添加
public class AddAcceptanceActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    LuItemEdit tvName;
    @BindView(R.id.lu_title)
    LuItemEdit etTitle;
    @BindView(R.id.tv_count_tip)
    TextView tvCountTip;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_count_unit)
    TextView tvCountUnit;
    @BindView(R.id.lu_time)
    LuItemPicker tvTime;
    @BindView(R.id.switch_complete)
    Switch switchComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.lu_select_user)
    LuItemPicker tvSelectUser;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_add_image)
    RecyclerView rvAddImage;
    /**
     * Holds newly picked local images (path set, id null) and already stored attachments (id set);
     * the picker is limited so the total stays within 9.
     */
    AddImageAdapter addImageAdapter;
    /**
     * Appointment time in epoch milliseconds; 0 until picked or loaded from the record, and submit
     * rejects any value <= 0.
     */
    private long time;
    /**
     * 1 while the completion switch is on, 0 otherwise; it is sent with the request and chooses
     * which event save posts.
     */
    private int finished;
    /**
     * Null until users are chosen or loaded from the record; submit stops while it is null, so
     * save can read its fields safely.
     */
    SelectUserActivity.Personnel personnel;
    String projectId;

    /**
     * Pass a null bean to create a new request, or an existing record to edit it; every value
     * travels as an Intent extra that onCreate reads back.
     */
    public static void toAddAcceptanceActivity(String projectId, String projectName, String sizeUnitDesc, AcceptacceListBean bean, Activity activity) {
        Intent intent = new Intent(activity, AddAcceptanceActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("sizeUnitDesc", sizeUnitDesc);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_acceptance);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        titleBar.setLeftOnClick(v -> finish());
        etCount.addTextChangedListener(new MoneyTextWatcher(etCount));
        titleBar.setRightOnClick(v -> submit());
        // A missing or empty name leaves the row's default text in place.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("projectName"))) {
            tvName.setRightSth(getIntent().getStringExtra("projectName"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sizeUnitDesc"))) {
            tvCountUnit.setText(getIntent().getStringExtra("sizeUnitDesc"));
        }
        rvAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        addImageAdapter = new AddImageAdapter(this);
        rvAddImage.setAdapter(addImageAdapter);
        addImageAdapter.setAddImageListener(new AddImageAdapter.AddImageListener() {
            @Override
            public void AddImageListener(int position) {
                // Offers only the remaining slots: with 4 items already in the adapter, the picker
                // allows 9 - 4 = 5 more, and stored attachments count toward the 4.
                PictureUtil.getSelectPhotos(AddAcceptanceActivity.this, 9 - addImageAdapter.getData().size()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia localMedia : result) {
                            // A null id marks the image as local, so buildUpladPic will compress
                            // and upload it.
                            addImageAdapter.addData(new AddImageAdapter.AddImageBean(localMedia.getRealPath(), null));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });


        // Besides marking completion, the switch shows the count tip only while completion is
        // claimed.
        switchComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    finished = 1;
                    tvCountTip.setVisibility(View.VISIBLE);
                } else {
                    finished = 0;
                    tvCountTip.setVisibility(View.GONE);
                }
            }
        });
        // Read after the switch listener is registered, so setChecked(true) in initViewData also
        // sets finished and shows the count tip.
        bean = (AcceptacceListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            initViewData();

        }
    }

    /**
     * Existing record when editing; save chooses between the apply and update requests by whether
     * this is null.
     */
    AcceptacceListBean bean;

    /**
     * Copies the record into the form and rebuilds personnel, so an unchanged edit passes every
     * submit check without reopening the pickers.
     */
    private void initViewData() {
        etTitle.setRightSth(bean.title);
        // A stored count of 0 is treated as not entered and leaves the field empty.
        if (bean.acceptanceCount != 0) {
            etCount.setText(String.valueOf(bean.acceptanceCount));
        }
        time = bean.acceptanceTime;
        tvTime.setRightSth(TimeUtil.longToString(time));
        finished = (Integer.valueOf(bean.finished));
        if (finished == 1) {
            switchComplete.setChecked(true);
            tvComplete.setText("是");
        }
        tvRemark.setText(bean.acceptanceRemark);
        personnel = new SelectUserActivity.Personnel();
        personnel.securityUser = (bean.securityUser);
        personnel.securityUserName = (bean.securityUserName);
        personnel.qualityUser = (bean.qualityUser);
        personnel.qualityUserName = (bean.qualityUserName);
        personnel.compositeUser = (bean.compositeUser);
        personnel.compositeUserName = (bean.compositeUserName);
        personnel.budgetUser = (bean.budgetUser);
        personnel.budgetUserName = (bean.budgetUserName);
        setPersonText();
        // Once any of the four approval results is set, the title, time, remark and images become
        // read-only and the switch gives way to the plain text; the count stays editable unless
        // the quantity result is agree.
        if (bean.acceptanceApproveVoMap.get("security").result != null ||
                bean.acceptanceApproveVoMap.get("quality").result != null ||
                bean.acceptanceApproveVoMap.get("composite").result != null ||
                bean.acceptanceApproveVoMap.get("quantity").result != null) {
            etTitle.setEnabled(false);
            tvTime.setEnabled(false);
            tvRemark.setEnabled(false);
            addImageAdapter.setEdit(false);
            switchComplete.setVisibility(View.GONE);
            tvComplete.setVisibility(View.VISIBLE);
            tvRemark.setBackground(null);
            tvCount.setVisibility(View.GONE);
        }
        if ("agree".equals(bean.acceptanceApproveVoMap.get("quantity").result)) {
            etCount.setEnabled(false);
        }
        // Stored attachments get only an id; buildUpladPic skips items with an id, so they are not
        // uploaded again.
        if (bean.attachmentList != null) {
            for (String id : bean.attachmentList) {
                addImageAdapter.addData(new AddImageAdapter.AddImageBean(null, id));
            }
        }
        addImageAdapter.notifyDataSetChanged();
    }

    /**
     * Called through the binding's text watcher after each edit; 45 characters, for example, shows
     * "45/300".
     */
    @OnTextChanged(value = {R.id.tv_remark}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        int detailLength = editable.length();
        tvCount.setText(detailLength + "/300");
    }

    /**
     * Checks run in order and stop at the first failure with a toast: title present and accepted
     * by limit2To20, time picked, personnel chosen, remark present, and count, if given, at least
     * 1.
     */
    private void submit() {
        if (TextUtils.isEmpty(etTitle.getText().toString())) {

            ToastUtils.showShort("请填写节点部位");
            return;
        }
        if (!TextValueUtils.limit2To20(etTitle.getText().toString())) {
            ToastUtils.showShort("节点部位长度范围是2到20");
            return;
        }
        if (time <= 0) {
            ToastUtils.showShort("请选择预约验收时间");
            return;
        }
        if (personnel == null) {
            ToastUtils.showShort("请选择验收人员");
            return;
        }
        if (TextUtils.isEmpty(tvRemark.getText().toString())) {
            ToastUtils.showShort("请填写验收说明");
            return;
        }
        // An empty count is allowed; "0.5" gives Float.valueOf 0.5 < 1 and is rejected.
        if (!TextUtils.isEmpty(etCount.getText().toString()) && Float.valueOf(etCount.getText().toString()) < 1) {
            ToastUtils.showShort("报验数量应在1-1,000,000之间");
            return;
        }

        // Images go first so that their ids exist when save builds the request.
        buildUpladPic();
    }

    /**
     * Sends the form fields, the adapter's ids and the four user ids; it relies on submit having
     * checked that personnel is not null.
     */
    private void save() {
        showLoading();
        HttpResult<BaseModel> httpResult = new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // A completed request posts an event carrying 50; any other posts the default
                // event.
                if (finished == 1) {
                    EventBus.getDefault().post(new AccetpanceEvent(50));
                } else {
                    EventBus.getDefault().post(new AccetpanceEvent());
                }

                // The screen closes only on success; after an error the form stays open for
                // another try.
                AddAcceptanceActivity.this.finish();
            }
        };
        if (bean == null) {
            RequestManager.acceptanceApply(projectId, etTitle.getText().toString(), etCount.getText().toString(), time, finished, tvRemark.getText().toString(), addImageAdapter.getIds(), personnel.securityUser, personnel.qualityUser, personnel.compositeUser, personnel.budgetUser, TAG, httpResult);
        } else {
            RequestManager.updateApply(bean.id, projectId, etTitle.getText().toString(), etCount.getText().toString(), time, finished, tvRemark.getText().toString(), addImageAdapter.getIds(), personnel.securityUser, personnel.qualityUser, personnel.compositeUser, personnel.budgetUser, TAG, httpResult);
        }
    }

    @OnClick({R.id.lu_time, R.id.lu_select_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lu_time:
                KeyboardUtils.hideSoftInput(this);
                // The callback stores the chosen date's epoch milliseconds in time and shows it
                // formatted in the row.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
                    tvTime.setRightSth(TimeUtil.longToString(date.getTime()));
                    time = date.getTime();
                });
                // Shows year, month, day, hour and minute; seconds are hidden.
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.title_bg)).setCancelColor(ContextCompat.getColor(this, R.color.title_bg));
                TimePickerView timePickerView = timePickerBuilder.build();
                timePickerView.show();
                break;
            case R.id.lu_select_user:
                // Passes the current personnel, which may be null; the chosen users come back in
                // onActivityResult under TO_SELECT_USER.
                SelectUserActivity.toSelectUserActivity(projectId, personnel, this, TO_SELECT_USER);
                break;
        }
    }

    /**
     * Request code that onActivityResult matches to take the chosen personnel.
     */
    public final static int TO_SELECT_USER = 1002;

    /**
     * With no images, save runs at once; otherwise compression and upload run on a new thread, and
     * either save or upload then follows from that thread.
     */
    private void buildUpladPic() {
        if (addImageAdapter.getData() == null || addImageAdapter.getData().size() == 0) {
            save();
            return;
        }
        showLoading();
        new Thread() {
            @Override
            public void run() {
                List<FormImage> formImages = new ArrayList<>();
                for (AddImageAdapter.AddImageBean addImageBean : addImageAdapter.getData()) {
                    // Only local images are compressed and sent; items that already have an id are
                    // skipped.
                    if (addImageBean.getId() == null) {
                        // The compressed file, not the picked original, is uploaded under the form
                        // field "file".
                        String filepath = PictureUtil.takeSizeAndQualityCompress(addImageBean.getFilePath());
                        FormImage formImage = new FormImage("file", new File(filepath).getName(), filepath, PictureUtil.getFileSuffix(filepath));
                        formImages.add(formImage);
                    }
                }
                // When every item already has an id, as when editing with only stored attachments,
                // nothing is uploaded and save runs directly.
                if (formImages.size() == 0) {
                    save();
                } else {
                    upload(formImages);
                }
            }
        }.start();
    }

    /**
     * Posts all files in one batch request to /attach/batchFileUpload under the configured base
     * URL and adds each returned id to the adapter before save. A null data payload hides the
     * loading indicator and stops without saving or showing a message.
     */
    private void upload(List<FormImage> formFiles) {
        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", formFiles, TAG, new HttpResult<BaseModel<List<UploadImageBean>>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<List<UploadImageBean>> response) {
                if (response.getData() != null) {
                    for (UploadImageBean imageBean : response.getData()) {
                        addImageAdapter.addId(imageBean.getId());
                    }
                    save();
                } else {
                    hideLoading();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the current personnel unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_SELECT_USER:
                    personnel = ((SelectUserActivity.Personnel) data.getSerializableExtra("personnel"));
                    setPersonText();
                    break;

            }
        }
    }

    /**
     * Joins the distinct non-empty role names with "、". The HashSet drops duplicates when one
     * person holds several roles and does not keep a fixed order: names A, B, A, null give "A、B"
     * or "B、A". The substring cuts the trailing separator, and if every name is empty the row
     * keeps its previous text.
     */
    private void setPersonText() {
        if (personnel != null) {
            Set<String> stringSet = new HashSet<>();
            stringSet.add(personnel.securityUserName);
            stringSet.add(personnel.budgetUserName);
            stringSet.add(personnel.compositeUserName);
            stringSet.add(personnel.qualityUserName);
            StringBuffer buffer = new StringBuffer();
            for (String s : stringSet) {
                if (!TextUtils.isEmpty(s)) {
                    buffer.append(s);
                    buffer.append("、");
                }
            }
            if (buffer.length() > 0) {
                tvSelectUser.setRightSth(buffer.substring(0, buffer.length() - 1));
            }
        }
    }
}
