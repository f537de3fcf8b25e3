/*
 * Dialog-style activity for clocking in or out. onCreate reads tokenId and projectId, starts a
 * single-shot location whose listener fills lat, lng and address and shows the place, and asks the
 * server on a worker thread for /attendance/judge using the current clockType and coordinates. The
 * two duty buttons switch clockType between "on" and "off" and query again. The OK button posts
 * the address, clockType, coordinates and projectId to /attendance/clock from a worker thread and
 * finishes on success. Both requests are authorised with tokenId.
 */
package com.calmerel.timchat.ui.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.okHttp.CommonOkHttpClient;
import com.calmerel.sdk.okHttp.RequestCenter;
import com.calmerel.sdk.okHttp.exception.OkHttpException;
import com.calmerel.sdk.okHttp.listener.DisposeDataHandle;
import com.calmerel.sdk.okHttp.listener.DisposeDataListener;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.AttendanceJudge;

import java.util.HashMap;
import java.util.Map;

/**
 * 打卡弹窗
 */

public class PunchClockActivity extends Activity {

    @BindView(R.id.onDuty)
    Button onDuty;
    @BindView(R.id.offDuty)
    Button offDuty;
    @BindView(R.id.punchClockAddress)
    TextView punchClockAddress;
    @BindView(R.id.punchClockDate)
    TextView punchClockDate;
    @BindView(R.id.punchClockStatus)
    ImageView punchClockStatus;
    @BindView(R.id.punchClockCancel)
    TextView punchClockCancel;
    @BindView(R.id.punchClockOk)
    TextView punchClockOk;
    @BindView(R.id.outWorkIv)
    ImageView outWorkIv;

    private String address;
    /**
     * Boxed types so that null means no location fix yet, which submitInfo checks.
     */
    private Double lat;
    private Double lng;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = null;

    public AMapLocationClientOption mLocationOption = null;
    private Context context;

    private static String ARRIVE_LATE = "arriveLate";
    private static String LEAVE_EARLY = "leaveEarly";
    private static String LEG_WORK = "legwork";
    private Intent intent;
    private String tokenId;
    private String projectId;
    private String TAG = "PunchClockActivity";

