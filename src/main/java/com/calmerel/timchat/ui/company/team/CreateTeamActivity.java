/*
 * Runs a single form screen that creates a new contracting or professional company, or edits an
 * existing one when a company id is passed in. On start it loads three dictionary lists and, in
 * edit mode, the company record. Both replies land asynchronously and write the same selection
 * fields, so either may arrive first. Picker dialogs, child activities and an image upload fill
 * fields in this class. save() checks them in a fixed order and then sends one create or update
 * request, posts a CompanyEvent and closes the screen.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.IntrTemplateActivity;
import com.calmerel.timchat.ui.QMUIDialogEx;
import com.calmerel.timchat.ui.SelectSphereBusinessActivity;
import com.calmerel.timchat.ui.TwoLevelActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.IDCardUtil;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.timchat.widget.selectcity.OnAddressSelectedListener;
import com.calmerel.timchat.widget.selectcity.SelectCityDialog;
import com.calmerel.ui.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateTeamActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.lu_team_name)
    LuItemEdit createTeamName;
    @BindView(R.id.lu_team_unit_pro)
    LuItemPicker createTeamUnitPro;
    @BindView(R.id.credit_code)
    LuItemEdit creditCode;
    @BindView(R.id.legal_person_name)
    LuItemEdit legalPersonName;
    @BindView(R.id.create_team_idtype)
    LuItemPicker createTeamIdtype;
    @BindView(R.id.create_team_idnumber)
    LuItemEdit createTeamIdnumber;
    @BindView(R.id.create_team_contact_phone)
    LuItemEdit createTeamContactPhone;
    @BindView(R.id.staff_size)
    LuItemPicker staffSize;
    @BindView(R.id.founding_time)
    LuItemPicker foundingTime;
    @BindView(R.id.register_address)
    LuItemPicker registerAddress;
    @BindView(R.id.business_address)
    LuItemPicker businessAddress;
    @BindView(R.id.business_strong)
    LuItemPicker businessStrong;
    @BindView(R.id.service_address)
    LuItemPicker serviceAddress;
    @BindView(R.id.create_team_business_remark)
    LuItemPicker createTeamBusinessRemark;
    /**
     * Holds the launching intent after onCreate, but the business-scope click later overwrites it
     * with the intent for the scope picker.
     */
    private Intent intent;
    private SelectCityDialog registerDialog;
    /**
     * Request code for the business-scope picker; it is matched in onActivityResult.
     */
    private final int business_strong = 1001;
    /**
     * Request code for the introduction editor, whose result carries the text under the "data"
     * extra.
     */
    private final int INTR_CODE = 1002;
    private SelectCityDialog businessDialog;
    TimePickerView timePickerView;
    /**
     * Request code for the service-area picker. The same value is also the permission request code
     * on selectImage.
     */
    private final int TO_SELECT_ADDRESS = 1003;

    /**
     * Form values copied from the views by getInputValue right before validation and submission.
     */
    private String teamNameValue;
    private String teamUnitProValue;
    private String creditCodeValue;
    private String legalPersonNameValue;
    private String createTeamIdtypeValue;
    private String createTeamIdnumberValue;
    private String createTeamContactPhoneValue;
    private String staffSizeValue;
    private String foundingTimeValue;
    private String createTeamBusinessRemarkVlue;


    /**
     * Codes from registerDialog, the registered address. The province/city/county trio below comes
     * from businessDialog, the business address.
     */
    private String areaProvinceCode;
    private String areaCityCode;
    private String areaCountyCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * Parsed business-scope selection; save() rejects an empty list.
     */
    private List<TypeRO> mSelectedSphereItem = new ArrayList<>();
    /**
     * JSON form of mSelectedSphereItem, handed back to the scope picker so it can show the current
     * choice.
     */
    private String mSelectedSphereStr;
    /**
     * Service areas chosen in TwoLevelActivity or loaded from the company record; save() rejects
     * an empty list.
     */
    private ArrayList<TypeRO> mSelectedAddress = new ArrayList<>();
    private String mSelectedAddressStr;
    /**
     * Region list shared by both address dialogs. It stays null until the first address tap
     * fetches it, and later taps reuse it.
     */
    private List<Dict> mAddressList;
    private List<Dict> organizationTypeList = new ArrayList<>();
    private List<Dict> idcardTypeList = new ArrayList<>();
    private List<Dict> companyScaleTypeList = new ArrayList<>();

    private Gson gson = new Gson();

    /**
     * Id of the uploaded logo image; in edit mode it starts as the company's existing logo id and
     * is sent as-is with create and update.
     */
    private String logoId;

    /**
     * Dict entries resolved from the selected codes. getInputValue reads codes from these, so a
     * value stays null while its Dict was never resolved.
     */
    private Dict selectedTeamUnitProDict;
    private Dict selectedStaffSizeDict;
    private Dict selectedIdtypeDict;
    /**
     * Codes pre-checked when each choice dialog opens; they can be set even when the matching Dict
     * is still null.
     */
    private String selectedTeamUnitProCode;
    private String selectedStaffSizeCode;
    private String selectedIdtypeCode;
    /**
     * Scope group passed to the business-scope picker; onCreate derives it from companyType.
     */
    private String groupType;
    private String companyType;
    private String companyId;
    private Companies companies;
    /**
     * Cause the first call of setUnitPro and setStaffSize to change nothing except clearing the
     * flag. Whichever of the dictionary reply or company-detail reply calls first is therefore
     * ignored for these two fields.
     */
    private boolean isTeamUnitProFirst = true;
    private boolean isStaffSizeFirst = true;


    /**
     * Opens the screen in create mode: no companyId extra is set, so onCreate sees it as empty.
     */
    public static void toCreateTeamActivity(String companyType, Activity activity) {
        Intent intent = new Intent(activity, CreateTeamActivity.class);
        intent.putExtra("companyType", companyType);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode; the non-empty companyId makes onCreate fetch the record and
     * makes save() call updateInfo.
     */
    public static void toEditTeamActivity(String companyType, String companyId, Activity activity) {
        Intent intent = new Intent(activity, CreateTeamActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyType", companyType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_team);
        ButterKnife.bind(this);
        // companyType must be present. It is dereferenced with equals below, so a missing extra
        // would throw.
        intent = getIntent();
        companyType = intent.getStringExtra("companyType");
        companyId = intent.getStringExtra("companyId");
        initView();
        initData();
        initDatePicker();
        // The title is an edit or create prefix joined to the company-kind name. Any type other
        // than "laborCompany" counts as a professional company.
        StringBuffer titleSB;
        if (!TextUtils.isEmpty(companyId)) {
            titleSB = new StringBuffer("编辑");
        } else {
            titleSB = new StringBuffer("创建");
        }
        if (companyType.equals("laborCompany")) {
            titleSB.append("承(分)包企业");
            groupType = "laborBizScope";
        } else {
            groupType = "professBizScope";
            titleSB.append("专业作业公司");
        }
        titleBar.setTitle(titleSB.toString());

        // The detail request starts after initData's dictionary request. Their replies may still
        // arrive in either order, which is what the first-call flags absorb.
        if (!TextUtils.isEmpty(companyId)) {
            getTeamInfo();
        }
    }


    /**
     * Makes the title bar's right action run save() and builds two independent city dialogs, so
     * each address keeps its own selection.
     */
    private void initView() {
        titleBar.setRightOnClick(v -> save());
        businessDialog = new SelectCityDialog(this);
        registerDialog = new SelectCityDialog(this);
        // The register dialog writes the area* codes. The label joins the names and leaves out the
        // county name when the county code is empty.
        registerDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Dict province, Dict city, Dict county) {
                registerDialog.hide();
                areaProvinceCode = province.getCode();
                areaCityCode = city.getCode();
                areaCountyCode = county.getCode();
                if (!TextUtils.isEmpty(county.getCode())) {
                    registerAddress.setRightSth(province.getName() + city.getName() + county.getName());
                } else {
                    registerAddress.setRightSth(province.getName() + city.getName());
                }
            }
        });
        // Mirrors the register listener but stores into provinceCode/cityCode/countyCode, which
        // are sent as the business address.
        businessDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Dict province, Dict city, Dict county) {
                businessDialog.hide();
                provinceCode = province.getCode();
                cityCode = city.getCode();
                countyCode = county.getCode();
                if (!TextUtils.isEmpty(county.getCode())) {
                    businessAddress.setRightSth(province.getName() + city.getName() + county.getName());
                } else {
                    businessAddress.setRightSth(province.getName() + city.getName());
                }

            }
        });
    }

    /**
     * Copies current view text and selected Dict codes into the *Value fields. save() must call it
     * first, because validation and the request both read those fields.
     */
    public void getInputValue() {
        teamNameValue = createTeamName.getText();
        // When no Dict was resolved, the earlier value of teamUnitProValue is kept; on a fresh
        // screen that is null.
        if (selectedTeamUnitProDict != null) {
            teamUnitProValue = selectedTeamUnitProDict.getCode();
        }
        creditCodeValue = creditCode.getText();
        legalPersonNameValue = legalPersonName.getText();
        if (selectedIdtypeDict != null) {
            createTeamIdtypeValue = selectedIdtypeDict.getCode();
        }
        createTeamIdnumberValue = createTeamIdnumber.getText();
        createTeamContactPhoneValue = createTeamContactPhone.getText();
        if (selectedStaffSizeDict != null) {
            staffSizeValue = selectedStaffSizeDict.getCode();
        }
        // The founding time is read as the picker label text, in the format
        // TimeUtil.getDateShortText produced.
        foundingTimeValue = foundingTime.getRightSth();
    }

    /**
     * A single ButterKnife handler routes every tappable form item by view id.
     */
    @OnClick({R.id.iv_head, R.id.register_address, R.id.business_address, R.id.business_strong,
            R.id.service_address,
            R.id.create_team_business_remark,
            R.id.create_team_idtype,
            R.id.founding_time,
            R.id.lu_team_unit_pro,
            R.id.staff_size
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                selectImage();
                break;
            case R.id.register_address:
                // When the region list is cached, the dialog opens at once, preset to the codes
                // held so far. Otherwise getAddressList fetches the list and opens this dialog
                // when it returns.
                if (mAddressList != null && mAddressList.size() > 0) {
                    registerDialog.setAddressList(mAddressList, areaProvinceCode, areaCityCode, areaCountyCode);
                    registerDialog.show();
                } else {
                    getAddressList(view.getId());
                }
                break;
            case R.id.business_address:
                if (mAddressList != null && mAddressList.size() > 0) {
                    businessDialog.setAddressList(mAddressList, provinceCode, cityCode, countyCode);
                    businessDialog.show();
                } else {
                    showLoading();
                    getAddressList(view.getId());
                }
                break;
            // The scope picker gets 8 as "selectCount", the scope group and the previous JSON
            // selection. Its result comes back under request code business_strong.
            case R.id.business_strong://业务范围
                intent = new Intent(context, SelectSphereBusinessActivity.class);
                intent.putExtra("selectCount", 8);
                intent.putExtra("groupType", groupType);
                intent.putExtra("mSelectedSphereItem", mSelectedSphereStr);
                startActivityForResult(intent, business_strong);
                break;
            case R.id.service_address://服务地区
                // The current service-area list is passed in so the picker can start from it. The
                // result returns under TO_SELECT_ADDRESS.
                TwoLevelActivity.toTwoLevelActivity(this, "region",
                        "服务地区（可多选）", mSelectedAddress, TO_SELECT_ADDRESS);
                break;
            case R.id.create_team_business_remark:
                // The existing introduction text is passed along; the edited text comes back under
                // INTR_CODE.
                IntrTemplateActivity.toTeamIntrActivity(createTeamBusinessRemarkVlue, companyType, this, INTR_CODE);
                break;
            case R.id.create_team_idtype:
                // The dialog is pre-checked with the stored code. On confirm it reads the checked
                // code back, resolves it through setIdType and closes.
                QMUIDialogEx.CheckableDialogBuilderEx idtypeDialog = new QMUIDialogEx.CheckableDialogBuilderEx(this);
                idtypeDialog.setCheckedCode(selectedIdtypeCode)
                        .addItems(idcardTypeList, (dialog, which) -> {
                            selectedIdtypeCode = idtypeDialog.getCheckedCode();
                            setIdType(selectedIdtypeCode);
                            dialog.dismiss();
                        }).create(R.style.QMUI_Dialog).show();
                break;
            case R.id.founding_time:
                timePickerView.show();
                break;
            // Same pattern as the id-type dialog. setUnitPro ignores its call while
            // isTeamUnitProFirst is still set, though the selected code is still stored.
            case R.id.lu_team_unit_pro:
                QMUIDialogEx.CheckableDialogBuilderEx singleChoiceDialog = new QMUIDialogEx.CheckableDialogBuilderEx(this);
                singleChoiceDialog.setCheckedCode(selectedTeamUnitProCode)
                        .addItems(organizationTypeList, (dialog, which) -> {
                            selectedTeamUnitProCode = singleChoiceDialog.getCheckedCode();
                            setUnitPro(selectedTeamUnitProCode);
                            dialog.dismiss();
                        }).create(R.style.QMUI_Dialog).show();
                break;
            // Same pattern for company size. A missing break is harmless because this is the last
            // case.
            case R.id.staff_size:
                QMUIDialogEx.CheckableDialogBuilderEx staffSizeDialog = new QMUIDialogEx.CheckableDialogBuilderEx(this);
                staffSizeDialog.setCheckedCode(selectedStaffSizeCode)
                        .addItems(companyScaleTypeList, (dialog, which) -> {
                            selectedStaffSizeCode = staffSizeDialog.getCheckedCode();
                            setStaffSize(selectedStaffSizeCode);
                            dialog.dismiss();
                        }).create(R.style.QMUI_Dialog).show();
        }
    }

    /**
     * Validation stops at the first failure, shows a toast and, for text fields, focuses the
     * field. The order is name, credit code, legal person, id number, phone, scope, then service
     * area.
     */
    private void save() {
        getInputValue();
        // Both name checks go through limit2To20; the toast text describes a 2 to 20 length range.
        if (!TextValueUtils.limit2To20(teamNameValue)) {
            ToastUtils.showShort("企业名称长度范围是2到20");
            createTeamName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(creditCodeValue)) {
            ToastUtils.showShort("统一社会信用代码不能为空");
            creditCode.requestFocus();
            return;
        }
        if (!TextValueUtils.limit2To20(legalPersonNameValue)) {
            ToastUtils.showShort("法人姓名长度范围是2到20");
            legalPersonName.requestFocus();
            return;
        }
        // The id number is optional; it is checked with IDCardUtil only when something was typed.
        if (createTeamIdnumber.getText().length() > 0) {
            if (!IDCardUtil.isIDCard(String.valueOf(createTeamIdnumber.getText()))) {
                ToastUtils.showShort("身份证号码格式错误!");
                createTeamIdnumber.requestFocus();
                return;
            }
        }
        // The phone check uses the value copied by getInputValue, unlike the id check above, which
        // reads the view again.
        if (createTeamContactPhoneValue.length() == 0) {
            ToastUtils.showShort("联系人电话不能为空");
            createTeamContactPhone.requestFocus();
            return;
        }
        // The scope and service-area lists have no focusable view, so these two failures only show
        // a toast.
        if (mSelectedSphereItem.size() == 0) {
            ToastUtils.showShort("业务范围不能为空");
            return;
        }
        if (mSelectedAddress.isEmpty()) {
            ToastUtils.showShort("服务地区不能为空");
            return;
        }
        // A non-empty companyId selects update over create, matching the way the screen was
        // opened.
        if (!TextUtils.isEmpty(companyId)) {
            updateInfo();
        } else {
            submitCreateInfo();
        }
    }

    /**
     * Cancelled or failed results are ignored, so earlier selections survive when the user backs
     * out of a picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String select;
            switch (requestCode) {
                case business_strong:
                    // The raw JSON is kept as well as the parsed list, so the next scope-picker
                    // launch can receive it unchanged.
                    mSelectedSphereStr = data.getStringExtra("mSelectedSphereItem");
                    mSelectedSphereItem = gson.fromJson(mSelectedSphereStr, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    select = TextValueUtils.typeRo2String(mSelectedSphereItem, '、');
                    businessStrong.setRightSth(select);
                    break;
                case INTR_CODE:
                    // Only a non-null "data" extra updates the introduction. An empty string
                    // clears the label, because the marker appears only for non-empty text.
                    if (data.getStringExtra("data") != null) {
                        createTeamBusinessRemarkVlue = String.valueOf(data.getStringExtra("data"));
                        String message = !TextUtils.isEmpty(createTeamBusinessRemarkVlue) ? "已填写" : "";
                        createTeamBusinessRemark.setRightSth(message);
                    }
                    break;
                case TO_SELECT_ADDRESS://地址
                    // The service-area result also comes back as JSON under "data" and replaces
                    // the whole list.
                    mSelectedAddressStr = data.getStringExtra("data");
                    mSelectedAddress = gson.fromJson(mSelectedAddressStr, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    select = TextValueUtils.address2String(mSelectedAddress, '、');
                    serviceAddress.setRightSth(select);
                    break;
            }
        }
    }

    /**
     * The picker writes the chosen date into the founding-time label. The start bound is null and
     * the end bound is the current moment, so future dates cannot be chosen.
     */
    private void initDatePicker() {
        TimePickerBuilder timePickerBuilder = PickerViewStyle.getTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                foundingTime.setRightSth(TimeUtil.getDateShortText(date));
            }
        });
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date());
        // The end calendar is built once here, so "now" is fixed at the moment the screen was
        // created.
        timePickerBuilder.setRangDate(null, endCalendar);
        timePickerView = timePickerBuilder.build();
    }

    /**
     * 获取字典表
     */
    public void initData() {
        // Fetches three dictionary groups in one call and fills the three choice lists. It also
        // sets a default code for each: the company's stored value if the detail has already
        // arrived, otherwise the first entry.
        showLoading();
        // The key string is "organizationType,idcardType,companyScaleType", and the reply map is
        // read back under the same three names.
        StringBuilder builder = new StringBuilder();
        builder.append("organizationType");
        builder.append(",");
        builder.append("idcardType");
        builder.append(",");
        builder.append("companyScaleType");
        RequestManager.dictList(builder.toString(), TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();
                // Each group is read with get(...).getCodeVoList(), so the reply must contain all
                // three keys.
                idcardTypeList = response.getData().get("idcardType").getCodeVoList();
                if (!idcardTypeList.isEmpty()) {
                    // Example: in create mode companies is still null, so the code of the first
                    // id-type entry is chosen and shown at once. setIdType has no first-call flag.
                    String idType = companies != null && companies.getRepresentativeIdcardType() != null
                            ? companies.getRepresentativeIdcardType() : idcardTypeList.get(0).getCode();//默认第一个
                    setIdType(idType);
                    selectedIdtypeCode = idType;
                }
                organizationTypeList = response.getData().get("organizationType").getCodeVoList();
                if (!organizationTypeList.isEmpty()) {
                    String unitPro = companies != null && companies.getOrganizationType() != null
                            ? companies.getOrganizationType() : organizationTypeList.get(0).getCode();//默认第一个
                    setUnitPro(unitPro);
                    selectedTeamUnitProCode = unitPro;
                }
                companyScaleTypeList = response.getData().get("companyScaleType").getCodeVoList();
                if (!companyScaleTypeList.isEmpty()) {
                    String scale = companies != null && companies.getCompanyScale() != null
                            ? companies.getCompanyScale() : companyScaleTypeList.get(0).getCode();//默认第一个
                    setStaffSize(scale);
                    selectedStaffSizeCode = scale;
                }
            }
        });
    }

    /**
     * Resolves a size code to its Dict and shows its name, except on the very first call. Example:
     * in create mode the only call comes from initData, so no size is shown and
     * selectedStaffSizeDict stays null until the user picks one.
     */
    private void setStaffSize(String code) {
        if (!isStaffSizeFirst) {
            selectedStaffSizeDict = Dict.getDict(companyScaleTypeList, code);
            if (selectedStaffSizeDict != null) {
                staffSize.setRightSth(selectedStaffSizeDict.getName());
            }
        }
        // The flag is cleared even on the skipped call, so every later call, from the dialog or
        // the detail reply, takes effect.
        isStaffSizeFirst = false;
    }

    /**
     * Looks the code up in idcardTypeList. When the list is not loaded yet or has no match,
     * nothing changes.
     */
    private void setIdType(String code) {
        selectedIdtypeDict = Dict.getDict(idcardTypeList, code);
        if (selectedIdtypeDict != null) {
            createTeamIdtype.setRightSth(selectedIdtypeDict.getName());
        }
    }

    /**
     * Works like setStaffSize but for organization type, with its own first-call flag.
     */
    private void setUnitPro(String code) {
        if (!isTeamUnitProFirst) {
            selectedTeamUnitProDict = Dict.getDict(organizationTypeList, code);
            if (selectedTeamUnitProDict != null) {
                createTeamUnitPro.setRightSth(selectedTeamUnitProDict.getName());
            }
        }
        isTeamUnitProFirst = false;
    }

    /**
     * Sends every form value, the logo id, both address code trios and both selection lists. On
     * success it posts a CREATE CompanyEvent so listeners can refresh, then closes.
     */
    private void submitCreateInfo() {
        showLoading();
        RequestManager.createTeam(logoId, teamNameValue, companyType, staffSizeValue
                , foundingTimeValue, createTeamBusinessRemarkVlue, mSelectedSphereItem,
                mSelectedAddress, teamUnitProValue, creditCodeValue, legalPersonNameValue,
                createTeamIdtypeValue, createTeamIdnumberValue, createTeamContactPhoneValue,
                provinceCode, cityCode, countyCode, areaProvinceCode,
                areaCityCode, areaCountyCode, TAG, new HttpResult<BaseModel>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        // showIfTips gets the error and two button labels. A click on the
                        // tips_cancel view starts a phone call; any other click only lets the
                        // helper close the dialog.
                        DialogTipsKt.showIfTips(mContext, errorCode, error, "联系客服", "我知道了", view -> {
                            switch (view.getId()) {
                                case R.id.tips_cancel:
                                    IntentUtils.callPhone(CreateTeamActivity.this, "400–000-0000");
                                    break;
                                default:
                            }
                            return null;
                        });
                    }

                    @Override
                    public void onResponse(BaseModel response) {
                        hideLoading();
                        EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.CREATE));
                        finish();
                    }
                });
    }

    /**
     * Takes the same arguments as submitCreateInfo plus companyId, then posts an UPDATE event and
     * closes after a short confirmation toast.
     */
    private void updateInfo() {
        showLoading();
        RequestManager.updateTeam(companyId, logoId, teamNameValue, companyType, staffSizeValue
                , foundingTimeValue, createTeamBusinessRemarkVlue, mSelectedSphereItem,
                mSelectedAddress, teamUnitProValue, creditCodeValue, legalPersonNameValue,
                createTeamIdtypeValue, createTeamIdnumberValue, createTeamContactPhoneValue,
                provinceCode, cityCode, countyCode, areaProvinceCode,
                areaCityCode, areaCountyCode, TAG, new HttpResult<BaseModel>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        DialogTipsKt.showIfTips(mContext, errorCode, error, "联系客服", "我知道了", view -> {
                            switch (view.getId()) {
                                case R.id.tips_cancel:
                                    IntentUtils.callPhone(CreateTeamActivity.this, "400–000-0000");
                                    break;
                                default:
                            }
                            return null;
                        });
                    }

                    @Override
                    public void onResponse(BaseModel response) {
                        ToastUtils.showShort("修改成功!");
                        hideLoading();
                        EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.UPDATE));
                        finish();
                    }
                });
    }

    /**
     * 获取公司详情
     */
    public void getTeamInfo() {
        // Loads the stored company and fills every field. It also keeps the record in companies so
        // that a later dictionary reply picks its codes over the defaults.
        showLoading();
        RequestManager.getTeamInfo(companyId, TAG, new HttpResult<BaseModel<Companies>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Companies> response) {
                hideLoading();
                // response.getData() is dereferenced at once, so this path expects a non-null
                // company in a successful reply.
                companies = response.getData();
                logoId = response.getData().getLogoId();
                PicassoUtils.getInstance().loadCricleImage(companies.getLogoId(), R.drawable.icon_def_company_header, ivHead);
                createTeamName.setRightSth(companies.getCompanyName());
                areaProvinceCode = companies.getAreaProvinceCode();
                areaCityCode = companies.getAreaCityCode();
                areaCountyCode = companies.getAreaCountyCode();
                // The three registered-area descriptions are joined with nulls treated as empty.
                // The label is set only when at least one exists.
                StringBuffer rigAddress = new StringBuffer();
                rigAddress.append(companies.getAreaProvinceCodeDesc() == null ? "" : companies.getAreaProvinceCodeDesc());
                rigAddress.append(companies.getAreaCityCodeDesc() == null ? "" : companies.getAreaCityCodeDesc());
                rigAddress.append(companies.getAreaCountyCodeDesc() == null ? "" : companies.getAreaCountyCodeDesc());
                if (!TextUtils.isEmpty(rigAddress.toString())) {
                    registerAddress.setRightSth(rigAddress.toString());
                }
                legalPersonName.setRightSth(companies.getRepresentativeName());
                createTeamIdnumber.setRightSth(companies.getRepresentativeIdcardNumber());
                creditCode.setRightSth(companies.getSocialCreditNumber());
                provinceCode = companies.getProvinceCode();
                cityCode = companies.getCityCode();
                countyCode = companies.getCountyCode();
                // The business address skips empty descriptions the same way. Example: province
                // and city present with county empty gives just the two names joined.
                StringBuffer address = new StringBuffer();
                if (!TextUtils.isEmpty(companies.getProvinceCodeDesc()))
                    address.append(companies.getProvinceCodeDesc());
                if (!TextUtils.isEmpty(companies.getCityCodeDesc()))
                    address.append(companies.getCityCodeDesc());
                if (!TextUtils.isEmpty(companies.getCountyCodeDesc()))
                    address.append(companies.getCountyCodeDesc());
                if (!TextUtils.isEmpty(address.toString())) {
                    businessAddress.setRightSth(address.toString());
                }
                createTeamContactPhone.setRightSth(companies.getContactpeoplePhone());
                createTeamBusinessRemarkVlue = companies.getIntro();
                String message = !TextUtils.isEmpty(createTeamBusinessRemarkVlue) ? "已填写" : "";
                createTeamBusinessRemark.setRightSth(message);
                // Codes are applied only when present. If this reply comes before the
                // dictionaries, the lookups find nothing or hit the first-call flag, and the later
                // dictionary reply applies companies' codes.
                if (companies.getCompanyScale() != null) {
                    setStaffSize(companies.getCompanyScale());
                    selectedStaffSizeCode = companies.getCompanyScale();
                }
                if (companies.getOrganizationType() != null) {
                    setUnitPro(companies.getOrganizationType());
                    selectedTeamUnitProCode = companies.getOrganizationType();
                }
                if (companies.getRepresentativeIdcardType() != null) {
                    setIdType(companies.getRepresentativeIdcardType());
                    selectedIdtypeCode = companies.getRepresentativeIdcardType();
                }
                // The stored establish time is formatted with the same helper the date picker
                // uses, so getInputValue reads it back in one format.
                foundingTime.setRightSth(TimeUtil.getDateShortText(companies.getEstablishTime()));
                mSelectedAddress = companies.getServiceArea();
                serviceAddress.setRightSth(TextValueUtils.address2String(mSelectedAddress, '、'));
                mSelectedSphereItem = companies.getDomainRange();
                // The loaded scope is turned back into JSON so the scope picker gets it exactly as
                // if it had been chosen in this session.
                mSelectedSphereStr = gson.toJson(mSelectedSphereItem);
                businessStrong.setRightSth(TextValueUtils.typeRo2String(mSelectedSphereItem, '、'));
            }
        });
    }

    /**
     * Fetches the "amapRegion" group once and caches it in mAddressList. The view id decides which
     * dialog to open and which saved code trio to preselect.
     */
    private void getAddressList(int viewId) {
        showLoading();
        RequestManager.dictListByGroup("amapRegion", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();
                mAddressList = response.getData().get("amapRegion").getCodeVoList();
                // Any id other than register_address opens the business dialog, the only other
                // caller.
                if (viewId == R.id.register_address) {
                    registerDialog.setAddressList(mAddressList, areaProvinceCode, areaCityCode, areaCountyCode);
                    registerDialog.show();
                } else {
                    businessDialog.setAddressList(mAddressList, provinceCode, cityCode, countyCode);
                    businessDialog.show();
                }
            }
        });
    }

    /**
     * 选择图片
     */
    @AfterPermissionGranted(TO_SELECT_ADDRESS)
    private void selectImage() {
        // Camera and storage access must all be granted before the picker opens. Otherwise they
        // are requested under TO_SELECT_ADDRESS, and EasyPermissions re-invokes this method when
        // that request is granted.
        String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //选择图片
            PictureUtil.getSelectPhoto(this).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only entries with a non-empty crop path are used. Each one is shown in the
                    // header at once and then uploaded.
                    for (LocalMedia m : result) {
                        String filePath = m.getCutPath();
                        if (!TextUtils.isEmpty(filePath)) {
                            //显示图片并上传
                            Picasso.get().load(new File(filePath))
                                    .transform(new CircleImageTransformation(false)).into(ivHead);
                            // Each upload replaces logoId when it succeeds, so with several
                            // results the reply that arrives last decides the logo id.
                            uploadPic(filePath);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_and_album_rationale), TO_SELECT_ADDRESS, perms);
        }
    }

    /**
     * 上传图片
     */
    private void uploadPic(String filePath) {
        // When no suffix can be read from the path, the type falls back to "jpg", and that value
        // is used both in the form part and in the request.
        String fileType = PictureUtil.getFileSuffix(filePath);
        if (fileType == null) {
            fileType = "jpg";
        }
        // The file goes out as the "file" form field, named after its last path segment.
        FormImage formImage = new FormImage("file", new File(filePath).getName(), filePath, fileType);
        HttpUtils.getInstance()
                .postAsynFile(Constant.getURL() + "/attach/filePublicUpload", formImage, fileType, TAG,
                        new HttpResult<BaseModel<UploadImageBean>>() {
                            @Override
                            public void onError(int errorCode, String error) {
                                hideLoading();
                                ToastUtils.showShort(error);
                            }

                            @Override
                            public void onResponse(BaseModel<UploadImageBean> response) {
                                hideLoading();
                                // Only the returned attachment id is kept; save() sends it as
                                // logoId. A failed upload leaves the earlier id in place.
                                logoId = response.getData().getId();
                            }
                        });
    }
}
