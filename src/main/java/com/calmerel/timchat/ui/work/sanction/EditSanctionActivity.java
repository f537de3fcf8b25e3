/*
 * Lets a user create or edit a reward or penalty notice for a project, choose recipients and
 * photos, save it to the server and optionally announce it in a group chat. onCreate sets up the
 * views, then initData either fills the form from a passed-in RewardPunishListBean (edit) or
 * fetches base info for the project through getData (new). Both save buttons run beforeCheck, then
 * initFromImage, which compresses and uploads only the images that have no server id yet; upload
 * records the returned ids, and save submits the form. After a successful save an
 * EditSanctionEvent is posted on EventBus, and for save-and-send a text summary of the on-screen
 * fields goes to the parentId group before the screen finishes.
 */
package com.calmerel.timchat.ui.work.sanction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AddImageAdapter;
import com.calmerel.timchat.event.EditSanctionEvent;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.GroupBean;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.RewardPunishListBean;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.MoneyTextWatcher;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 新建、编辑  奖惩通知单 奖励通知单
 */
public class EditSanctionActivity extends BaseActivity implements AddImageAdapter.AddImageListener {
    /**
     * Request code for SelectUserListActivity, matched in onActivityResult.
     */
    public static final int TO_SELECT_USER = 1001;
    public static final String PROJECT_ID = "project_id";
    public static final String TYPE = "type";//reward 奖励通知单，其他为处罚通知单
    /**
     * Extra key for an existing notice; when it is absent the screen works in create mode.
     */
    public static final String BEAN = "bean";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_recipient)
    TextView tvRecipient;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num_tip)
    TextView tvNumTip;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_cause_tip)
    TextView tvCauseTip;
    @BindView(R.id.et_cause)
    EditText etCause;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    private String mProject;
    /**
     * Server id of the notice being edited; it stays null for a new notice, which makes save post
     * an add event instead of an edit event.
     */
    private String mId;
    private String mType;
    /**
     * Notice data, from the intent when editing or from getBaseInfo when creating; onViewClicked
     * and onActivityResult read targetType and allWorkerList from it.
     */
    RewardPunishListBean bean;
    AddImageAdapter mAdapter;
    /**
     * Ids of the chosen recipient users sent by save; refilled from bean.targetUsers when editing
     * and from the checked entries the user picker returns.
     */
    List<String> selectUserId = new ArrayList<>();
    /**
     * Group that receives the summary on save-and-send; read from the intent, then replaced by the
     * server value in getData.
     */
    private String parentId;

    /**
     * @param type      reward 奖励通知单，其他为处罚通知单
     * @param projectId 项目id
     */
    public static void toEditSanctionActivity(String type,String projectId, String groupId, Activity activity) {
        // Delegates with a null bean, so the screen opens in create mode.
        toEditSanctionActivity(type, projectId, groupId, null, activity);
    }

    /**
     * @param type      reward 奖励通知单，其他为处罚通知单
     * @param projectId 项目id
     */
    public static void toEditSanctionActivity(String type,String projectId, String groupId, RewardPunishListBean bean, Activity activity) {
        Intent intent = new Intent(activity, EditSanctionActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        // The group id travels under the literal key parentId, which initData reads back.
        intent.putExtra("parentId", groupId);
        intent.putExtra(TYPE, type);
        // A null bean leaves initData on the create path.
        intent.putExtra(BEAN, bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sanction);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        // Defaults the date to today; an edited notice overwrites it with its issuance time.
        tvTime.setText(TimeUtil.getDateShortText(new Date()));
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new AddImageAdapter(this);
        rvPhoto.setAdapter(mAdapter);
        // Registers this activity so the adapter's add action reaches AddImageListener.
        mAdapter.setAddImageListener(this);
        tvNum.addTextChangedListener(new MoneyTextWatcher(tvNum).setFrontLenght(5));
        // initData runs last because it writes into the bound views and into the adapter created
        // above.
        initData();
    }

    private void initData() {
        if (getIntent() == null)
            return;
        parentId = getIntent().getStringExtra("parentId");
        // Only the exact value reward relabels the screen for a reward notice; any other or
        // missing type keeps the layout's penalty labels.
        if (getIntent().getStringExtra(TYPE) != null) {
            mType = getIntent().getStringExtra(TYPE);
            if ("reward".equals(mType)) {
                titleBar.setTitle("奖励通知单");
                tvCauseTip.setText("奖励事由：");
                tvNumTip.setText("奖励金额：");
                etCause.setHint("请填写奖励事由...");
            }
        }
        if (getIntent().getStringExtra(PROJECT_ID) != null) {
            mProject = getIntent().getStringExtra(PROJECT_ID);
        }
        // A non-null bean means edit mode; otherwise getData loads the header fields for a new
        // notice.
        bean = (RewardPunishListBean) getIntent().getSerializableExtra(BEAN);
        if (bean != null) {
            mId = bean.getId();
            // The issuance time is held as a string and parsed to a long before formatting.
            tvTime.setText(TimeUtil.getDateShortText(Long.valueOf(bean.getIssuanceTime())));
            // Shows the amount with exactly two decimals, e.g. 12.5 is shown as 12.50.
            tvNum.setText(bean.getAmount().setScale(2).toString());
            tvProjectName.setText(TextUtils.isEmpty(bean.getProjectIdDesc()) ? "" : bean.getProjectIdDesc());
            tvCompanyName.setText(TextUtils.isEmpty(bean.getOriginDepartmentDesc()) ? "" : bean.getOriginDepartmentDesc());
            tvPerson.setText(TextUtils.isEmpty(bean.getIssuanceIdDesc()) ? "" : bean.getIssuanceIdDesc());
            // Company targets show the target department and clear the recipient view's drawables;
            // taps on it then do nothing, since onViewClicked opens the picker only for user
            // targets.
            if ("company".equals(bean.targetType)) {
                tvRecipient.setCompoundDrawables(null, null, null, null);
                tvRecipient.setText(!TextUtils.isEmpty(bean.getTargetDepartmentDesc()) ? bean.getTargetDepartmentDesc() : "");
            } else {
                // Rebuilds selectUserId and a list of names joined with 、; e.g. names A and B give
                // A、B、, and the substring below trims the trailing separator to A、B.
                StringBuffer name = new StringBuffer();
                selectUserId.clear();
                for (PersonInfo personInfo : bean.targetUsers) {
                    selectUserId.add(personInfo.getId());
                    name.append(personInfo.getName()).append("、");
                }
                if (name.length() > 0)
                    tvRecipient.setText(name.substring(0, name.length() - 1));
                else
                    tvRecipient.setText("");
            }
            etCause.setText(bean.getRemark());
            // Existing attachments enter the adapter with an id and no file path, so initFromImage
            // does not upload them again.
            if (bean.getAttachmentList() != null) {
                for (String id : bean.getAttachmentList()) {
                    mAdapter.addData(new AddImageAdapter.AddImageBean(null, id));
                }
                mAdapter.notifyDataSetChanged();
            }
        } else
            getData();
    }


    @OnTextChanged(value = R.id.et_cause, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        // Updates the counter on every change, e.g. 12 characters show 12/300; the 300 is only
        // displayed here.
        int detailLength = editable.length();
        tvCount.setText(detailLength + "/300");
    }

    private void getData() {
        showLoading();
        // Fetches base notice info for the project; on error only the loading indicator is hidden
        // and the header fields stay blank.
        RequestManager.getBaseInfo(mProject, TAG, new HttpResult<BaseModel<RewardPunishListBean>>() {
            @Override
            public void onError(int errorNo, String strMsg) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<RewardPunishListBean> response) {
                hideLoading();
                if (response.getData() != null) {
                    bean = response.getData();
                    // The server's parent id replaces the one from the intent, so save-and-send
                    // posts to this group.
                    parentId=bean.parentId;
                    tvProjectName.setText(TextUtils.isEmpty(bean.getProjectIdDesc()) ? "" : bean.getProjectIdDesc());
                    tvCompanyName.setText(TextUtils.isEmpty(bean.getOriginDepartmentDesc()) ? "" : bean.getOriginDepartmentDesc());
                    tvPerson.setText(TextUtils.isEmpty(bean.getIssuanceIdDesc()) ? "" : bean.getIssuanceIdDesc());
                    // Only the company case fills the recipient here; for user targets it stays
                    // empty until the picker returns.
                    if ("company".equals(bean.targetType)) {
                        tvRecipient.setCompoundDrawables(null, null, null, null);
                        tvRecipient.setText(!TextUtils.isEmpty(bean.getTargetDepartmentDesc()) ? bean.getTargetDepartmentDesc() : "");
                    }
                }
            }
        });
    }

    /**
     * Requires a non-empty amount and cause and shows a toast for the first one missing;
     * recipients and photos are not checked.
     */
    private boolean beforeCheck() {
        if (TextUtils.isEmpty(tvNum.getText().toString())) {
            ToastUtils.showShort("请填写金额");
            return false;
        } else if (TextUtils.isEmpty(etCause.getText().toString())) {
            ToastUtils.showShort("请填写事由");
            return false;
        }
        return true;
    }

    /**
     * Submits mId (null for a new notice), type, project, selected user ids, the amount and cause
     * as typed, every attachment id the adapter holds and the displayed date text. It is reached
     * from initFromImage or upload once every image has an id.
     */
    private void save(boolean isSend) {
        String penaltyamount = tvNum.getText().toString();
        String punishment = etCause.getText().toString();
        showLoading();
        RequestManager.saveRewardPunish(mId, mType, mProject, selectUserId, penaltyamount, punishment,
                mAdapter.getIds(), tvTime.getText().toString(), TAG, new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int errorNo, String strMsg) {
                        hideLoading();
                        ToastUtils.showShort(strMsg);
                    }

                    @Override
                    public void onResponse(BaseModel<String> response) {
                        if (isSend) {
                            // The summary is built from the on-screen text, not from bean, so it
                            // includes recipients chosen in the picker and the amount as typed.
                            GroupBean groupBean = new GroupBean(
                                    mType,
                                    tvProjectName.getText().toString(),
                                    tvCompanyName.getText().toString(),
                                    tvPerson.getText().toString(),
                                    tvRecipient.getText().toString(),
                                    tvTime.getText().toString(),
                                    tvNum.getText().toString(),
                                    etCause.getText().toString()
                            );
                            StringBuffer sb = new StringBuffer(groupBean.getGroupName() + "");
                            sb.append("\n");
                            sb.append("签发方：" + groupBean.getIssuer());
                            sb.append("\n");
                            sb.append("签发人：" + groupBean.getSigner());
                            sb.append("\n");
                            sb.append("接受方：" + groupBean.getRecipient());
                            // Reward notices get reward labels for date, amount and cause; every
                            // other type gets penalty labels, matching initData.
                            if ("reward".equals(groupBean.mType)) {
                                sb.append("\n");
                                sb.append("奖励日期：" + groupBean.getDateofpunishment());
                                sb.append("\n");
                                sb.append("奖励金额：" + groupBean.getPenaltyamount());
                                sb.append("\n");
                                sb.append("奖励事由：" + groupBean.getPunishment());
                            } else {
                                sb.append("\n");
                                sb.append("处罚日期：" + groupBean.getDateofpunishment());
                                sb.append("\n");
                                sb.append("处罚金额：" + groupBean.getPenaltyamount());
                                sb.append("\n");
                                sb.append("处罚事由：" + groupBean.getPunishment());
                            }
                            // The screen finishes whether or not the send succeeds; only a
                            // successful send then opens that group chat.
                            V2TIMManager.getInstance().sendGroupTextMessage(
                                    sb.toString(),
                                    parentId,
                                    2,
                                    new V2TIMValueCallback<V2TIMMessage>() {
                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                            hideLoading();
                                            finish();
                                            IntentUtils.toGroupChat(parentId);
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            hideLoading();
                                            finish();
                                        }
                                    });

                        } else {
                            hideLoading();
                            finish();

                        }
                        // Posted as soon as the save succeeds, without waiting for the group
                        // message; edits carry mId, while new notices carry the id string from the
                        // response.
                        if (!TextUtils.isEmpty(mId))
                            EventBus.getDefault().post(new EditSanctionEvent(mId, mProject, mType, EditSanctionEvent.Action.edit));
                        else
                            EventBus.getDefault().post(new EditSanctionEvent(response.getData(), mProject, mType, EditSanctionEvent.Action.add));
                    }
                });
    }

    @OnClick({R.id.bt_save, R.id.bt_save_send, R.id.tv_recipient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save://保存
                // Both save buttons validate first, then go through initFromImage so pending
                // photos are uploaded before save.
                if (beforeCheck())
                    initFromImage(false);
                break;
            case R.id.bt_save_send://保存发送
                if (beforeCheck())
                    initFromImage(true);
                break;
            case R.id.tv_recipient:
                // Only user-targeted notices open the picker; it receives the full worker list,
                // whose checked flags come back in onActivityResult.
                if (bean != null && "user".equals(bean.targetType))
                    SelectUserListActivity.toSelectUserListActivity(bean.allWorkerList, this, TO_SELECT_USER);
                break;
        }
    }

    @Override
    public void AddImageListener(int position) {
        // Asks for at most nine minus the images already shown, e.g. with 4 images up to 5 more;
        // picked files are added with a path and no id, which marks them for upload.
        PictureUtil.getSelectPhotos(this, 9 - mAdapter.getData().size()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    mAdapter.addData(new AddImageAdapter.AddImageBean(media.getRealPath(), null));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker keeps the previous recipients.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_SELECT_USER:
                    ArrayList<PersonInfo> list = (ArrayList<PersonInfo>) data.getSerializableExtra("list");
                    // Stores the returned list so the next picker opens with the latest checked
                    // state.
                    bean.allWorkerList = list;
                    StringBuffer name = new StringBuffer();
                    selectUserId.clear();
                    // Only checked people become recipients; selectUserId is cleared first, so
                    // unchecking someone removes them.
                    for (PersonInfo personInfo : list) {
                        if (personInfo.isChecked()) {
                            selectUserId.add(personInfo.getId());
                            name.append(personInfo.getName()).append("、");
                        }
                    }
                    if (name.length() > 0)
                        tvRecipient.setText(name.substring(0, name.length() - 1));
                    else
                        tvRecipient.setText("");
                    break;
            }
        }
    }


    /**
     * 上传图片
     */
    public void initFromImage(boolean isSend) {
        // With no images, save runs directly on the calling thread and shows the loading indicator
        // itself.
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            save(isSend);
            return;
        }
        showLoading();
        // Compression runs on a new background thread, and save or upload is then started from
        // that thread.
        new Thread() {
            @Override
            public void run() {
                List<FormImage> formImageList = new ArrayList<>();
                for (AddImageAdapter.AddImageBean bean : mAdapter.getData()) {
                    // Only images without a server id are compressed and queued; attachments that
                    // already have ids are skipped.
                    if (bean.getId() == null) {
                        String filepath = PictureUtil.takeSizeAndQualityCompress(bean.getFilePath());
                        formImageList.add(new FormImage("file", new File(filepath).getName(), filepath,
                                PictureUtil.getFileSuffix(filepath)));
                    }
                }
                // If every image already has an id, nothing is uploaded and save runs directly.
                if (formImageList.size() == 0)
                    save(isSend);
                else
                    upload(isSend, formImageList);
            }
        }.start();
    }

    private void upload(boolean isSend, List<FormImage> list) {
        // Sends all queued files in one request to the batch upload endpoint under
        // Constant.getURL().
        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", list, TAG, new HttpResult<BaseModel<List<UploadImageBean>>>() {
            @Override
            public void onResponse(BaseModel<List<UploadImageBean>> response) {
                // Each returned id is added to the adapter so save sends it through
                // mAdapter.getIds(); a null data list stops with a toast and no save.
                if (response.getData() != null) {
                    for (UploadImageBean uploadImageBean : response.getData()) {
                        mAdapter.addId(uploadImageBean.getId());
                    }
                    save(isSend);
                } else {
                    hideLoading();
                    ToastUtils.showShort("图片上传失败");
                }
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                // An upload error hides the loading indicator and shows the server message;
                // nothing is saved.
                hideLoading();
                ToastUtils.showShort(strMsg);
            }
        });
    }


}