    private AttendanceJudge attendanceJudge;
    /**
     * Sent with both the judge query and the clock submission; defaults to "on" (clock in) until
     * offDuty is tapped.
     */
    private String clockType = "on";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_punch_clock);
        ButterKnife.bind(this);
        // Touching outside does not close the dialog, so only cancel or a successful submission
        // finishes it.
        setFinishOnTouchOutside(false);
        intent = getIntent();
        context = getBaseContext();
        tokenId = intent.getStringExtra("tokenId");
        projectId = intent.getStringExtra("projectId");
        //获取地址名和经纬度
        getAddressAndLatlng();
        //获取打卡信息
        new Thread(() -> getJudge()).start();
    }

    /**
     * 获取地址名和经纬度
     */
    private void getAddressAndLatlng() {

        // Runs when a fix arrives and sets lat, lng and address together. The label is the
        // area-of-interest name plus the street number with a "nearby" suffix.
        mLocationListener = aMapLocation -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    address = aMapLocation.getAoiName() + " " + aMapLocation.getStreetNum() + "附近";
                    punchClockAddress.setText("打卡地点:" + address);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        };
        // The client is configured twice. First an option with the sign-in purpose is applied and
        // the client is stopped and started so that purpose takes effect. Then mLocationOption,
        // set for a single high-accuracy fix using the newest result, is applied and the client is
        // started again.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(option);
                //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            //设置单次定位是否取最新的定位结果
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the query by plain string concatenation. When this runs from onCreate before a fix
     * arrives, lat and lng are null and String.valueOf sends them as the text "null".
     */
    private void getJudge() {
        try {
            String getInfoUrl;
            String requestCommend = "/attendance/judge";
            String clockTypes = clockType;
            String latitude = String.valueOf(lat);
            String longitude = String.valueOf(lng);
            String projectIds = projectId;
            getInfoUrl = Constant.getURL() + requestCommend
                    +"?"
                    + "clockType=" + clockTypes
                    + "&latitude=" + latitude +
                            "&longitude=" + longitude +
                            "&projectId=" + projectIds;

            CommonOkHttpClient.get(
                    context,
                    RequestCenter.getRequestResult(getInfoUrl, tokenId),
                    new DisposeDataHandle(new DisposeDataListener() {
                        @Override
                        public void onSuccess(Object responseObj) {
                            Gson gson = new Gson();
                            JsonParser jsonParser = new JsonParser();
                            // The response text is parsed as a JSON object and its "data" object
                            // is read.
                            JsonObject jsonObject = (JsonObject) jsonParser.parse(responseObj.toString());

                            JsonObject data = jsonObject.getAsJsonObject("data");

                        }

                        @Override
                        public void onFailure(Object responseObj) {
                            // Failures arrive as an OkHttpException whose message is toasted and
                            // logged with its code.
                            final OkHttpException okHttpException = (OkHttpException) responseObj;
                            ToastUtils.showShort(okHttpException.getEmsg().toString());
                            Log.e(TAG, "code:" + okHttpException.getEcode() + ",msg:" + okHttpException.getEmsg());
                        }
                    }));
        } catch (IllegalAccessException e) {
            ToastUtils.showShort("网络异常");
            Log.e(TAG, e.getMessage());
        } catch (InstantiationException e) {
            Log.e(TAG, e.getMessage());
            ToastUtils.showShort("网络异常");
        }
    }

    /**
     * 提交打卡信息
     */
    public void submitInfo() {
        // Any null means no fix has arrived yet. The toast is posted to the UI thread because this
        // method runs on a worker thread.
        if (address == null || lat == null || lng == null) {
            runOnUiThread(() -> ToastUtils.showShort("定位中,请稍后再试"));
            return;
        }
        String postInfoUrl;
        // Coordinates go into the request body as Double values, not strings.
        Map<String, Object> params = new HashMap<>();
        params.put("address", address);
        params.put("clockType", clockType);
        params.put("latitude", lat);
        params.put("longitude", lng);
        params.put("projectId", projectId);
        postInfoUrl = Constant.getURL() + "/attendance/clock";
        try {
            CommonOkHttpClient.post(
                    context,
                    RequestCenter.postRequest(params, postInfoUrl, tokenId),
                    new DisposeDataHandle(new DisposeDataListener() {
                        @Override
                        public void onSuccess(Object responseObj) {
                            // Success closes the dialog; on failure it stays open so the user can
                            // retry.
                            ToastUtils.showShort("打卡成功");
                            finish();
                        }

                        @Override
                        public void onFailure(Object responseObj) {
                            OkHttpException okHttpException = (OkHttpException) responseObj;
                            ToastUtils.showShort(okHttpException.getEmsg().toString());
                            Log.e(TAG, "code:" + okHttpException.getEcode() + ",msg:" + okHttpException.getEmsg());
                        }
                    }));
        } catch (IllegalAccessException e) {
            ToastUtils.showShort("网络异常");
            Log.e(TAG, e.getMessage());
        } catch (InstantiationException e) {
            Log.e(TAG, e.getMessage());
            ToastUtils.showShort("网络异常");
        }

    }

    /**
     * ButterKnife routes clicks from these four views here after ButterKnife.bind in onCreate.
     */
    @OnClick({R.id.onDuty, R.id.offDuty, R.id.punchClockCancel, R.id.punchClockOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onDuty:
                //上班打卡
                onDuty.setBackground(getResources().getDrawable(R.drawable.btn_normal));
                // The selected button gets the normal background and white text, and the other one
                // is dimmed. clockType is set before the thread starts so that getJudge reads the
                // new value.
                offDuty.setBackground(getResources().getDrawable(R.drawable.lbgj_ui_btn_nor_down));
                onDuty.setTextColor(getResources().getColor(R.color.white));
                offDuty.setTextColor(getResources().getColor(R.color.black));
                clockType = "on";
                new Thread(() -> getJudge()).start();
                break;
            case R.id.offDuty:
                //下班打卡
                offDuty.setBackground(getResources().getDrawable(R.drawable.btn_normal));
                onDuty.setBackground(getResources().getDrawable(R.drawable.lbgj_ui_btn_nor_down));
                onDuty.setTextColor(getResources().getColor(R.color.black));
                offDuty.setTextColor(getResources().getColor(R.color.white));
                clockType = "off";
                new Thread(() -> getJudge()).start();
                break;
            case R.id.punchClockCancel:
                finish();
                break;
            // submitInfo runs off the main thread; its own toasts and finish go through the
            // request callbacks.
            case R.id.punchClockOk:
                //提交数据
               new Thread(()->submitInfo()).start();
                break;
            default:
                ToastUtils.showShort("无效操作!");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client so that no fix reaches the listener after the
        // views are gone.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
