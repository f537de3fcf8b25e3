/*
 * Single screen that both creates a new team and edits an existing one, chosen by whether a
 * "companyId" extra is present; "companyType" picks the branch or specialty-team wording and the
 * business-scope group. onCreate binds views, wires clicks and pickers, loads the staff-size
 * dictionary and, in edit mode, fills the form from the server. Sub-screens for business scope,
 * service area and intro report back through onActivityResult, which updates the selection fields
 * and their row labels. The logo is uploaded as soon as it is cropped, and only its returned id is
 * kept. On save, submit reads the inputs, checks name, scope and area, then sends a create or an
 * update request and, on success, posts a CompanyEvent and closes.
 */
package com.calmerel.timchat.ui.company.team;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.calmerel.timchat.ui.SelectSphereBusinessActivity;
import com.calmerel.timchat.ui.TwoLevelActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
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

public class CreateLabourActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.lu_edit_name)
    LuItemEdit luEditName;
    @BindView(R.id.labour_business_strong)
    LuItemPicker labourBusinessStrong;
    @BindView(R.id.labour_service_address)
    LuItemPicker labourServiceAddress;
    @BindView(R.id.labour_staff_size)
    LuItemPicker labourStaffSize;
    @BindView(R.id.labour_founding_time)
    LuItemPicker labourFoundingTime;
    @BindView(R.id.business_remark)
    LuItemPicker businessRemark;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Request code for the intro editor; the same value is also the EasyPermissions request code
     * for the camera and storage permissions behind the logo picker.
     */
    private static final int INTR_CODE = 1003;
    public static final int BUSINESS_STRONG = 1001;    // 经营范围请求码
    public static final int TO_SELECT_ADDRESS = 1002;   // 跳转到位置选择界面

    private Intent intent;

    private OptionsPickerView<Dict> pickerView;
    private TimePickerView timePickerView;

    /**
     * Attachment id of the team logo: filled from the loaded team in edit mode, replaced after
     * each successful upload, and sent with create or update.
     */
    private String logoId;
    private String teamNameValue;
    private String staffSizeValue;
    private String foundingTimeValue;
    /**
     * Intro text from the intro editor or the loaded team; the row itself only shows whether the
     * text is filled, never the text.
     */
    private String createTeamBusinessRemarkVlue;

    /**
     * Staff-size options from the "companyScaleType" dictionary; picker indices map into this
     * list, so it must be the same list that was handed to setPicker.
     */
    private List<Dict> companyScaleTypeList = new ArrayList<>();

    /**
     * Selected business scopes; mSelectedSphereStr holds the same list as JSON, which is the form
     * the scope screen receives and returns.
     */
    private List<TypeRO> mSelectedSphereItem = new ArrayList<>();
    private String mSelectedSphereStr;
    /**
     * Selected service areas; submit refuses to send while this list is empty.
     */
    private ArrayList<TypeRO> mSelectedAddress = new ArrayList<>();
    private String mSelectedAddressStr;
    /**
     * Last staff size picked; stays null until the user picks one, including in edit mode.
     */
    private Dict staffSizeDict;
    /**
     * Scope group passed to the scope screen: "laborBizScope" or "professBizScope" by companyType,
     * and null for any other type.
     */
    private String groupType;
    private String companyType;
    /**
     * Null or empty in create mode; a non-empty value switches the title, the initial load and the
     * submit request to edit mode.
     */
    private String companyId;
    private Companies companies;

    /**
     * Opens the form in create mode; no companyId extra is put, so the activity reads null and
     * creates a new team.
     */
    public static void toCreateLabourActivity(String companyType, Activity context) {
        Intent intent = new Intent(context, CreateLabourActivity.class);
        intent.putExtra("companyType", companyType);
        context.startActivity(intent);
    }

    /**
     * Opens the form in edit mode; the team with this companyId is fetched when the screen starts.
     */
    public static void toEditLabourActivity(String companyType, String companyId, Activity context) {
        Intent intent = new Intent(context, CreateLabourActivity.class);
        intent.putExtra("companyType", companyType);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_labour);
        ButterKnife.bind(this);

        // Both extras must be read before initView, which branches on them.
        intent = getIntent();
        companyType = intent.getStringExtra("companyType");
        companyId = intent.getStringExtra("companyId");

        // initView builds the staff-size picker that initData's response fills, so this order is
        // required.
        initView();
        initData();
    }

    private void initView() {
        labourFoundingTime = findViewById(R.id.labour_founding_time);
        businessRemark = findViewById(R.id.business_remark);
        TextView textView = findViewById(R.id.template);
        ivHead.setOnClickListener(this);
        labourBusinessStrong.setOnClickListener(this);
        labourServiceAddress.setOnClickListener(this);
        labourFoundingTime.setOnClickListener(this);
        labourStaffSize.setOnClickListener(this);
        businessRemark.setOnClickListener(this);
        titleBar.setRightOnClick(view -> submit());

        initDatePicker();

        // Picking index options1 stores that Dict and shows its name; its code is only read at
        // submit.
        pickerView = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Dict dict = companyScaleTypeList.get(options1);
                staffSizeDict = dict;
                labourStaffSize.setRightSth(staffSizeDict.getName());
            }
        }).build();
        // Title is a mode verb followed by the team kind, e.g. edit mode with the specialty type
        // gives "编辑专业班组".
        StringBuffer stringBuffer;
        if (!TextUtils.isEmpty(companyId)) {
            stringBuffer = new StringBuffer("编辑");
        } else {
            stringBuffer = new StringBuffer("创建");
        }

        // companyType must be non-null, since equals is called on it; a value matching neither
        // branch leaves groupType null and the title as the bare verb.
        if (companyType.equals(String.valueOf(Constant.TeamType.integrateLaborTeam))) {
            textView.setVisibility(View.GONE);
            stringBuffer.append("分公司");
            luEditName.setLeftSth("队伍名称");
            businessRemark.setLeftSth("队伍介绍");
            groupType = "laborBizScope";
        } else if (companyType.equals(String.valueOf(Constant.TeamType.specialtyTeam))) {
            textView.setText("示例：北京张强模板专业班组");
            textView.setVisibility(View.VISIBLE);
            stringBuffer.append("专业班组");
            luEditName.setLeftSth("班组名称");
            businessRemark.setLeftSth("班组介绍");
            groupType = "professBizScope";
        }
        titleBar.setTitle(stringBuffer.toString());

        // Edit mode: load the existing team so every field starts filled.
        if (!TextUtils.isEmpty(companyId)) {
            getTeamInfo();
        }
    }

    private void submit() {
        // Values are copied into fields first, because both requests read the fields rather than
        // the views.
        getInputValue();
        // Checks run in order name length, scope, area; the first failure shows a toast and
        // nothing is sent. Staff size, founding time, intro and logo are not required.
        if (!TextValueUtils.limit2To20(teamNameValue)) {
            ToastUtils.showShort("队伍名称长度范围是2到20");
            return;
        }
        if (mSelectedSphereItem.size() == 0) {
            ToastUtils.showShort("业务范围不能为空");
            return;
        }
        if (mSelectedAddress.size() == 0) {
            ToastUtils.showShort("服务地区不能为空");
            return;
        }
        showLoading();
        if (!TextUtils.isEmpty(companyId)) {
            updateInfo();
        } else {
            submitCreateInfo();
        }
    }

    /**
     * Founding-date picker: the chosen date is written to the row as short text, and submit reads
     * that text back from the row.
     */
    private void initDatePicker() {
        TimePickerBuilder timePickerBuilder = PickerViewStyle.getTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                labourFoundingTime.setRightSth(TimeUtil.getDateShortText(date));
            }
        });
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(new Date());

        // No start bound; the end bound is the time the picker was built, so dates after that
        // moment cannot be chosen.
        timePickerBuilder.setRangDate(null, endTime);
        timePickerView = timePickerBuilder.build();
    }

    public void initData() {
        // On error the message is shown: the staff-size picker stays empty and no size can be chosen.
        RequestManager.dictList("companyScaleType", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int code, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                // Replaces the list with the "companyScaleType" entry of the response map and
                // gives the same list to the picker, so later picks index into it.
                companyScaleTypeList = response.getData().get("companyScaleType").getCodeVoList();
                pickerView.setPicker(companyScaleTypeList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each row opens its own editor; scope, area and intro come back through onActivityResult
        // under the request code passed here.
        switch (v.getId()) {
            case R.id.ivHead:
                selectImage();
                break;
            case R.id.labour_business_strong:
                intent = new Intent(getBaseContext(), SelectSphereBusinessActivity.class);
                intent.putExtra("groupType", groupType);
                // Sends the current selection as JSON so the scope screen can start from it,
                // together with 5 as selectCount.
                intent.putExtra("selectCount", 5);
                intent.putExtra("mSelectedSphereItem", mSelectedSphereStr);
                startActivityForResult(intent, BUSINESS_STRONG);
                break;
            case R.id.labour_service_address:
                // Sends the current area list with TO_SELECT_ADDRESS; the chosen areas come back
                // as JSON under "data".
                TwoLevelActivity.toTwoLevelActivity(this, "region", "服务地区（可多选）", mSelectedAddress, TO_SELECT_ADDRESS);
                break;
            case R.id.labour_staff_size:
                pickerView.show();
                break;
            case R.id.labour_founding_time:
                timePickerView.show();
                break;
            case R.id.business_remark:
                // Sends the current intro text so the editor opens with it.
                IntrTemplateActivity.toTeamIntrActivity(createTeamBusinessRemarkVlue, companyType, this, INTR_CODE);
                break;
        }
    }

    /**
     * EasyPermissions calls this method again once every permission requested under INTR_CODE has
     * been granted, so the picker opens without another tap.
     */
    @AfterPermissionGranted(INTR_CODE)
    private void selectImage() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // All three permissions are needed; if any is missing, they are requested with a rationale
        // instead of opening the picker.
        if (EasyPermissions.hasPermissions(this, perms)) {
            PictureUtil.getSelectPhoto(this)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Each result with a crop path is shown as a round image and uploaded;
                            // results without one are skipped. With several results, logoId ends
                            // up as whichever upload answers last.
                            for (LocalMedia media : result) {
                                String filePath = media.getCutPath();
                                if (!TextUtils.isEmpty(filePath)) {
                                    Picasso.get().load(new File(filePath)).transform(new CircleImageTransformation(false))
                                            .into(ivHead);
                                    uploadPic(filePath);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_and_album_rationale),
                    INTR_CODE, perms);
        }
    }

    /**
     * 专业班组 和 劳务分包队 获取信息
     */
    public void getTeamInfo() {
        // The loading indicator is hidden in both callbacks.
        showLoading();
        RequestManager.getTeamInfo(companyId, TAG, new HttpResult<BaseModel<Companies>>() {
            @Override
            public void onError(int code, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Companies> response) {
                hideLoading();
                // Copies the team into the form fields as well as the views, so saving without
                // changes resends the same values; the staff size is not restored, so
                // staffSizeDict stays null.
                companies = response.getData();
                logoId = companies.getLogoId();
                PicassoUtils.getInstance().loadCricleImage(companies.getLogoId(), R.drawable.icon_def_company_header, ivHead);
                createTeamBusinessRemarkVlue = companies.getIntro();
                businessRemark.setRightSth(!TextUtils.isEmpty(createTeamBusinessRemarkVlue) ? "已填写" : "");
                luEditName.setRightSth(companies.getCompanyName());
                mSelectedAddress = companies.getServiceArea();
                labourServiceAddress.setRightSth(TextValueUtils.address2String(mSelectedAddress, '、'));
                mSelectedSphereItem = companies.getDomainRange();
                // Keeps the JSON copy in step with the list so the scope screen opens with the
                // saved scopes.
                mSelectedSphereStr = new Gson().toJson(mSelectedSphereItem);
                labourBusinessStrong.setRightSth(TextValueUtils.typeRo2String(mSelectedSphereItem, '、'));
                labourFoundingTime.setRightSth(TimeUtil.getDateShortText(companies.getEstablishTime()));
            }
        });
    }

    private void uploadPic(String path) {
        // Falls back to "jpg" when getFileSuffix returns null; the suffix is sent with the file.
        String suffix = PictureUtil.getFileSuffix(path);
        if (suffix == null) {
            suffix = "jpg";
        }
        FormImage file = new FormImage("file", new File(path).getName(), path, suffix);
        HttpUtils.getInstance().postAsynFile(Constant.getURL() + "/attach/filePublicUpload", file, suffix, TAG,
                new HttpResult<BaseModel<UploadImageBean>>() {

                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<UploadImageBean> response) {
                        hideLoading();
                        // Only the server id is kept; a failed upload leaves the previous logoId
                        // even though the image view already shows the new picture.
                        logoId = response.getData().getId();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Gson gson = new Gson();
        // Cancelled results change nothing; on RESULT_OK, data is read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BUSINESS_STRONG:
                    // Both the JSON and the parsed list are stored so the next visit to the scope
                    // screen starts from this selection.
                    mSelectedSphereStr = data.getStringExtra("mSelectedSphereItem");
                    mSelectedSphereItem = gson.fromJson(mSelectedSphereStr, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    labourBusinessStrong.setRightSth(TextValueUtils.typeRo2String(mSelectedSphereItem, '、'));
                    break;
                case TO_SELECT_ADDRESS:
                    mSelectedAddressStr = data.getStringExtra("data");
                    mSelectedAddress = gson.fromJson(mSelectedAddressStr, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    labourServiceAddress.setRightSth(TextValueUtils.address2String(mSelectedAddress, '、'));
                    break;
                case INTR_CODE:
                    createTeamBusinessRemarkVlue = String.valueOf(data.getStringExtra("data"));
                    businessRemark.setRightSth(!TextUtils.isEmpty(createTeamBusinessRemarkVlue) ? "已填写" : "");
                    break;
            }
        }
    }

    /**
     * Staff size is copied only when one was picked, so otherwise staffSizeValue keeps its earlier
     * value; founding time is taken as the text shown on the row.
     */
    public void getInputValue() {
        teamNameValue = luEditName.getText();
        if (staffSizeDict != null) {
            staffSizeValue = staffSizeDict.getCode();
        }
        foundingTimeValue = labourFoundingTime.getRightSth();
    }

    private void submitCreateInfo() {
        showLoading();
        RequestManager.createTeam(logoId, teamNameValue, companyType,
                staffSizeValue, foundingTimeValue, createTeamBusinessRemarkVlue, mSelectedSphereItem,
                mSelectedAddress, TAG, new HttpResult<BaseModel>() {
                    @Override
                    public void onError(int code, String error) {
                        hideLoading();
                        // Shows the server error through showIfTips with a contact button and a
                        // dismiss button; tapping the view with id tips_cancel dials the service
                        // line.
                        DialogTipsKt.showIfTips(mContext, code, error, "联系客服",
                                "我知道了", view -> {
                                    switch (view.getId()) {
                                        case R.id.tips_cancel:
                                            IntentUtils.callPhone(CreateLabourActivity.this, "400-000-0000");
                                            break;
                                    }
                                    return null;
                                });
                    }

                    @Override
                    public void onResponse(BaseModel response) {
                        hideLoading();
                        // Tells event subscribers a team was created before the form closes.
                        EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.CREATE));
                        finish();
                    }
                });
    }

    private void updateInfo() {
        showLoading();
        // Same payload as create plus companyId; success shows a toast, posts UPDATE and closes.
        RequestManager.updateTeam(companyId, logoId, teamNameValue, companyType,
                staffSizeValue, foundingTimeValue, createTeamBusinessRemarkVlue, mSelectedSphereItem,
                mSelectedAddress, TAG, new HttpResult<BaseModel>() {
                    @Override
                    public void onError(int code, String error) {
                        hideLoading();
                        DialogTipsKt.showIfTips(mContext, code, error, "联系客服",
                                "我知道了", view -> {
                                    switch (view.getId()) {
                                        case R.id.tips_cancel:
                                            IntentUtils.callPhone(CreateLabourActivity.this, "400-000-0000");
                                            break;
                                    }
                                    return null;
                                });
                    }

                    @Override
                    public void onResponse(BaseModel response) {
                        ToastUtils.showShort("修改成功!");
                        EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.UPDATE));
                        hideLoading();
                        finish();
                    }
                });
    }
}
