/*
 * Collects one project-performance record in a form, checks it, uploads any newly picked images,
 * and saves it to the server as a new record or as an update. onCreate reads the extras, creates
 * the two image grids, and starts the dictionary and region loads. It then either fetches the
 * saved record (when an id came in) or starts from an empty ProjectPerformance. Pickers and
 * sub-screens write each choice straight into mBean. Saving runs getViewData, then buildUpladPic,
 * then upload for each grid that has new images, then submit, which sends mBean only once every
 * image has an id.
 */
package com.calmerel.timchat.ui.performance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AddImageAdapter;
import com.calmerel.timchat.event.ProjectPreEvent;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoEngine;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.IntrTemplateActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.map.MapActivity;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.timchat.utils.SysUtil;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.ui.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Every picker, result handler and request callback reads or writes the shared mBean, so the
 * record on screen and the record sent are the same object.
 */
public class AddProjectPreActivity extends BaseActivity {

    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.duty_department)
    EditText dutyDepartment;
    @BindView(R.id.startup_time)
    TextView startupTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sizeUnit)
    TextView sizeUnit;
    @BindView(R.id.project_remark)
    TextView projectRemark;
    @BindView(R.id.project_size_unit)
    EditText projectSizeUnit;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.v_h_line)
    View vHLine;
    @BindView(R.id.v_short_line)
    View vShortLine;
    @BindView(R.id.tv_subcontract)
    TextView tvSubcontract;
    @BindView(R.id.tv_qualityStandard)
    TextView tvQualityStandard;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.project_address)
    EditText projectAddress;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.project_name)
    EditText projectName;
    @BindView(R.id.tv_photo_tip)
    TextView tvPhotoTip;
    @BindView(R.id.tv_certificate_tip)
    TextView tvCertificateTip;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;

    @BindView(R.id.tv_entry1)
    TextView tvEntry1;
    @BindView(R.id.tv_entry2)
    TextView tvEntry2;
    @BindView(R.id.tv_entry12)
    TextView tvEntry12;
    @BindView(R.id.tv_entry3)
    TextView tvEntry3;
    @BindView(R.id.tv_entry4)
    TextView tvEntry4;
    @BindView(R.id.tv_entry5)
    TextView tvEntry5;
    @BindView(R.id.tv_entry6)
    TextView tvEntry6;
    @BindView(R.id.tv_a1)
    TextView tvA1;
    @BindView(R.id.tv_a2)
    TextView tvA2;
    @BindView(R.id.tv_entry7)
    TextView tvEntry7;
    @BindView(R.id.tv_entry8)
    TextView tvEntry8;
    @BindView(R.id.tv_entry9)
    TextView tvEntry9;
    @BindView(R.id.tv_entry10)
    TextView tvEntry10;
    @BindView(R.id.tv_entry11)
    TextView tvEntry11;
    @BindView(R.id.worker_basic_info_ll)
    ConstraintLayout workerBasicInfoLl;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.v_line2)
    View vLine2;
    @BindView(R.id.v_line3)
    View vLine3;
    @BindView(R.id.v_line4)
    View vLine4;
    @BindView(R.id.v_line5)
    View vLine5;
    @BindView(R.id.v_line6)
    View vLine6;
    @BindView(R.id.v_line7)
    View vLine7;
    @BindView(R.id.v_line8)
    View vLine8;
    @BindView(R.id.v_line9)
    View vLine9;
    @BindView(R.id.v_line10)
    View vLine10;


    /**
     * Holds up to nine project photos; submit stores its ids on mBean as the project photos.
     */
    AddImageAdapter projectPhotoAdpter;
    /**
     * Holds up to nine credential images; submit stores its ids on mBean as the credentials.
     */
    AddImageAdapter credentialsPhotoAdpter;
    /**
     * Empty means create mode: the form starts blank and submit calls addProformance. Otherwise
     * the record is loaded and submit calls updateProformance.
     */
    String id;
    /**
     * Coordinates from the last map result, handed back when the map is reopened; they stay 0
     * until a map result arrives.
     */
    private double latitude;
    private double longitude;
    /**
     * Top level of the region tree from getAddressList. It is also searched recursively to turn a
     * map adcode into three region levels.
     */
    private List<Dict> mAddressList;
    private List<Dict> jobposition;
    private List<Dict> quality;
    private List<Dict> project_size;//工程规模类型
    /**
     * Second and third region levels kept by index beside mAddressList, as the three-column picker
     * needs: twoDict.get(i) and treeDict.get(i) belong to mAddressList.get(i).
     */
    private List<List<Dict>> twoDict;
    private List<List<List<Dict>>> treeDict;
    /**
     * Passed to every load and save request; when false, the position row and its divider are
     * hidden. It defaults to true if the extra is missing.
     */
    private boolean operType;
    private String companyId;
    /**
     * Request code for the map screen, matched in onActivityResult.
     */
    private final int address = 1001;
    private static final int INTR_CODE = 1003;
    private static final int SUBCONTRACT_CODE = 1004;


    /**
     * Create mode is edit mode with a null id, which leaves the "id" extra null.
     */
    public static void toAddProjectPreActivity(Activity activity, String companyId, boolean operType) {
        toEditProjectPreActivity(activity, companyId, null, operType);
    }

    public static void toEditProjectPreActivity(Activity activity, String companyId, String id, boolean operType) {
        Intent intent = new Intent(activity, AddProjectPreActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("companyId", companyId);
        intent.putExtra("operType", operType);
        activity.startActivity(intent);
    }

    /**
     * In edit mode this stays null until initData's response arrives. That is why onViewClicked
     * and getViewData return early on null.
     */
    ProjectPerformance mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project_pre);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick((view -> finish()));
        titleBar.setRightOnClick(view -> getViewData());
        id = getIntent().getStringExtra("id");
        operType = getIntent().getBooleanExtra("operType", true);
        companyId = getIntent().getStringExtra("companyId");
        // initView must come first because it creates the adapters that initViewData fills.
        initView();
        // The dictionary, region and record loads all run at once, and each shows and hides the
        // loading view on its own.
        getDict();
        if (!TextUtils.isEmpty(id)) {
            initData();
        } else {
            // A new, empty record has no name, so initViewData leaves every field blank and the
            // default title in place.
            mBean = new ProjectPerformance();
            initViewData();
        }
    }

    private void initView() {
        if (operType) {
            tvEntry8.setVisibility(View.VISIBLE);
            position.setVisibility(View.VISIBLE);
            vLine8.setVisibility(View.VISIBLE);
        } else {
            tvEntry8.setVisibility(View.GONE);
            position.setVisibility(View.GONE);
            vLine8.setVisibility(View.GONE);
        }
        // With three columns and no vertical scrolling, each grid shows every row inside the
        // page's own scrolling.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                // 不能滑动
                return false;
            }
        });
        rvCertificate.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                // 不能滑动
                return false;
            }
        });
        // The adapters are created here, before any data exists; the bean passed in is not read.
        getProjectPhotoPath(mBean);
        getCredentialPath(mBean);
    }

    /**
     * Fills the form only when the record has a name, so a new record keeps its hints. Region
     * parts are joined with no separator; for example province "A", city "B" and county "C" show
     * as "ABC".
     */
    private void initViewData() {
        if (!TextUtils.isEmpty(mBean.getName())) {
            titleBar.setTitle("修改工程业绩");
            projectName.setText(mBean.getName());
            tvAddress.setText(mBean.getProvinceCodeDesc() + mBean.getCityCodeDesc() + mBean.getCountyCodeDesc());
            projectAddress.setText(mBean.getAddress());
            projectSizeUnit.setText(mBean.getProjectSize());
            sizeUnit.setText(mBean.getSizeUnitDesc());
            dutyDepartment.setText(mBean.getDutyDepartment());
            // Subcontract content and remark are not shown here. Only the hint changes, to say
            // whether text already exists; the text itself is edited on separate screens.
            tvSubcontract.setHint(TextUtils.isEmpty(mBean.getSubcontractContent()) ? "请输入" : "已填写");
            startupTime.setText(TimeUtil.getDateShortText(mBean.getStartupTime()));
            endTime.setText(TimeUtil.getDateShortText(mBean.getCompletedTime()));
            position.setText(mBean.getPositionDesc());
            tvQualityStandard.setText(mBean.getQualityStandardDesc());
            projectRemark.setHint(!TextUtils.isEmpty(mBean.getProjectRemark()) ? "已填写" : "请输入");
            // Saved image entries are built from the same strings that submit later stores from
            // getIds(), with the first constructor argument left null. A freshly picked image is
            // the other way round: path first, second argument null.
            if (mBean.getCredentials() != null && mBean.getCredentials().size() != 0) {
                List<AddImageAdapter.AddImageBean> addImageBeans = new ArrayList<>();
                for (String filePath : mBean.getCredentials()) {
                    addImageBeans.add(new AddImageAdapter.AddImageBean(null, filePath));
                }
                credentialsPhotoAdpter.setData(addImageBeans);
                credentialsPhotoAdpter.notifyDataSetChanged();
            }
            if (mBean.getProjectPhotos() != null && mBean.getProjectPhotos().size() != 0) {
                List<AddImageAdapter.AddImageBean> addImageBeans = new ArrayList<>();
                for (String filePath : mBean.getProjectPhotos()) {
                    addImageBeans.add(new AddImageAdapter.AddImageBean(null, filePath));
                }
                projectPhotoAdpter.setData(addImageBeans);
                projectPhotoAdpter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads the saved record by company and id. On success it replaces mBean and refills the form;
     * on error it shows a toast and mBean stays null, so taps and save do nothing.
     */
    private void initData() {
        showLoading();
        RequestManager.getPlatformOut(companyId, id, null, operType, TAG, new HttpResult<BaseModel<ProjectPerformance>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ProjectPerformance> response) {
                hideLoading();
                mBean = response.getData();
                initViewData();
            }
        });
    }

    /**
     * Sends one request for three dictionary groups, with their keys joined by commas. Until it
     * answers, the three lists are null and showSeletedPicker opens nothing.
     */
    private void getDict() {
        showLoading();
        String str = "jobPosition" + "," + "qualityStandard" + "," + "projectSizeUnit";
        RequestManager.dictList(str, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();
                jobposition = response.getData().get("jobPosition").getCodeVoList();
                quality = response.getData().get("qualityStandard").getCodeVoList();
                project_size = response.getData().get("projectSizeUnit").getCodeVoList();
            }
        });
        // The region request starts right away; it does not wait for the dictionary response.
        getAddressList();
    }

    /**
     * Wires the photo grid's add button to the shared photo picker. The pick limit is 9 minus the
     * images already held, so with 4 photos the picker allows 5.
     */
    private void getProjectPhotoPath(ProjectPerformance bean) {
        projectPhotoAdpter = new AddImageAdapter(9, this);
        projectPhotoAdpter.setAddImageListener(new AddImageAdapter.AddImageListener() {
            @Override
            public void AddImageListener(int type) {
                PictureUtil.getSelectPhotos(AddProjectPreActivity.this, 9 - projectPhotoAdpter.getData().size()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // New picks carry only a local path and no id, which marks them for upload
                        // in buildUpladPic.
                        for (LocalMedia media:result){
                            projectPhotoAdpter.addData(new AddImageAdapter.AddImageBean(media.getRealPath(), null));

                        }
                        projectPhotoAdpter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        rvPhoto.setAdapter(projectPhotoAdpter);
    }

    /**
     * Same flow as the photo grid, but the gallery is configured here: images only, camera tile
     * shown, multiple selection, same nine-image limit.
     */
    private void getCredentialPath(ProjectPerformance bean) {
        credentialsPhotoAdpter = new AddImageAdapter(9, this);
        credentialsPhotoAdpter.setAddImageListener(new AddImageAdapter.AddImageListener() {
            @Override
            public void AddImageListener(int itemViewType) {
                PictureSelector.create(AddProjectPreActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(true)
                        .setImageEngine(PicassoEngine.createPicassoEngine())
                        .setMaxSelectNum(9 - credentialsPhotoAdpter.getData().size())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                for (LocalMedia media : result) {
                                    credentialsPhotoAdpter.addData(new AddImageAdapter.AddImageBean(media.getRealPath(), null));
                                }
                                credentialsPhotoAdpter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        rvCertificate.setAdapter(credentialsPhotoAdpter);
    }

    /**
     * Copies the typed fields into mBean, then checks them in a fixed order and stops at the first
     * failure with a toast. The name must be non-empty and pass limit2To50. Address, general
     * contractor, subcontract content, and start and completion dates are all required.
     */
    private void getViewData() {
        if (mBean == null) return;
        mBean.setCompanyId(companyId);
        mBean.setProjectSize(projectSizeUnit.getText().toString());
        mBean.setName(projectName.getText().toString());
        if (TextUtils.isEmpty(mBean.getName())) {
            ToastUtils.showShort("工程名称不能为空");
            return;
        } else if (!TextValueUtils.limit2To50(mBean.getName())) {
            ToastUtils.showShort("工程名称长度范围是2到50");
            return;
        }
        mBean.setAddress(projectAddress.getText().toString());
        if (TextUtils.isEmpty(mBean.getAddress())) {
            ToastUtils.showShort("工程地址不能为空");
            return;
        }
        mBean.setDutyDepartment(dutyDepartment.getText().toString());
        // The total department is given the same text as the duty department.
        mBean.setTotalDepartment(dutyDepartment.getText().toString());
        if (TextUtils.isEmpty(mBean.getDutyDepartment())) {
            ToastUtils.showShort("总包单位不能为空");
            return;
        }

        // Subcontract content only reaches mBean through the editor screen's result, so it is
        // checked on the bean, not on a view.
        if (TextUtils.isEmpty(mBean.getSubcontractContent())) {
            ToastUtils.showShort("分包内容不能为空");
            return;
        }

        // Dates are checked through their labels. A label gets text either from the picker or from
        // the loaded record.
        String projectStartTime = startupTime.getText().toString();
        if (TextUtils.isEmpty(projectStartTime)) {
            ToastUtils.showShort("开工日期不能为空");
            return;
        }
        String endTimeStr = endTime.getText().toString();
        if (TextUtils.isEmpty(endTimeStr)) {
            ToastUtils.showShort("竣工日期不能为空");
            return;
        }
        // 工程规模与单位须同时填写或同时为空
        if ((!TextUtils.isEmpty(mBean.getProjectSize()) && !TextUtils.isEmpty(mBean.getSizeUnit())) || (TextUtils.isEmpty(mBean.getProjectSize()) && TextUtils.isEmpty(mBean.getSizeUnit()))) {

        } else {
            ToastUtils.showShort("工程规模输入不完整");
            return;
        }
        // All checks passed; images are uploaded before the record is sent.
        buildUpladPic();
    }


    /**
     * Taps are ignored until mBean exists. Each case opens a picker or a sub-screen whose result
     * goes back into mBean.
     */
    @OnClick({R.id.iv_address, R.id.startup_time, R.id.end_time, R.id.sizeUnit, R.id.tv_subcontract, R.id.tv_qualityStandard, R.id.project_remark, R.id.position, R.id.tv_address})
    public void onViewClicked(View view) {
        if (mBean == null) return;
        switch (view.getId()) {
            case R.id.position://岗位选择
                showSeletedPicker(position, "选择职务", jobposition);
                break;
            case R.id.iv_address:
                // An empty address opens a blank map. Otherwise the map opens on the typed address
                // and the last coordinates returned.
                if (TextUtils.isEmpty(projectAddress.getText().toString())) {
                    startActivityForResult(new Intent(this, MapActivity.class), address);
                } else {
                    MapActivity.toMapActivity(projectAddress.getText().toString(), latitude, longitude, this, address);
                }
                break;
            case R.id.startup_time:
                initDatePicker(startupTime, "开工时间");
                break;
            case R.id.end_time:
                initDatePicker(endTime, "竣工时间");
                break;
            case R.id.sizeUnit:
                showSeletedPicker(sizeUnit, "选择单位", project_size);
                break;
            case R.id.tv_subcontract:
                startActivityForResult(new Intent(AddProjectPreActivity.this, SubcontractedContentEditActivity.class)
                        .putExtra(SubcontractedContentEditActivity.Companion.getCONTENT_KEY(), mBean.getSubcontractContent()), SUBCONTRACT_CODE);
                break;
            case R.id.tv_qualityStandard://质量标准
                showSeletedPicker(tvQualityStandard, "选择标准", quality);
                break;
            case R.id.project_remark:
                // Reuses the inherited intent field, pointing it at the template screen and
                // sending the current remark so it can be edited.
                this.intent = this.intent.setClass(getBaseContext(), IntrTemplateActivity.class);
                this.intent.putExtra("fromFlag", "projectPre");
                this.intent.putExtra("intr", mBean.getProjectRemark());
                startActivityForResult(this.intent, INTR_CODE);
                break;
            case R.id.tv_address://选择地址
                showAddrssPicker();
                break;
        }
    }

    /**
     * Opens a day picker for a start or completion date so that the start cannot fall after
     * completion. The start picker's upper bound becomes the completion date. The completion
     * picker's lower bound becomes the start date.
     */
    private void initDatePicker(TextView textView, String title) {
        SysUtil.hideKeyboard(projectName);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1960, 1, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2030, 1, 1);
        Calendar selectorCalendar = Calendar.getInstance();
        switch (textView.getId()) {
            case R.id.startup_time://开工时间
                // Initial selection: the field's own saved date, otherwise the other date,
                // otherwise now. For example, with only a completion date saved, the start picker
                // opens on that completion date.
                if (mBean.getCompletedTime() > 0) {
                    endCalendar.setTime(new Date(mBean.getCompletedTime()));
                    selectorCalendar.setTime(new Date(mBean.getCompletedTime()));
                }
                if (mBean.getStartupTime() > 0) {
                    selectorCalendar.setTime(new Date(mBean.getStartupTime()));
                }
                break;
            case R.id.end_time:
                if (mBean.getStartupTime() > 0) {
                    startCalendar.setTime(new Date(mBean.getStartupTime()));
                    selectorCalendar.setTime(new Date(mBean.getStartupTime()));
                }
                if (mBean.getCompletedTime() > 0) {
                    selectorCalendar.setTime(new Date(mBean.getCompletedTime()));
                }
                break;
        }
        TimePickerBuilder timePickerView = PickerViewStyle.getTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label shows the short date text, while mBean keeps epoch milliseconds for
                // the matching field.
                textView.setText(TimeUtil.getDateShortText(date));
                switch (textView.getId()) {
                    case R.id.startup_time://开工时间
                        mBean.setStartupTime(date.getTime());
                        break;
                    case R.id.end_time:
                        mBean.setCompletedTime(date.getTime());
                        break;
                }

            }


        });
        // Only year, month and day columns are shown; hour, minute and second are turned off.
        timePickerView.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(title)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setDate(selectorCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build().show();
    }

    /**
     * Single-column picker over one dictionary list. It does nothing if that list has not loaded
     * yet. The view id decides which code and name pair on mBean is set.
     */
    private void showSeletedPicker(TextView textView, String title, List<Dict> datas) {
        SysUtil.hideKeyboard(projectName);
        if (datas == null) return;
        OptionsPickerView<Dict> build = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first column is used, so options1 indexes straight into datas.
                Dict dict = datas.get(options1);
                textView.setText(dict.getName());
                switch (textView.getId()) {
                    case R.id.position://岗位
                        mBean.setPosition(dict.getCode());
                        mBean.setPositionDesc(dict.getName());
                        break;
                    case R.id.sizeUnit://单位
                        mBean.setSizeUnit(dict.getCode());
                        mBean.setSizeUnitDesc(dict.getName());
                        break;
                    case R.id.tv_qualityStandard://标准
                        mBean.setQualityStandard(dict.getCode());
                        mBean.setQualityStandardDesc(dict.getName());
                        break;
                }

            }
        })
                .setTitleText(title)
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        build.setPicker(datas);
        build.show();
    }

    /**
     * Three linked columns: province, city and district. The selected indexes are read from the
     * three parallel lists built in getAddressList.
     */
    private void showAddrssPicker() {
        SysUtil.hideKeyboard(projectName);
        OptionsPickerView<Dict> build = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Dict province = mAddressList.get(options1);
                Dict citys = twoDict.get(options1).get(options2);
                Dict district = treeDict.get(options1).get(options2).get(options3);
                setAddressData(province, citys, district);
            }
        }).setTitleText("地区选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        build.setPicker(mAddressList, twoDict, treeDict);
        build.show();
    }

    /**
     * The label shows the three names joined together, while mBean keeps the code and name for
     * each level.
     */
    private void setAddressData(Dict province, Dict citys, Dict district) {
        tvAddress.setText(province.getName() + citys.getName() + district.getName());
        mBean.setProvinceCode(province.getCode());
        mBean.setProvinceCodeDesc(province.getName());
        mBean.setCityCode(citys.getCode());
        mBean.setCityCodeDesc(citys.getName());
        mBean.setCountyCode(district.getCode());
        mBean.setCountyCodeDesc(district.getName());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; cancelled screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            SysUtil.hideKeyboard(projectName);
            if (data != null) {
                switch (requestCode) {
                    case address:
                        projectAddress.setText(data.getStringExtra("address"));
                        // Missing coordinates default to 0.0.
                        latitude = data.getDoubleExtra("lat", 0.0d);
                        longitude = data.getDoubleExtra("lng", 0.0d);
                        String adcode = data.getStringExtra("adcode");
                        data.putExtra("adcode", adcode);
                        // The map result, adcode included, is also set as this screen's own
                        // result.
                        setResult(Activity.RESULT_OK, data);
                        // Finds the adcode's node anywhere in the tree, then takes each node's
                        // typeCode as the code one level up, to find city and then province. The
                        // region is filled only when all three lookups succeed.
                        Dict cityCode = getAddressCodeAndName(mAddressList, adcode);
                        if (cityCode != null) {
                            Dict cityCityCode = getAddressCodeAndName(mAddressList, cityCode.typeCode);
                            if (cityCityCode != null) {
                                Dict cityProvinceCode = getAddressCodeAndName(mAddressList, cityCityCode.typeCode);
                                if (cityProvinceCode != null) {
                                    setAddressData(cityProvinceCode, cityCityCode, cityCode);
                                }
                            }
                        }
                        break;
                    case INTR_CODE:
                        // Any non-null text replaces the remark, even an empty string, which
                        // brings back the "请输入" hint.
                        if (data.getStringExtra("data") != null) {
                            mBean.setProjectRemark(String.valueOf(data.getStringExtra("data")));
                            projectRemark.setHint(!TextUtils.isEmpty(mBean.getProjectRemark()) ? "已填写" : "请输入");
                        }
                        break;
                    case SUBCONTRACT_CODE:
                        // An empty result is ignored here, so subcontract content cannot be
                        // cleared from this screen.
                        if (!TextUtils.isEmpty(data.getStringExtra(SubcontractedContentEditActivity.Companion.getCONTENT_KEY()))) {
                            mBean.setSubcontractContent(String.valueOf(data.getStringExtra(SubcontractedContentEditActivity.Companion.getCONTENT_KEY())));
                            tvSubcontract.setHint(!TextUtils.isEmpty(mBean.getSubcontractContent()) ? "已填写" : "请输入");
                        }
                        break;
                }
            }
        }
    }

    /**
     * The response is read as raw JSON, taking data.amapRegion.codeVoList as the province list.
     * For each province, its cities go into twoDict, and one list of district lists per city goes
     * into treeDict. For example, a province at index 2 with 3 cities gives twoDict.get(2) 3
     * entries and treeDict.get(2) 3 district lists.
     */
    private void getAddressList() {
        showLoading();
        RequestManager.dictListByGroup("amapRegion", TAG, new HttpResult<String>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(String response) {
                hideLoading();
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = (JsonObject) parser.parse(response);
                JsonObject data = jsonObject.getAsJsonObject("data");
                JsonObject amapRegion = data.getAsJsonObject("amapRegion");
                mAddressList = gson.fromJson(amapRegion.get("codeVoList"), new TypeToken<List<Dict>>() {
                }.getType());
                twoDict = new LinkedList<>();
                treeDict = new LinkedList<>();
                for (Dict bean : mAddressList) {
                    twoDict.add(bean.getChildren());
                    List<List<Dict>> temp = new LinkedList<>();
                    for (Dict db : bean.getChildren()) {
                        temp.add(db.getChildren());
                    }
                    treeDict.add(temp);
                }
            }
        });
    }

    /**
     * Depth-first search that checks each node before its children and returns the first node
     * whose code equals cityCode. It returns null for a null or empty list, or when nothing
     * matches.
     */
    private Dict getAddressCodeAndName(List<Dict> data, String cityCode) {
        if (data != null && data.size() != 0) {
            for (Dict bean : data) {
                if (bean.getCode().equals(cityCode)) {
                    return bean;
                }
                Dict db = getAddressCodeAndName(bean.getChildren(), cityCode);
                if (db != null) {
                    return db;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Compresses every image that has no id yet and wraps it as a multipart part under the field
     * "file". certifiedImage collects project photos and credentialsImage collects credentials.
     * Each grid with new images is uploaded separately; if neither has any, the record is sent at
     * once.
     */
    private void buildUpladPic() {
        List<FormImage> certifiedImage = new ArrayList<>();
        List<FormImage> credentialsImage = new ArrayList<>();
        for (AddImageAdapter.AddImageBean b : credentialsPhotoAdpter.getData()) {
            if (TextUtils.isEmpty(b.getId())) {
                String filepath = PictureUtil.takeSizeAndQualityCompress(b.getFilePath());
                credentialsImage.add(new FormImage("file", new File(filepath).getName(), filepath, PictureUtil.getFileSuffix(filepath)));
            }
        }
        for (AddImageAdapter.AddImageBean b : projectPhotoAdpter.getData()) {
            if (TextUtils.isEmpty(b.getId())) {
                String filepath = PictureUtil.takeSizeAndQualityCompress(b.getFilePath());
                certifiedImage.add(new FormImage("file", new File(filepath).getName(), filepath, PictureUtil.getFileSuffix(filepath)));
            }
        }

        if (credentialsImage.size() != 0)
            upload(credentialsImage, credentialsPhotoAdpter);
        if (certifiedImage.size() != 0)
            upload(certifiedImage, projectPhotoAdpter);
        if (credentialsImage.size() == 0 && certifiedImage.size() == 0)
            submit();
    }

    /**
     * Uploads one grid's files in a single batch. On success, each returned id is added to that
     * grid's adapter and submit is tried. If the response data is null, loading ends and nothing
     * else happens.
     */
    private void upload(List<FormImage> list, AddImageAdapter addImageAdapter) {
        showLoading();
        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", list, TAG, new HttpResult<BaseModel<List<UploadImageBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<UploadImageBean>> response) {
                hideLoading();
                if (response.getData() != null) {
                    for (UploadImageBean b : response.getData()) {
                        addImageAdapter.addId(b.getId());
                    }
                    // When both grids are uploading, this runs after each response. submit's size
                    // check holds back the first call until the other grid's ids have arrived.
                    submit();
                }
            }
        });
    }

    /**
     * Proceeds only when each adapter reports as many ids as it holds entries; for example, a grid
     * with 3 entries and 2 ids returns without sending. The id lists are then copied onto mBean.
     * An empty id means create, otherwise update.
     */
    private void submit() {
        // 所有图片都已上传后才提交
        if (credentialsPhotoAdpter.getData().size() == credentialsPhotoAdpter.getIds().size() && projectPhotoAdpter.getData().size() == projectPhotoAdpter.getIds().size()) {
            showLoading();
            mBean.setCredentials(credentialsPhotoAdpter.getIds());
            mBean.setProjectPhotos(projectPhotoAdpter.getIds());
            if (TextUtils.isEmpty(id)) {
                RequestManager.addProformance(mBean, operType, getClass().getSimpleName(), new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<String> response) {
                        hideLoading();
                        ToastUtils.showShort("保存成功");
                        // Posting the event lets other screens refresh before this one closes. An
                        // update posts the UPDATA action instead.
                        EventBus.getDefault().post(new ProjectPreEvent(ProjectPreEvent.Action.CREATE));
                        finish();
                    }

                });
            } else {
                RequestManager.updateProformance(mBean, operType, getClass().getSimpleName(), new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<String> response) {
                        hideLoading();
                        ToastUtils.showShort("保存成功");
                        EventBus.getDefault().post(new ProjectPreEvent(ProjectPreEvent.Action.UPDATA));
                        finish();
                    }

                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes the picture files kept by PictureUtil when the screen is destroyed.
        PictureUtil.deleteRcwDirectoryPictureFile();
        super.onDestroy();
    }
}
