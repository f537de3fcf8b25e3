/*
 * Two-column province and city filter popup built from a tree of Dict entries, in which each
 * province's children are its cities. Tapping a province highlights it, loads its children into
 * the city list and preselects the first city; tapping a city only moves the city highlight.
 * selectProvince and selectCity hold the current choice, and both adapters redraw from them, so
 * every change is followed by a notify or setNewData call. Complete reports codes and a display
 * text through OnSelectAreaListener, and show seeds the selection from codes the caller kept.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.List;

public class ScreenAreaPopWin extends ScreenPopWin {

    private Activity mActivity;
    private PopupWindow mWindow;
    /**
     * Province list. show and reset fall back to its first entry, so it needs at least one entry,
     * and every province that gets selected needs at least one child.
     */
    private List<Dict> mData;

    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    BaseQuickAdapter<Dict, BaseViewHolder> mProvinceAdapter;
    BaseQuickAdapter<Dict, BaseViewHolder> mCityAdapter;

    Dict selectProvince;
    Dict selectCity;

    private OnSelectAreaListener mListener;

    public ScreenAreaPopWin(Activity context, List<Dict> dictList) {

        mActivity = context;
        mData = dictList;
        View mContentView = LayoutInflater.from(context).inflate(R.layout.popwin_screen_area, null);
        ButterKnife.bind(this, mContentView);
        initRecycleView();

        mWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(context));
    }

    @Override
    public PopupWindow getPopWin() {
        return mWindow;
    }

    @OnClick({R.id.tv_reset, R.id.tv_complete, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                if (mListener != null) {
                    // Code "000000" is the no-limit province, so having no province, or that one,
                    // reports all nulls.
                    if (selectProvince == null || "000000".equals(selectProvince.getCode())) {
                        mListener.onSelectArea(null, null, null);
                    } else if (selectCity.getCode().endsWith("9999") || selectCity.getCode().equals("000001")) {
                        mListener.onSelectArea(selectProvince.getCode(), selectCity.getCode(), selectProvince.getName
                                ());
                    } else {
                        mListener.onSelectArea(selectProvince.getCode(), selectCity.getCode(), selectProvince.getName
                                () + selectCity.getName());
                    }
                }
                dismiss();
                break;
            case R.id.tv_reset:
                // Reset returns to the first province and its first city, without reporting or
                // closing.
                selectProvince = mData.get(0);
                selectCity = selectProvince.getChildren().get(0);
                mProvinceAdapter.notifyDataSetChanged();
                mCityAdapter.setNewData(selectProvince.getChildren());
                break;
            case R.id.view:
                dismiss();
                break;
        }
    }

    private void initRecycleView() {
        rvProvince.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCity.setLayoutManager(new LinearLayoutManager(mActivity));
        initProinceAdapter();
        initCityAdapter();

        mProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching province always selects that province's first city, so a city is set
                // whenever a province is chosen through this path.
                selectProvince = mProvinceAdapter.getItem(position);
                mProvinceAdapter.notifyDataSetChanged();
                mCityAdapter.setNewData(selectProvince.getChildren());
                selectCity = mCityAdapter.getItem(0);
            }
        });

        mCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectCity = mCityAdapter.getItem(position);
                mCityAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initProinceAdapter() {
        mProvinceAdapter = new BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.item_screen_area) {
            @Override
            protected void convert(BaseViewHolder helper, Dict item) {
                // The no-limit province shows the shared no-limit label in place of its name. The
                // selected province also has its arrow view made visible.
                if (!"000000".equals(item.getCode())) {
                    helper.setText(R.id.tv_value, item.getName());
                } else {
                    helper.setText(R.id.tv_value, "不限");
                }
                // Rows are matched by code rather than by object, so any entry whose code equals
                // the selected one is highlighted.
                if (selectProvince != null && item.getCode().equals(selectProvince.getCode())) {
                    helper.getView(R.id.tv_value).setSelected(true);
                    helper.setGone(R.id.iv_arrow, true);
                } else {
                    helper.getView(R.id.tv_value).setSelected(false);
                    helper.setGone(R.id.iv_arrow, false);
                }
            }
        };
        mProvinceAdapter.bindToRecyclerView(rvProvince);
        mProvinceAdapter.setNewData(mData);
    }

    private void initCityAdapter() {
        mCityAdapter = new BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.item_screen_area) {
            @Override
            protected void convert(BaseViewHolder helper, Dict item) {
                // This uses the same province-wide test as the complete handler, so the row
                // labelled no-limit is the one reported by province name alone.
                if (item.getCode().endsWith("9999") || item.getCode().equals("000001")) {
                    helper.setText(R.id.tv_value, "不限");
                } else {
                    helper.setText(R.id.tv_value, item.getName());
                }
                if (selectCity != null && item.getCode().equals(selectCity.getCode())) {
                    helper.getView(R.id.tv_value).setSelected(true);
                } else {
                    helper.getView(R.id.tv_value).setSelected(false);
                }
            }
        };
        // No data is set here; the city list is filled only when a province is tapped, reset runs
        // or show runs.
        mCityAdapter.bindToRecyclerView(rvCity);
    }

    public void setOnSelectAreaListener(OnSelectAreaListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectAreaListener {
        void onSelectArea(String provinceCode, String cityCode, String text);
    }

    /**
     * Looks up the province and then the city by code. When a code is absent or null, it falls
     * back to the first province or the first child. If several entries share a code, the last one
     * wins, because the loops do not break.
     */
    public void show(View anyWhereView, View targetView, String provinceCode, String cityCode) {
        selectProvince = null;
        selectCity = null;
        for (Dict dict : mData) {
            if (dict.getCode().equals(provinceCode)) {
                selectProvince = dict;
            }
        }
        if (selectProvince == null) {
            selectProvince = mData.get(0);
        }
        mProvinceAdapter.notifyDataSetChanged();
        for (Dict dict : selectProvince.getChildren()) {
            if (dict.getCode().equals(cityCode)) {
                selectCity = dict;
            }
        }
        if (selectCity == null) {
            selectCity = selectProvince.getChildren().get(0);
        }
        mCityAdapter.setNewData(selectProvince.getChildren());
        showAsDropDown(anyWhereView, targetView);
    }
}
