/*
 * Lets a certified user review a project fetched from the server, fill in tender terms and go on
 * to a follow-up publishing screen. The static entry point checks a stored auth status and either
 * shows a certification dialog or starts this screen with a project id and a PublishType. onCreate
 * fires two independent requests, one for the project detail and one for the option dictionaries;
 * both write into the shared localProjectInfo and mDataBean, so emergency defaults are set in
 * whichever callback finishes second. Option pickers share one selection listener that dispatches
 * on the view the picker was shown for, and a click refetches dictionaries when they are not
 * loaded yet. Publishing validates the fields in a fixed order and passes localProjectInfo on, and
 * a BidPublishSuccessEvent closes this screen.
 */
package com.calmerel.timchat.ui.work.bid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.PublishingProjectDetail;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.work.SelectDictActivity;
import com.calmerel.timchat.ui.work.project.RangeActivity;
import com.calmerel.timchat.utils.EmptyUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.timchat.widget.LuItemShow;
import com.calmerel.ui.TitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;

public class PublishTenderActvity extends BaseActivity {

    /**
     * Chooses between the two flavours of the screen: EMERGENCY hides the subcontract-mode and
     * price rows, forces default settlement and pay method, and skips their validation.
     */
    public enum PublishType {
        NORMAL, EMERGENCY
    }

    /**
     * Intent extra keys written by toPublishTenderActvity and read back in onCreate.
     */
    private static final String PROJECT_INFO_ID = "projectInfoId";
    private static final String PUBLISH_TYPE = "publishType";

