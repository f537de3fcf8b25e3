/*
 * Builds the screen where a user creates a new project or edits an existing one, then sends it to
 * the server. Each static starter fills the intent for one mode: a company id and name start a
 * blank ProjectInfoBean, while a project id and bean pre-fill the views. Picker choices, dates,
 * the address and results from child screens write straight into the shared mProjectInfo. Picker
 * options come from one dictionary request made at startup and repeated on tap if not loaded, and
 * the region tree is fetched the first time the address or map is opened. submit copies the text
 * fields in, checks them in a fixed order, then adds or updates depending on mProjectId.
 */
package com.calmerel.timchat.ui.work.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.AddProjectEvent;
import com.calmerel.timchat.event.UpdateProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.map.MapActivity;
import com.calmerel.timchat.utils.ActivityManager;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.timchat.widget.MoneyTextWatcher;
import com.calmerel.timchat.widget.selectcity.OnAddressSelectedListener;
import com.calmerel.timchat.widget.selectcity.SelectCityDialog;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the bound views, the four dictionary pickers, the region dialog and the model being
 * edited; every user action changes mProjectInfo or these views.
 */
public class CreateProjectActivity extends BaseActivity {

    @BindView(R.id.et_name)
    LuItemEdit etName;
    @BindView(2131298289)
    TitleBar titleBar;
    @BindView(2131298921)
    LuItemPicker tvType;
    @BindView(2131298368)
    TextView tvAddress;
    @BindView(R.id.et_address_info)
    EditText etAddressInfo;
    @BindView(R.id.et_project_size_unit)
    EditText etSize;
    @BindView(R.id.tv_buildDepartment)
    LuItemEdit tvBuildDepartment;
    @BindView(R.id.tv_totalDepartment)
    LuItemPicker tvTotalDepartment;
    @BindView(R.id.tv_dutyScope)
    LuItemPicker tvDutyScope;
    @BindView(R.id.tv_start_time)
    LuItemPicker tvStartTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_end_time)
    LuItemPicker tvEndTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.lu_permitNumber)
    LuItemEdit luPermitNumber;
    @BindView(R.id.tv_funds_source)
    LuItemPicker tvFundsSource;
    @BindView(R.id.qualityStandard)
    LuItemPicker qualityStandard;

    /**
     * The four option pickers share one select listener, which tells them apart by the id of the
     * view passed to show(view).
     */
    OptionsPickerView<Dict> mTypePickerView;
    OptionsPickerView<Dict> mUnitPickerView;
    OptionsPickerView<Dict> mQualityStandardPickerView;
    OptionsPickerView<Dict> mFundsSourceTypePicerView;
    SelectCityDialog mSelectCityDialog;
    /**
     * The model being created or edited; pickers, the region dialog and onActivityResult write
     * into it, and submit sends it.
     */
    ProjectInfoBean mProjectInfo;
    /**
     * Stays null until the dictionary response arrives; the click handlers check it before showing
     * a picker and reload if it is missing.
     */
    DataBean mDataBean;
    @BindView(R.id.tv_companyName)
    LuItemPicker tvCompanyName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Null means create mode and non-null means update mode; submit chooses the request from it.
     */
    String mProjectId;

    /**
     * Request codes for child screens started for a result; onActivityResult switches on them.
     */
    public static final int TO_SELECT_ADDRESS = 1001;
    public static final int TO_DUTY_SCOPE = 1002;
    public static final int TO_TOTAL_DEPARTMENT = 1003;

    /**
     * The duty scope items currently chosen; passed to RangeActivity as the preselection and
     * cleared whenever the project type changes.
     */
    private ArrayList<String> mDutyScopes = new ArrayList<>();

    /**
     * Starts create mode; companyId later becomes the project's receptDepartment, and companyName
     * is only shown.
     */
    public static void toCreateProjectActivity(String companyId,String companyName, Activity activity) {
        Intent intent = new Intent(activity, CreateProjectActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        activity.startActivity(intent);
    }

    /**
     * Starts edit mode; the bean must be Serializable because onCreate reads it back with
     * getSerializableExtra.
     */
    public static void toCreateProjectActivity(String projectId, ProjectInfoBean projectInfoBean, Activity activity) {
        Intent intent = new Intent(activity, CreateProjectActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectBean", projectInfoBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_project);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        mProjectId = getIntent().getStringExtra("projectId");
        tvCompanyName.setEnabled(false);
        // The presence of the projectBean extra alone decides whether the screen starts blank or
        // pre-filled.
        if (getIntent().getSerializableExtra("projectBean") == null) {
            mProjectInfo = new ProjectInfoBean();
            tvCompanyName.setRightSth(getIntent().getStringExtra("companyName"));
            mProjectInfo.setReceptDepartment(getIntent().getStringExtra("companyId"));
        } else {
            mProjectInfo = (ProjectInfoBean) getIntent().getSerializableExtra("projectBean");
            setViewData();
        }

        // The project size field is formatted as the user types by MoneyTextWatcher.
        etSize.addTextChangedListener(new MoneyTextWatcher(etSize));

        // Pickers must exist before initData, whose response handler calls setPicker on them;
        // passing null preloads the options without opening a picker or toasting errors.
        initPickers();
        initData(null);
        // The dialog is created before initListener, which attaches the address listener to it.
        mSelectCityDialog = new SelectCityDialog(this);

        initListener();
    }


    /**
     * Copies the edit-mode bean into the views, using empty text where optional fields are empty.
     */
    private void setViewData() {
        tvType.setRightSth(mProjectInfo.getProjectTypeDesc());
        etName.setRightSth(mProjectInfo.getName());
        // The county description is dropped when null, so a two-level region shows province plus
        // city only.
        tvAddress.setText(mProjectInfo.provinceCodeDesc + mProjectInfo.cityCodeDesc + ((mProjectInfo.countyCodeDesc == null) ? "" : mProjectInfo.countyCodeDesc));
        etAddressInfo.setText(mProjectInfo.getAddress());
        etSize.setText(mProjectInfo.getProjectSize().toString());
        tvUnit.setText(mProjectInfo.getSizeUnitDesc());
        tvBuildDepartment.setRightSth(TextUtils.isEmpty(mProjectInfo.getBuildDepartment()) ? "" : mProjectInfo.getBuildDepartment());
        tvTotalDepartment.setRightSth(mProjectInfo.getTotalDepartment());
        tvCompanyName.setRightSth(mProjectInfo.getReceptDepartmentName());
        tvCompanyName.setEnabled(false);
        // Duty scope is stored joined by "||"; for "A||B" the view shows "A,B" and mDutyScopes
        // becomes [A, B]. The split pattern escapes the pipes because a bare | is regex
        // alternation.
        tvDutyScope.setRightSth(mProjectInfo.getDutyScope().replace("||", ","));
        String[] ds = mProjectInfo.getDutyScope().split("\\|\\|");
        mDutyScopes = new ArrayList<>(Arrays.asList(ds));

        tvStartTime.setRightSth(TimeUtil.getDateShortText(mProjectInfo.getPlanStartupTime()));
        tvEndTime.setRightSth(TimeUtil.getDateShortText(mProjectInfo.getPlanCompletedTime()));
        qualityStandard.setRightSth(TextUtils.isEmpty(mProjectInfo.getQualityStandardDesc()) ? "" : mProjectInfo.getQualityStandardDesc());

        tvFundsSource.setRightSth(TextUtils.isEmpty(mProjectInfo.fundsSourceDesc) ? "" : mProjectInfo.fundsSourceDesc);
        luPermitNumber.setRightSth(TextUtils.isEmpty(mProjectInfo.permitNumber) ? "" : mProjectInfo.permitNumber);
        etRemark.setText((TextUtils.isEmpty(mProjectInfo.getRemark())) ? "" : mProjectInfo.getRemark());
    }

    /**
     * Updates the counter after each edit, e.g. 45 characters shows "45/300"; the counter does not
     * cut the text itself.
     */
    @OnTextChanged(value = {R.id.et_remark}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        int detailLength = editable.length();
        tvCount.setText(detailLength + "/300");
    }

    private void initListener() {
        // The back button leaves without saving; the right title button runs submit.
        titleBar.setLeftOnClick(view -> finish());

        titleBar.setRightOnClick(v -> submit());

        // Stores the three chosen region codes and builds the label. The county code is stored
        // even when empty, but its name is appended only when the code is non-empty, so province
        // "X", city "Y" and an empty county give "XY".
        mSelectCityDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Dict province, Dict city, Dict county) {
                mSelectCityDialog.hide();
                mProjectInfo.provinceCode = province.getCode();
                mProjectInfo.cityCode = city.getCode();
                mProjectInfo.countyCode = county.getCode();

                StringBuffer address = new StringBuffer();
                address.append(province.getName());
                address.append(city.getName());
                if (!TextUtils.isEmpty(county.getCode())) {
                    address.append(county.getName());
                }
                tvAddress.setText(address.toString());
            }
        });

    }

    /**
     * Dictionary-backed fields hide the keyboard and show their picker; if the data is not loaded
     * yet, initData(view) fetches it and opens that picker on success.
     */
    @OnClick({R.id.tv_type, R.id.qualityStandard, R.id.tv_address, R.id.tv_dutyScope, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_funds_source, R.id.tv_unit, R.id.tv_map, R.id.tv_totalDepartment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.projectCategory == null || mDataBean.projectCategory.codeVoList == null)
                    initData(view);
                else {
                    mTypePickerView.show(view);
                }
                break;
            case R.id.qualityStandard:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.qualityStandard == null || mDataBean.qualityStandard.codeVoList == null)
                    initData(view);
                else {
                    mQualityStandardPickerView.show(view);
                }
                break;
            case R.id.tv_funds_source:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.fundsSourceType == null || mDataBean.fundsSourceType.codeVoList == null)
                    initData(view);
                else {
                    mFundsSourceTypePicerView.show(view);
                }
                break;
            case R.id.tv_unit:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.projectSizeUnit == null || mDataBean.projectSizeUnit.codeVoList == null)
                    initData(view);
                else {
                    mUnitPickerView.show(view);
                }
                break;
            // Opens the total department chooser with the current name and id; the result comes
            // back under TO_TOTAL_DEPARTMENT.
            case R.id.tv_totalDepartment:
                TotalDepartmentActivity.toTotalDepartmentActivity(this, mProjectInfo.getTotalDepartment(), mProjectInfo.getTotalDepartmentId(), TO_TOTAL_DEPARTMENT);
                break;
            case R.id.tv_dutyScope:
                KeyboardUtils.hideSoftInput(this);
                // Duty scope needs a project type first, since the type is passed to
                // RangeActivity; otherwise a toast asks for the type.
                if (mProjectInfo.getProjectType() != null)
                    RangeActivity.toRangeActivity(mProjectInfo.getProjectType(), mDutyScopes, CreateProjectActivity.this, TO_DUTY_SCOPE);
                else {
                    ToastUtils.showShort("请先选择项目类型");
                }
                break;
            case R.id.tv_start_time:
                KeyboardUtils.hideSoftInput(this);
                // A new start-date picker is built on each tap; its callback sets both the label
                // and the model time in milliseconds.
                TimePickerBuilder spbuilder = PickerViewStyle.getTimePickerBuilder(this, ((date, v) -> {
                    tvStartTime.setRightSth(TimeUtil.getDateShortText(date));
                    mProjectInfo.setPlanStartupTime(date.getTime());
                }));
                // When an end date exists it is the upper bound of the range, so the start cannot
                // be chosen after it.
                if (mProjectInfo.getPlanCompletedTime() != null) {

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(mProjectInfo.getPlanCompletedTime());
                    spbuilder.setRangDate(null, calendar);
                }
                TimePickerView startTimePickerView = spbuilder.build();
                // Opens on the current start date if one is set, otherwise on the picker default.
                if (mProjectInfo.getPlanStartupTime() != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(mProjectInfo.getPlanStartupTime());
                    startTimePickerView.setDate(calendar);
                }
                startTimePickerView.show();
                break;
            case R.id.tv_end_time:
                KeyboardUtils.hideSoftInput(this);
                // Mirrors the start-date case: the start date, if set, becomes the lower bound and
                // the current end date is preselected.
                TimePickerBuilder builder = PickerViewStyle.getTimePickerBuilder(this, ((date, v) -> {
                    tvEndTime.setRightSth(TimeUtil.getDateShortText(date));
                    mProjectInfo.setPlanCompletedTime(date.getTime());
                }));

                if (mProjectInfo.getPlanStartupTime() != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(mProjectInfo.getPlanStartupTime());
                    builder.setRangDate(calendar, null);
                }
                final TimePickerView endTimePicker = builder.build();
                if (mProjectInfo.getPlanCompletedTime() != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(mProjectInfo.getPlanCompletedTime());
                    endTimePicker.setDate(c);
                }
                endTimePicker.show();
                break;
            case R.id.tv_address:
                // The region list is fetched on first use; getAddressList(true) then opens the
                // dialog with it.
                if (mAddressList == null || mAddressList.size() <= 0)
                    getAddressList(true);
                else {
                    // Passing the current codes lets the dialog preselect the saved region.
                    mSelectCityDialog.setAddressList(mAddressList, mProjectInfo.provinceCode, mProjectInfo.cityCode, mProjectInfo.countyCode);
                    mSelectCityDialog.show();
                }
                break;
            case R.id.tv_map:
                // The map also needs the region list first, because its result adcode is resolved
                // against that list; getAddressList(false) opens the map after loading.
                if (mAddressList == null || mAddressList.size() <= 0)
                    getAddressList(false);
                else
                    MapActivity.toMapActivity(etAddressInfo.getText().toString(), mProjectInfo.getAddressDimension(), mProjectInfo.getAddressLongitude(), this, TO_SELECT_ADDRESS);
                break;
        }
    }

    /**
     * Creates the four option pickers from one builder and one listener; the options are filled
     * later by initData.
     */
    private void initPickers() {

        // options1 is the index into the list of the field that opened the picker, e.g. options1 =
        // 2 picks the third Dict of that codeVoList.
        OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.tv_type:
                        Dict typeData = mDataBean.projectCategory.codeVoList.get(options1);
                        tvType.setRightSth(typeData.getName());
                        mProjectInfo.setProjectType(typeData.getCode());
                        // Changing the project type clears any chosen duty scope in the model, the
                        // list and the view, because the scope choices depend on the type.
                        mProjectInfo.setDutyScope("");
                        mDutyScopes.clear();
                        tvDutyScope.setRightSth("");
                        break;
                    case R.id.qualityStandard:
                        Dict qualityStandard = mDataBean.qualityStandard.codeVoList.get(options1);
                        CreateProjectActivity.this.qualityStandard.setRightSth(qualityStandard.getName());
                        mProjectInfo.setQualityStandard(qualityStandard.getCode());
                        break;
                    case R.id.tv_funds_source:
                        Dict fundsSourceType = mDataBean.fundsSourceType.codeVoList.get(options1);
                        tvFundsSource.setRightSth(fundsSourceType.getName());
                        mProjectInfo.fundsSource = (fundsSourceType.getCode());
                        break;
                    case R.id.tv_unit:
                        Dict unitData = mDataBean.projectSizeUnit.codeVoList.get(options1);
                        tvUnit.setText(unitData.getName());
                        mProjectInfo.setSizeUnit(unitData.getCode());
                        break;
                }
            }
        };

        // The same configured builder produces four separate picker instances.
        OptionsPickerBuilder builder = PickerViewStyle.getOptionsPickerBuilder(this, optionsSelectListener);

        mTypePickerView = builder.build();
        mUnitPickerView = builder.build();

        mQualityStandardPickerView = builder.build();

        mFundsSourceTypePicerView = builder.build();
    }

    /**
     * A null view means the silent startup load, so errors are not shown; a non-null view is the
     * tapped field whose picker opens once the data arrives.
     */
    private void initData(final View showPickerView) {
        HttpResult<BaseModel<DataBean>> queryHandler = new HttpResult<BaseModel<DataBean>>() {

            @Override
            public void onError(int errorCode, String error) {
                if (showPickerView != null) {
                    ToastUtils.showShort(error);
                }
            }

            @Override
            public void onResponse(BaseModel<DataBean> response) {
                // Replaces the whole DataBean and refills all four pickers, even when only one
                // field was tapped.
                mDataBean = response.getData();
                mTypePickerView.setPicker(mDataBean.projectCategory.codeVoList);
                mUnitPickerView.setPicker(mDataBean.projectSizeUnit.codeVoList);
                mQualityStandardPickerView.setPicker(mDataBean.qualityStandard.codeVoList);
                mFundsSourceTypePicerView.setPicker(mDataBean.fundsSourceType.codeVoList);
                if (showPickerView != null) {
                    switch (showPickerView.getId()) {
                        case R.id.tv_type:
                            mTypePickerView.show(showPickerView);
                            break;
                        case R.id.tv_unit:
                            mUnitPickerView.show(showPickerView);
                            break;
                        case R.id.qualityStandard:
                            mQualityStandardPickerView.show(showPickerView);
                            break;
                        case R.id.tv_funds_source:
                            mFundsSourceTypePicerView.show(showPickerView);
                            break;
                    }
                }
            }
        };
        // One request asks for all four dictionary groups by name, and the response maps onto the
        // DataBean fields of the same names.
        RequestManager.dictList("projectSizeUnit,qualityStandard,projectCategory,fundsSourceType", TAG, queryHandler);
    }

    /**
     * Region tree with nested children; null until getAddressList succeeds.
     */
    private List<Dict> mAddressList;

    /**
     * Shows a loading state, fetches the region group, and on success opens either the region
     * dialog or the map depending on isShowDialog.
     */
    private void getAddressList(final boolean isShowDialog) {
        showLoading();
        HttpResult<String> resultHandler = new HttpResult<String>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(String response) {
                hideLoading();
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                // The raw response is parsed by hand: data.amapRegion.codeVoList is read into a
                // List of Dict with Gson.
                JsonObject certificateData = (JsonObject) jsonParser.parse(response);
                JsonObject data = certificateData.getAsJsonObject("data");
                JsonObject addressObject = data.getAsJsonObject("amapRegion");
                mAddressList = gson.fromJson(addressObject.get("codeVoList"), new TypeToken<List<Dict>>() {
                }.getType());
                // The dialog is always given the list, so a later tap on the address field can
                // show it without fetching again.
                mSelectCityDialog.setAddressList(mAddressList, mProjectInfo.provinceCode, mProjectInfo.cityCode, mProjectInfo.countyCode);
                if (isShowDialog)
                    mSelectCityDialog.show();
                else
                    MapActivity.toMapActivity(etAddressInfo.getText().toString(), mProjectInfo.getAddressDimension(), mProjectInfo.getAddressLongitude(), CreateProjectActivity.this, TO_SELECT_ADDRESS);
            }
        };
        RequestManager.dictListByGroup("amapRegion", TAG, resultHandler);
    }

    /**
     * Copies text inputs into the model and checks fields in a fixed order; every failed check
     * shows one toast and returns, so only the first problem is reported and nothing is sent.
     */
    private void submit() {
        if (isEmpty("请选择项目类型", mProjectInfo.getProjectType())) return;
        mProjectInfo.setName(etName.getText());
        if (isEmpty("请填写项目名称", mProjectInfo.getName())) return;
        // checkLenght returns true when the length is out of range; isEmpty runs first so a null
        // or empty name never reaches it.
        if (checkLenght("项目名称", 2, 30, mProjectInfo.getName())) return;
        if (mProjectInfo.provinceCode == null) {
            ToastUtils.showShort("请选择省市区");
            return;
        }
        mProjectInfo.setAddress(etAddressInfo.getText().toString());
        if (isEmpty("请填写工程规模", etSize.getText().toString())) return;
        // Parsed with BigDecimal from the raw text after the empty check above.
        mProjectInfo.setProjectSize(new BigDecimal(etSize.getText().toString()));

        // Accepts 1 to 1,000,000 inclusive: 0.5 is rejected and 1000000 passes.
        if (mProjectInfo.getProjectSize().doubleValue() < 1 || mProjectInfo.getProjectSize().doubleValue() > 1000000) {
            ToastUtils.showShort("工程规模应在1-1,000,000之间");
            return;
        }
        if (isEmpty("请选择规模单位", mProjectInfo.getSizeUnit())) return;

        mProjectInfo.setTotalDepartment(tvTotalDepartment.getRightSth());
        if (isEmpty("请填写总包单位", mProjectInfo.getTotalDepartment())) return;
        if (checkLenght("总包单位", 2, 20, mProjectInfo.getTotalDepartment())) return;

        // receptDepartment comes from the companyId extra in create mode or from the bean in edit
        // mode; no view on this screen sets it.
        if (isEmpty("请选择承(分)包单位", mProjectInfo.getReceptDepartment())) return;

        if (isEmpty("请选择承(分)包范围", mProjectInfo.getDutyScope())) return;

        if (mProjectInfo.getPlanStartupTime() == null) {
            ToastUtils.showShort("请选择开工日期");
            return;
        }
        if (mProjectInfo.getPlanCompletedTime() == null) {
            ToastUtils.showShort("请选择竣工日期");
            return;
        }
        mProjectInfo.setBuildDepartment(tvBuildDepartment.getText());
        // The build department is optional. When it is filled in, it must be 2 to 20
        // characters.
        if (!TextUtils.isEmpty(mProjectInfo.getBuildDepartment()) && (mProjectInfo.getBuildDepartment().length() < 2 || mProjectInfo.getBuildDepartment().length() > 20)) {
            ToastUtils.showShort("建设单位长度应在2-20之间");
            return;
        }

        mProjectInfo.setRemark(etRemark.getText().toString());
        mProjectInfo.permitNumber = luPermitNumber.getText();
        showLoading();
        // Create posts AddProjectEvent, also closes ReceptDepartmentActivity and finishes; update
        // posts UpdateProjectEvent and finishes. Both error paths hide the loading state and keep
        // the screen open.
        if (mProjectId == null) {
            RequestManager.addProject(mProjectInfo, TAG, new HttpResult<BaseModel>() {
                @Override
                public void onError(int errorCode, String error) {
                    hideLoading();
                    ToastUtils.showShort(error);
                }

                @Override
                public void onResponse(BaseModel response) {
                    hideLoading();
                    EventBus.getDefault().post(new AddProjectEvent());
                    ActivityManager.getInstance().finishActivity(ReceptDepartmentActivity.class);
                    finish();
                }
            });
        } else
            RequestManager.updateProject(mProjectId, mProjectInfo, TAG, new HttpResult<BaseModel>() {
                @Override
                public void onError(int errorCode, String error) {
                    hideLoading();
                    ToastUtils.showShort(error);
                }

                @Override
                public void onResponse(BaseModel response) {
                    hideLoading();
                    EventBus.getDefault().post(new UpdateProjectEvent());
                    finish();
                }
            });
    }

    /**
     * Returns true and shows the toast when the value is null or empty, so callers stop with a
     * single if.
     */
    private boolean isEmpty(String toastText, String value) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(toastText);
            return true;
        }
        return false;
    }

    /**
     * Returns true and toasts when the length is outside min to max inclusive; e.g. name "A" with
     * min 2 fails. The value must be non-null.
     */
    private boolean checkLenght(String title, int min, int max, String value) {
        if (value.length() < min || value.length() > max) {
            ToastUtils.showShort(title + "长度应在" + min + "-" + max + "之间");
            return true;
        } else
            return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled; cancelled child screens leave the model
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The map result sets the address text and coordinates, each coordinate defaulting
                // to 0 when missing.
                case TO_SELECT_ADDRESS:
                    etAddressInfo.setText(data.getStringExtra("address"));
                    mProjectInfo.setAddressLongitude(data.getDoubleExtra("lng", 0));
                    mProjectInfo.setAddressDimension(data.getDoubleExtra("lat", 0));

                    // The adcode is resolved up the tree: the found entry's typeCode is looked up
                    // as the city, and the city's typeCode as the province. If any level is not
                    // found, the method returns with the new address text and coordinates kept but
                    // the region codes and label unchanged.
                    String adcode = data.getStringExtra("adcode");

                    Dict ad = getAddressCodeAndName(mAddressList, adcode);
                    if (null == ad) {
                        return;
                    }
                    Dict city = getAddressCodeAndName(mAddressList, ad.typeCode);
                    if (null == city) {
                        return;
                    }
                    Dict province = getAddressCodeAndName(mAddressList, city.typeCode);
                    if (null == province) {
                        return;
                    }
                    tvAddress.setText(province.getName() + city.getName() + ad.getName());
                    mProjectInfo.provinceCode = province.getCode();
                    mProjectInfo.cityCode = city.getCode();
                    mProjectInfo.countyCode = ad.getCode();
                    break;
                // A null or empty list clears the scope in the view and model.
                case TO_DUTY_SCOPE:
                    if (data.getStringArrayListExtra("list") == null || data.getStringArrayListExtra("list").size() <= 0) {
                        tvDutyScope.setRightSth("");
                        mProjectInfo.setDutyScope("");
                    } else {
                        mDutyScopes = data.getStringArrayListExtra("list");
                        // Joins with commas and trims the last one: [A, B] builds "A,B," then
                        // "A,B", which is shown as is and stored as "A||B" to match the form
                        // setViewData splits.
                        StringBuffer sb = new StringBuffer();
                        for (String s : mDutyScopes) {
                            sb.append(s);
                            sb.append(",");
                        }
                        String value = sb.substring(0, sb.length() - 1);
                        tvDutyScope.setRightSth(value);
                        mProjectInfo.setDutyScope(value.replace(",", "||"));
                    }
                    break;
                // Stores the chosen total department name and id; submit later reads the name back
                // from the view.
                case TO_TOTAL_DEPARTMENT:
                    mProjectInfo.setTotalDepartment(data.getStringExtra("name"));
                    mProjectInfo.setTotalDepartmentId(data.getStringExtra("id"));
                    tvTotalDepartment.setRightSth(mProjectInfo.getTotalDepartment());
                    break;
            }
        }
    }

    /**
     * Depth-first search over the region tree through getChildren, returning the first Dict whose
     * code equals the given code. A null or empty list, or no match, gives null; each Dict's code
     * must be non-null.
     */
    private Dict getAddressCodeAndName(List<Dict> data, String code) {
        if (data == null || data.size() == 0)
            return null;
        for (Dict bean : data) {
            if (bean.getCode().equals(code))
                return bean;
            Dict db = getAddressCodeAndName(bean.getChildren(), code);
            if (db != null)
                return db;
        }

        return null;
    }

    /**
     * Gson target for the dictionary response; each field is named after one group requested in
     * initData and holds that group's codeVoList.
     */
    class DataBean {
        DictList projectCategory;
        DictList projectSizeUnit;
        DictList qualityStandard;
        DictList fundsSourceType;
    }

}
