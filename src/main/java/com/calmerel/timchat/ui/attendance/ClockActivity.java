/*
 * Drives the project attendance clock screen: it loads the project's attendance rules from the
 * server, tracks the device position with the AMap location client, decides whether the user is
 * inside the allowed range, and after a server check and a camera photo posts an entry or exit
 * clock record. Data flows from getAttendanceInfo into projectAttendanceInfo and buildClockData,
 * which starts location updates; onLocationChanged then fills lat, lng and currentAddress and
 * enables the buttons. A tap passes isSoreClock, then isClockVerify, startCamera,
 * onActivityResult, upCompress and finally punchCard, with projectId, type, clockAddress and
 * imageBase64 shared across those steps.
 */
package com.calmerel.timchat.ui.attendance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.BuildConfig;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ClockLogAdapter;
import com.calmerel.timchat.event.PunchClockEvent;
import com.calmerel.timchat.event.RefreshSuccessEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AttendanceJudge;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectAttendanceInfo;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.ui.PhotographActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.utils.LocationUtils;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.timchat.utils.ThreadManager;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.UIHelper;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also acts as the AMap location listener, so every position fix for mlocationClient is handled by
 * onLocationChanged on this instance.
 */
public class ClockActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.tvSetRule)
    TextView tvSetRule;
    @BindView(R.id.clock_priject_info)
    ConstraintLayout clockPrijectInfo;
    @BindView(R.id.range_attendance)
    TextView rangeAttendance;
    @BindView(R.id.relocation)
    TextView relocation;
    @BindView(R.id.clock_project_name)
    TextView clockProjectName;
    @BindView(R.id.clock_project_address)
    TextView clockProjectAddress;
    @BindView(R.id.clock_time)
    TextView clockTime;
    @BindView(R.id.clock_date)
    TextView clockDate;
    @BindView(R.id.clock_project_input)
    RadioButton clockProjectInput;
    @BindView(R.id.clock_project_output)
    RadioButton clockProjectOutput;
    @BindView(R.id.clock_log)
    TextView clockLog;
    @BindView(R.id.clock_log_group)
    ConstraintLayout clockLogGroup;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.ll_qrcode_clock)
    LinearLayout llQrCodeClock;
    @BindView(R.id.tv_qrcode_clock)
    TextView tvQrcodeClock;

    @BindView(R.id.clock_location)
    LinearLayout clockLocation;
    @BindView(R.id.clock_data_list)
    RecyclerView clockDataList;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: RCSelectTask
     * for the task picker opened from the title bar, RCSetRule for the rule screen.
     */
    protected final int RCSelectTask = 1001;
    protected final int RCSetRule = 1002;
    /**
     * Request code for the PhotographActivity capture; its OK result carries the image Uri that
     * upCompress reads.
     */
    private static final int TAKE_PHOTO = 1000;

    protected Activity activity = null;
    private String TAG = "ClockActivity"; // 日志TAG
    /**
     * Project whose attendance is shown and clocked. It comes from the launching intent and may be
     * replaced by the task picker or by the id the server returns. A null value makes clocking and
     * the record link refuse with a toast.
     */
    private String projectId;

    private ProjectAttendanceInfo projectAttendanceInfo;
    private ClockLogAdapter clockLogAdapter;
    /**
     * Base64 of the captured photo, written by upCompress just before punchCard runs and sent only
     * when non-empty.
     */
    private String imageBase64;
    /**
     * Latest resolved place text from onLocationChanged. An empty or null value means there is no
     * usable fix yet, which isSoreClock treats as a reason to block clocking.
     */
    private String currentAddress = "";
    /**
     * Snapshot of currentAddress taken when a clock tap passes isSoreClock, so the address sent
     * stays the one shown at tap time even if a later fix arrives before punchCard.
     */
    private String clockAddress = "";
    /**
     * Set from the response permission map on each info load; it decides whether tvSetRule is
     * shown.
     */
    private boolean canSetRule = false;
    private ThreadManager.ThreadPool threadPool;

    private AttendanceJudge attendanceJudge;
    /**
     * The first eight characters are the HH:mm:ss part, and countDown relies on that fixed length
     * to shrink only the date and weekday that follow.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss　yyyy-MM-dd EEEE");
    private TextPaint textPaint = null;

    /**
     * Starts this screen for a given project; a non-empty projectId later hides the task picker
     * button in getParam.
     */
    public static void toClockActivity(String projectId, Activity context) {
        Intent intent = new Intent(context, ClockActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_clock);
        activity = this;
        ButterKnife.bind(this);

        // The title bar's right button opens the task picker, whose result arrives as
        // RCSelectTask.
        titleBar.setRightClick(v -> {
            intent.setClass(context, SelectClockTaskActivity.class);
            startActivityForResult(intent, RCSelectTask);
        });
        // getParam must run after ButterKnife.bind because it touches titleBar.
        getParam();
        super.bindControls();
        bindControls();
        // The pool is fetched here and used later by onActivityResult and upCompress for
        // background work.
        threadPool = AppContext().getThreadPool();
        // The buttons start disabled with a locating label until a position fix and attendance
        // info enable them.
        clear();

        onEvent("smkq_sy",null);

    }

    /**
     * Reads the launching project id. When one is given, the user is bound to that project and the
     * task picker is hidden.
     */
    public void getParam() {
        projectId = intent.getStringExtra("projectId");
        if (!TextUtils.isEmpty(projectId)) {
            titleBar.setRightShow(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // Decoding and encoding the photo runs on the pool, off the UI thread.
                    threadPool.execute(() -> upCompress(data.getData()));
                    break;
                case RCSetRule:
                    // Clearing the address forces isSoreClock to wait for a fresh fix after the
                    // rules may have changed.
                    currentAddress = null;
                    threadPool.execute(() -> getAttendanceInfo());
                    break;
                case RCSelectTask:
                    currentAddress = null;
                    WorkProjectListBean task = (WorkProjectListBean) data.getSerializableExtra("Param_Task");
                    // Reloads only when a different task was picked. Picking the same task keeps
                    // the current data, but the cleared address still waits for a new fix.
                    if (!task.getId().equals(projectId)) {
                        projectId = task.getId();
                        threadPool.execute(() -> getAttendanceInfo());
                    }
                    break;
                // An OK result on this code re-enters the location permission check and client
                // setup.
                case 16061:
                    openLocation();
                    break;
            }
        }
    }

    /**
     * Decodes the captured file at ARGB_8888 depth, stores it as Base64 and then queues punchCard,
     * so the upload always uses the photo just taken.
     */
    private void upCompress(Uri uri) {
        handlerBaseUpdateUI.sendEmptyMessage(0);
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(uri.getPath(), options);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
        imageBase64 = PictureUtil.bitmapToBase64(bitmap);
        threadPool.execute(this::punchCard);
    }

    @Override
    protected void bindControls() {
        ButterKnife.bind(this);
        //打卡记录
        clockLog.setOnClickListener((View view) -> {
            // The record screen needs a project id; without one, only a toast is shown.
            if (projectId != null) {
                intent.setClass(context, ClockRecordActivity.class);
                intent.putExtra("Param_TaskId", projectId);
                startActivity(intent);
            } else {
                UIHelper.ShowLongToast(activity, getResources().getString(R.string.attendance_notask_tip));
            }
        });
        clockDataList.setLayoutManager(new LinearLayoutManager(mContext));
        clockLogAdapter = new ClockLogAdapter();
        clockLogAdapter.bindToRecyclerView(clockDataList);
        clockLogAdapter.setEmptyView(R.layout.clock_log_empty);
        // Pull-to-refresh reloads attendance info. onResume, the event subscriber and punchCard
        // also go through this refresh layout.
        refreshLayout.setOnRefreshListener(() -> getAttendanceInfo());
        // Restarting the client asks for a new fix, and clear disables the buttons until
        // onLocationChanged enables them again.
        relocation.setOnClickListener(v -> {
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
                mlocationClient.startLocation();
            }
            clear();
            relocation.setText("正在刷新定位");
        });

        // Debug builds only: a long press on the entry button opens the QR clock screen directly,
        // skipping every check.
        if (BuildConfig.DEBUG) {
            clockProjectInput.setOnLongClickListener(v -> {
                startActivity(new Intent(mContext, QRCodeClockActivity.class).putExtra("projectId", projectId));
                return true;
            });
        }

        // Both buttons share one path: isSoreClock gates the tap, type records entry (0) or exit
        // (1), and isClockVerify continues to the camera.
        clockProjectInput.setOnClickListener(v -> {
            onEvent("smkq_sy_dk",null);

            if (isSoreClock()) return;
            type = 0;
            isClockVerify();
        });
        clockProjectOutput.setOnClickListener(v -> {
            onEvent("smkq_sy_dk",null);

            if (isSoreClock()) return;
            type = 1;
            isClockVerify();
        });
        tvSetRule.setOnClickListener(view -> {
            intent.setClass(context, SetRuleActivity.class);
            intent.putExtra("projectId", projectId);
            startActivityForResult(intent, RCSetRule);
        });

        // The QR clock entry runs the same gate and verification but leaves type as last set,
        // which is 0 until an exit tap sets it to 1.
        tvQrcodeClock.setOnClickListener(v -> {
            if (isSoreClock()) return;
            isClockVerify();
        });
    }


    /**
     * Asks the server whether clocking is allowed for projectId. Only a success response goes on
     * to the camera; an error just shows the server message.
     */
    private void isClockVerify() {
        showLoading();
        RequestManager.clockVerify(projectId, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> responseModel) {
                hideLoading();
                startCamera();
            }
        });
    }

    /**
     * Opens the in-app camera when permission is held; otherwise it asks for permission under code
     * 1003, whose denial onPermissionsDenied reports.
     */
    private void startCamera() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            startActivityForResult(new Intent(mContext, PhotographActivity.class), TAKE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.camera_and_album_rationale),
                    1003,
                    perms);
        }
    }

    /**
     * Returns true when clocking must be blocked, after showing why. The checks run in order: a
     * project is chosen, the stored auth status for the current user is "30", fine location
     * permission is held, and a location address is known. Only when all of them pass is the
     * address copied into clockAddress and false returned.
     */
    private boolean isSoreClock() {
        if (projectId == null) {
            ToastUtils.showShort(getResources().getString(R.string.attendance_notask_tip));
            return true;
        }
        // The status key is built from the stored user id, so each user on the device has their
        // own saved status.
        final String uid = "authStatus" + SPHelper.getUserSpString("userId");
        final String authStatus = SPHelper.getUserSpString(uid);
        if (!"30".equals(authStatus)) {
            DialogUtils.Builder.create(mContext)
                    .setLayoutView(R.layout.certification_dialog)
                    .setCancelable(false)
                    .setDialogClickListener(new DialogUtils.DialogClickListener() {
                        @Override
                        public void initView(DialogUtils dialog) {
                            // The cancel button is hidden, and the certification button gets start
                            // constraint 0 (the parent) with width 0 (match constraint) so it
                            // stretches as the single action.
                            dialog.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                            dialog.findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialog.findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                            layoutParams.startToStart = 0;
                            layoutParams.width = 0;
                        }

                        @Override
                        public boolean onClick(View v, DialogUtils dialog) {
                            switch (v.getId()) {
                                case R.id.certification_dialog_toCertification:
                                    CretificationDescActivity.toCretificationDescActivity(ClockActivity.this);
                                    break;
                                default:
                                    break;
                            }
                            return true;
                        }
                    }).build().show();
            return true;
        }
        if (!EasyPermissions.hasPermissions(ClockActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ToastUtils.showShort("请开启定位权限");
            return true;
        } else if (TextUtils.isEmpty(currentAddress)) {
            ToastUtils.showShort(getResources().getString(R.string.waitting_location_tip));
            return true;
        }
        clockAddress = currentAddress;
        return false;
    }

    /***
     * 获取考勤信息
     */
    private void getAttendanceInfo() {
        // Requests today's info for projectId, so the server returns the current day's clock
        // records.
        Map<String, String> params = new HashMap<>();
        params.put("date", TimeUtil.getDateShortText(new Date()));
        params.put("projectId", projectId);
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/attendance/v2/project/info", params, TAG, new HttpResult<BaseModel<ProjectAttendanceInfo>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(BaseModel<ProjectAttendanceInfo> responseModel) {
                // The rule button is offered only when the response permission map contains this
                // key.
                canSetRule = responseModel.getPerms().containsKey("projectAttendance");
                refreshLayout.finishRefresh();
                projectAttendanceInfo = responseModel.getData();
                // A null record list becomes an empty list so the adapter shows its empty view.
                clockLogAdapter.setNewData(projectAttendanceInfo.getClockInfos() == null ? new ArrayList<>() : projectAttendanceInfo.getClockInfos());
                clockProjectName.setText(projectAttendanceInfo.getProjectName());
                // Address text choice: with a distance rule it is the rule address plus the scope
                // description, for example "Site A  (300m)"; with a custom area rule it is just
                // the address; with no rule, the no-rule tip stays.
                String temp = getResources().getString(R.string.attendance_norule_tip);
                if (projectAttendanceInfo.isHasRule()) {
                    if (projectAttendanceInfo.getAttendanceAddress() != null) {
                        temp = projectAttendanceInfo.getAttendanceAddress();
                    }
                    if (projectAttendanceInfo.getAttendanceScopeDesc() != null) {
                        temp += "  (" + projectAttendanceInfo.getAttendanceScopeDesc() + ")";
                    }
                } else if (projectAttendanceInfo.isHasCustomRule()) {
                    temp = projectAttendanceInfo.getAttendanceAddress();
                }
                clockProjectAddress.setText(temp);
                // QR-code projects hide the address line.
                clockProjectAddress.setVisibility(projectAttendanceInfo.qrCodeClock ? View.GONE : View.VISIBLE);

                // On the first load the buttons are reset, so no stale enabled state shows before
                // a fix.
                if (firstEnter) {
                    clear();
                }
                // Precedence is (not the first load and an address known) or no rule. So on the
                // first load a rule address gives false, while a later load with a fix gives true
                // until onLocationChanged recomputes it.
                rangeAttendance.setSelected(!firstEnter && !TextUtils.isEmpty(currentAddress) || getString(R.string.attendance_norule_tip).equals(temp));
                rangeAttendance.setText(rangeAttendance.isSelected() ? "已进入考勤范围" : "未进入考勤范围");
                rangeAttendance.setTextColor(getResources().getColor(rangeAttendance.isSelected() ? R.color.black_gray : R.color.red_status10));

                // The server may return the project id, which then replaces the current one for
                // later requests.
                if (projectAttendanceInfo.getId() != null) {
                    projectId = projectAttendanceInfo.getId();
                }

                // Polygon points are rebuilt on each load. The string is parsed only when it
                // starts with [ and ends with ]; otherwise the list stays empty.
                latLngs.clear();
                if (!TextUtils.isEmpty(projectAttendanceInfo.getCustomLongitudeLatitude())
                        && projectAttendanceInfo.getCustomLongitudeLatitude().startsWith("[") &&
                        projectAttendanceInfo.getCustomLongitudeLatitude().endsWith("]")) {
                    latLngs.addAll((Collection<LatLng>) gson.fromJson(projectAttendanceInfo.getCustomLongitudeLatitude(), new TypeToken<ArrayList<LatLng>>() {}.getType()));
                }

                // buildClockData runs before firstEnter is cleared, so it sees this load's data.
                buildClockData();
                firstEnter = false;
            }
        });
    }

    /**
     * 0 for entry and 1 for exit, set by the clock buttons and sent with the record.
     */
    private int type;

    /**
     * 上传打卡信息
     */
    public void punchCard() {

        // lat and lng are the last fix from onLocationChanged. isSoreClock only lets a tap through
        // once currentAddress is set, which happens together with them.
        Map<String, Object> map = new HashMap<>();
        map.put("address", clockAddress);
        map.put("latitude", lat);
        map.put("longitude", lng);
        map.put("projectId", projectId);
        map.put("type", type);
        if (!TextUtils.isEmpty(imageBase64)) {
            map.put("facePicBase64", imageBase64);
        }

        HttpUtils.getInstance().postRequest(Constant.getURL() + "/attendance/clock", map, TAG, new HttpResult<BaseModel<AttendanceJudge>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<AttendanceJudge> responseModel) {
                hideLoading();
                attendanceJudge = responseModel.getData();
                // A QR-code result moves the flow to the QR clock screen with the same project and
                // type. Otherwise the screen reloads, resets the buttons and notifies other
                // subscribers through PunchClockEvent.
                if (attendanceJudge.isQrCodeClock()){
                    startActivity(new Intent(mContext, QRCodeClockActivity.class).putExtra("projectId", projectId).putExtra("type", type));
                }else {
                    refreshLayout.autoRefresh();
                    buildClockData();
                    EventBus.getDefault().post(new PunchClockEvent());

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location setup runs before the refresh on each resume, and onPause stops updates, so
        // positions are only gathered while the screen is in front.
        openLocation();
        //自动调用刷新
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * 判断gps是否打开
     */
    private boolean isOpenLocation() {
        // Reports only the GPS provider; network-based location is not considered.
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return gps;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshSuccessEvent event) {
        // Another screen posting RefreshSuccessEvent triggers a reload here, delivered on the main
        // thread.
        refreshLayout.autoRefresh();
    }

    /**
     * Ticks once a second through handlerBaseUpdateUI and shows the current time with the date
     * part at half size. The paint's text size is lowered one unit at a time until the text
     * measures at most 1.45 times the view width; for example, a 300px wide view allows up to
     * 435px of measured text. The size is kept on the shared paint, so it only ever shrinks.
     */
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {

            if (textPaint == null) {
                textPaint = clockTime.getPaint();
            }
            SpannableString spannableString = new SpannableString(dateFormat.format(new Date()));
            // Index 8 starts right after HH:mm:ss.
            spannableString.setSpan(new RelativeSizeSpan(0.5f), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            while (textPaint.measureText(spannableString, 0, spannableString.length()) > clockTime.getWidth() * 1.45) {
                textPaint.setTextSize(textPaint.getTextSize() - 1);
            }
            clockTime.setText(spannableString);
            handlerBaseUpdateUI.postDelayed(this, 1000);//设置更新时间为1秒
        }
    };

    /**
     * Created in location() once permissions are held and released in onDestroy.
     */
    AMapLocationClient mlocationClient;

    /**
     * 已打卡 || 打卡后   复位
     */
    private void buildClockData() {

        // Resets the screen after a data load or a clock: it restarts the clock timer and restores
        // the button labels without enabling them. It then either locks the screen for a finished
        // task or shows the normal layout and starts location updates.
        handlerBaseUpdateUI.post(countDown);
        clockProjectInput.setText("进场\n打卡");
        clockProjectOutput.setText("出场\n打卡");
        (((ViewGroup) rangeAttendance.getParent())).setVisibility(View.VISIBLE);

        // Status "60" is the finished-task case named below: both buttons stay disabled, the list
        // is emptied, and its empty view links to the record screen.
        if ("60".equals(projectAttendanceInfo.getProjectStatus())) {
            //任务已完工
            clockProjectInput.setEnabled(false);
            clockProjectOutput.setEnabled(false);

            clockLogAdapter.setEmptyView(R.layout.include_no_worker);
            clockLogAdapter.setNewData(null);
            ((TextView) clockLogAdapter.getEmptyView().findViewById(R.id.tv_no_text)).setText("任务已完工，不用再打卡了~");
            ((TextView) clockLogAdapter.getEmptyView().findViewById(R.id.tv_no_append)).setText("查看打卡记录");
            clockLogAdapter.getEmptyView().findViewById(R.id.tv_no_append).setOnClickListener(v -> clockLog.callOnClick());

            clockLog.setVisibility(View.GONE);
            tvSetRule.setVisibility(View.GONE);
            clockLogGroup.setVisibility(View.GONE);
            llQrCodeClock.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

        } else {
            clockLogAdapter.setEmptyView(R.layout.clock_log_empty);

            clockLog.setVisibility(View.VISIBLE);
            tvSetRule.setVisibility(canSetRule ? View.VISIBLE : View.GONE);
            clockLogGroup.setVisibility(projectAttendanceInfo.qrCodeClock ? View.GONE : View.VISIBLE);
            llQrCodeClock.setVisibility(projectAttendanceInfo.qrCodeClock ? View.VISIBLE : View.GONE);
            line2.setVisibility(View.VISIBLE);
            // Apart from the relocation button, this is where updates start; location() only
            // builds the client.
            if (mlocationClient != null) {
                mlocationClient.startLocation();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除定时器
        handlerBaseUpdateUI.removeCallbacks(countDown);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * EasyPermissions calls this again after LOCATION_PERMISSSION_CODE is granted, so setup
     * resumes without another tap.
     */
    @AfterPermissionGranted(LOCATION_PERMISSSION_CODE)
    public void openLocation() {
        String[] perms = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
        };
        // Phone state is requested along with both location permissions, and all three must be
        // held before the client is built.
        if (EasyPermissions.hasPermissions(this, perms)) {
            location();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.get_permssion_location),
                    LOCATION_PERMISSSION_CODE,
                    perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 1003 is the camera request from startCamera; other codes fall through to the settings
        // dialog check.
        if (requestCode == 1003) {
            ToastUtils.showShort("请开启相机权限");
        } else {
            // Handle really denied case here.
            // Check whether user denied any permission and checked "NEVER ASK AGAIN."
            // This will display a dialog directing them to enable the permission in app settings.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("请求权限")
                        .setRationale("打卡功能需要定位权限，请跳转到“设置”打开定位权限。")
                        .build()
                        .show();
            }
        }
    }

    private Double lat;
    private Double lng;
    /**
     * Cleared after the first successful info load; while it is true, the range label ignores any
     * address.
     */
    private boolean firstEnter = true;//是否第一次进入页面

    /**
     * Vertices of the custom attendance area used by the polygon test in onLocationChanged.
     */
    private ArrayList<LatLng> latLngs = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * Builds the client once with high accuracy, cached positions and a 10000 ms repeat interval,
     * but does not start it. A failure is only printed, and the client stays null if its
     * constructor threw.
     */
    private void location() {

        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                mlocationClient.setLocationListener(this);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//定位模式
                mLocationOption.setOnceLocation(false);//是否单次定位
                mLocationOption.setLocationCacheEnable(true);//设置定位是否使用缓存
                mLocationOption.setInterval(10000);//设置定位周期
                mlocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Puts both buttons into the disabled locating state; onLocationChanged is what re-enables
     * them.
     */
    public void clear() {
        clockProjectInput.setEnabled(false);
        clockProjectInput.setText("定位中");
        clockProjectOutput.setEnabled(false);
        clockProjectOutput.setText("定位中");
    }

    public final static int LOCATION_PERMISSSION_CODE = 10001;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The relocate label is restored on every callback, even a failed fix.
        relocation.setText("重新定位");
        // Only error code 0 is a usable fix; on failure, the buttons keep their previous state.
        if (aMapLocation.getErrorCode() == 0) {
            // 仅在已取得考勤信息且尚未打卡时更新打卡按钮
            if (projectAttendanceInfo != null && projectAttendanceInfo.getClockTime() == 0) {

                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();


                clockProjectInput.setText("进场\n打卡");
                clockProjectOutput.setText("出场\n打卡");

                boolean isClock = false;//没进入考勤范围

                // Distance rule example: a scope of 200 and a measured 150.5 m gives 200 > 150.5,
                // so both buttons are enabled; at 200 m or more they stay disabled.
                if (projectAttendanceInfo.isHasRule()) { //按距离打卡
                    float calculateLineDistance = AMapUtils.calculateLineDistance(
                            new LatLng(projectAttendanceInfo.getLatitude(), projectAttendanceInfo.getLongitude()),
                            new LatLng(lat, lng));
                    isClock = projectAttendanceInfo.getAttendanceScopeInt() > calculateLineDistance;
                } else if (projectAttendanceInfo.isHasCustomRule()) {  // 按区域打卡
                    // For a custom area, the point must lie inside the polygon loaded into
                    // latLngs.
                    isClock = LocationUtils.isPolygonContainsPoint(mContext, latLngs, new LatLng(lat, lng));
                } else if (projectAttendanceInfo.qrCodeClock) {
                    isClock = true;
                } else {
                    isClock = true; /*无打卡规则时  允许打卡*/
                }

                clockProjectInput.setEnabled(isClock);
                clockProjectOutput.setEnabled(isClock);
                // The address shown and later sent is the AOI name plus the street number with a
                // "nearby" suffix.
                projectAttendanceInfo.setAddress(aMapLocation.getAoiName() + " " + aMapLocation.getStreetNum() + "附近");
                currentAddress = projectAttendanceInfo.getAddress();
                rangeAttendance.setSelected(isClock);
                rangeAttendance.setText(rangeAttendance.isSelected() ? "已进入考勤范围" : "未进入考勤范围");
                rangeAttendance.setTextColor(getResources().getColor(rangeAttendance.isSelected() ? R.color.black_gray : R.color.red_status10));
                // Debug builds log the distance against the scope, computed even when the rule is
                // not distance-based.
                if (BuildConfig.DEBUG) {
                    Float distance = AMapUtils.calculateLineDistance(
                            new LatLng(projectAttendanceInfo.getLatitude(), projectAttendanceInfo.getLongitude()),
                            new LatLng(lat, lng));
                    Logger.d("distance = " + distance + "AttendanceScope > distance = " + (projectAttendanceInfo.getAttendanceScopeInt() > distance) + "  AttendanceScope = " + projectAttendanceInfo.getAttendanceScopeInt());
                }
            }
        }
    }
}
