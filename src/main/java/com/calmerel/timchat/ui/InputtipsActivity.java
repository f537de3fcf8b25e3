/*
 * Runs an AMap POI keyword search on every text change, restricted to the city passed in the
 * "city" extra, and lists the hits. Each change stores the trimmed text in keyword and starts an
 * asynchronous search. onPoiSearched shows a result only if its query string still equals keyword,
 * so late answers cannot overwrite newer ones. Tapping a hit that has coordinates returns it to
 * the caller and closes the screen.
 */
package com.calmerel.timchat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.RoundListAdapter;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * Place search by keyword as it is typed. A chosen place is returned as "name", "address", "lat"
 * and "lng".
 */
public class InputtipsActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;

    private final RoundListAdapter mAdapter = new RoundListAdapter();
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputtips);
        ButterKnife.bind(this);
        tvCancel.setOnClickListener(v -> finish());
        rvTips.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(rvTips);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem item = mAdapter.getItem(position);
            // Hits without a location point are ignored on tap, since lat and lng could not be
            // filled.
            if (item.getLatLonPoint() == null) {
                return;
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra("name", item.getTitle())
                    .putExtra("address", item.getSnippet())
                    .putExtra("lat", item.getLatLonPoint().getLatitude())
                    .putExtra("lng", item.getLatLonPoint().getLongitude()));
            finish();
        });
    }

    @OnTextChanged(R.id.et_search)
    void onTextChanged(CharSequence text) {
        keyword = text.toString().trim();
        // Empty or whitespace-only text clears the list and starts no search. Because keyword is
        // now empty, any answer still pending no longer matches and is dropped too.
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setNewData(new ArrayList<>());
            return;
        }
        try {
            // Any exception while building or starting the search only prints its stack trace and
            // leaves the list as it was.
            PoiSearch search = new PoiSearch(this, new PoiSearch.Query(keyword, "", getIntent().getStringExtra("city")));
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Answers for an older keyword are dropped.
        if (rCode == 1000 && result != null && result.getQuery() != null
                && keyword.equals(result.getQuery().getQueryString())) {
            // A result is shown only when rCode is 1000 and its query string matches the current
            // keyword.
            mAdapter.setNewData(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
