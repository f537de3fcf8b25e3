/*
 * Adds or edits one of a company's own work teams. The activity is launched through one of two
 * static helpers; if an ownCompanyId extra is present it runs in edit mode and pre-fills the form
 * from the server. The form is built from several sources: the name is typed in, the foreman,
 * business scope, service area and intro come back from child screens through onActivityResult,
 * and the scale and founding date come from pickers. The logo is picked, shown at once, and
 * uploaded to get an id. The save button checks the required fields, then calls the create or
 * update request, posts an OwnTeamEvent and closes the screen.
 */
package com.calmerel.timchat.ui.company.ownteam;

import android.Manifest;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.OwnTeamEvent;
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
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.IntrTemplateActivity;
import com.calmerel.timchat.ui.SelectSphereBusinessActivity;
import com.calmerel.timchat.ui.TwoLevelActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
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

/**
 * 自有班组添加页面
 */
public class AddOwnTeamActivity extends BaseActivity {
    /**
     * ButterKnife fills these views in onCreate. Every picker row shows its chosen value through
     * setRightSth.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.lu_name)
    LuItemEdit luName;
    @BindView(R.id.lu_foreman)
    LuItemPicker luForeman;
    @BindView(R.id.lu_domainRange)
    LuItemPicker luDomainRange;
    @BindView(R.id.lu_serviceArea)
    LuItemPicker luServiceArea;
    @BindView(R.id.lu_companyScale)
    LuItemPicker luCompanyScale;
    @BindView(R.id.lu_establishTime)
    LuItemPicker luEstablishTime;
    @BindView(R.id.lu_intro)
    LuItemPicker luIntro;

    /**
     * These request codes tell onActivityResult which child screen has returned. The permission
     * code 1003 used by selectImage is kept apart from them.
     */
    private static final int BUSINESS_STRONG = 100;
    private static final int SERVICE_AREA = 101;
    private static final int INTR_CODE = 102;
    private static final int TO_SELECT_OWN = 103;

    /**
     * Holds the team last loaded by getTeamInfo. In create mode it stays null.
     */
    private Companies companies;
    private String companyId;       //所属班组/约工的主键id
    /**
     * A null value here is what puts the activity in create mode for onCreate, save and the
     * foreman picker.
     */
    private String ownCompanyId;    //自有班组id
    private String companyName;     //班组名称
    private String companyScale;   //班组人员数量
    private String logoId;          //班组logo
    private String establishTime;       //班组成立时间
    private String intro;          //班组介绍
    /**
     * Both lists start empty, so save rejects the form until a child screen or getTeamInfo
     * replaces them. Each new result replaces the whole list; it is not merged with the old one.
     */
    private List<TypeRO> domainRange=new ArrayList<>();    //所属行业
    private ArrayList<TypeRO> serviceArea=new ArrayList<>(); //所在地区
    private String owner;           //班组长姓名
    private String ownerId;         //班组长主键id
    private TimePickerView customDatePicker;    //时间选择器
    private Dict staffSizeDict;                 //班组规模
    private OptionsPickerView<Dict> pickerView; //班组规模选择
    private List<Dict> companyScaleTypeList = new ArrayList<>(); //字典

    /**
     * Holds the JSON form of domainRange, which is sent back to the sphere picker so that earlier
     * choices open already selected.
     */
    private String mSelectedSphereStr;  //业务范围
    private String mSelectedAddressStr;  //所在地区

    private Gson gson=new Gson();


