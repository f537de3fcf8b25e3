/*
 * Shows one place on a map with a marker and its address text; callers start it through
 * toMapLookActivity, which packs the address and coordinates into intent extras that onCreate
 * reads back. The embedded MapView is driven by hand: each activity lifecycle callback below
 * forwards to the matching MapView method, as the map SDK needs.
 */
package com.calmerel.timchat.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

/**
 * Shows one address on the map, read-only.
 */
public class MapLookActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * The extra keys written here must match the ones onCreate reads: "address", "lat" and "lng".
     */
    public static void toMapLookActivity(String address, double lat, double lng, Activity activity) {
        Intent intent = new Intent(activity, MapLookActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_look);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before its map is used below.
        mapView.onCreate(savedInstanceState);
        titleBar.setTitle("项目地址");
        titleBar.setLeftOnClick(v -> finish());
        tvAddress.setText(getIntent().getStringExtra("address"));
        // A missing coordinate extra defaults to 0, so a launch without them puts the marker at
        // latitude 0, longitude 0.
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().addMarker(new MarkerOptions().position(latLng));
        // Zoom level 15, centred on the marker; moveCamera jumps there without animation.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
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
    }
}
