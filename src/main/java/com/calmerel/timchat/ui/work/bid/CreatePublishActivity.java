/*
 * Lets a user publish up to two bid posts for a project that is passed in through the intent. A
 * dictionary of team types is fetched and fed into one options picker that both team-type rows
 * share, and the row that opened it is told apart by the clicked view's id. Each choice resets the
 * matching BidBean and decides whether that slot collects work types or a business scope. Those
 * come back through onActivityResult and are folded into the bean by assembleBizScopeSth.
 * Publishing checks the date, the headcount and at least one complete, distinct bid, asks for
 * confirmation, sends the request, posts BidPublishSuccessEvent and closes.
 */
package com.calmerel.timchat.ui.work.bid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.PublishingProjectDetail;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.SelectSphereBusinessActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.TypeWorkActivity;
import com.calmerel.timchat.utils.EmptyUtils;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreatePublishActivity extends BaseActivity {
    /**
     * Intent extra key, written by toCreatePublishActivity and read back in initData.
     */
    private static final String PROJECT_INFO = "projectInfo";
    /**
     * Request codes that onActivityResult dispatches on; the codes whose names end in 2 serve the
     * second bid slot, and the others serve the first.
     */
    private static final int REQ_WORK_TYPE = 10245; //工种
    private static final int WORKER_TYPE_CODE = 10246; //劳务
    private static final int REQ_WORK_TYPE2 = 10247; //工种
    private static final int WORKER_TYPE_CODE2 = 10248; //劳务

    @BindView(R.id.picker_expiration_date)
    LuItemPicker pickerExpirationDate;
    @BindView(R.id.picker_sphere_business)
    LuItemPicker pickerSphereBusiness;
    @BindView(R.id.picker_team_type)
    LuItemPicker pickerTeamType;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.picker_sphere_business2)
    LuItemPicker pickerSphereBusiness2;
    @BindView(R.id.picker_team_type2)
    LuItemPicker pickerTeamType2;
    @BindView(R.id.picker_work_type)
    LuItemPicker pickerWorkType;
    @BindView(R.id.picker_work_type2)
    LuItemPicker pickerWorkType2;
    @BindView(R.id.edit_need_person)
    LuItemEdit editNeedPerson;
    /**
     * Raw JSON returned by SelectSphereBusinessActivity for each slot; it is sent back as the
     * mSelectedSphereItem extra on the next launch, and cleared when the slot is emptied.
     */
    private String mSelectedSphereStr, mSelectedSphereStr2;
    /**
     * Stays null until a dictList response arrives; the team-type click handlers check it and
     * reload instead of showing an empty picker.
     */
    private DataBean mDataBean;
    /**
     * Held in a field so the negative button's lambda can dismiss it; it is assigned before
     * show(), so it is set by the time a button can be pressed.
     */
    private AlertDialog addMemberDialog;
    /**
     * Must be non-null, since initData and save dereference it; save writes the headcount into it
     * and the whole object is sent with the publish request.
     */
    private PublishingProjectDetail localProjectInfo;
    /**
     * Current work-type selection per slot, passed to TypeWorkActivity on launch and replaced by
     * the returned list.
     */
    private ArrayList<TypeRO> selectedWorkTypes = new ArrayList<>();
    private ArrayList<TypeRO> selectedWorkTypes2 = new ArrayList<>();
    /**
     * One bean per bid slot; an empty receptCompanyType means the slot is unused, and choosing the
     * empty option replaces the bean with a fresh one.
     */
    public BidBean bidBean1 = new BidBean();
    public BidBean bidBean2 = new BidBean();
    /**
     * Captured in save and read later by publishProjectInfo after the user confirms.
     */
    public String validityDate;

    /**
     * projectInfo travels as a Serializable extra, so PublishingProjectDetail must be serializable
     * for the cast in initData to succeed.
     */
    public static void toCreatePublishActivity(Context activity, PublishingProjectDetail projectInfo) {
        Intent intent = new Intent(activity, CreatePublishActivity.class);
        intent.putExtra(PROJECT_INFO, projectInfo);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_publish);
        // Views must be bound before initData, which writes into them.
        ButterKnife.bind(this);
        initData();
        // Builds companyTypeBid; the dictList response handler calls setPicker on it, so this must
        // have run before that response is handled.
        initListener();

    }

    private void initData() {
        localProjectInfo = (PublishingProjectDetail) getIntent().getSerializableExtra(PROJECT_INFO);
        // Default expiry is 30 days from now; the L suffix keeps the multiplication in long
        // arithmetic.
        long time = new Date().getTime() + TimeUtil.DAY * 30L;
        pickerExpirationDate.setRightSth(TimeUtil.getDateShortText(time));
        // Prefills the headcount from the project, showing an empty field when the value is null
        // or empty.
        editNeedPerson.setRightSth(TextUtils.isEmpty(localProjectInfo.needUserNumber) ? "" : localProjectInfo.needUserNumber);
        showLoading();
        // A null view means the picker is only filled here, not opened.
        getData(null);
    }

    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable s) {
        // Shows the current length against 300, e.g. 42 characters give "42/300"; nothing in this
        // method blocks longer text.
        int detailLength = s.length();
        tvCount.setText(detailLength + "/300");
    }

    private void initListener() {
        initPickers();
    }

    private void save() {
        validityDate = pickerExpirationDate.getRightSth();
        // Each EmptyUtils.isEmpty check carries the message for its own case and ends the save
        // when it returns true.
        if (EmptyUtils.isEmpty("请输入截止日期", validityDate)) {
            return;
        }
        // The headcount is written into the project before it is checked, so it is kept even when
        // a later step stops the save.
        localProjectInfo.needUserNumber = editNeedPerson.getText();
        if (EmptyUtils.isEmpty("请填写所需人数", localProjectInfo.needUserNumber)) {
            return;
        }
        List<BidBean> bidList = new ArrayList<>();
        // A slot with a team type must also have at least one scope entry; a slot with no team
        // type is skipped, but only if the other slot is filled.
        if (!TextUtils.isEmpty(bidBean1.receptCompanyType)) {
            if (bidBean1.bizScope == null || bidBean1.bizScope.size() == 0) {
                // The message follows the shown team type: a worker slot lacks work types, and any
                // other type lacks a business scope.
                if (TextUtils.equals(pickerTeamType.getRightSth(), "工人")) {
                    ToastUtils.showShort("请选择工种");
                } else {
                    ToastUtils.showShort("请选择业务范围");
                }
                return;
            }
            bidList.add(bidBean1);
        } else {
            if (EmptyUtils.isEmpty("亲，至少要发布1个招标帖，请选择队伍类型", bidBean2.receptCompanyType)) {
                return;
            }
        }
        if (!TextUtils.isEmpty(bidBean2.receptCompanyType)) {
            if (bidBean2.bizScope == null || bidBean2.bizScope.size() == 0) {
                if (TextUtils.equals(pickerTeamType2.getRightSth(), "工人")) {
                    ToastUtils.showShort("请选择工种");
                } else {
                    ToastUtils.showShort("请选择业务范围");
                }
                return;
            }
            bidList.add(bidBean2);
        } else {
            if (EmptyUtils.isEmpty("亲，至少要发布1个招标帖，请选择队伍类型", bidBean1.receptCompanyType)) {
                return;
            }
        }
        // Both slots filled with the same team type code are rejected.
        if (!TextUtils.isEmpty(bidBean2.receptCompanyType) && !TextUtils.isEmpty(bidBean1.receptCompanyType)) {
            if (bidBean2.receptCompanyType.equals(bidBean1.receptCompanyType)) {
                ToastUtils.showShort("亲，2个招标帖的队伍类型不能相同");
                return;
            }
        }
        // bidList holds slot 1 before slot 2, e.g. only slot 2 filled gives a one-element list
        // with bidBean2.
        confirmPublish(bidList);
    }

    private void confirmPublish(List<BidBean> projectBidDetailList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("招标期间任务信息、招标要求不可修改，如需修改请终止后重新发布，确定可以发布了吗？");
        // Loading is shown only after confirming and is hidden in both request callbacks.
        builder.setPositiveButton("确定", (dialog, which) -> {
            showLoading();
            publishProjectInfo(projectBidDetailList);
        });
        builder.setNegativeButton("取消", (dialog, which) -> addMemberDialog.dismiss());
        addMemberDialog = builder.create();
        addMemberDialog.show();
    }

    private void publishProjectInfo(List<BidBean> projectBidDetailList) { //提交发布信息
        // The remark is read at submit time, so edits made while the dialog was open are included.
        String dutyRemark = etRemark.getText().toString();
        RequestManager.publishBidInfo(localProjectInfo, validityDate, dutyRemark, projectBidDetailList, TAG, new HttpResult() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(Object response) {
                hideLoading();
                ToastUtils.showShort("成功");
                // Posted before finish so subscribers can react to the new bid.
                EventBus.getDefault().post(new BidPublishSuccessEvent());
                finish();
            }
        });
    }

    private void initPickers() {
        // One picker serves both team-type rows; v is the view it was shown from, so v.getId()
        // picks the slot to update.
        OptionsPickerBuilder buidler = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes codeVoList, which ends with the entry getData appends; that
                // entry is recognised by its null code and resets the slot.
                Dict date = mDataBean.companyTypeBid.codeVoList.get(options1);
                if (date.getCode() == null) { //点击了空，清空按钮
                    switch (v.getId()) {
                        case R.id.picker_team_type:
                            bidBean1 = new BidBean();
                            pickerTeamType.setRightSth("");
                            pickerSphereBusiness.setRightSth("");
                            selectedWorkTypes.clear();
                            mSelectedSphereStr = null;
                            pickerWorkType.setVisibility(View.GONE);
                            pickerSphereBusiness.setVisibility(View.VISIBLE);
                            break;
                        case R.id.picker_team_type2:
                            bidBean2 = new BidBean();
                            pickerTeamType2.setRightSth("");
                            pickerSphereBusiness2.setRightSth("");
                            selectedWorkTypes2.clear();
                            mSelectedSphereStr2 = null;
                            pickerSphereBusiness2.setVisibility(View.VISIBLE);
                            pickerWorkType2.setVisibility(View.GONE);
                            break;
                    }
                    return;
                }
                // Maps the team type code to a scope type: labor company or integrated labor team
                // gives laborBizScope, specialty company or team gives professBizScope, and worker
                // gives workType. Any other code leaves it null, and the business-scope click
                // handlers then refuse to open.
                String bizScopeType = null;
                if (TextUtils.equals(date.getCode(), String.valueOf(Constant.TeamType.laborCompany)) || TextUtils.equals(date.getCode(), String.valueOf(Constant.TeamType.integrateLaborTeam))) {
                    bizScopeType = String.valueOf(Constant.SphereRange.laborBizScope);
                } else if (TextUtils.equals(date.getCode(), String.valueOf(Constant.TeamType.specialtyCompany)) || TextUtils.equals(date.getCode(), String.valueOf(Constant.TeamType.specialtyTeam))) {
                    bizScopeType = String.valueOf(Constant.SphereRange.professBizScope);
                } else if (TextUtils.equals(date.getCode(), String.valueOf(Constant.TeamType.worker))) {
                    bizScopeType = String.valueOf(Constant.SphereRange.workType);
                }
                switch (v.getId()) {
                    case R.id.picker_team_type: //队伍类型
                        pickerTeamType.setRightSth(date.getName());
                        bidBean1.receptCompanyType = date.getCode();
                        // Earlier scope entries are dropped so a selection made for the previous
                        // team type does not carry over.
                        if (bidBean1.bizScope != null) {
                            bidBean1.bizScope.clear();
                        } else {
                            bidBean1.bizScope = new ArrayList<>();
                        }
                        bidBean1.bizScopeType = bizScopeType;
                        // Both display rows are cleared because only one of them stays visible
                        // after the switch below.
                        pickerSphereBusiness.setRightSth("");
                        pickerWorkType.setRightSth("");
                        if (TextUtils.equals(date.getCode(), String.valueOf(Constant.TeamType.worker))) { //工人选工种
                            pickerWorkType.setVisibility(View.VISIBLE);
                            pickerSphereBusiness.setVisibility(View.GONE);
                        } else { //劳务队伍、班组 选业务范围
                            pickerSphereBusiness.setVisibility(View.VISIBLE);
                            pickerWorkType.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.picker_team_type2: //队伍类型
                        pickerTeamType2.setRightSth(date.getName());
                        bidBean2.receptCompanyType = date.getCode();
                        if (bidBean2.bizScope != null) {
                            bidBean2.bizScope.clear();
                        } else {
                            bidBean2.bizScope = new ArrayList<>();
                        }
                        bidBean2.bizScopeType = bizScopeType;
                        pickerSphereBusiness2.setRightSth("");
                        pickerWorkType2.setRightSth("");
                        if (TextUtils.equals(date.getCode(), String.valueOf(Constant.TeamType.worker))) { //工人选工种
                            pickerWorkType2.setVisibility(View.VISIBLE);
                            pickerSphereBusiness2.setVisibility(View.GONE);
                        } else { //劳务队伍、班组 选业务范围
                            pickerSphereBusiness2.setVisibility(View.VISIBLE);
                            pickerWorkType2.setVisibility(View.GONE);
                        }
                        break;
                }
            }

        });
        // Built without options; setPicker supplies them once the dictionary arrives.
        companyTypeBid = buidler.build();
    }


    OptionsPickerView<Dict> companyTypeBid;

    /**
     * A non-null showPickerView comes from a click made while data was missing; after loading, the
     * picker opens from that view so the listener can tell which slot asked.
     */
    private void getData(View showPickerView) {
        showLoading();
        RequestManager.dictList("companyTypeBid", TAG, new HttpResult<BaseModel<DataBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<DataBean> response) {
                hideLoading();
                mDataBean = response.getData();
                if (mDataBean.companyTypeBid != null) {
                    // The empty option is appended to the loaded list; getData only runs again
                    // while the list is missing, so a loaded list gains it once.
                    mDataBean.companyTypeBid.codeVoList.add(new Dict("空"));
                    companyTypeBid.setPicker(mDataBean.companyTypeBid.codeVoList);
                }

                if (showPickerView == null) return;
                companyTypeBid.show(showPickerView);
            }
        });

    }

    @OnClick({R.id.picker_expiration_date, R.id.picker_sphere_business, R.id.picker_sphere_business2, R.id.picker_team_type, R.id.tv_publish, R.id.picker_team_type2, R.id.picker_work_type, R.id.picker_work_type2})
    public void onViewClicked(View view) {
        // Moves focus onto the clicked row, taking it away from any text field being edited.
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.requestFocus();
        switch (view.getId()) {
            case R.id.picker_expiration_date: //截止日期
                KeyboardUtils.hideSoftInput(this);
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
                    pickerExpirationDate.setRightSth(TimeUtil.getDateShortText(date));
                });
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Dates start from now and have no upper bound.
                timePickerBuilder.setRangDate(calendar, null);
                timePickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.title_bg)).setCancelColor(ContextCompat.getColor(this, R.color.title_bg));
                TimePickerView timePickerView = timePickerBuilder.build();
                timePickerView.show();
                break;
            case R.id.picker_sphere_business: //劳务队伍、班组，业务范围选择
                // Needs a team type that mapped to a scope type; otherwise the message is shown
                // and nothing opens.
                if (EmptyUtils.isEmpty("请选择队伍类型", bidBean1.bizScopeType)) return;
                intent = new Intent(getBaseContext(), SelectSphereBusinessActivity.class);
                intent.putExtra("groupType", bidBean1.bizScopeType);
                intent.putExtra("selectCount", 3);
                intent.putExtra("mSelectedSphereItem", mSelectedSphereStr);
                startActivityForResult(intent, WORKER_TYPE_CODE);
                break;
            case R.id.picker_sphere_business2: //劳务队伍、班组，业务范围选择
                if (EmptyUtils.isEmpty("请选择队伍类型", bidBean2.bizScopeType)) return;
                intent = new Intent(getBaseContext(), SelectSphereBusinessActivity.class);
                intent.putExtra("groupType", bidBean2.bizScopeType);
                intent.putExtra("selectCount", 3);
                intent.putExtra("mSelectedSphereItem", mSelectedSphereStr2);
                startActivityForResult(intent, WORKER_TYPE_CODE2);
                break;
            case R.id.picker_team_type:
                KeyboardUtils.hideSoftInput(this);
                // Missing dictionary data is fetched first, and the picker opens when it arrives.
                if (mDataBean == null || mDataBean.companyTypeBid == null || mDataBean.companyTypeBid.codeVoList == null) {
                    getData(view);
                } else companyTypeBid.show(view);
                break;
            case R.id.picker_team_type2:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.companyTypeBid == null || mDataBean.companyTypeBid.codeVoList == null) {
                    getData(view);
                } else companyTypeBid.show(view);
                break;
            case R.id.picker_work_type:
                // The current selection and request code go to TypeWorkActivity; the result comes
                // back through onActivityResult.
                TypeWorkActivity.toTypeWorkActivity(this, "workType", "期望工种（可多选）", selectedWorkTypes, REQ_WORK_TYPE);
                break;
            case R.id.picker_work_type2:
                TypeWorkActivity.toTypeWorkActivity(this, "workType", "期望工种（可多选）", selectedWorkTypes2, REQ_WORK_TYPE2);
                break;
            case R.id.tv_publish:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous selection stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_WORK_TYPE:
                    String workType = data.getStringExtra("data");
                    // The result is a JSON list of TypeRO; it replaces selectedWorkTypes so the
                    // next launch receives it.
                    ArrayList<TypeRO> typeROList = new Gson().fromJson(workType, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    selectedWorkTypes = typeROList;
                    assembleBizScopeSth(typeROList, bidBean1, pickerWorkType);
                    break;
                case WORKER_TYPE_CODE:
                    // The raw JSON is kept as well as parsed, so it can be sent back on the next
                    // launch.
                    mSelectedSphereStr = data.getStringExtra("mSelectedSphereItem");
                    ArrayList<TypeRO> selectedSphereList = new Gson().fromJson(mSelectedSphereStr, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    assembleBizScopeSth(selectedSphereList, bidBean1, pickerSphereBusiness);
                    break;
                case REQ_WORK_TYPE2:
                    String workType2 = data.getStringExtra("data");
                    ArrayList<TypeRO> typeROList2 = new Gson().fromJson(workType2, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    selectedWorkTypes2 = typeROList2;
                    assembleBizScopeSth(typeROList2, bidBean2, pickerWorkType2);
                    break;
                case WORKER_TYPE_CODE2:
                    mSelectedSphereStr2 = data.getStringExtra("mSelectedSphereItem");
                    ArrayList<TypeRO> selectedSphereList2 = new Gson().fromJson(mSelectedSphereStr2, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    assembleBizScopeSth(selectedSphereList2, bidBean2, pickerSphereBusiness2);
                    break;
            }
        }
    }

    // 组装 工种，劳务队伍、班组 业务范围选择
    private void assembleBizScopeSth(ArrayList<TypeRO> TypeRO, BidBean bidBean, LuItemPicker picker) {
        List<String> bizScopeNames = new ArrayList<>();
        for (int i = 0; i < TypeRO.size(); i++) {
            bizScopeNames.add(TypeRO.get(i).getName());
        }
        bidBean.bizScope = bizScopeNames;
        picker.setRightSth(!bizScopeNames.isEmpty() ? TextValueUtils.typeRo2String(TypeRO, '、') : "");
    }

    /**
     * One bid post as sent to publishBidInfo: the chosen team type code, the chosen scope names,
     * and the scope type derived from the team type.
     */
    public static class BidBean {
        String receptCompanyType;
        List<String> bizScope = new ArrayList<>();
        String bizScopeType;
    }

    /**
     * Shape of the dictList response; companyTypeBid holds the team-type options for the picker.
     */
    class DataBean {
        DictList companyTypeBid;
    }
}
