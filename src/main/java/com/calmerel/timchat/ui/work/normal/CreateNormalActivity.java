/*
 * Screen where a user fills in a sub-task under a parent project and submits it, either as a new
 * split or as an update of an existing one. Static launchers start it with project ids, or with an
 * existing NormalProjectBean for edit mode. onCreate pre-fills fields when editing, builds seven
 * option pickers that share one listener, and loads the parent task info (which bounds the date
 * pickers) and the dictionary lists (which feed the pickers and supply default values). Pickers
 * and the two child selection screens store codes in mProjectInfo and labels in TextViews. save
 * checks the fields in order, sends split or splitUpdate, then posts RefreshNormalProjectEvent and
 * finishes.
 */
package com.calmerel.timchat.ui.work.normal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.RefreshNormalProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.InfoBySplitBean;
import com.calmerel.timchat.model.NormalProjectBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.work.SelectDictActivity;
import com.calmerel.timchat.ui.work.project.RangeActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.MoneyTextWatcher;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建普工
 */
public class CreateNormalActivity extends BaseActivity {

    /**
     * Request code passed to RangeActivity; onActivityResult uses it to read the returned "list"
     * of scope names.
     */
    public static final int TO_SELECT_DUTY_SPOCE = 1001;//选择 工作范围;
    /**
     * Request code passed to SelectDictActivity; its result carries the "codeList" and
     * "valueString" extras.
     */
    public static final int TO_SELCT_MATERIAS = 1002; //选择辅助机具
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.tv_select_duty)
    TextView tvSelectDuty;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_subpackageMode)
    TextView tvSubpackageMode;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_payMethod)
    TextView tvPayMethod;
    @BindView(R.id.tv_qualityStandard)
    TextView tvQualityStandard;
    @BindView(R.id.tv_assistMaterials)
    TextView tvAssistMaterials;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_project_size_unit)
    EditText etSize;
    @BindView(R.id.et_needUserNumber)
    EditText etNeedUserNumber;
    @BindView(R.id.et_prePrice)
    EditText etPrePrice;

    /**
     * initPickers builds these seven pickers from one builder, and they share one selection
     * listener. The listener tells them apart by the id of the view passed to show(view). getData
     * fills their lists.
     */
    OptionsPickerView<Dict> projectSizeUnitPick;
    OptionsPickerView<Dict> subpackageModePick;
    OptionsPickerView<Dict> projectSettlementPick;
    OptionsPickerView<Dict> priceUnitPick;
    OptionsPickerView<Dict> payMethodPick;
    OptionsPickerView<Dict> qualityStandardPick;
    OptionsPickerView<Dict> fixedPriceUnitPick;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dutyScope)
    TextView tvDutyScope;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_priceUnit)
    TextView tvPriceUnit;


    /**
     * Parent project id sent to infoBySplit and split. In edit mode onCreate overwrites it with
     * the bean's parentId.
     */
    String mProjectId;
    /**
     * Id forwarded unchanged to RequestManager.split. The two-argument launcher sets it to an
     * empty string. The edit launcher does not set it, so it is null there.
     */
    String preProjectId;
    /**
     * Dictionary lists from the last successful getData. It is null until that call returns, so
     * the click handler checks it before showing any option picker.
     */
    DataBean mDataBean;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_priceUnit_fixed)
    TextView tvPriceUnitFixed;
    @BindView(R.id.group_price)
    Group groupPrice;
    /**
     * Parent task info from getTopData. It supplies the project type for RangeActivity and the
     * date bounds for both date pickers. It is null until loaded.
     */
    InfoBySplitBean mInfoBySplitBean;
    /**
     * Selected scope names as a list, passed to RangeActivity so it can preselect them.
     * mProjectInfo.dutyScope holds the same names joined by "||".
     */
    private ArrayList<String> mDutyScopes = new ArrayList<>();
    /**
     * Bean being edited or created. Pickers and result handlers write codes into it, and save
     * copies the text fields into it before sending.
     */
    NormalProjectBean mProjectInfo;


    /**
     * True only when launched with a "projectInfo" extra. It makes save call splitUpdate instead
     * of split.
     */
    boolean isEdit;

    /**
     * Create launcher without a preceding project; delegates with an empty preProjectId.
     */
    public static void toCreateNormalActivity(String projectId, Activity activity) {
        toCreateNormalActivity(projectId, "", activity);
    }

    /**
     * Edit launcher. The bean travels as a Serializable extra, which onCreate reads back with
     * getSerializableExtra.
     */
    public static void toEditNormalActivity(NormalProjectBean data, Activity activity) {
        Intent intent = new Intent(activity, CreateNormalActivity.class);
        intent.putExtra("projectInfo", data);
        activity.startActivity(intent);
    }

    /**
     * Create launcher; onCreate reads both ids back under the keys "projectId" and "preProjectId".
     */
    public static void toCreateNormalActivity(String projectId, String preProjectId, Activity activity) {
        Intent intent = new Intent(activity, CreateNormalActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("preProjectId", preProjectId);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_normal);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(view -> finish());
        // The title bar's right button is the submit action.
        titleBar.setRightOnClick(v -> save());
        mProjectId = getIntent().getStringExtra("projectId");
        preProjectId = getIntent().getStringExtra("preProjectId");
        // A "projectInfo" extra means edit mode. mProjectId is then taken from the bean's
        // parentId, so getTopData loads the parent task.
        if (getIntent() != null && getIntent().getSerializableExtra("projectInfo") != null) {
            isEdit = true;
            mProjectInfo = (NormalProjectBean) getIntent().getSerializableExtra("projectInfo");
            mProjectId = mProjectInfo.parentId;
            // initData fills the subpackage mode, settlement, price unit and pay method labels.
            // Because they are already filled, the defaults in getData's first callback skip them,
            // as those defaults apply only to empty labels.
            initData();
        } else {
            // A fresh bean has zero start and completion times, which save and the date pickers
            // treat as "not chosen yet".
            mProjectInfo = new NormalProjectBean();
        }
        etSize.addTextChangedListener(new MoneyTextWatcher(etSize));
        etPrePrice.addTextChangedListener(new MoneyTextWatcher(etPrePrice).setFrontLenght(8));
        // The pickers must exist before either request returns, because getData's callback calls
        // setPicker on every one of them.
        initPickers();
        // Both requests call showLoading and run at the same time; each callback hides loading on
        // its own.
        getTopData();
        getData(null);
    }

    private void initData() {
        etName.setText(mProjectInfo.name);
        // dutyScope is stored with "||" separators and shown with commas. For example "A||B" is
        // displayed as "A,B", and mDutyScopes becomes [A, B] so RangeActivity can preselect both.
        tvSelectDuty.setText(mProjectInfo.dutyScope.replace("||", ","));
        String[] split = mProjectInfo.dutyScope.split("\\|\\|");
        mDutyScopes = new ArrayList<>(Arrays.asList(split));
        tvStartTime.setText(TimeUtil.getDateShortText(mProjectInfo.planStartupTime));
        tvEndTime.setText(TimeUtil.getDateShortText(mProjectInfo.planCompletedTime));
        etSize.setText(mProjectInfo.projectSize);
        tvUnit.setText(mProjectInfo.sizeUnitDesc);

        etNeedUserNumber.setText(mProjectInfo.needUserNumber);
        tvSubpackageMode.setText(mProjectInfo.subpackageModeDesc);
        tvSettlement.setText(mProjectInfo.settlementDesc);
        // Settlement code "fixedSettlement" switches the price UI. The fixed mode shows only the
        // specPrePrice label and hides the entered-price group. Any other settlement shows the
        // price input with its unit.
        if ("fixedSettlement".equals(mProjectInfo.settlement)) {
            tvPriceUnitFixed.setVisibility(View.VISIBLE);
            groupPrice.setVisibility(View.GONE);
            tvPriceUnitFixed.setText(mProjectInfo.specPrePriceDesc);
        } else {
            groupPrice.setVisibility(View.VISIBLE);
            tvPriceUnitFixed.setVisibility(View.GONE);
            etPrePrice.setText(mProjectInfo.prePrice);
            tvPriceUnit.setText(mProjectInfo.priceUnitDesc);
        }
        tvPayMethod.setText(mProjectInfo.payMethodDesc);
        // Quality standard and remark may be absent on an existing task, so null is shown as an
        // empty field.
        tvQualityStandard.setText(mProjectInfo.qualityStandardDesc == null ? "" : mProjectInfo.qualityStandardDesc);
        etRemark.setText(mProjectInfo.projectRemark == null ? "" : mProjectInfo.projectRemark);
        // Joins the material names with commas and drops the trailing comma, so ["x","y"] becomes
        // "x,y".
        if (mProjectInfo.assistMaterialDescs != null && mProjectInfo.assistMaterialDescs.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String s : mProjectInfo.assistMaterialDescs) {
                sb.append(s).append(",");
            }
            if (sb.length() > 0) {
                tvAssistMaterials.setText(sb.substring(0, sb.length() - 1));
            }
        }
    }

    /**
     * Loads the parent task for mProjectId and fills the header with its name, date span and
     * scope. onViewClicked calls it again if scope or date selection is tapped before it has
     * loaded.
     */
    private void getTopData() {
        showLoading();
        RequestManager.infoBySplit(mProjectId, TAG, new HttpResult<BaseModel<InfoBySplitBean>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<InfoBySplitBean> result) {
                hideLoading();
                mInfoBySplitBean = result.getData();

                tvProjectName.setText(mInfoBySplitBean.name);
                // Start and completion dates are joined by the "至" separator, the same format used
                // in the date picker titles.
                tvTime.setText(TimeUtil.getDateShortText(mInfoBySplitBean.startupTime) + "至" + TimeUtil.getDateShortText(mInfoBySplitBean.completedTime));
                tvDutyScope.setText(mInfoBySplitBean.dutyScope.replace("||", ","));
            }
        });
    }

    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        // Shows the current remark length against 300, updated after each edit. For example, 42
        // characters gives "42/300".
        int detailLength = editable.length();
        tvCount.setText(detailLength + "/300");
    }

    @OnClick({R.id.tv_select_duty, R.id.tv_unit, R.id.tv_subpackageMode,
            R.id.tv_start_time, R.id.tv_end_time, R.id.tv_settlement,
            R.id.tv_payMethod, R.id.tv_qualityStandard, R.id.tv_assistMaterials,
            R.id.tv_priceUnit, R.id.tv_priceUnit_fixed})
    public void onViewClicked(View view) {
        // Scope and date selection need the parent info for the project type and date bounds. If
        // it is not loaded yet, the tap only retries the fetch, and the user must tap again after
        // it arrives.
        if (mInfoBySplitBean == null && (view.getId() == R.id.tv_select_duty
                || view.getId() == R.id.tv_start_time || view.getId() == R.id.tv_end_time)) {
            getTopData();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_select_duty:
                // Passes the current scopes for preselection; the result returns through
                // TO_SELECT_DUTY_SPOCE.
                RangeActivity.toRangeActivity(mInfoBySplitBean.projectType, mDutyScopes, this, TO_SELECT_DUTY_SPOCE);
                break;
            case R.id.tv_start_time:
                KeyboardUtils.hideSoftInput(this);
                // The callback keeps the label and the stored millis in step.
                TimePickerBuilder startbuilder = PickerViewStyle.getTimePickerBuilder(this, (date, v) -> {
                    tvStartTime.setText(TimeUtil.getDateShortText(date));
                    mProjectInfo.planStartupTime = date.getTime();
                });
                startbuilder.setTitleText("在上级任务的工期内选择\n" +
                        TimeUtil.getDateShortText(mInfoBySplitBean.startupTime) + "至" + TimeUtil.getDateShortText(mInfoBySplitBean.completedTime));
                // The start picker's range runs from the parent start to the chosen completion
                // date, or to the parent end if none is chosen. So the start cannot pass the end.
                // Example: parent Jan 1–Jun 30 with chosen end Mar 31 gives a start range of Jan
                // 1–Mar 31.
                Calendar endCalendar = Calendar.getInstance();
                if (mProjectInfo.planCompletedTime != 0) {
                    endCalendar.setTimeInMillis(mProjectInfo.planCompletedTime);
                } else {
                    endCalendar.setTimeInMillis(mInfoBySplitBean.completedTime);
                }
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTimeInMillis(mInfoBySplitBean.startupTime);
                startbuilder.setRangDate(startCalendar, endCalendar);

                TimePickerView startTimePickerView = startbuilder.build();
                // Reopens at the previously chosen start date; otherwise the picker keeps its own
                // default.
                if (mProjectInfo.planStartupTime != 0) {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(mProjectInfo.planStartupTime);
                    startTimePickerView.setDate(startDate);
                }
                startTimePickerView.show();
                break;
            case R.id.tv_end_time:
                KeyboardUtils.hideSoftInput(this);
                TimePickerBuilder endbuilder = PickerViewStyle.getTimePickerBuilder(this, (date, v) -> {
                    tvEndTime.setText(TimeUtil.getDateShortText(date));
                    mProjectInfo.planCompletedTime = date.getTime();
                });
                endbuilder.setTitleText(" 在上级任务的工期内选择\n" +
                        TimeUtil.getDateShortText(mInfoBySplitBean.startupTime) + "至" + TimeUtil.getDateShortText(mInfoBySplitBean.completedTime));
                // Mirrors the start picker. The lower bound is the chosen start date, or the
                // parent start if none is chosen; the upper bound is always the parent completion
                // date.
                Calendar calendar = Calendar.getInstance();
                if (mProjectInfo.planStartupTime != 0) {
                    calendar.setTimeInMillis(mProjectInfo.planStartupTime);
                } else {
                    calendar.setTimeInMillis(mInfoBySplitBean.startupTime);
                }
                Calendar endcalendar = Calendar.getInstance();
                endcalendar.setTimeInMillis(mInfoBySplitBean.completedTime);
                endbuilder.setRangDate(calendar, endcalendar);
                TimePickerView endTimePicker = endbuilder.build();
                if (mProjectInfo.planCompletedTime != 0) {
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(mProjectInfo.planCompletedTime);
                    endTimePicker.setDate(endDate);
                }
                endTimePicker.show();
                break;
            case R.id.tv_unit:
                KeyboardUtils.hideSoftInput(this);
                // Same pattern for every dictionary picker: if its list has not loaded,
                // getData(view) fetches it and opens this picker once the data arrives. Otherwise
                // the picker opens at once.
                if (mDataBean == null || mDataBean.projectSizeUnit == null || mDataBean.projectSizeUnit.codeVoList == null) {
                    getData(view);
                } else {
                    projectSizeUnitPick.show(view);
                }
                break;
            case R.id.tv_subpackageMode:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.subpackageMode == null || mDataBean.subpackageMode.codeVoList == null) {
                    getData(view);
                } else {
                    subpackageModePick.show(view);
                }
                break;
            case R.id.tv_settlement:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.projectSettlement == null || mDataBean.projectSettlement.codeVoList == null) {
                    getData(view);
                } else {
                    projectSettlementPick.show(view);
                }
                break;
            case R.id.tv_priceUnit:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.priceUnit == null || mDataBean.priceUnit.codeVoList == null) {
                    getData(view);

                } else {
                    priceUnitPick.show(view);
                }
                break;
            case R.id.tv_priceUnit_fixed:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.specPrePrice == null || mDataBean.specPrePrice.codeVoList == null) {
                    getData(view);

                } else {
                    fixedPriceUnitPick.show(view);
                }
                break;
            case R.id.tv_payMethod:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.payMethod == null || mDataBean.payMethod.codeVoList == null) {
                    getData(view);
                } else {
                    payMethodPick.show(view);
                }
                break;
            case R.id.tv_qualityStandard:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.qualityStandard == null || mDataBean.qualityStandard.codeVoList == null) {
                    getData(view);
                } else {
                    qualityStandardPick.show(view);
                }
                break;
            case R.id.tv_assistMaterials:
                KeyboardUtils.hideSoftInput(this);
                // Passes the current material codes so the child screen can preselect them; the
                // result returns through TO_SELCT_MATERIAS.
                SelectDictActivity.toSelectDiceActivity("assistMaterials", "辅材机具", mProjectInfo.assistMaterials, this, TO_SELCT_MATERIAS);
                break;
        }
    }

    private void initPickers() {
        // One listener serves all seven pickers. v is the view that was passed to show(view), and
        // options1 is the index into that view's dictionary list.
        OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Holds the chosen Dict; its name goes to the label and its code to mProjectInfo.
                Dict date;
                switch (v.getId()) {
                    case R.id.tv_unit:
                        date = mDataBean.projectSizeUnit.codeVoList.get(options1);
                        tvUnit.setText(date.getName());
                        mProjectInfo.sizeUnit = date.getCode();
                        break;
                    case R.id.tv_subpackageMode:
                        date = mDataBean.subpackageMode.codeVoList.get(options1);
                        tvSubpackageMode.setText(date.getName());
                        mProjectInfo.subpackageMode = date.getCode();
                        break;
                    case R.id.tv_settlement:
                        date = mDataBean.projectSettlement.codeVoList.get(options1);
                        tvSettlement.setText(date.getName());
                        mProjectInfo.settlement = date.getCode();
                        // Same visibility toggle as initData. Switching modes leaves both price
                        // fields in the bean, and save reads only the fields of the current mode.
                        if (("fixedSettlement").equals(date.getCode())) {
                            tvPriceUnitFixed.setVisibility(View.VISIBLE);
                            groupPrice.setVisibility(View.GONE);
                        } else {
                            groupPrice.setVisibility(View.VISIBLE);
                            tvPriceUnitFixed.setVisibility(View.INVISIBLE);
                        }

                        break;
                    case R.id.tv_payMethod:
                        date = mDataBean.payMethod.codeVoList.get(options1);
                        tvPayMethod.setText(date.getName());
                        mProjectInfo.payMethod = date.getCode();
                        break;
                    case R.id.tv_qualityStandard:
                        date = mDataBean.qualityStandard.codeVoList.get(options1);
                        tvQualityStandard.setText(date.getName());
                        mProjectInfo.qualityStandard = date.getCode();
                        break;
                    case R.id.tv_priceUnit:
                        date = mDataBean.priceUnit.codeVoList.get(options1);
                        tvPriceUnit.setText(date.getName());
                        mProjectInfo.priceUnit = date.getCode();
                        break;
                    case R.id.tv_priceUnit_fixed:
                        date = mDataBean.specPrePrice.codeVoList.get(options1);
                        tvPriceUnitFixed.setText(date.getName());
                        mProjectInfo.specPrePrice = date.getCode();
                        break;
                }
            }
        };
        // All pickers come from one builder, so they share style and listener. Each build()
        // returns a separate picker whose list is set later in getData.
        OptionsPickerBuilder builder = PickerViewStyle.getOptionsPickerBuilder(this, onOptionsSelectListener);
        projectSizeUnitPick = builder.build();
        subpackageModePick = builder.build();
        projectSettlementPick = builder.build();
        priceUnitPick = builder.build();
        fixedPriceUnitPick = builder.build();
        payMethodPick = builder.build();
        qualityStandardPick = builder.build();
    }

    /**
     * Fetches all seven dictionaries in one request using comma-separated type keys that match the
     * DataBean fields. A null argument marks the initial load, which fills defaults; a view
     * argument opens that view's picker after loading.
     */
    private void getData(final View showPickerView) {
        showLoading();
        RequestManager.dictList("projectSizeUnit,subpackageMode,projectSettlement,priceUnit,payMethod,qualityStandard,specPrePrice", TAG, new HttpResult<BaseModel<DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Only hides loading. mDataBean keeps its old value, so the next picker tap
                // retries the fetch.
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<DataBean> result) {
                hideLoading();
                mDataBean = result.getData();
                // Every successful load replaces all seven picker lists.
                projectSizeUnitPick.setPicker(mDataBean.projectSizeUnit.codeVoList);
                subpackageModePick.setPicker(mDataBean.subpackageMode.codeVoList);
                projectSettlementPick.setPicker(mDataBean.projectSettlement.codeVoList);
                priceUnitPick.setPicker(mDataBean.priceUnit.codeVoList);
                payMethodPick.setPicker(mDataBean.payMethod.codeVoList);
                qualityStandardPick.setPicker(mDataBean.qualityStandard.codeVoList);
                fixedPriceUnitPick.setPicker(mDataBean.specPrePrice.codeVoList);
                // Runs only on the initial load and only for empty labels. Subpackage mode and
                // settlement take the entry at index 2, price unit the one at index 1, and pay
                // method the one at index 0. In edit mode initData has already filled these
                // labels, so they are kept.
                if (showPickerView == null) {
                    Dict date;
                    if (TextUtils.isEmpty(tvSubpackageMode.getText().toString())) {
                        date = mDataBean.subpackageMode.codeVoList.get(2);
                        tvSubpackageMode.setText(date.getName());
                        mProjectInfo.subpackageMode = date.getCode();
                    }
                    if (TextUtils.isEmpty(tvSettlement.getText().toString())) {
                        date = mDataBean.projectSettlement.codeVoList.get(2);
                        tvSettlement.setText(date.getName());
                        mProjectInfo.settlement = date.getCode();

                    }
                    if (TextUtils.isEmpty(tvPriceUnit.getText().toString())) {
                        date = mDataBean.priceUnit.codeVoList.get(1);
                        tvPriceUnit.setText(date.getName());
                        mProjectInfo.priceUnit = date.getCode();
                    }
                    if (TextUtils.isEmpty(tvPayMethod.getText().toString())) {
                        date = mDataBean.payMethod.codeVoList.get(0);
                        tvPayMethod.setText(date.getName());
                        mProjectInfo.payMethod = date.getCode();
                    }

                }
                // Opens the picker for the view whose tap triggered this fetch; the cases match
                // the picker branches of onViewClicked.
                if (showPickerView != null) {
                    switch (showPickerView.getId()) {
                        case R.id.tv_unit:
                            projectSizeUnitPick.show(showPickerView);
                            break;
                        case R.id.tv_subpackageMode:
                            subpackageModePick.show(showPickerView);
                            break;
                        case R.id.tv_settlement:
                            projectSettlementPick.show(showPickerView);
                            break;
                        case R.id.tv_priceUnit:
                            priceUnitPick.show(showPickerView);
                            break;
                        case R.id.tv_payMethod:
                            payMethodPick.show(showPickerView);
                            break;
                        case R.id.tv_priceUnit_fixed:
                            fixedPriceUnitPick.show(showPickerView);
                            break;
                        case R.id.tv_qualityStandard:
                            qualityStandardPick.show(showPickerView);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the previous selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TO_SELCT_MATERIAS:
                // Stores the codes for submission and shows the child screen's ready-made display
                // text.
                if (data.getStringArrayListExtra("codeList") != null) {
                    mProjectInfo.assistMaterials = data.getStringArrayListExtra("codeList");
                    tvAssistMaterials.setText(data.getStringExtra("valueString"));
                }
                break;
            case TO_SELECT_DUTY_SPOCE:
                //多选工作范围回调
                if (data.getStringArrayListExtra("list") != null && data.getStringArrayListExtra("list").size() > 0) {
                    // A non-empty list is joined with commas for the label and with "||" for the
                    // bean, so ["A","B"] gives "A,B" and "A||B". The conversion replaces every
                    // comma in the joined text, including any inside a name.
                    mDutyScopes = data.getStringArrayListExtra("list");
                    StringBuffer sb = new StringBuffer();
                    for (String s : mDutyScopes) {
                        sb.append(s).append(",");
                    }
                    String value = sb.substring(0, sb.length() - 1);

                    tvSelectDuty.setText(value);
                    mProjectInfo.dutyScope = value.replace(",", "||");
                } else {
                    // An empty or missing list clears the scope, so save stops at the scope check.
                    tvSelectDuty.setText("");
                    mProjectInfo.dutyScope = "";
                }
                break;

        }
    }


    /**
     * Copies the text fields into the bean and checks them in order, stopping at the first failure
     * with a toast. needUserNumber is copied but not checked, and the remark is optional. Only
     * when every check passes does it show loading and choose the request by isEdit.
     */
    private void save() {
        mProjectInfo.name = etName.getText().toString();
        if (isEmpty("请输入任务名称", mProjectInfo.name)) return;
        // Name length must lie between 2 and 20 inclusive, so 1 character fails and 20 passes.
        if (checkLenght("任务名称", 2, 20, mProjectInfo.name)) return;
        if (TextUtils.isEmpty(mProjectInfo.dutyScope)) {
            ToastUtils.showShort("请选择承包范围");
            return;
        }
        if (mProjectInfo.planStartupTime == 0) {
            ToastUtils.showShort("请选择开工日期");
            return;
        }
        if (mProjectInfo.planCompletedTime == 0) {
            ToastUtils.showShort("请选择竣工日期");
            return;
        }
        mProjectInfo.projectSize = etSize.getText().toString();
        if (isEmpty("请填写工程规模", mProjectInfo.projectSize)) return;
        if (isEmpty("请选择计量单位", mProjectInfo.sizeUnit)) return;
        mProjectInfo.needUserNumber = etNeedUserNumber.getText().toString();
        if (isEmpty("请选择分包方式", mProjectInfo.subpackageMode)) return;
        if (isEmpty("请选择结算方式", mProjectInfo.settlement)) return;
        // Which price fields are required depends on the settlement mode, mirroring the visibility
        // toggle.
        if ("fixedSettlement".equals(mProjectInfo.settlement)) {
            if (isEmpty("请选择分包单价", mProjectInfo.specPrePrice)) return;
        } else {
            mProjectInfo.prePrice = etPrePrice.getText().toString();
            if (isEmpty("请输入分包单价", mProjectInfo.prePrice)) return;
            if (isEmpty("请选择价格/计量单位", mProjectInfo.priceUnit)) return;
        }
        if (isEmpty("请选择付款方式", mProjectInfo.payMethod)) return;
        mProjectInfo.projectRemark = etRemark.getText().toString();


        // Loading is hidden in the callbacks of split and splitUpdate.
        showLoading();
        if (isEdit) {
            splitUpdate();
        } else {
            split();
        }

    }

    private void split() {
        // Create request sending the parent id, preProjectId and the bean. On success it posts
        // RefreshNormalProjectEvent for subscribers and closes. On error it shows the server
        // message and stays open.
        RequestManager.split(mProjectId, preProjectId, mProjectInfo, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel result) {
                hideLoading();
                EventBus.getDefault().post(new RefreshNormalProjectEvent());
                finish();
            }
        });
    }

    private void splitUpdate() {
        // The update is keyed by the bean's own projectId, not the parent id used on create.
        RequestManager.splitUpdate(mProjectInfo.projectId, mProjectInfo, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel result) {
                hideLoading();
                EventBus.getDefault().post(new RefreshNormalProjectEvent());
                finish();
            }
        });
    }


    private boolean isEmpty(String toastText, String value) {
        // Returns true after toasting when the value is null or empty, so callers return
        // immediately on true.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(toastText);
            return true;
        }
        return false;
    }

    /**
     * 校验长度
     *
     * @param title 标题
     * @param minl  最小长度
     * @param maxl  最大长度
     * @param s     字符串
     */
    private boolean checkLenght(String title, int minl, int maxl, String s) {
        // True means the length is outside the inclusive range [minl, maxl], and the toast is
        // built from title and bounds. save calls it only after isEmpty, so s is non-empty here.
        if (s.length() < minl || s.length() > maxl) {
            ToastUtils.showShort(title + "长度应在" + minl + "-" + maxl + "之间");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Response shape for dictList. Each field name matches one key in getData's request string,
     * and each DictList exposes the codeVoList that the pickers display.
     */
    class DataBean {
        DictList projectSizeUnit;
        DictList subpackageMode;
        DictList projectSettlement;
        DictList priceUnit;
        DictList payMethod;
        DictList qualityStandard;
        DictList specPrePrice;
    }

}
