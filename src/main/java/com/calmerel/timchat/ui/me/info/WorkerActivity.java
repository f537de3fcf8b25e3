/*
 * Shows and edits a worker's profile: name, gender, ID number, nation, education, birthday, work
 * start date, home region and address, issuing authority, work types, posts, certificates, self
 * introduction, head photo and credential photos. On creation it builds the pickers, then starts
 * two independent requests, one for the education and nation dictionaries and one for the saved
 * profile; either may answer first, so both try to preselect the education entry that matches
 * degreeDesc. Child screens return selections through onActivityResult, keyed by the request-code
 * constants, while pickers and listeners write straight into fields. Photos are uploaded as soon
 * as they are picked, and their returned ids are kept for the single update request that the save
 * button builds, validates and sends. The navFlag extra ("insert" or "update") sets the title, the
 * back-key behaviour and where the screen goes after a save.
 */
package com.calmerel.timchat.ui.me.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AddImageAdapter;
import com.calmerel.timchat.event.UpdateInfoEvent;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.AuthMaterials;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.ImageReviewActivity;
import com.calmerel.timchat.ui.IntrTemplateActivity;
import com.calmerel.timchat.ui.SingleCategoryDictActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.cretification.CretificationResultActivity;
import com.calmerel.timchat.ui.me.TypeWorkActivity;
import com.calmerel.timchat.ui.me.setting.SetNewPhoneActivity;
import com.calmerel.timchat.utils.ActivityManager;
import com.calmerel.timchat.utils.IDCardUtil;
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerActivity extends BaseActivity implements OnAddressSelectedListener {
    /**
     * Request codes passed to the child selection screens and matched in onActivityResult;
     * together with the private codes below they must stay distinct, or one screen's result would
     * be read as another's.
     */
    public static final int WORKER_TYPE_CODE = 1000;
    public static final int CREDENTIALS_CODE = 1001;
    public static final int PROFESSION_LEVEL_CODE = 1002;
    public static final int POST_CODE = 1003;
    public static final int TO_IDCARD = 1007;//到实名认证界面
    private static final int TO_CHANGE_PHONE = 1006;
    private static final int INTR_CODE = 1005;
    //文化程度
    private List<Dict> educationList = new ArrayList<>();
    /**
     * The four selection lists hold the codes last chosen for work types, post certificates,
     * qualification certificates and posts; each starts empty, is replaced whole by the profile
     * load or by a child screen's result, is passed to the child screen as its preselection, and
     * is sent as is by submitWorkerInfo.
     */
    private ArrayList<TypeRO> selectedWorkTypes = new ArrayList<>();//当前工种
    private ArrayList<String> selectedProfessionLevels = new ArrayList<>();//岗位证书
    private ArrayList<String> selectedcredentials = new ArrayList<>();//资格证书
    private ArrayList<String> selectedPosts = new ArrayList<>();//当前岗位

    /**
     * Starts empty and is replaced by the nation dictionary; the options picker's first index
     * points into whichever list was last given to nationPickerView.setPicker.
     */
    private List<Dict> nations = new ArrayList<>(3);

    /**
     * Read from the name field by buildSubmitInfo just before sending, so it stays null until the
     * first save attempt.
     */
    private String workerBasicName;
    private String workerSelfIntro;
    /**
     * Education code, set only when the user picks an entry in the options picker; the profile
     * load shows the saved education through degreeDesc but leaves this field as it is.
     */
    private String workerCultureStandardValue;//文化程度
    private String workerNation;//民族
    /**
     * Holds "M" or "F" from the radio group listener; the profile load checks a radio button,
     * which fires that listener and so fills this field too, and a save is refused while it is
     * empty.
     */
    private String workerGender;//性别
    /**
     * Birthday and work start are read back from the picker items' display text at save time, so
     * the value sent is the text TimeUtil.getDateShortText produced.
     */
    private String workerBirthday;//出生年月日
    private String workerWorkStart;
    private String workerIdnumber;
    private String phonenumber;
    /**
     * Region codes come from the profile load or from the city dialog; they preselect the dialog
     * and are sent unchanged when the user does not pick a new region.
     */
    private String familyProvinceCode;//家庭住址省份编码
    private String familyCityCode;//家庭住址城市编码
    private String familyCountyCode;//家庭住址区编码
    /**
     * Detailed address text, kept equal to the address field by the text watcher set up in
     * initView.
     */
    private String address;
    /**
     * Used only to load the round head picture; the head image sent on save is fileId, not this
     * value.
     */
    private String headImageId;
    /**
     * Id returned by the single-file upload of a newly cropped head photo; it stays null until the
     * user picks a head photo on this screen.
     */
    private String fileId;
    private EditText workerPhoneNumberEt;//电话号码
    private EditText workerBasicNameEt;//真实姓名
    private RadioGroup workerGenderRg;
    private RadioButton workerMaleRb;
    private RadioButton workerFmaleRb;
    private ImageView workerBtnPhoto;
    TimePickerView workStartTimePickerView;//开始工作时间选择
    TimePickerView birthdayTimePickerView;//出生年月日
    private OptionsPickerView<Dict> cultureStandardPickerView;//文化程度
    private OptionsPickerView<Dict> nationPickerView;//民族
    private SelectCityDialog mSelectCityDialog;
    private List<Dict> mAddressList;//地址
    private Gson gson = new Gson();
    /**
     * Refilled from the adapter's ids on each save attempt and passed to the update request as the
     * credential photo ids.
     */
    private List<String> uploadFileIds = new ArrayList<>(10);
    private AddImageAdapter addImageAdapter;
    private RecyclerView recyclerView;
    /**
     * Shared with the grid adapter through setData; selectPhotos caps it at nine entries by asking
     * the picker for at most nine minus the current count.
     */
    private List<AddImageAdapter.AddImageBean> credentialsPhotoList = new ArrayList<>(10);
    /**
     * "insert" when started by the first toWorkerActivity overload, "update" when started by the
     * second; onCreate, onKeyDown and the save callback branch on it.
     */
    private String navFlag;//判断是从哪启动的
    /**
     * One or more characters, each a CJK unified ideograph in the range U+4E00 to U+9FA5, a dot or
     * an ASCII letter; for example "Li.Ming" matches but "Li Ming" does not, because a space is
     * not allowed.
     */
    private static final String PATTERN = "^[\\u4e00-\\u9fa5.a-zA-Z]+$";
    private Intent intent;
    /**
     * Education description from the profile; it links the profile and dictionary responses, since
     * whichever arrives second uses it to preselect the education picker.
     */
    private String degreeDesc;//学历描述
    private String phone;
    /**
     * Set by the event bus subscriber; while true, each onResume reloads the profile, and it stays
     * true until another message sets it false.
     */
    private boolean refresh = false;
    /**
     * Insert mode, for first-time completion: the screen hides the back arrow, needs a double back
     * press to leave, and opens HomeActivity after a successful save.
     */
    public static void toWorkerActivity(Activity activity) {
        Intent intent = new Intent(activity, WorkerActivity.class);
        intent.putExtra("navFlag","insert");
        activity.startActivity(intent);
    }

    /**
     * Update mode: a successful save sets RESULT_OK before finishing, so the caller can react in
     * its own onActivityResult for requestCode.
     */
    public static void toWorkerActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, WorkerActivity.class);
        intent.putExtra("navFlag","update");
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Views injected by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.item_address)
    LuItemPicker itemAddress;
    @BindView(R.id.item_birthday)
    LuItemPicker itemBirthday;

    @BindView(R.id.item_culture_standard)
    LuItemPicker itemCultureStandard;
    @BindView(R.id.item_nation)
    LuItemPicker itemNation;
    @BindView(R.id.item_start_work)
    LuItemPicker itemStartWork;

    @BindView(R.id.item_certificate)
    LuItemPicker itemCertificate;
    @BindView(R.id.item_work_post)
    LuItemPicker itemWorkPost;
    @BindView(R.id.item_work_type)
    LuItemPicker itemWorkType;
    @BindView(R.id.item_post_certificate)
    LuItemPicker itemPostCertificate;
    @BindView(R.id.item_intro)
    LuItemPicker itemIntro;
    /**
     * ID number field; the profile load disables it once the account is verified.
     */
    @BindView(R.id.item_idcard_num)
    LuItemEdit itemIdCardNum;
    @BindView(R.id.item_id_address_edit)
    EditText itemIdAddressEdit;
    @BindView(R.id.et_authority)
    EditText etAuthority;
    /**
     * Read-only gender label that replaces the radio group once the account is verified.
     */
    @BindView(R.id.tv_gender)
    TextView tvGender;
    /**
     * 实名认证
     */
    @BindView(R.id.item_idcard)
    LuItemPicker itemIdCard;

    /**
     * Last profile returned by getMyInfo; the ID card click reads it to build the verification
     * materials, and it stays null until the first load returns.
     */
    PersonInfo personInfo;

    /**
     * Copied from each profile load; chooses whether the ID card item opens the verification
     * description screen or the result screen.
     */
    private boolean authorized=false;//是否实名认证

    /**
     * Order matters here: views are bound before initView uses titleBar, the phone is read before
     * initView writes it into the phone field, and both pickers exist before the two requests
     * whose responses call setPicker and setDate on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker);
        ButterKnife.bind(this);
        // Stored phone from the "user" preferences, or null when absent, in which case the phone
        // field is left empty.
        phone = getBaseContext().getSharedPreferences("user", MODE_PRIVATE).getString("phone",null);
        initView();
        initPickerView();
        initDatePicker();
        getDict();
        getMyInfo();

        // navFlag is read from the intent inside initView, so this check must stay after that
        // call.
        if (navFlag.equals("insert")) {
            titleBar.setTitle("完善个人信息");
            titleBar.setLeftShow(false);
        }
    }

    /**
     * Reads the navFlag extra, finds the views that are not injected, sets up the credential photo
     * grid and the address dialog, and attaches the listeners for head photo, save, gender and
     * address text.
     */
    public void initView() {
        intent = getIntent();
        navFlag = intent.getStringExtra("navFlag");
        workerBasicNameEt = (EditText) findViewById(R.id.worker_basic_name);
        workerPhoneNumberEt = (EditText) findViewById(R.id.worker_phonenumber);
        workerGenderRg = (RadioGroup) findViewById(R.id.worker_gender);
        workerMaleRb = (RadioButton) findViewById(R.id.worker_male);
        workerFmaleRb = (RadioButton) findViewById(R.id.worker_fmale);
        workerBtnPhoto = (ImageView) findViewById(R.id.worker_btn_photo);
        recyclerView = (RecyclerView) findViewById(R.id.recy_worker_image);
        workerPhoneNumberEt.setText(phone);

        // Credential photos are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        addImageAdapter = new AddImageAdapter(this);
        recyclerView.setAdapter(addImageAdapter);

        workerBtnPhoto.setOnClickListener(view -> selectImage());

        titleBar.setLeftOnClick(view -> WorkerActivity.this.finish());

        mSelectCityDialog = new SelectCityDialog(this);
        mSelectCityDialog.setOnAddressSelectedListener(this);
        // A click at the index just past the last photo is taken as the add tile and opens the
        // gallery; any other index previews that photo.
        addImageAdapter.setAddImageListener(position -> {
            if (position == credentialsPhotoList.size()) {
                selectPhotos();
            } else {
                // Photos loaded from the server carry only an attach id and an empty file path; they
                // preview from the address the grid loads them from, picked photos from their file.
                AddImageAdapter.AddImageBean photo = credentialsPhotoList.get(position);
                ImageReviewActivity.toImageReviewActivity(this, photo.getFilePath().isEmpty()
                        ? Constant.getURL() + "/attach/image?attachmentId=" + photo.getId() : "file://" + photo.getFilePath());
            }
        });

        // The title bar's right button saves and then leaves the screen (isFinish true).
        titleBar.setRightOnClick(view -> buildSubmitInfo(true));
        // Maps the checked radio button to the gender code sent on save; other ids leave
        // workerGender unchanged.
        workerGenderRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.worker_male) {
                workerGender = "M";
            }
            if (radioGroup.getCheckedRadioButtonId() == R.id.worker_fmale) {
                workerGender = "F";
            }
        });

        // Only afterTextChanged is used, copying the whole text into the address field on every
        // edit, including the setText done by getMyInfo.
        itemIdAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                address = s.toString();
            }
        });
    }

    /**
     * Reloads the profile whenever the subscriber has set refresh, for example after returning
     * from a child screen that posted "success".
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (refresh) {
            getMyInfo();
        }
    }

    /**
     * Receives every String posted on the event bus and runs on the main thread; "success" arms
     * the reload in onResume, and any other text disarms it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        switch (msg) {
            case "success":
                refresh = true;
                break;
            default:
                refresh = false;
                break;
        }
    }

    /**
     * Restores the reload flag after recreation; Android calls this before onResume, so the
     * restored value decides whether that resume reloads.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        refresh = savedInstanceState.getBoolean("refresh", false);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Saves the reload flag so it survives the activity being recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("refresh", refresh);
        super.onSaveInstanceState(outState);
    }

    /**
     * 控件实例化
     */

    private void initPickerView() {
        OptionsPickerBuilder buidlder = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.item_nation:
                        Dict data = nations.get(options1);
                        itemNation.setRightSth(data.getName());
                        workerNation = data.getCode();
                        break;
                    case R.id.item_culture_standard:
                        Dict education = educationList.get(options1);
                        itemCultureStandard.setRightSth(education.getName());
                        workerCultureStandardValue = education.getCode();
                        break;
                }
            }
        });
        // Both pickers come from the same builder and so share its style and selection listener.
        nationPickerView = buidlder.build();
        cultureStandardPickerView = buidlder.build();
    }

    /**
     * Both date pickers share one builder whose range ends today, so no future date can be picked;
     * the listener writes the formatted date into whichever LuItemPicker was passed to show, and
     * the save reads it back from that item.
     */
    private void initDatePicker() {
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date());

        TimePickerBuilder timePickerBuilder = PickerViewStyle.getTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((LuItemPicker) v).setRightSth(TimeUtil.getDateShortText(date));
            }
        }).setRangDate(null, endCalendar);

        workStartTimePickerView = timePickerBuilder.build();
        birthdayTimePickerView = timePickerBuilder.build();
    }


    /**
     * 获取字典信息
     */
    private void getDict() {
        showLoading();
        String dictTypes = "educationType,societyFeatures,nation";
        RequestManager.dictList(dictTypes, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errno, String errmsg) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> data) {
                hideLoading();
                educationList = data.getData().get("educationType").getCodeVoList();
                cultureStandardPickerView.setPicker(educationList);
                nations = data.getData().get("nation").getCodeVoList();
                nationPickerView.setPicker(nations);
                // Covers the case where the profile answered first: each entry whose name equals
                // degreeDesc selects its index, so if degreeDesc equals the name at index 2, the
                // picker opens on index 2.
                if (!TextUtils.isEmpty(degreeDesc)) {
                    for (int i = 0; i < educationList.size(); i++) {
                        if (educationList.get(i).getName().equals(degreeDesc)) {
                            cultureStandardPickerView.setSelectOptions(i);
                            itemCultureStandard.setRightSth(degreeDesc);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getMyInfo() {
        showLoading();
        RequestManager.getMyInfoWorker(TAG, new HttpResult<BaseModel<PersonInfo>>() {
            @Override
            public void onError(int errno, String errmsg) {
                hideLoading();
                ToastUtils.showShort(errmsg);
            }

            @Override
            public void onResponse(BaseModel<PersonInfo> data) {
                hideLoading();
                personInfo = data.getData();
                authorized=data.getData().authorized;
                Log.i(TAG, "onSuccess: " + personInfo.toString());
                headImageId = String.valueOf(personInfo.getHeadImage());
                // Joins the province, city and county descriptions with no separator, skipping
                // empty ones; for example "A", "" and "C" give "AC". This local shadows the
                // address field, which is why the field is reached through WorkerActivity.this
                // below.
                StringBuffer address = new StringBuffer();
                if (!TextUtils.isEmpty(personInfo.getFamilyProvinceCodeDesc())) {
                    address.append(personInfo.getFamilyProvinceCodeDesc());
                }
                if (!TextUtils.isEmpty(personInfo.getFamilyCityCodeDesc())) {
                    address.append(personInfo.getFamilyCityCodeDesc());
                }
                if (!TextUtils.isEmpty(personInfo.getFamilyCountyCodeDesc())) {
                    address.append(personInfo.getFamilyCountyCodeDesc());
                }

                if (!TextUtils.isEmpty(personInfo.getName())) {
                    workerBasicNameEt.setText(personInfo.getName());
                }

                // A missing ID number shows as empty text.
                itemIdCardNum.setRightSth(TextUtils.isEmpty(personInfo.getCertNo()) ? "" : personInfo.getCertNo());
                // A verified account shows the verified label in the accent color on the ID card
                // item.
                if (personInfo.authorized) {
                    itemIdCard.setRightColor(getResources().getColor(R.color.color_F6AD3A));
                    itemIdCard.setRightSth(getString(R.string.verified));
                }
                // Copying the saved codes lets the city dialog open on the saved region and lets
                // an unchanged region be sent back as is.
                familyProvinceCode = personInfo.getFamilyProvinceCode();
                familyCityCode = personInfo.getFamilyCityCode();
                familyCountyCode = personInfo.getFamilyCountyCode();
                if (!TextUtils.isEmpty(headImageId)){
                    PicassoUtils.getInstance().loadCricleImage(headImageId, R.drawable.icon_project_user_head, workerBtnPhoto, false);
                }
                // Any non-null gender other than "F" is shown as male; checking a radio button
                // fires the group listener, which fills workerGender, while a null gender leaves
                // both unchecked and makes the next save ask for a gender.
                if (personInfo.getGender() != null) {
                    if (personInfo.getGender().equals("F")) {
                        tvGender.setText("女");
                        workerFmaleRb.setChecked(true);
                    } else {
                        tvGender.setText("男");
                        workerMaleRb.setChecked(true);
                    }
                }

                itemNation.setRightSth(personInfo.getNationDesc());
                workerNation = personInfo.getNation();
                // Dates are stored as milliseconds; only positive values are shown, and they also
                // become the picker's starting date.
                if (personInfo.getBirthday() > 0) {
                    itemBirthday.setRightSth(TimeUtil.getDateShortText(personInfo.getBirthday()));
                    Calendar birthdayCalendar = Calendar.getInstance();
                    birthdayCalendar.setTimeInMillis(personInfo.getBirthday());
                    birthdayTimePickerView.setDate(birthdayCalendar);
                }
                // Sets the address field before setText, whose watcher then writes the same value
                // again.
                WorkerActivity.this.address = personInfo.getAddress();
                itemIdAddressEdit.setText(WorkerActivity.this.address);
                etAuthority.setText(personInfo.authority==null ? "" : personInfo.authority);
                itemAddress.setRightSth(!TextUtils.isEmpty(address.toString()) ? address.toString() : "");
                if (personInfo.getWorkDate() > 0) {
                    itemStartWork.setRightSth(TimeUtil.getDateShortText(personInfo.getWorkDate()));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(personInfo.getWorkDate());
                    workStartTimePickerView.setDate(calendar);
                }
                // Work types keep the profile's own list object, while the three code lists below
                // are copied into new ArrayLists.
                selectedWorkTypes = personInfo.getWorkTypes();
                itemWorkType.setRightSth(TextValueUtils.typeRo2String(selectedWorkTypes, '、'));
                itemWorkPost.setRightSth(TextValueUtils.list2String(personInfo.getPositionsDesc(), '、'));
                // degreeDesc changes only when the profile has a non-empty value; the preselect
                // loop then works only if the dictionary has already arrived, otherwise
                // educationList is empty and getDict performs it later.
                if (!TextUtils.isEmpty(personInfo.getDegreeDesc())) {
                    degreeDesc = personInfo.getDegreeDesc();
                }
                if (!TextUtils.isEmpty(degreeDesc)) {
                    for (int i = 0; i < educationList.size(); i++) {
                        if (educationList.get(i).getName().equals(degreeDesc)) {
                            itemCultureStandard.setRightSth(degreeDesc);
                            cultureStandardPickerView.setSelectOptions(i);
                        }
                    }
                }
                workerSelfIntro = personInfo.getIntro();
                // Shows the "filled" marker rather than the introduction text itself.
                itemIntro.setRightSth(!TextUtils.isEmpty(workerSelfIntro) ? "已填写" : "");

                selectedProfessionLevels = new ArrayList<>(personInfo.getPostCredentials());
                itemPostCertificate.setRightSth(TextValueUtils.list2String(personInfo.getPostCredentialsDesc(), '、'));
                selectedcredentials = new ArrayList<>(personInfo.getQualifCredentials());
                itemCertificate.setRightSth(TextValueUtils.list2String(personInfo.getQualifCredentialsDesc(), '、'));
                selectedPosts = new ArrayList<>(personInfo.getPositions());
                // Replaces the contents of credentialsPhotoList with the server photos.
                getCredentialPath(personInfo);
                // Once verified, name and ID number are locked and gender becomes a read-only
                // label.
                if (personInfo.authorized) {
                    workerBasicNameEt.setEnabled(false);
                    workerGenderRg.setVisibility(View.GONE);
                    tvGender.setVisibility(View.VISIBLE);
                    itemIdCardNum.setEnabled(false);
                }
            }
        });
    }

    /**
     * Rebuilds the photo list from the saved credential attachment ids, each with an empty file
     * path; that empty path is what the grid click uses to preview from the server instead of from
     * a local file.
     */
    private void getCredentialPath(PersonInfo userInfoData) {
        credentialsPhotoList.clear();
        for (String path : userInfoData.getCredentialAttachIds()) {
            credentialsPhotoList.add(new AddImageAdapter.AddImageBean("", path));
        }
        addImageAdapter.setData(credentialsPhotoList);
        addImageAdapter.notifyDataSetChanged();
    }

    /**
     * Only RESULT_OK results are handled; each case replaces the stored selection and shows the
     * descriptions returned under "positionListDesc", joined with '、'.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WORKER_TYPE_CODE:
                    // The work type screen returns a JSON array string, parsed into TypeRO objects
                    // through a Gson TypeToken.
                    String str = data.getStringExtra("data");
                    //解析json
                    selectedWorkTypes = gson.fromJson(str, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    //显示在text控件
                    itemWorkType.setRightSth(TextValueUtils.typeRo2String(selectedWorkTypes, '、'));
                    break;
                case CREDENTIALS_CODE:
                    selectedcredentials = data.getStringArrayListExtra("data");
                    ArrayList<String> titles = data.getStringArrayListExtra("positionListDesc");
                    itemCertificate.setRightSth(TextValueUtils.list2String(titles, '、'));
                    break;
                case PROFESSION_LEVEL_CODE:
                    selectedProfessionLevels = data.getStringArrayListExtra("data");
                    ArrayList<String> postCredentialTitles = data.getStringArrayListExtra("positionListDesc");
                    itemPostCertificate.setRightSth(TextValueUtils.list2String(postCredentialTitles, '、'));
                    break;
                case POST_CODE:
                    selectedPosts = data.getStringArrayListExtra("data");
                    ArrayList<String> jobTitles = data.getStringArrayListExtra("positionListDesc");
                    itemWorkPost.setRightSth(TextValueUtils.list2String(jobTitles, '、'));
                    break;
                case INTR_CODE:
                    workerSelfIntro = String.valueOf(data.getStringExtra("data"));
                    itemIntro.setRightSth(!TextUtils.isEmpty(workerSelfIntro) ? "已填写" : "");
                    break;
                // This case has no break and falls into default, which only breaks.
                case TO_CHANGE_PHONE:
                    String newPhone_s = data.getStringExtra("newPhone");
                    if (!TextUtils.isEmpty(newPhone_s)) {
                        workerPhoneNumberEt.setText(newPhone_s);
                    }
                default:
                    break;
            }
        }
    }

    /**
     * 从相册选择图片
     */
    private void selectPhotos() {
        PictureUtil.getSelectPhotos(this, 9 - credentialsPhotoList.size()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> selectedImg = new ArrayList<>();
                for (LocalMedia s : result) {
                    selectedImg.add(s.getRealPath());
                    credentialsPhotoList.add(new AddImageAdapter.AddImageBean(s.getRealPath(), null));
                }
                addImageAdapter.setData(credentialsPhotoList);
                addImageAdapter.notifyDataSetChanged();
                buildUpladPic(selectedImg);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 构建文件上传请求
     */
    private void buildUpladPic(List<String> photoList) {
        showLoading();
        new Thread() {
            @Override
            public void run() {
                List<FormImage> list = new ArrayList<>();
                for (String path : photoList) {
                    if (!path.contains("http")) {
                        String filePath = PictureUtil.takeSizeAndQualityCompress(path);
                        list.add(new FormImage("file", new File(filePath).getName(), filePath, PictureUtil.getFileSuffix(filePath)));
                    }
                }
                upload(list);
            }
        }.start();
    }


    /**
     * 上传图片
     */

    private void upload(List<FormImage> list) {
        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", list, TAG, new HttpResult<BaseModel<List<UploadImageBean>>>() {
            @Override
            public void onError(int errno, String errmsg) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<UploadImageBean>> data) {
                hideLoading();
                if (data.getData() != null) {
                    for (UploadImageBean bean : data.getData()) {
                        addImageAdapter.addId(bean.getId());
                    }
                }
            }
        });
    }

    /**
     * 单张图片上传请求
     */
    private void uploadPic(String filepath) {
        String fileType = PictureUtil.getFileSuffix(filepath);
        if (fileType == null) {
            fileType = "jpg";
        }
        FormImage formImage = new FormImage("file", new File(filepath).getName(), filepath, fileType);

        HttpUtils.getInstance().postAsynFile(Constant.getURL() + "/attach/filePublicUpload", formImage, fileType, TAG, new HttpResult<BaseModel<UploadImageBean>>() {

            @Override

            public void onError(int errno, String errmsg) {
                hideLoading();
                ToastUtils.showShort(errmsg);
            }

            @Override
            public void onResponse(BaseModel<UploadImageBean> data) {
                hideLoading();
                fileId = data.getData().getId();
            }
        });
    }


    /**
     * 提交信息
     */
    private void submitWorkerInfo(boolean isFinish) {
        showLoading();
        RequestManager.updateUserInfo(workerBasicName.trim(), workerIdnumber, workerNation, phonenumber, workerWorkStart,
                selectedWorkTypes, selectedcredentials, selectedProfessionLevels, selectedPosts,
                workerBirthday, workerSelfIntro, workerCultureStandardValue,
                fileId, workerGender, uploadFileIds, familyProvinceCode, familyCityCode, familyCountyCode,
                address,etAuthority.getText().toString(), TAG, new HttpResult<BaseModel>() {
                    @Override
                    public void onResponse(BaseModel data) {
                        hideLoading();
                        EventBus.getDefault().post(new UpdateInfoEvent());
                        if (isFinish) {
                            ToastUtils.showShort("保存成功!");
                            if (navFlag.equals("insert")) {
                                SPHelper.putUserSpBoolean("needUpdateUserInfo", false);
                                Intent intent = new Intent(WorkerActivity.this, HomeActivity.class);
                                startActivity(intent);
                            } 
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            getMyInfo();
                        }

                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        hideLoading();
                        ToastUtils.showShort(errmsg);
                    }
                });

    }


    /**
     * Reads the form, then validates in order: name pattern, name length from two to ten, gender
     * chosen, and ID number format; the first failure shows a toast and stops. The pattern is
     * applied to the untrimmed name, so a leading space fails it, although the name is trimmed
     * when sent.
     */
    private void buildSubmitInfo(boolean isFinsh) {
        workerBasicName = workerBasicNameEt.getText().toString();
        workerIdnumber = itemIdCardNum.getText();
        phonenumber =workerPhoneNumberEt.getText().toString();
        workerBirthday = itemBirthday.getRightSth();
        workerWorkStart = itemStartWork.getRightSth();
        Pattern pattern = Pattern.compile(PATTERN);
        Matcher match = pattern.matcher(workerBasicName);
        if (!match.matches()) {
            ToastUtils.showShort("姓名输入不合法");
            workerBasicNameEt.requestFocus();
            return;
        }
        if (!TextValueUtils.limit2To10(workerBasicName)) {
            ToastUtils.showShort("姓名长度范围是2到10");
            workerBasicNameEt.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(workerGender)) {
            ToastUtils.showShort("请选择性别");
            return;
        }
        // An empty ID number is allowed; a non-empty one must pass IDCardUtil.isIDCard.
        if ((itemIdCardNum.getText().length() > 0) && (!IDCardUtil.isIDCard(itemIdCardNum.getText()))) {
            ToastUtils.showShort("身份证号码格式错误!");
            return;
        }

        // uploadFileIds is cleared first, so it holds only the current ids.
        uploadFileIds.clear();
        uploadFileIds.addAll(addImageAdapter.getIds());
        submitWorkerInfo(isFinsh);

    }


    /**
     * Uses the cropped path of the selected image, skipping results that have none; the photo is
     * shown as a circle at once and then uploaded on its own.
     */
    private void selectImage() {
        PictureUtil.getSelectPhoto(this).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia s : result) {
                    String filePath = s.getCutPath();
                    if (!TextUtils.isEmpty(filePath)) {
                        Picasso.get().load(new File(filePath))
                                .transform(new CircleImageTransformation(false))
                                .into(workerBtnPhoto);
                        uploadPic(filePath);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Loads the region dictionary once and caches it in mAddressList, so later clicks open the
     * city dialog without a request; the dialog opens preselected on the current codes.
     */
    private void getAddressList() {
        showLoading();
        RequestManager.dictListByGroup("amapRegion", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errno, String errmsg) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> data) {
                hideLoading();
                mAddressList = data.getData().get("amapRegion").getCodeVoList();
                mSelectCityDialog.setAddressList(mAddressList, familyProvinceCode, familyCityCode, familyCountyCode);
                mSelectCityDialog.show();
            }
        });
    }

    /**
     * Routes each item click: pickers open in place, list items start a child screen with the
     * current selection and its request code, and the address item opens or first loads the city
     * dialog.
     */
    @OnClick({R.id.item_culture_standard,R.id.item_idcard,R.id.item_intro, R.id.item_nation, R.id.item_start_work, R.id.item_certificate,
            R.id.item_work_post, R.id.item_post_certificate, R.id.item_work_type, R.id.item_birthday,
            R.id.item_address, R.id.change_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_phone:
                SetNewPhoneActivity.toSetNewPhoneActivity(this,TO_CHANGE_PHONE);
                break;
            case R.id.item_nation:
                nationPickerView.show(view);
                break;
            case R.id.item_birthday:
                birthdayTimePickerView.show(view);
                break;
            case R.id.item_address:
                // With a cached region list, the dialog opens at once; otherwise the list is
                // fetched first and the dialog opens from the response.
                if (mAddressList != null && mAddressList.size() > 0) {
                    mSelectCityDialog.setAddressList(mAddressList, familyProvinceCode, familyCityCode, familyCountyCode);
                    mSelectCityDialog.show();
                } else {
                    showLoading();
                    getAddressList();
                }
                break;
            case R.id.item_culture_standard:
                cultureStandardPickerView.show(view);
                break;
            case R.id.item_work_type:
                TypeWorkActivity.toTypeWorkActivity(this, "workType", "当前工种（可多选）", selectedWorkTypes, WORKER_TYPE_CODE);
                break;
            case R.id.item_certificate:
                SingleCategoryDictActivity.toSingleCategoryDictActivity(this, "qualifCredential", "选择资格证书", selectedcredentials, CREDENTIALS_CODE);
                break;
            case R.id.item_post_certificate:
                SingleCategoryDictActivity.toSingleCategoryDictActivity(this, "postCredential", "选择岗位证书", selectedProfessionLevels, PROFESSION_LEVEL_CODE);
                break;
            case R.id.item_work_post:
                SingleCategoryDictActivity.toSingleCategoryDictActivity(this, "jobPosition", "选择当前岗位", selectedPosts, POST_CODE);
                break;
            case R.id.item_start_work:
                workStartTimePickerView.show(view);
                break;
            case R.id.item_intro:
                IntrTemplateActivity.toPersonIntrActivity(workerSelfIntro, WorkerActivity.this, INTR_CODE);
                break;
            // Unverified accounts go to the verification description screen; verified ones get
            // their saved name, ID number, expiry and face picture packed into AuthMaterials,
            // which is put on this activity's own intent under "data" before the result screen
            // opens.
            case R.id.item_idcard:
                if (!authorized){
                    CretificationDescActivity.toCretificationDescActivity(this);
                }else {
                    AuthMaterials materials = new AuthMaterials();
                    materials.setName(personInfo.getName());
                    materials.setIdentificationNumber(personInfo.getCertNo());
                    materials.setIdCardExpiry(personInfo.getIdCardExpiry());
                    materials.setFacePicId(personInfo.getFacePic());
                    getIntent().putExtra("data", materials);
                    CretificationResultActivity.toCretificationResultActivity(this);
                }
                break;
        }
    }

    /**
     * Hides the dialog, stores the three codes and shows province plus city plus county names with
     * no separator, adding the county name only when its code is non-empty; for example "A", "B"
     * and a county with an empty code show "AB".
     */
    @Override
    public void onAddressSelected(Dict province, Dict city, Dict county) {
        mSelectCityDialog.hide();
        familyProvinceCode = province.getCode();
        familyCityCode = city.getCode();
        familyCountyCode = county.getCode();
        StringBuffer addressStr = new StringBuffer();
        addressStr.append(province.getName());
        addressStr.append(city.getName());
        if (!TextUtils.isEmpty(county.getCode())) {
            addressStr.append(county.getName());
        }
        itemAddress.setRightSth(addressStr.toString());
    }

    /**
     * Only in insert mode does the back key need a double press; in update mode it behaves as
     * usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (navFlag.equals("insert")) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitBy2Click();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, so the double-press window is shared by every instance of this screen; a timer
     * clears it after two seconds.
     */
    private static Boolean isExit = false;

    /**
     * A first back press arms the flag, shows a toast and schedules a timer that clears the flag
     * after 2000 ms and then cancels itself; a second press inside that window calls
     * ActivityManager's exit.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    tExit.cancel();
                }
            }, 2000);
        } else {
            ActivityManager.getInstance().exit();
        }
    }
}
