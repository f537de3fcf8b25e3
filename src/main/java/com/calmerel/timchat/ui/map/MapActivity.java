/*
 * Opens on the passed point or, without one, on the device's location, then keeps a single marker
 * at mPoint, set by a map tap or a search result. A tap also starts an async reverse geocode whose
 * answer updates adcode and, when fillAddress allows, the address box. A search result turns that
 * fill off so its own address wins. confirm requires both a point and a non-empty address. The
 * MapView receives each lifecycle call, as the map SDK requires.
 */
package com.calmerel.timchat.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.InputtipsActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

/**
 * Picks a location: tap the map or search a place, edit the address, confirm. The result holds
 * "address", "lat", "lng" and "adcode" (the county code from reverse geocoding, if any).
 */
public class MapActivity extends BaseActivity implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Request code for the place search; its result is read back from "lat", "lng" and "address".
     */
    private static final int TO_SEARCH = 100;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_address)
    EditText etAddress;

    private AMap mAMap;
    private AMapLocationClient mLocationClient;
    private GeocodeSearch geocodeSearch;
    /**
     * Null until a point is set. confirm refuses while it is null, and the location callback moves
     * the camera only while it is null.
     */
    private LatLng mPoint;
    /**
     * Replaced only by a reverse-geocode answer, so confirming a point passed in at start without
     * tapping returns an empty adcode.
     */
    private String adcode = "";
    /**
     * True after a tap, false after a search result, so the geocoded address overwrites only tap
     * selections.
     */
    private boolean fillAddress;

    public static void toMapActivity(String address, double lat, double lng, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MapActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        titleBar.setTitle("选择位置");
        titleBar.setLeftOnClick(v -> finish());
        titleBar.setRightText("确定");
        titleBar.setRightShow(true);
        titleBar.setRightOnClick(v -> confirm());
        tvSearch.setOnClickListener(v -> startActivityForResult(new Intent(this, InputtipsActivity.class), TO_SEARCH));

        mAMap = mapView.getMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setOnMapClickListener(this);
        // If construction throws, geocodeSearch stays null and taps still place the marker but
        // skip the address lookup.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        etAddress.setText(getIntent().getStringExtra("address"));
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        // Two zeros, which is also the default for missing extras, mean no point was given.
        if (lat != 0 || lng != 0) {
            setPoint(new LatLng(lat, lng));
        } else {
            locate();
        }
    }

    /**
     * With no point given the map opens on the current position, without choosing it.
     */
    private void locate() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(location -> {
                // Stopped on the first callback, so this is a one-shot fix.
                mLocationClient.stopLocation();
                // If the user has already chosen a point before the fix arrives, the camera is
                // left where it is. Errors other than the one that prompts for permission are
                // ignored.
                if (location.getErrorCode() == 0 && mPoint == null) {
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                } else if (location.getErrorCode() == 12) {
                    ToastUtils.showShort("请在应用管理中打开定位权限!");
                }
            });
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPoint(LatLng latLng) {
        mPoint = latLng;
        // Clearing first keeps exactly one marker on the map.
        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(latLng));
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        setPoint(latLng);
        fillAddress = true;
        if (geocodeSearch != null) {
            // Asynchronous; the answer arrives in onRegeocodeSearched. 200 is the query's radius
            // argument.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        // adcode is taken even when fillAddress is false, so a search result still gets its county
        // code from the geocode that onMapClick started.
        adcode = result.getRegeocodeAddress().getAdCode();
        if (fillAddress && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
            etAddress.setText(result.getRegeocodeAddress().getFormatAddress());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TO_SEARCH && resultCode == RESULT_OK && data != null) {
            // onMapClick sets fillAddress to true and starts the geocode; clearing it right after,
            // before the async answer arrives, stops that answer from overwriting the search
            // address set on the next line.
            onMapClick(new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0)));
            fillAddress = false;
            etAddress.setText(data.getStringExtra("address"));
        }
    }

    private void confirm() {
        // The user may have edited the geocoded text; the trimmed box content is what gets
        // returned.
        String address = etAddress.getText().toString().trim();
        if (mPoint == null) {
            ToastUtils.showShort("请在地图上选择位置");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请填写详细地址");
            return;
        }
        // The "address", "lat" and "lng" keys match what SetRuleActivity reads for RC_POINT;
        // adcode is extra data for other callers.
        setResult(RESULT_OK, new Intent()
                .putExtra("address", address)
                .putExtra("lat", mPoint.latitude)
                .putExtra("lng", mPoint.longitude)
                .putExtra("adcode", adcode));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The location client exists only when locate ran, that is when no point was passed in.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
