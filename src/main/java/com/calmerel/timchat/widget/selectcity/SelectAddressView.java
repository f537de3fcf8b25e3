/*
 * Three-level address picker: a row of province, city and county tabs above three stacked lists,
 * with one list visible at a time. Choosing a province loads its children into the city list and
 * moves to the city tab. Choosing a city loads its children into the county list, first inserting
 * an entry with an empty code, and moves to the county tab. Choosing a county reports all three
 * entries to the listener. The three index fields track the chain; each level resets the ones
 * below it to -1. An indicator under the tabs animates to whichever tab is active.
 */
package com.calmerel.timchat.widget.selectcity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    RadioGroup radioGroup;
    RadioButton textViewProvince, textViewCity, textViewCounty;
    View indicator;
    RecyclerView recyclerProvince, recyclerCity, recyclerCounty;

    private List<Dict> mAddressList;
    private AddressAdapter mProvinceAdapter;
    private AddressAdapter mCityAdapter;
    private AddressAdapter mCountyAdapter;

    private OnAddressSelectedListener mListener;

    // 选中的省、市、区索引
    private int mProvinceIndex = -1;
    private int mCityIndex = -1;
    private int mCountyIndex = -1;

    private Context mContext;

    public SelectAddressView(Context context) {
        this(context, null);
    }

    public SelectAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls in initView can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_select_address, this, true);
        initView();
        initListener();
    }

    private void initView() {
        radioGroup = findViewById(R.id.layout_tab);
        textViewProvince = findViewById(R.id.textViewProvince);
        textViewCity = findViewById(R.id.textViewCity);
        textViewCounty = findViewById(R.id.textViewCounty);
        indicator = findViewById(R.id.indicator);
        recyclerProvince = findViewById(R.id.recycler_province);
        recyclerCity = findViewById(R.id.recycler_city);
        recyclerCounty = findViewById(R.id.recycler_county);

        recyclerProvince.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerCity.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerCounty.setLayoutManager(new LinearLayoutManager(mContext));

        mProvinceAdapter = new AddressAdapter(mContext);
        recyclerProvince.setAdapter(mProvinceAdapter);

        mCityAdapter = new AddressAdapter(mContext);
        recyclerCity.setAdapter(mCityAdapter);

        mCountyAdapter = new AddressAdapter(mContext);
        recyclerCounty.setAdapter(mCountyAdapter);

        // Places the indicator under the province tab at start; updateIndicator posts the work so
        // the tab has been measured first.
        updateIndicator(textViewProvince);
    }

    /**
     * Loads the province list and, when both a province and a city code are given, replays the
     * selection chain to restore an earlier choice. A code match calls setProvinceView and then
     * setCityValue, which fill the adapters below them, so the city search runs over the matched
     * province's children. If no province matches, the city loop runs over an unchanged list.
     */
    public void setData(List<Dict> data, String province, String city, String county) {
        mAddressList = data;
        mProvinceAdapter.setData(data);
        // With either code null, only the province list is loaded and nothing is preselected.
        if(province != null && city != null){
            for (int i = 0; i < mAddressList.size(); i++){
                if(mAddressList.get(i).getCode().equals(province)){
                    mProvinceAdapter.setSelectIndex(i);
                    mProvinceAdapter.notifyDataSetChanged();
                    setProvinceView(i, mAddressList.get(i));
                }
            }
            // The city list is empty when the province has no children.
            if(mCityAdapter.getData() != null){
                for (int i = 0; i < mCityAdapter.getData().size(); i++){
                    if(mCityAdapter.getData().get(i).getCode().equals(city)){
                        mCityAdapter.setSelectIndex(i);
                        mCityAdapter.notifyDataSetChanged();
                        setCityValue(i, mCityAdapter.getData().get(i));
                    }
                }
            }
            // When a city was matched, the county list begins with the empty-code entry inserted
            // by setCityValue, so a null county selects that entry at index 0.
            if(mCountyAdapter.getData() != null && mCountyAdapter.getData().size() > 0){
                if(county == null){
                    //选择第一个
                    mCountyAdapter.setSelectIndex(0);
                    mCountyAdapter.notifyDataSetChanged();
                    mCountyIndex = 0;
                    // Indexes here are set directly, without going through countyListener, so
                    // restoring a selection does not fire the callback.
                    textViewCounty.setChecked(true);
                }else {
                    for (int i = 0; i < mCountyAdapter.getData().size(); i++){
                        if(county.equals(mCountyAdapter.getData().get(i).getCode())){
                            mCountyAdapter.setSelectIndex(i);
                            mCountyAdapter.notifyDataSetChanged();
                            mCountyIndex = i;
                            textViewCounty.setText(mCountyAdapter.getData().get(i).getName());
                            textViewCounty.setChecked(true);
                        }
                    }
                }
            }
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.mListener = listener;
    }

    private void initListener() {
        radioGroup.setOnCheckedChangeListener(this);

        mProvinceAdapter.setOnSelectAddressListener(provinceListener);
        mCityAdapter.setOnSelectAddressListener(cityListener);
        mCountyAdapter.setOnSelectAddressListener(countyListener);
    }

    AddressAdapter.OnSelectAddressListener provinceListener = new AddressAdapter.OnSelectAddressListener() {
        @Override
        public void onSelectAddress(int pos, Dict address) {
            setProvinceView(pos, address);
        }
    };

    /**
     * Selecting the province that is already current does nothing, so the city and county choices
     * below it are kept. Otherwise it resets the city level, hides the county tab, loads the
     * province's children into the city list (an empty list when there are none), and moves to the
     * city tab.
     */
    private void setProvinceView(int pos, Dict address) {
        if (pos != mProvinceIndex) {
            mProvinceIndex = pos;
            textViewProvince.setText(address.getName());

            mCityIndex = -1;
            textViewCity.setText("请选择");
            // The county tab stays hidden until a city is chosen.
            textViewCounty.setVisibility(GONE);

            mCityAdapter.setSelectIndex(-1);
            mCityAdapter.setData(address.getChildren() != null ? address.getChildren() : new ArrayList<Dict>());

            if(textViewCity.getVisibility() != VISIBLE){
                textViewCity.setVisibility(VISIBLE);
            }
            recyclerProvince.setVisibility(GONE);
            recyclerCity.setVisibility(VISIBLE);
            // Checking the tab also calls onCheckedChanged, which sets the list visibilities again
            // and starts its own indicator animation.
            textViewCity.setChecked(true);

            updateIndicator(textViewCity);
        }
    }

    AddressAdapter.OnSelectAddressListener cityListener = new AddressAdapter.OnSelectAddressListener() {
        @Override
        public void onSelectAddress(int pos, Dict address) {
            setCityValue(pos, address);
        }
    };

    /**
     * Resets the county level and loads the chosen city's children into the county list, making
     * sure the list starts with an entry whose code is empty. Children [A, B] with non-empty codes
     * become [entry, A, B]. Null or empty children are replaced by a new list holding only that
     * entry. The city's own Dict is changed, so the entry stays in the shared data and lines up
     * with the indexing in countyListener.
     */
    private void setCityValue(int pos, Dict address) {
        if (pos != mCityIndex) {
            mCityIndex = pos;
            textViewCity.setText(address.getName());

            mCountyIndex = -1;
            textViewCounty.setText("请选择");

            mCountyAdapter.setSelectIndex(-1);
            if(address.getChildren() != null && address.getChildren().size() > 0){
                    // The empty-code test prevents a second insert: a city chosen before already
                    // starts with the entry, so reselecting it adds nothing.
                    if(!TextUtils.isEmpty(address.getChildren().get(0).getCode())) {
                        address.getChildren().add(0, new Dict("", "暂不选择", null, null));
                }
            }else {
                address.setChildren(new ArrayList<>());
                address.getChildren().add(new Dict("", "暂不选择", null, null));
            }
            mCountyAdapter.setData(address.getChildren());

            if(textViewCounty.getVisibility() != VISIBLE){
                textViewCounty.setVisibility(VISIBLE);
            }
            recyclerCity.setVisibility(GONE);
            recyclerCounty.setVisibility(VISIBLE);
            textViewCounty.setChecked(true);

            updateIndicator(textViewCounty);
        }
    }

    /**
     * Picking the county that is already selected sends no callback. The three entries are looked
     * up in the shared data by the stored indexes, not taken from the adapters. This works because
     * the county adapter shows city.getChildren() itself, so position 0 there is the empty-code
     * entry there too.
     */
    AddressAdapter.OnSelectAddressListener countyListener = new AddressAdapter.OnSelectAddressListener() {
        @Override
        public void onSelectAddress(int pos, Dict address) {
            if (pos != mCountyIndex) {
                mCountyIndex = pos;
                textViewCounty.setText(address.getName());
                textViewCounty.setChecked(true);
                if (mListener != null) {
                    // mProvinceIndex and mCityIndex must already point into the data, which holds
                    // when the county list was filled by choosing a province and then a city.
                    Dict province = mAddressList.get(mProvinceIndex);
                    Dict city = province.getChildren().get(mCityIndex);
                    Dict county = city.getChildren().get(mCountyIndex);
                    mListener.onAddressSelected(province, city, county);
                }
            }
        }
    };

    /**
     * Posting to the view's queue delays the animation until pending layout has run, so the tab's
     * X and measured width are known.
     */
    private void updateIndicator(final RadioButton textView) {
        post(new Runnable() {
            @Override
            public void run() {
                buildIndicatorAnimatorTowards(textView).start();
            }
        });
    }

    /**
     * Slides the indicator from its current X to the tab's X while changing its width to the tab's
     * measured width, both played together on one interpolator. For example, an indicator at x 0
     * and 100 wide moving to a tab at x 120 and 80 wide moves right and shrinks at the same time.
     */
    private AnimatorSet buildIndicatorAnimatorTowards(RadioButton tab) {
        final ObjectAnimator xAnimator =
                ObjectAnimator.ofFloat(indicator, "X",
                        indicator.getX(), tab.getX());

        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        final ValueAnimator widthAnimator =
                ValueAnimator.ofInt(params.width, tab.getMeasuredWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Changing the width alone does not trigger a new layout; setLayoutParams is what
                // requests it, so each animation frame calls it.
                params.width = (Integer) animation.getAnimatedValue();
                indicator.setLayoutParams(params);
            }
        });

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(xAnimator, widthAnimator);

        return animatorSet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.textViewProvince) {
            // show province view
            recyclerProvince.setVisibility(VISIBLE);
            recyclerCity.setVisibility(GONE);
            recyclerCounty.setVisibility(GONE);
        } else if (checkedId == R.id.textViewCity) {
            // show city view
            recyclerProvince.setVisibility(GONE);
            recyclerCity.setVisibility(VISIBLE);
            recyclerCounty.setVisibility(GONE);
        } else if (checkedId == R.id.textViewCounty) {
            // show county view
            recyclerProvince.setVisibility(GONE);
            recyclerCity.setVisibility(GONE);
            recyclerCounty.setVisibility(VISIBLE);
        }

        updateIndicator((RadioButton) group.findViewById(checkedId));
    }
}