    /**
     * Opens the screen only when the stored auth status for the current user equals "30"; any
     * other value, including a missing one, shows a non-cancelable certification dialog instead.
     */
    public static void toPublishTenderActvity(Context activity, String projectInfoId, PublishType type) {
        // The status key is built from the stored user id, so for user id "42" the lookup key is
        // "authStatus42"; the constant is put first in equals so a null status simply fails the
        // check.
        if (!"30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId")))) {
            DialogUtils.Builder.create(activity)
                    .setLayoutView(R.layout.certification_dialog)
                    .setCancelable(false)
                    .setDialogClickListener(new DialogUtils.DialogClickListener() {
                        @Override
                        public void initView(DialogUtils dialogUtils) {
                            // Registers all three dialog buttons for clicks, then hides the cancel
                            // button and stretches the certification button from the parent start
                            // with width 0 (match constraints), so it fills the room the hidden
                            // button left.
                            setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                            findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            layoutParams.width = 0;
                        }

                        @Override
                        public boolean onClick(View v, DialogUtils dialogUtils) {
                            // Only the certification button starts another screen; the close
                            // button falls through the switch with no action.
                            switch (v.getId()) {
                                case R.id.certification_dialog_toCertification:
                                    CretificationDescActivity.toCretificationDescActivity(activity);
                                    break;
                            }
                            return true;
                        }
                    }).build().show();
        } else {
            // PublishType is an enum and therefore Serializable, which is why it travels as a
            // Serializable extra and is cast back in onCreate.
            Intent intent = new Intent(activity, PublishTenderActvity.class);
            intent.putExtra(PROJECT_INFO_ID, projectInfoId);
            intent.putExtra(PUBLISH_TYPE, type);
            activity.startActivity(intent);
        }
    }

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.desc_project_name)
    LuItemShow descProjectName;
    @BindView(R.id.desc_start_end_data)
    LuItemShow descStartEndData;
    @BindView(R.id.desc_project_address)
    LuItemShow descProjectAddress;
    @BindView(R.id.desc_project_scale)
    LuItemShow descProjectSizeUnit;
    @BindView(R.id.desc_project_build_unit)
    LuItemShow descProjectBuildUnit;
    @BindView(R.id.desc_project_contract_unit)
    LuItemShow descProjectContractUnit;
    @BindView(R.id.tv_right_sub_content)
    TextView tvRightSubContent;
    @BindView(R.id.edit_project_name)
    LuItemEdit editProjectName;
    @BindView(R.id.picker_build_range)
    LuItemPicker pickerBuildRange;
    @BindView(R.id.picker_start_time)
    LuItemPicker pickerStartTime;
    @BindView(R.id.picker_end_time)
    LuItemPicker pickerEndTime;
    @BindView(R.id.et_project_size_unit)
    EditText etProjectSizeUnit;
    @BindView(R.id.tv_project_size_right_fuck)
    TextView tvProjectSizeRight;
    @BindView(R.id.picker_sub_contract_mode)
    LuItemPicker pickerSubContractMode;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.group_project_info)
    Group groupProjectInfo;
    @BindView(R.id.group_sub_info)
    Group groupSubInfo;
    @BindView(R.id.picker_settlement_mode)
    LuItemPicker pickerSettlementMode;
    @BindView(R.id.picker_price)
    LuItemPicker pickerPrice;
    @BindView(R.id.et_sub_price)
    EditText etSubPrice;
    @BindView(R.id.tv_sub_price_right)
    TextView tvSubPriceRight;
    @BindView(R.id.picker_pay_way)
    LuItemPicker pickerPayWay;
    @BindView(R.id.picker_assist_machine)
    LuItemPicker pickerAssistMachine;
    @BindView(R.id.picker_quality_standard)
    LuItemPicker pickerQualityStandard;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ic_priceUnit)
    View icPriceUnit;

    /**
     * Working copy of the tender being built; replaced wholesale by the server copy in initData,
     * then updated by every picker, date chooser and child-screen result, and finally passed to
     * the next screen.
     */
    private PublishingProjectDetail localProjectInfo;


    /**
     * Dictionary lists from getData; null until that request succeeds, and the click handlers test
     * it before showing any option picker.
     */
    private DataBean mDataBean;

    private PublishType mPublishType;

    /**
     * Seven picker views built from one builder in initPickers; each receives its option list in
     * getData and shares the single selection listener.
     */
    OptionsPickerView<Dict> projectSizeUnitPick;//预计工程规模
    OptionsPickerView<Dict> subpackageModePick;//分包方式
    OptionsPickerView<Dict> projectSettlementPick;//结算方式
    OptionsPickerView<Dict> priceUnitPick;//分包单价/计量单位
    OptionsPickerView<Dict> fixedPriceUnitPick;//固定价格/计量单位
    OptionsPickerView<Dict> payMethodPick;//付款方式
    OptionsPickerView<Dict> qualityStandardPick;//质量标准

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_tender);
        ButterKnife.bind(this);
        // Starts the second section in the selected state, matching the toggle logic in the
        // tv_title2 click case.
        tvTitle2.setSelected(true);
        String projectInfoId = getIntent().getStringExtra(PROJECT_INFO_ID);
        mPublishType = (PublishType) getIntent().getSerializableExtra(PUBLISH_TYPE);
        // Sets the title and, for emergency tenders, hides the subcontract-mode and fixed-price
        // rows, which the publish validation also skips for that type.
        switch (mPublishType) {
            case NORMAL:
                titleBar.setTitle("发布普通用工");
                break;
            case EMERGENCY:
                titleBar.setTitle("发布应急用工招标");
                pickerSubContractMode.setVisibility(View.GONE);
                pickerPrice.setVisibility(View.GONE);
                break;
        }
        // Placeholder model so that picker callbacks and clicks have an object to write into
        // before the project detail arrives.
        localProjectInfo = new PublishingProjectDetail();
        showLoading();
        // initPickers must run before the dictionary response, because that callback calls
        // setPicker on the picker fields; getData(null) only preloads and opens nothing.
        initData(projectInfoId);
        initPickers();
        getData(null);
    }

    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable s) {
        // Shows the typed length against 300, for example 12 characters gives "12/300"; the count
        // is only displayed here, not enforced.
        int detailLength = s.length();
        tvCount.setText(detailLength + "/300");
    }

    /**
     * Loads the project detail for the given id and fills both the read-only summary rows and the
     * editable defaults from it; on error only the loading indicator is dismissed.
     */
    private void initData(String projectInfoId) {
        RequestManager.publishingProjectInfo(projectInfoId, TAG, new HttpResult<BaseModel<PublishingProjectDetail>>() {

            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<PublishingProjectDetail> response) {
                hideLoading();
                // From here on all edits go into the server object, so the placeholder created in
                // onCreate and anything already stored in it are dropped.
                localProjectInfo = response.getData();
                descProjectName.setRightSth(localProjectInfo.name);
                descStartEndData.setRightSth(TimeUtil.getDateShortText(localProjectInfo.rootPlanStartupTime) + "至" + TimeUtil.getDateShortText(localProjectInfo.rootPlanCompletedTime));
                descProjectAddress.setRightSth(localProjectInfo.address);
                // Two fixed decimals with grouping but no required integer digit, so 1234.5
                // becomes "1,234.50" and 0.5 becomes ".50"; the size unit description is appended
                // directly.
                DecimalFormat df = new DecimalFormat("###,###.00");
                descProjectSizeUnit.setRightSth(df.format(localProjectInfo.rootProjectSize) + localProjectInfo.rootSizeUnitDesc);
                descProjectBuildUnit.setRightSth(localProjectInfo.buildDepartment);
                descProjectContractUnit.setRightSth(localProjectInfo.totalDepartment);
                if (TextUtils.isEmpty(localProjectInfo.dutyDepartmentName)) {
                    tvRightSubContent.setText("");
                } else {
                    tvRightSubContent.setText(localProjectInfo.dutyDepartmentName);
                }
                (editProjectName).setRightSth(localProjectInfo.projectName);
                // The scope is stored with "||" separators and shown with commas, so "a||b"
                // displays as "a,b"; onActivityResult performs the reverse conversion.
                String value = localProjectInfo.dutyScope.replace("||", ",");
                pickerBuildRange.setRightSth(value);
                pickerStartTime.setRightSth(TimeUtil.getDateShortText(localProjectInfo.planStartupTime));
                pickerEndTime.setRightSth(TimeUtil.getDateShortText(localProjectInfo.planCompletedTime));
                etProjectSizeUnit.setText(localProjectInfo.projectSize);
                tvProjectSizeRight.setText(localProjectInfo.sizeUnitDesc);
                pickerSubContractMode.setRightSth(localProjectInfo.subpackageModeDesc);
                // For normal tenders the price row depends on settlement: code "fixedSettlement"
                // shows the fixed-price picker with its description, any other code shows the free
                // price input with its unit.
                if (mPublishType == PublishType.NORMAL) {
                    if ("fixedSettlement".equals(localProjectInfo.settlement)) {
                        pickerPrice.setVisibility(View.VISIBLE);
                        icPriceUnit.setVisibility(View.GONE);
                        pickerPrice.setRightSth(localProjectInfo.specPrePriceDesc);
                    } else {
                        pickerPrice.setVisibility(View.GONE);
                        icPriceUnit.setVisibility(View.VISIBLE);
                        etSubPrice.setText(localProjectInfo.prePrice);
                        tvSubPriceRight.setText(localProjectInfo.priceUnitDesc);
                    }
                }
                pickerPayWay.setRightSth(localProjectInfo.payMethodDesc);
                // When the dictionaries arrived first, their emergency defaults are applied again.
                if (mPublishType == PublishType.EMERGENCY && mDataBean != null) {
                    // After the filtering in getData the emergency pay-method list holds only
                    // "currentDay" entries, so index 0 here is that entry whenever the list is
                    // non-empty.
                    localProjectInfo.settlement = mDataBean.projectSettlement.codeVoList.get(0).getCode();
                    if (!mDataBean.payMethod.codeVoList.isEmpty()) {
                        pickerPayWay.setRightSth(mDataBean.payMethod.codeVoList.get(0).getName());
                        localProjectInfo.payMethod = mDataBean.payMethod.codeVoList.get(0).getCode();
                    }
                }
                // Joins the material descriptions with commas, for example ["x","y","z"] gives
                // "x,y,z"; a null or empty list leaves the row as it was.
                if (localProjectInfo.assistMaterialDescs != null && localProjectInfo.assistMaterialDescs.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(localProjectInfo.assistMaterialDescs.get(0));
                    for (int i = 1; i < localProjectInfo.assistMaterialDescs.size(); i++) {
                        stringBuilder.append("," + localProjectInfo.assistMaterialDescs.get(i));
                    }
                    pickerAssistMachine.setRightSth(stringBuilder.toString());
                }

                // Quality standard and remark are only written when present, so an empty server
                // value keeps whatever the view already shows.
                if (!TextUtils.isEmpty(localProjectInfo.qualityStandardDesc)) {
                    pickerQualityStandard.setRightSth(localProjectInfo.qualityStandardDesc);
                }
                if (!TextUtils.isEmpty(localProjectInfo.projectRemark)) {
                    etRemark.setText(localProjectInfo.projectRemark);
                }
            }
        });
    }

    /**
     * Builds all option pickers from one styled builder whose listener decides which field to
     * update by the id of the view the picker was shown for.
     */
    private void initPickers() {
        OptionsPickerBuilder buidler = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The library passes back the view given to show(view), and options1 is the index
                // into the same list given to that picker's setPicker, so each case reads from the
                // matching mDataBean list.
                Dict date;
                switch (v.getId()) {
                    case R.id.tv_project_size_right_fuck:
                        date = mDataBean.projectSizeUnit.codeVoList.get(options1);
                        tvProjectSizeRight.setText(date.getName());
                        localProjectInfo.sizeUnit = date.getCode();
                        break;
                    case R.id.picker_sub_contract_mode:
                        date = mDataBean.subpackageMode.codeVoList.get(options1);
                        pickerSubContractMode.setRightSth(date.getName());
                        localProjectInfo.subpackageMode = date.getCode();
                        break;
                    case R.id.picker_settlement_mode:
                        date = mDataBean.projectSettlement.codeVoList.get(options1);
                        pickerSettlementMode.setRightSth(date.getName());
                        localProjectInfo.settlement = date.getCode();
                        // Choosing a settlement also swaps the price row for normal tenders, so
                        // the visible price input always matches the settlement code that
                        // validation checks later.
                        if (mPublishType == PublishType.NORMAL) {
                            if ("fixedSettlement".equals(date.getCode())) {
                                pickerPrice.setVisibility(View.VISIBLE);
                                icPriceUnit.setVisibility(View.GONE);
                            } else {
                                icPriceUnit.setVisibility(View.VISIBLE);
                                pickerPrice.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case R.id.tv_sub_price_right:
                        date = mDataBean.priceUnit.codeVoList.get(options1);
                        tvSubPriceRight.setText(date.getName());
                        localProjectInfo.priceUnit = date.getCode();
                        break;
                    case R.id.picker_price:
                        date = mDataBean.specPrePrice.codeVoList.get(options1);
                        pickerPrice.setRightSth(date.getName());
                        localProjectInfo.specPrePrice = date.getCode();
                        break;
                    case R.id.picker_pay_way:
                        date = mDataBean.payMethod.codeVoList.get(options1);
                        pickerPayWay.setRightSth(date.getName());
                        localProjectInfo.payMethod = date.getCode();
                        break;
                    case R.id.picker_quality_standard:
                        date = mDataBean.qualityStandard.codeVoList.get(options1);
                        pickerQualityStandard.setRightSth(date.getName());
                        localProjectInfo.qualityStandard = date.getCode();
                        break;
                }
            }
        });
        // Each build call yields a separate picker view, while all of them share the one listener
        // above.
        projectSizeUnitPick = buidler.build();
        subpackageModePick = buidler.build();
        projectSettlementPick = buidler.build();
        priceUnitPick = buidler.build();
        fixedPriceUnitPick = buidler.build();

        payMethodPick = buidler.build();
        qualityStandardPick = buidler.build();
    }

    /**
     * Fetches every option dictionary in one request; showPickerView is null for the preload from
     * onCreate and is the clicked view when a click arrived before the data, so that picker can be
     * opened once data is in.
     */
    private void getData(final View showPickerView) {
        showLoading();
        // The seven comma-separated dictionary names correspond to the seven DataBean fields read
        // below.
        RequestManager.dictList("projectSizeUnit,subpackageMode,projectSettlement,priceUnit,payMethod,qualityStandard,specPrePrice",
                TAG,
                new HttpResult<BaseModel<DataBean>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(BaseModel<DataBean> response) {
                        hideLoading();
                        // Each response replaces mDataBean, so the pay-method trimming below works
                        // on a fresh list every time and never trims the same list twice.
                        mDataBean = response.getData();

                        projectSizeUnitPick.setPicker(mDataBean.projectSizeUnit.codeVoList);
                        subpackageModePick.setPicker(mDataBean.subpackageMode.codeVoList);
                        projectSettlementPick.setPicker(mDataBean.projectSettlement.codeVoList);
                        priceUnitPick.setPicker(mDataBean.priceUnit.codeVoList);
                        fixedPriceUnitPick.setPicker(mDataBean.specPrePrice.codeVoList);
                        // Emergency tenders default to the first settlement entry, both on screen
                        // and in the model, because the settlement row is still validated for
                        // them.
                        if (mPublishType == PublishType.EMERGENCY) {
                            pickerSettlementMode.setRightSth(mDataBean.projectSettlement.codeVoList.get(0).getName());
                            localProjectInfo.settlement = mDataBean.projectSettlement.codeVoList.get(0).getCode();
                        }
                        switch (mPublishType) {
                            case NORMAL:
                                // Normal tenders drop the last pay-method entry before it reaches
                                // the picker.
                                mDataBean.payMethod.codeVoList.remove(mDataBean.payMethod.codeVoList.size() - 1);
                                break;
                            case EMERGENCY:
                                // Emergency tenders keep only entries whose code is "currentDay"
                                // and select that entry, so ["a","currentDay","b"] becomes
                                // ["currentDay"]; the iterator's remove allows deleting while
                                // looping.
                                Iterator<Dict> iterator = mDataBean.payMethod.codeVoList.iterator();
                                while (iterator.hasNext()) {
                                    Dict dict = iterator.next();
                                    if (!dict.getCode().equals("currentDay")) {
                                        iterator.remove();
                                    } else {
                                        pickerPayWay.setRightSth(dict.getName());
                                        localProjectInfo.payMethod = dict.getCode();
                                    }
                                }
                                break;
                        }
                        // Set after the filtering above, so the pay-method picker offers only the
                        // trimmed list.
                        payMethodPick.setPicker(mDataBean.payMethod.codeVoList);
                        qualityStandardPick.setPicker(mDataBean.qualityStandard.codeVoList);

                        // The preload from onCreate stops here with the pickers filled but none
                        // shown.
                        if (showPickerView == null) {
                            return;
                        }
                        // Opens the picker whose click triggered this reload, using the same view
                        // id mapping as the selection listener.
                        switch (showPickerView.getId()) {
                            case R.id.tv_project_size_right_fuck:
                                projectSizeUnitPick.show(showPickerView);
                                break;
                            case R.id.picker_sub_contract_mode:
                                subpackageModePick.show(showPickerView);
                                break;
                            case R.id.picker_settlement_mode:
                                projectSettlementPick.show(showPickerView);
                                break;
                            case R.id.tv_sub_price_right:
                                priceUnitPick.show(showPickerView);
                                break;
                            case R.id.picker_price:
                                fixedPriceUnitPick.show(showPickerView);
                                break;
                            case R.id.picker_pay_way:
                                payMethodPick.show(showPickerView);
                                break;
                            case R.id.picker_quality_standard:
                                qualityStandardPick.show(showPickerView);
                                break;
                        }
                    }
                });
    }

    /**
     * Single click entry for every tappable row: option rows show their picker or reload
     * dictionaries, date rows build a ranged date picker, two rows open child screens, and the two
     * titles fold their sections.
     */
    @OnClick({R.id.picker_build_range, R.id.picker_start_time, R.id.picker_end_time, R.id.picker_sub_contract_mode,
            R.id.picker_settlement_mode, R.id.tv_sub_price_right, R.id.picker_pay_way, R.id.picker_assist_machine, R.id.tv_project_size_right_fuck,
            R.id.publish_tender, R.id.picker_price, R.id.picker_quality_standard, R.id.tv_title1, R.id.tv_title2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project_size_right_fuck:
                // The soft keyboard is hidden before each picker so it does not cover the picker.
                KeyboardUtils.hideSoftInput(this);
                // Until the dictionary request has filled this list the picker has no options, so
                // the click reloads all dictionaries and the picker opens from that callback.
                if (mDataBean == null || mDataBean.projectSizeUnit == null || mDataBean.projectSizeUnit.codeVoList == null) {
                    getData(view);
                } else {
                    projectSizeUnitPick.show(view);
                }
                break;
            case R.id.picker_sub_contract_mode:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.subpackageMode == null || mDataBean.subpackageMode.codeVoList == null) {
                    getData(view);
                } else {
                    subpackageModePick.show(view);
                }
                break;
            case R.id.picker_build_range:
                // Splits the stored "||"-separated scope for the range screen, "a||b" giving
                // ["a","b"]; the pipes are escaped because split takes a regex. The result comes
                // back under TO_SELECT_DUTY_SPOCE.
                String[] dutys = localProjectInfo.dutyScope.split("\\|\\|");
                mDutyScopes = new ArrayList<>(Arrays.asList(dutys));
                RangeActivity.toRangeActivity(localProjectInfo.projectType, mDutyScopes, this, TO_SELECT_DUTY_SPOCE);
                break;
            case R.id.picker_start_time: {
                KeyboardUtils.hideSoftInput(this);
                // The chosen date is shown short and stored as epoch milliseconds, where 0
                // elsewhere means not chosen.
                TimePickerBuilder builder = PickerViewStyle.getTimePickerBuilder(this, (date, v) -> {
                    pickerStartTime.setRightSth(TimeUtil.getDateShortText(date));
                    localProjectInfo.planStartupTime = date.getTime();
                });

                // The title shows the parent task's start and completion dates as the allowed
                // window.
                builder.setTitleText("在上级任务的工期内选择\n" + TimeUtil.getDateShortText(localProjectInfo.parentPlanStartupTime) + "至" + TimeUtil.getDateShortText(localProjectInfo.parentPlanCompletedTime));
                Calendar endCalendar = Calendar.getInstance();
                // The latest start date is the chosen completion date if one exists, otherwise the
                // parent's completion date, so a start can never be picked after the chosen end.
                if (localProjectInfo.planCompletedTime != 0) {
                    endCalendar.setTimeInMillis(localProjectInfo.planCompletedTime);
                } else {
                    endCalendar.setTimeInMillis(localProjectInfo.parentPlanCompletedTime);
                }
                Calendar startCalendar = Calendar.getInstance();
                // The earliest start date is the parent's start date.
                startCalendar.setTimeInMillis(localProjectInfo.parentPlanStartupTime);
                builder.setRangDate(startCalendar, endCalendar);
                TimePickerView pickerView = builder.build();
                pickerView.show();
            }
            break;
            case R.id.picker_end_time: {
                KeyboardUtils.hideSoftInput(this);
                TimePickerBuilder endbuilder = PickerViewStyle.getTimePickerBuilder(this, (date, v) -> {
                    pickerEndTime.setRightSth(TimeUtil.getDateShortText(date));
                    localProjectInfo.planCompletedTime = date.getTime();
                });
                endbuilder.setTitleText("在上级任务的工期内选择\n" + TimeUtil.getDateShortText(localProjectInfo.parentPlanStartupTime) + "至" + TimeUtil.getDateShortText(localProjectInfo.parentPlanCompletedTime));
                endbuilder.setTitleColor(ContextCompat.getColor(this, R.color.colorGray3));
                Calendar calendar = Calendar.getInstance();
                // The earliest completion date is the chosen start date when one exists, and the
                // latest is the parent's completion date.
                if (localProjectInfo.planStartupTime != 0) {
                    calendar.setTimeInMillis(localProjectInfo.planStartupTime);
                } else {
                    calendar.setTimeInMillis(localProjectInfo.parentPlanCompletedTime);
                }
                Calendar endcalendar = Calendar.getInstance();
                endcalendar.setTimeInMillis(localProjectInfo.parentPlanCompletedTime);
                endbuilder.setRangDate(calendar, endcalendar);
                TimePickerView endTimePicker = endbuilder.build();
                // Reopens on the previously chosen completion date instead of the picker's
                // default.
                if (localProjectInfo.planCompletedTime != 0) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(localProjectInfo.planCompletedTime);
                    endTimePicker.setDate(cal);
                }
                endTimePicker.show();
            }
            break;
            case R.id.picker_settlement_mode:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.projectSettlement == null || mDataBean.projectSettlement.codeVoList == null) {
                    getData(view);
                } else {
                    projectSettlementPick.show(view);
                }
                break;
            case R.id.tv_sub_price_right:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.priceUnit == null || mDataBean.priceUnit.codeVoList == null) {
                    getData(view);
                } else {
                    priceUnitPick.show(view);
                }
                break;
            case R.id.picker_price:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.priceUnit == null || mDataBean.priceUnit.codeVoList == null) {
                    getData(view);
                } else {
                    fixedPriceUnitPick.show(view);
                }
                break;
            case R.id.picker_pay_way:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.payMethod == null || mDataBean.payMethod.codeVoList == null) {
                    getData(view);
                } else {
                    payMethodPick.show(view);
                }
                break;
            case R.id.picker_assist_machine:
                KeyboardUtils.hideSoftInput(this);
                // Passes the current material codes so the selection screen can show them as
                // chosen; the result returns under TO_SELCT_MATERIAS.
                SelectDictActivity.toSelectDiceActivity("assistMaterials", "辅材机具", localProjectInfo.assistMaterials, this, TO_SELCT_MATERIAS);
                break;
            case R.id.picker_quality_standard:
                KeyboardUtils.hideSoftInput(this);
                if (mDataBean == null || mDataBean.qualityStandard == null || mDataBean.qualityStandard.codeVoList == null) {
                    getData(view);
                } else {
                    qualityStandardPick.show(view);
                }
                break;
            case R.id.publish_tender:
                // Text fields are not synced while typing, so their current contents are copied
                // into the model before any check runs.
                localProjectInfo.name = editProjectName.getText();
                localProjectInfo.projectSize = etProjectSizeUnit.getText().toString();
                localProjectInfo.prePrice = etSubPrice.getText().toString();
                localProjectInfo.projectRemark = etRemark.getText().toString();
                // Checks run in screen order and the first failing one returns, so only one
                // problem is reported per tap; the name must also be between 2 and 30 characters.
                if (EmptyUtils.isEmpty("请输入工程名称", localProjectInfo.name)) {
                    return;
                }
                if (EmptyUtils.checkLength("工程名称", 2, 30, localProjectInfo.name)) {
                    return;
                }
                if (TextUtils.isEmpty(localProjectInfo.dutyScope)) {
                    ToastUtils.showShort("请选择承包范围");
                    return;
                }
                // Dates are epoch milliseconds, with 0 meaning the user has not chosen one.
                if (localProjectInfo.planStartupTime == 0) {
                    ToastUtils.showShort("请选择开工日期");
                    return;
                }
                if (localProjectInfo.planCompletedTime == 0) {
                    ToastUtils.showShort("请选择竣工日期");
                    return;
                }
                if (EmptyUtils.isEmpty("请填写工程规模", localProjectInfo.projectSize)) {
                    return;
                }
                if (EmptyUtils.isEmpty("请选择工程规模单位", localProjectInfo.sizeUnit)) {
                    return;
                }
                // Subcontract mode is required only for normal tenders, since its row is hidden
                // for emergency ones.
                if (TextUtils.isEmpty(localProjectInfo.subpackageMode) && mPublishType == PublishType.NORMAL) {
                    ToastUtils.showShort("请选择分包方式");
                    return;
                }
                if (EmptyUtils.isEmpty("请选择结算方式", localProjectInfo.settlement)) {
                    return;
                }
                // Normal tenders with fixed settlement need a fixed-price code; other settlements
                // need a typed price plus a price unit. Emergency tenders skip price checks
                // entirely.
                if (mPublishType == PublishType.NORMAL) {
                    if ("fixedSettlement".equals(localProjectInfo.settlement)) {
                        if (EmptyUtils.isEmpty("请选择分包单价", localProjectInfo.specPrePrice)) {
                            return;
                        }
                    } else {
                        if (EmptyUtils.isEmpty("请输入分包单价", localProjectInfo.prePrice)) {
                            return;
                        }
                        if (EmptyUtils.isEmpty("请选择价格/计量单位", localProjectInfo.priceUnit)) {
                            return;
                        }
                    }
                }
                // The filled model is handed to the type-specific follow-up screen; this screen
                // stays open until the success event arrives.
                if (mPublishType == PublishType.NORMAL) {
                    CreatePublishActivity.toCreatePublishActivity(this, localProjectInfo);
                } else {
                    CreateEmergencyActivity.toCreatePublishActivity(this, localProjectInfo);
                }
                break;
            case R.id.tv_title1:
                // Makes the title focusable and gives it focus, then flips its selection, shows or
                // hides the project group to match, and scrolls back to the top.
                tvTitle1.setFocusable(true);
                tvTitle1.setFocusableInTouchMode(true);
                tvTitle1.requestFocus();
                boolean isSelect = tvTitle1.isSelected();
                tvTitle1.setSelected(!isSelect);
                groupProjectInfo.setVisibility(tvTitle1.isSelected() ? View.VISIBLE : View.GONE);
                scrollView.scrollTo(0, 0);
                break;
            case R.id.tv_title2:
                // selected holds the state before the toggle, so true means the section is being
                // collapsed; the three price and mode rows are then hidden explicitly.
                boolean selected = tvTitle2.isSelected();
                tvTitle2.setSelected(!selected);
                groupSubInfo.setVisibility(tvTitle2.isSelected() ? View.VISIBLE : View.GONE);
                if (selected) {
                    pickerSubContractMode.setVisibility(View.GONE);
                    pickerPrice.setVisibility(View.GONE);
                    icPriceUnit.setVisibility(View.GONE);
                } else {
                    // On expanding, only normal tenders restore the mode row and the price row
                    // that matches the current settlement; emergency tenders keep them hidden.
                    if (mPublishType == PublishType.NORMAL) {
                        pickerSubContractMode.setVisibility(View.VISIBLE);
                        if ("fixedSettlement".equals(localProjectInfo.settlement)) {
                            pickerPrice.setVisibility(View.VISIBLE);
                            icPriceUnit.setVisibility(View.GONE);
                        } else {
                            icPriceUnit.setVisibility(View.VISIBLE);
                            pickerPrice.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Request codes that tell the two child-screen results apart in onActivityResult.
     */
    private static final int TO_SELCT_MATERIAS = 10247;
    private static final int TO_SELECT_DUTY_SPOCE = 10248;

    /**
     * Scope items last sent to or received from the range screen.
     */
    private ArrayList<String> mDutyScopes = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled child screen leaves the model
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TO_SELCT_MATERIAS:
                // Descriptions and codes are read separately; the row label is only refreshed when
                // a code list comes back.
                if (data.getStringArrayListExtra("codeDesc") != null) {
                    localProjectInfo.assistMaterialDescs = data.getStringArrayListExtra("codeDesc");
                }
                if (data.getStringArrayListExtra("codeList") != null) {
                    localProjectInfo.assistMaterials = data.getStringArrayListExtra("codeList");
                    pickerAssistMachine.setRightSth(data.getStringExtra("valueString"));
                }
                break;
            case TO_SELECT_DUTY_SPOCE:
                // Joins the returned items with commas and strips the trailing comma, so ["a","b"]
                // becomes "a,b," then "a,b", stored as "a||b"; a missing or empty list clears both
                // the label and the stored scope.
                if (data.getStringArrayListExtra("list") != null && data.getStringArrayListExtra("list").size() > 0) {
                    mDutyScopes = data.getStringArrayListExtra("list");
                    StringBuffer sb = new StringBuffer();
                    for (String s : mDutyScopes) {
                        sb.append(s);
                        sb.append(",");
                    }
                    String value = sb.substring(0, sb.length() - 1);
                    pickerBuildRange.setRightSth(value);
                    localProjectInfo.dutyScope = value.replace(",", "||");
                } else {
                    pickerBuildRange.setRightSth("");
                    localProjectInfo.dutyScope = "";
                }
                break;
        }
    }

    /**
     * Closes this screen when a BidPublishSuccessEvent is delivered, so it does not stay behind
     * the follow-up screen once publishing succeeds.
     */
    @Subscribe
    public void onPublich(BidPublishSuccessEvent event) {
        finish();
    }

    /**
     * Response shape for the dictionary request; each field holds one named DictList whose
     * codeVoList feeds a picker and supplies the name shown and the code stored.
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