    /**
     * @param companyId  本公司的ID
     * @param activity
     */
    public static void toAddOwnTeamActivity(String companyId, Activity activity) {
        // No ownCompanyId extra is added, so onCreate reads null and the screen runs in create
        // mode.
        Intent intent = new Intent(activity, AddOwnTeamActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    /**
     *
     * @param companyId 本公司的ID
     * @param teamId  班组的ID
     * @param activity
     */
    public static void toEditOwnTeamActivity(String companyId,String teamId,Activity activity) {
        // The team id goes in as ownCompanyId, which switches onCreate into edit mode and triggers
        // getTeamInfo.
        Intent intent = new Intent(activity,AddOwnTeamActivity.class);
        intent.putExtra("companyId",companyId);
        intent.putExtra("ownCompanyId",teamId);
        activity.startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_own_team);
        ButterKnife.bind(this);
        // Also stored in the shared intent field, which onViewClicked later reuses to launch the
        // sphere picker.
        intent = getIntent();
        companyId=intent.getStringExtra("companyId");
        ownCompanyId=intent.getStringExtra("ownCompanyId");
        // initView must run first, because it builds pickerView, and the dictionary callback from
        // initData then calls pickerView.setPicker on it.
        initView();
        initData();
        // In edit mode the title changes and the saved team is fetched. Its values overwrite the
        // empty defaults.
        if(ownCompanyId != null){
            titleBar.setTitle("自有班组信息");
            getTeamInfo();
        }
    }

    private void initView() {

        // Saving starts from the title bar's right-hand button, not from a view inside the form.
        titleBar.setRightOnClick(v -> save());
        initDatePicker();
        pickerView = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                staffSizeDict = companyScaleTypeList.get(options1);
                luCompanyScale.setRightSth(staffSizeDict.getName());
            }
        }).build();
    }

    /**
     * 获取各种值
     */

    public void getInputValue() {
        // Reads the widgets into the fields that createInfo and updateInfo send.
        companyName = luName.getText();
        // If no scale was picked, companyScale keeps its earlier value, such as the code loaded by
        // getTeamInfo.
        if (staffSizeDict != null) { //班组人员数量
            companyScale = staffSizeDict.getCode();
        }
        //班组成立时间
        establishTime = luEstablishTime.getRightSth();
    }

    /**
     * 保存
     *
     */
    private void save() {
        getInputValue();
        // The checks run in order and stop at the first failure with a toast. The order is: name
        // present, name within the length rule, foreman chosen, at least one business scope, and
        // at least one service area.
        if (companyName.length() == 0) {
            ToastUtils.showShort("班组名称不能为空");
            return;
        }
        if (!TextValueUtils.limit2To50(companyName)) {
            ToastUtils.showShort("班组名称长度范围是2到50");
            return;
        }
        if (TextUtils.isEmpty(ownerId)) {
            ToastUtils.showShort("请选择班组长");
            return;
        }

        if (domainRange.size() == 0) {
            ToastUtils.showShort("业务范围不能为空");
            return;
        }
        if (serviceArea.size() == 0) {
            ToastUtils.showShort("服务地区不能为空");
            return;
        }


        // The same form serves both modes. Only the presence of ownCompanyId decides whether a new
        // team is created or an existing one is updated.
        if(ownCompanyId == null){
            createInfo();
        }else {
            updateInfo();
        }
    }


    //初始化时间选择器
    private void initDatePicker() {
        // A chosen date is written only to the row's text. getInputValue reads it back from there
        // when saving.
        TimePickerBuilder builder = PickerViewStyle. getTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                luEstablishTime.setRightSth(TimeUtil.getDateShortText(date));
            }
        });
        //成立时间不能晚于当前时间，所以可选范围截止到当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // With a null start and the current time as the end, no date after today can be picked.
        builder.setRangDate(null,calendar);
        customDatePicker = builder.build();

    }


    /**
     * 获取字典列表
     */
    public void initData() {
        showLoading();
        // Loads the dictionary of team sizes for the scale picker. On error the picker keeps its
        // empty list.
        RequestManager.dictList("companyScaleType", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int code, String err) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();
                // The response map is keyed by the same dictionary name that was requested.
                companyScaleTypeList = response.getData().get("companyScaleType").getCodeVoList();
                pickerView.setPicker(companyScaleTypeList);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns no data, so every field keeps its earlier value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case BUSINESS_STRONG:
                    mSelectedSphereStr = data.getStringExtra("mSelectedSphereItem");
                    // The sphere screen returns its selection as JSON. It is parsed back into
                    // TypeRO objects, and the raw string is kept for the next launch.
                    domainRange = gson.fromJson(mSelectedSphereStr,  new TypeToken<List<TypeRO>>(){}.getType());
                    luDomainRange.setRightSth(TextValueUtils. typeRo2String(domainRange, '、'));
                    break;
                case SERVICE_AREA:
                    mSelectedAddressStr = data.getStringExtra("data");
                    // The region screen returns its JSON under the key "data". It replaces the
                    // whole service area list and is shown joined with '、'.
                    serviceArea=gson.fromJson(mSelectedAddressStr,  new TypeToken<List<TypeRO>>(){}.getType());
                    luServiceArea.setRightSth(TextValueUtils.typeRo2String(serviceArea, '、'));
                    break;
                case INTR_CODE:
                    intro = String.valueOf(data.getStringExtra("data"));
                    String s = "";
                    // Only a marker is shown on the row, not the intro text. An empty intro leaves
                    // the row blank.
                    if (!TextUtils.isEmpty(intro)) {
                        s = "已填写";
                    }
                    luIntro.setRightSth(s);
                    break;
                case TO_SELECT_OWN:
                    // The selected foreman comes back as a serialized PersonInfo. If it is null,
                    // the earlier owner and ownerId stay as they were.
                    PersonInfo bean = (PersonInfo) data.getSerializableExtra("owner");
                    if (bean != null) {
                        owner = bean.getName();
                        ownerId = bean.getId();
                        luForeman.setRightSth(owner);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**创建班组*/
    private void createInfo() {
        showLoading();
        // The request carries both lists as objects, plus logoId, which is set only once an upload
        // has succeeded.
        RequestManager.addOwnTeam(companyId, logoId, companyName, companyScale,
                establishTime, intro,domainRange, serviceArea,owner,ownerId, TAG, new HttpResult<BaseModel>() {
                    @Override
                    public void onError(int code, String err) {
                        hideLoading();
                        ToastUtils.showShort(err);
                    }

                    @Override
                    public void onResponse(BaseModel response) {
                        ToastUtils.showShort("创建成功!");
                        // The event is posted before finish so that subscribers can refresh their
                        // team lists.
                        EventBus.getDefault().post(new OwnTeamEvent());
                        hideLoading();
                        finish();
                    }
                });
    }

    /**获取班组信息*/
    public void getTeamInfo(){
        showLoading();
        RequestManager.ownTeamInfo(companyId, ownCompanyId,
                TAG, new HttpResult<BaseModel<Companies>>() {

                    @Override
                    public void onError(int code, String err) {
                        hideLoading();
                        ToastUtils.showShort(err);
                    }

                    @Override
                    public void onResponse(BaseModel<Companies> response) {
                        hideLoading();
                        // Fills both the shown rows and the backing fields, so saving without
                        // changes sends back the loaded values.
                        companies = response.getData();
                        // Keeping the loaded logoId means an update without a new picture keeps
                        // the current logo.
                        logoId = companies.getLogoId();

                        PicassoUtils.getInstance().loadCricleImage(companies.getLogoId(), R.drawable.icon_def_company_header, ivHead);
                        luName.setRightSth(companies.getCompanyName());
                        domainRange=companies.getDomainRange();
                        // Re-serializing the loaded scope lets the sphere picker open with these
                        // items already selected.
                        mSelectedSphereStr=gson.toJson(domainRange);
                        luForeman.setRightSth(companies.owner);
                        owner=companies.owner;
                        ownerId=companies.ownerId;
                        luDomainRange.setRightSth(TextValueUtils.typeRo2String(domainRange, '、'));
                        serviceArea=companies.getServiceArea();
                        luServiceArea.setRightSth(TextValueUtils.typeRo2String(serviceArea, '、'));


                        // When the saved founding time is set, the date picker opens at that date.
                        if (companies.getEstablishTime() != null){
                            Calendar  calendar=Calendar.getInstance();
                            calendar.setTimeInMillis(companies.getEstablishTime());
                            customDatePicker.setDate(calendar);
                        }

                        luCompanyScale.setRightSth(companies.getCompanyScaleDesc());
                        // The scale dictionary is loaded on its own request, so this loop can only
                        // match entries that are already in companyScaleTypeList. For example, if
                        // the saved code equals the code of entry 1, staffSizeDict becomes that
                        // entry and the picker preselects index 1. The description row is filled
                        // in either case.
                        if (companies.getCompanyScale() != null && companyScaleTypeList != null){
                            companyScale = companies.getCompanyScale();
                            for (int i = 0;i < companyScaleTypeList.size();i++){
                                Dict dict = companyScaleTypeList.get(i);
                                if (dict.getCode().equals(companies.getCompanyScale())){
                                    staffSizeDict = dict;
                                    pickerView.setSelectOptions(i);
                                }
                            }
                        }
                        // The same short-text formatter is used as for picker selections, so
                        // getInputValue reads back a value in a consistent format.
                        luEstablishTime.setRightSth(TimeUtil.getDateShortText(companies.getEstablishTime()));
                        intro = companies.getIntro();
                        luIntro.setRightSth(TextUtils.isEmpty(intro) ? "" : "已填写");
                    }
                });
    }


    /**修改班组信息*/
    private void updateInfo() {
        showLoading();
        RequestManager.updateOwnTeam(ownCompanyId, companyId,
                logoId, companyName, companyScale, establishTime, intro,
                domainRange, serviceArea,owner,ownerId, TAG, new HttpResult<BaseModel>() {
                    @Override
                    public void onError(int code, String err) {
                        hideLoading();
                        ToastUtils.showShort(err);
                    }
                    @Override
                    public void onResponse(BaseModel response) {
                        hideLoading();
                        ToastUtils.showShort("修改成功!");
                        EventBus.getDefault().post(new OwnTeamEvent());
                        finish();
                    }
                });
    }



    /**
     * One handler takes clicks from every row that opens a picker or a child screen. The name row
     * is edited in place and is not listed here.
     */
    @OnClick({R.id.iv_head, R.id.lu_domainRange, R.id.lu_serviceArea, R.id.lu_intro,
            R.id.lu_companyScale, R.id.lu_establishTime,R.id.lu_foreman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:

                selectImage();
                break;
            case R.id.lu_companyScale:
                pickerView.show();
                break;

            case R.id.lu_establishTime:
                customDatePicker.show();
                break;

            case R.id.lu_foreman:

                // In edit mode the team id is also passed to the owner selector. In both cases the
                // current ownerId goes along, and the result comes back under TO_SELECT_OWN.
                if(!TextUtils.isEmpty(ownCompanyId)){
                    SelectOwnerActivity.toEditSelectOwnerActivity(companyId,ownCompanyId,ownerId,this,TO_SELECT_OWN);
                }else {
                    SelectOwnerActivity.toSelectOwnerActivity(companyId, ownerId, this, TO_SELECT_OWN);
                }


                break;
            case R.id.lu_domainRange:
                intent=new Intent(context, SelectSphereBusinessActivity.class);
                // The sphere screen is told it may select up to 5 items and which group to list.
                // It returns its selection to onActivityResult under BUSINESS_STRONG.
                intent.putExtra("selectCount",5);
                intent.putExtra("mSelectedSphereItem",mSelectedSphereStr);
                intent.putExtra("groupType","professBizScope");
                startActivityForResult(intent,BUSINESS_STRONG);
                break;
            case R.id.lu_serviceArea:
                // The current serviceArea list is passed in so that earlier regions appear
                // checked.
                TwoLevelActivity.toTwoLevelActivity(this,"region",
                        "服务地区（可多选）",serviceArea,SERVICE_AREA);
                break;
            case R.id.lu_intro:
                IntrTemplateActivity.toTeamIntrActivity(intro, "specialtyTeam", this, INTR_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * After the user grants code 1003, EasyPermissions calls this method again, so the picker
     * opens without a second tap.
     */
    @AfterPermissionGranted(1003)
    private void selectImage() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // All three permissions must be granted before the picker opens. Otherwise the rationale
        // is shown and the request is made.
        if (EasyPermissions.hasPermissions(this, perms)) {
            PictureUtil.getSelectPhoto(this).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only items with a cropped path are used. Each one is drawn as a
                            // circle at once and uploaded, so the logo is visible before its id
                            // exists.
                            for (LocalMedia m : result) {
                                String filePath = m.getCutPath();
                                if (!TextUtils.isEmpty(filePath)) {
                                    //显示图片
                                    Picasso.get().load(new File(filePath)).transform(new CircleImageTransformation(false)).into(ivHead);
                                    //上传并获取图片id
                                    uploadPic(filePath);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );

        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_and_album_rationale), 1003, perms);
        }
    }

    private void uploadPic(String filePath) {
        // If no suffix is found, the type falls back to "jpg" for both the form part and the
        // upload call.
        String fileType = PictureUtil.getFileSuffix(filePath);
        if (fileType == null) {
            fileType = "jpg";
        }
        FormImage formImage = new FormImage("file",
                new File(filePath).getName(), filePath, fileType);

        // Uploads go to the public attachment endpoint. Until this reply arrives, logoId still
        // holds the earlier id, or null for a new team.
        HttpUtils.getInstance().postAsynFile(Constant.getURL() + "/attach/filePublicUpload", formImage, fileType, TAG, new HttpResult<BaseModel<UploadImageBean>>() {
            @Override
            public void onError(int code, String err) {
                hideLoading();
                ToastUtils.showShort(err);
            }

            @Override
            public void onResponse(BaseModel<UploadImageBean> response) {
                hideLoading();
                // Only the returned attachment id is kept. It is sent as logoId the next time the
                // form is created or updated.
                logoId = response.getData().getId();
            }
        });

    }

}
