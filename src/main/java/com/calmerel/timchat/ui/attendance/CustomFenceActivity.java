/*
 * Lets the user draw a fence polygon on a 2D AMap map by tapping points, or view a fence passed in
 * as a JSON "latLngs" extra together with an "address" extra. onCreate parses the extra into
 * latLngs, binds views and the map, and location() installs this class as the map's LocationSource
 * so the map calls activate(), which creates the location client and geocoder and starts locating.
 * The first good fix in onLocationChanged centres the map, then either draws the given fence
 * read-only or enters drawing mode, and stops further updates. In drawing mode, onMapClick appends
 * points and redraws markers and a polyline; the first point is reverse-geocoded into address.
 * Confirm needs three or more points and returns them as JSON with the address through setResult.
 * Every redraw starts with searchedLocation, which wipes the map and re-adds the own-position
 * marker.
 */
package com.calmerel.timchat.ui.attendance;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.InputtipsActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.DialogUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建自定义围栏页面
 */
public class CustomFenceActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    private MapView mapview;
    private TextView selectedAddress;
    private TextView mapTitle, mapBack;
    private Button confirm;
    private Button reset;
    private Button clear;
    private Button back;
    private CardView cv_loaction;
    private ImageView line_amplification;
    private ImageView line_zoomout;
    private DialogUtils dialog;
    /**
     * Fence vertices in tap order, shared by every drawing method and serialized to JSON on
     * confirm.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * A non-empty value puts onLocationChanged into read-only view mode; reset empties it to
     * switch to drawing.
     */
    private String latlngsStr;
    /**
     * Starts as the passed-in address and is replaced by the reverse-geocoded name of the first
     * vertex.
     */
    private String address;
    private Gson gson = new Gson();
    private AMap mAMap;
    /**
     * Lets the "too few points" dialog appear on the first fix only, not on fixes triggered later
     * by the locate button or onResume.
     */
    private boolean firstLocation = true;
    private AMapLocationClientOption mLocationOption;

    /**
     * Last successful fix; it is the own-position marker's spot and the camera target for reset.
     */
    private LatLonPoint lp;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient mlocationClient;
    /**
     * Set in activate and cleared in onDestroy; onLocationChanged ignores fixes while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;


    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_fence_activity);
        setStatusBarColor();
        latlngsStr = getIntent().getStringExtra("latLngs");
        address = getIntent().getStringExtra("address");
        // Only a string that looks like a JSON array is parsed, so any other value leaves latLngs
        // empty.
        if (!TextUtils.isEmpty(latlngsStr) && latlngsStr.startsWith("[") && latlngsStr.endsWith("]")) {
            latLngs.addAll(gson.fromJson(latlngsStr,
                    new TypeToken<ArrayList<LatLng>>() {
                    }.getType()));
        }
        // Latitude 0, longitude 0 gives searchedLocation a point to mark before the first fix
        // arrives.
        lp = new LatLonPoint(0, 0);
        initView();
        initListener();
        mapview.onCreate(savedInstanceState);

        // Non-cancelable dialog shown when confirm is pressed with fewer than three points, and on
        // the first fix when nothing has been drawn yet.
        dialog = DialogUtils.Builder.create(mContext)
                .setCancelable(false)
                .setLayoutView(R.layout.dialog_custom_fence_layout)
                .setDialogClickListener(new DialogUtils.DialogClickListener() {

                    @Override
                    public boolean onClick(View v, DialogUtils dialog) {
                        return true;
                    }

                    @Override
                    public void initView(DialogUtils dialog) {

                        setOnClickListener(R.id.dialog_close);

                    }
                })
                .build();
    }

    private void initView() {
        mapview = findViewById(R.id.mapView);
        selectedAddress = findViewById(R.id.selected_address);
        mapBack = findViewById(R.id.map_back);
        mapTitle = findViewById(R.id.map_title);
        confirm = findViewById(R.id.confirm);
        reset = findViewById(R.id.reset);
        clear = findViewById(R.id.clear);
        back = findViewById(R.id.back);
        cv_loaction = findViewById(R.id.cv_loaction);
        line_amplification = findViewById(R.id.line_amplification);
        line_zoomout = findViewById(R.id.line_zoomout);
    }

    private void initListener() {
        confirm.setOnClickListener(this);
        mapBack.setOnClickListener(this);
        reset.setOnClickListener(this);
        clear.setOnClickListener(this);
        back.setOnClickListener(this);
        cv_loaction.setOnClickListener(this);
        line_amplification.setOnClickListener(this);
        line_zoomout.setOnClickListener(this);
        init();
    }

    /**
     * The null check registers the click listeners once; location() still runs on every call.
     */
    private void init() {
        if (mAMap == null) {
            mAMap = mapview.getMap();
            mAMap.setOnMapClickListener(this);
            mAMap.setOnMarkerClickListener(this);
        }
        location();
    }

    /**
     * setMyLocationEnabled(true) together with setLocationSource(this) makes the map call
     * activate(); when this runs again from the locate button, the client already exists and
     * startLocation resumes the updates that deactivate stopped.
     */
    private void location() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.poi_marker_pressed)));
        myLocationStyle.anchor(0.5F, 0.7f);// 设置小蓝点的锚点
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        // The built-in location dot is hidden; searchedLocation draws its own marker at lp
        // instead.
        myLocationStyle.showMyLocation(false);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setLocationSource(this);// 设置定位资源
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mAMap.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // 启动定位
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
        // The loading indicator is hidden only by a successful fix in onLocationChanged.
        selectedAddress.setText("定位中");
        showLoading();
        // On the first resume the client is still null until activate creates it; on later resumes
        // this restarts updates stopped after the previous fix.
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    /**
     * 销毁地图，释放内存
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // Cleared before the client is destroyed so that any late callback is ignored by
        // onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the marker click to the map's default handling.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchAddress:
                Intent intent = new Intent(getBaseContext(), InputtipsActivity.class);
                startActivityForResult(intent, 10000);
                break;
            case R.id.confirm:
                // Three points are the minimum for an area, so two points open the dialog instead.
                // The fence is redrawn as a filled polygon, then the points and address are
                // written into the launching intent and returned.
                if (latLngs.size() > 2) {
                    searchedLocation();
                    paintMarker();
                    paintPolygon();
                    setResult(RESULT_OK, getIntent().putExtra("latLngs", gson.toJson(latLngs)).putExtra("address", address));
                    Logger.d("la =%s", getIntent().getStringExtra("latLngs"));
                    finish();
                } else {
                    dialog.showTask();
                }
                break;
            case R.id.map_back:
                finish();
                break;
            case R.id.cv_loaction:
                location();
                break;
            case R.id.reset:
                // Emptying latlngsStr makes later fixes take the drawing path. clear.callOnClick()
                // empties the points and resets the title, the camera returns to the own position
                // at zoom 15, and the visibility swap re-enables map taps.
                latlngsStr = "";
                clear.callOnClick();
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 15));
                reset.setVisibility(View.GONE);
                ((ViewGroup) clear.getParent()).setVisibility(View.VISIBLE);
                break;
            case R.id.clear:
                latLngs.clear();
                searchedLocation();
                tips();
                break;
            case R.id.line_amplification:
                mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 100L, null);
                break;
            case R.id.line_zoomout:
                mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 100L, null);
                break;
            case R.id.back:
                // Undo removes the last vertex, for example going from 3 points to 2. Everything
                // is then redrawn from scratch as an open polyline because searchedLocation wipes
                // the map.
                if (latLngs.size() >= 1) {
                    latLngs.remove(latLngs.size() - 1);
                }
                if (latLngs.size() == 0) {
                    tips();
                }
                searchedLocation();
                paintMarker();
                paintPolyline();
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // While clear's container is hidden, which is view mode, taps do nothing.
        if (((ViewGroup) clear.getParent()).getVisibility() == View.GONE) {
            return;
        }
        // Stopping updates here keeps a later fix from moving the camera back to the own position
        // while the user is drawing.
        cancelLocation();
        // The map is wiped and rebuilt from the full list, so a third tap yields three markers and
        // a two-segment line.
        searchedLocation();
        latLngs.add(latLng);
        tips();
        paintMarker();
        paintPolyline();

    }

    /**
     * The fill uses the stroke colour at alpha 0x1A, about 10% of 255, so the map stays visible
     * underneath.
     */
    private void paintPolygon() {
        if (latLngs.size() > 2) {
            PolygonOptions options = new PolygonOptions().addAll(latLngs).strokeWidth(DpUtils.dp2px(mContext, 4))
                    .strokeColor(Color.argb(255, 0, 139, 230)).visible(true).fillColor(Color.parseColor("#1A008BE6"));
            mAMap.addPolygon(options);
        }
    }

    private void paintPolyline() {
        // Only the first vertex is geocoded, within 200 m, and this also happens again when undo
        // brings the list back to one point. The result arrives in onRegeocodeSearched.
        // geocodeSearch is created in activate, so this relies on activate having run.
        if (latLngs.size() == 1) {
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLngs.get(0).latitude, latLngs.get(0).longitude), 200, GeocodeSearch.AMAP));
        }
        mAMap.addPolyline((new PolylineOptions())
                .addAll(latLngs).color(Color.parseColor("#008BE6")).width(DpUtils.dp2px(mContext, 4)));
    }

    /**
     * Markers are centred on each vertex, unlike the own-position marker, which is anchored at 0.7
     * of its height.
     */
    private void paintMarker() {
        for (LatLng latLng : latLngs) {
            mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latLng).icon(
                    BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_point))));
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // The camera centres on the fix at zoom 15 before either branch below redraws the
                // map.
                lp = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 15));
                mListener.onLocationChanged(amapLocation);
                hideLoading();
                searchedLocation();
                // View mode: drawing controls are hidden, the passed-in address is shown, and the
                // fence is drawn filled.
                if (!TextUtils.isEmpty(latlngsStr)) {
                    reset.setVisibility(View.VISIBLE);
                    ((ViewGroup) clear.getParent()).setVisibility(View.GONE);
                    mapTitle.setText("查看自定义围栏");
                    selectedAddress.setText(address);
                    paintMarker();
                    paintPolygon();
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    for (LatLng latLng : latLngs) {
                        boundsBuilder.include(latLng);
                    }
                    // 移动镜头以显示整个围栏
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200));
                } else {
                    // Drawing mode with no points yet: show the prompt and instructions. When
                    // points already exist, for example after returning to the page, they are
                    // redrawn as an open line.
                    if (latLngs.isEmpty()) {
                        if (firstLocation) {
                            dialog.showTask();
                        }
                        reset.setVisibility(View.GONE);
                        ((ViewGroup) clear.getParent()).setVisibility(View.VISIBLE);
                        tips();
                    } else {
                        paintMarker();
                        paintPolyline();
                    }

                }
                firstLocation = false;
                // Updates stop after the first successful fix; the locate button or returning to
                // the page starts them again.
                deactivate();
            } else {
                // Error code 12 is paired with a toast asking the user to enable the location
                // permission; every error is logged with its code and message.
                if (amapLocation.getErrorCode() == 12) {
                    ToastUtils.showShort("请在应用管理中打开定位权限!");
                }
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this when the location layer is enabled. The client is built only once,
        // without a once-only option, so it keeps updating until deactivate stops it after the
        // first good fix.
        mListener = listener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                mLocationOption.setHttpTimeOut(5000000);
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(this);
                // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
                // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
                // 在定位结束后，在合适的生命周期调用onDestroy()方法
                // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
                mlocationClient.startLocation();
            } catch (Exception e) {
                // If the client constructor throws, mlocationClient stays null, the null checks
                // skip every later startLocation call, and no fix arrives.
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        cancelLocation();
    }

    /**
     * Only stops updates; the client is kept so location() and onResume can restart it.
     */
    private void cancelLocation() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * Removes every marker, line and polygon, then marks lp with a draggable marker. Callers draw
     * vertices only after this call, because drawing them first would leave them wiped.
     */
    private void searchedLocation() {
        mAMap.clear();
        Marker marker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.7f).
                position(new LatLng(lp.getLatitude(), lp.getLongitude())).
                icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                        decodeResource(getResources(), R.drawable.poi_marker_pressed))));
        marker.setDraggable(true);
    }

    /**
     * The title or a toast depends on the point count; four or more points show nothing.
     */
    private void tips() {
        switch (latLngs.size()) {
            case 0:
                mapTitle.setText("点击地图选择起点");
                selectedAddress.setText("");
                break;
            case 1:
                mapTitle.setText("继续点击地图选择坐标点");
                break;
            case 2:
                ToastUtils.showShort("选择3个及以上坐标点才能形成围栏区域");
                break;
            case 3:
                ToastUtils.showShort("围栏的起点和终点可以不相连");
                break;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On failure the previous address and label are kept.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        address = result.getRegeocodeAddress().getFormatAddress();
        selectedAddress.setText(result.getRegeocodeAddress().getFormatAddress());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
