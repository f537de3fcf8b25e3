/*
 * Drives a filter popup with three panels chosen by showStatus: a cascading province, city and
 * county picker, a grid of business-scope items, and a work-type picker with categories on the
 * left and tags on the right. The five tvFive buttons pick a category (1 and 2 labor scope, 3 and
 * 4 profess scope, 5 work type), and setTvFive fetches that category's dictionary through
 * RequestManager before filling its panel. Picked codes and names build up in bizCode and bizName.
 * Area picks are read from the three AreaAdapter selections only when confirm is pressed. Confirm
 * then sends everything to OnSelectSalaryListener as one BackAreaRangeWorkEvent and dismisses; in
 * each area list a "0" coded no-limit entry sits at index 0 and counts as no selection.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AreaAdapter;
import com.calmerel.timchat.adapters.PopSphereBusineAdapter;
import com.calmerel.timchat.adapters.WorkTypeLeftAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BackAreaRangeWorkEvent;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.SphereScopeModel;
import com.calmerel.timchat.widget.tagview.DictTagListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SalaryPopWin extends LuPopWin {

    /**
     * Mode values for showStatus; the active one is kept in currentStatus and also sent in the
     * confirm event, so a listener can tell which panel was confirmed.
     */
    public static final int SHOW_AREA_STATUS = 16;
    //展示全部选择范围选择的分类
    public static final int SHOW_FOUR_STATUS = 17;
    //展示工种选择的范围
    public static final int SHOW_WORK_STATUS = 18;
    //选择的是哪一项
    private int currentStatus;
    //区域内不限字段名称
    private String salaryStr = "不限";

    private Activity activity;
    private MyPopWindow window;
    private View otherView;

    /**
     * Last confirmed area codes and names. They start null, which initArea treats as empty, and
     * only the confirm handler in area mode rewrites them, so confirms from other modes resend the
     * last confirmed area unchanged.
     */
    private String familyProvinceCode;
    private String familyProvinceName;
    private String familyCityCode;
    private String familyCityName;
    private String familyCountyCode;
    private String familyCountyName;

    private LinearLayout llSelectArea;
    private RecyclerView rvSelectArea1;
    private RecyclerView rvSelectArea2;
    private RecyclerView rvSelectArea3;
    private LinearLayout llScopeWorker;

    private TextView tvFive1;
    private TextView tvFive2;
    private TextView tvFive3;
    private TextView tvFive4;
    private TextView tvFive5;
    //全部按钮单选之后的index
    private int selectRadioButtonIndex;

    private List<TextView> tvFives;
    private RecyclerView recyclerBusinessItem;
    private TextView confirmButton;
    private TextView resetButton;
    private final View tvSelectType;
    private LinearLayout llWorker;
    private RecyclerView rvWork1;
    private DictTagListView workTypeRightTag;
    private WorkTypeLeftAdapter workTypeLeftAdapter;
    private PopSphereBusineAdapter popSphereBusineAdapter;
    private OnSelectSalaryListener onSelectSalaryListener;

    private AreaAdapter provinceAdapter;
    private AreaAdapter cityAdapter;
    private AreaAdapter countyAdapter;
    //一级列表
    private List<Dict> mAddressList = new ArrayList<>();
    //劳务外包类型数据
    private List<Dict> laborDataList = new ArrayList<>();
    //专包志愿专业类型数据
    private List<Dict> professDataList = new ArrayList<>();
    //选择的工作范围
    private String groupType = "";

    /**
     * Parallel lists of picked codes and names, kept to three by both click handlers; the business
     * grid and the work-type tags share them.
     */
    private List<String> bizCode = new ArrayList<>();
    private List<String> bizName = new ArrayList<>();

    /**
     * Tags currently on the right of the work-type panel, taken from the chosen left category's
     * children.
     */
    private List<Dict> rightTagList = new ArrayList<>();

    /**
     * Cached work-type categories; setTvFive(5) requests them only while this list is empty.
     */
    private List<Dict> workTypeList = new ArrayList<>();

    /**
     * Builds every panel up front from one inflated layout, and showStatus later only toggles
     * their visibility. initListener runs last because it registers handlers on every adapter
     * created above.
     */
    public SalaryPopWin(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popwin_salary, null);

        llSelectArea = (LinearLayout) view.findViewById(R.id.ll_select_area);
        rvSelectArea1 = (RecyclerView) view.findViewById(R.id.rv_select_area1);
        rvSelectArea2 = (RecyclerView) view.findViewById(R.id.rv_select_area2);
        rvSelectArea3 = (RecyclerView) view.findViewById(R.id.rv_select_area3);
        llScopeWorker = (LinearLayout) view.findViewById(R.id.ll_scope_worker);
        tvFive1 = (TextView) view.findViewById(R.id.tv_five1);
        tvFive2 = (TextView) view.findViewById(R.id.tv_five2);
        tvFive3 = (TextView) view.findViewById(R.id.tv_five3);
        tvFive4 = (TextView) view.findViewById(R.id.tv_five4);
        tvFive5 = (TextView) view.findViewById(R.id.tv_five5);
        // Order matters: setTvFive maps button number n to index n - 1 of this list.
        tvFives = Arrays.asList(tvFive1, tvFive2, tvFive3, tvFive4, tvFive5);
        recyclerBusinessItem = (RecyclerView) view.findViewById(R.id.recycler_business_item);
        tvSelectType = view.findViewById(R.id.tv_select_type);
        llWorker = (LinearLayout) view.findViewById(R.id.ll_worker);
        rvWork1 = (RecyclerView) view.findViewById(R.id.rv_work1);
        workTypeRightTag = (DictTagListView) view.findViewById(R.id.right_tag);
        confirmButton = (TextView) view.findViewById(R.id.confirm_button);
        resetButton = (TextView) view.findViewById(R.id.reset_button);

        otherView = view.findViewById(R.id.other_view);

        window = new MyPopWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setFocusable(false);
        window.setBackgroundDrawable(PopwinUtils.getDrawable(activity));

        rvSelectArea1.setLayoutManager(new LinearLayoutManager(activity));
        rvSelectArea2.setLayoutManager(new LinearLayoutManager(activity));
        rvSelectArea3.setLayoutManager(new LinearLayoutManager(activity));
        provinceAdapter = new AreaAdapter();
        cityAdapter = new AreaAdapter();
        countyAdapter = new AreaAdapter();
        rvSelectArea1.setAdapter(provinceAdapter);
        rvSelectArea2.setAdapter(cityAdapter);
        rvSelectArea3.setAdapter(countyAdapter);

        recyclerBusinessItem.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerBusinessItem.setNestedScrollingEnabled(false);
        // The grid starts empty; initSelectSphere supplies items once a scope list is available.
        popSphereBusineAdapter = new PopSphereBusineAdapter(activity, new ArrayList<Dict>());
        recyclerBusinessItem.setAdapter(popSphereBusineAdapter);

        rvWork1.setLayoutManager(new LinearLayoutManager(activity));
        workTypeLeftAdapter = new WorkTypeLeftAdapter();
        rvWork1.setAdapter(workTypeLeftAdapter);
        workTypeLeftAdapter.notifyDataSetChanged();

        initListener();
    }

    public void initListener() {

        window.setOnDismissListener(() -> listener.onDismiss());

        // otherView is a tap area next to the content; tapping it closes the popup without sending
        // a selection.
        otherView.setOnClickListener(v -> dismiss());

        provinceAdapter.setOnItemClickListener((adapter, view, position) -> setProvinceView(position));

        cityAdapter.setOnItemClickListener((adapter, view, position) -> setCityValue(position));

        countyAdapter.setOnItemClickListener((adapter, view, position) -> setCountyCode(position));

        resetButton.setOnClickListener(v -> {
            resetEverything();
        });

        // Area picks are read from the adapters only in area mode. Index 0 is the no-limit entry,
        // so a selection index of 0 gives an empty code and name; for example, city index 2 with
        // county index 0 sends that city's code and an empty county code. In scope or work mode
        // the event still carries the area fields from the last area confirm.
        confirmButton.setOnClickListener(v -> {
            if (onSelectSalaryListener != null) {
                if (currentStatus == SHOW_AREA_STATUS) {
                    if (provinceAdapter.getmSelectIndex() > 0) {
                        familyProvinceCode = provinceAdapter.getItem(provinceAdapter.getmSelectIndex()).getCode();
                        familyProvinceName = provinceAdapter.getItem(provinceAdapter.getmSelectIndex()).getName();
                    } else {
                        familyProvinceCode = "";
                        familyProvinceName = "";
                    }

                    if (cityAdapter.getmSelectIndex() > 0) {
                        familyCityCode = cityAdapter.getItem(cityAdapter.getmSelectIndex()).getCode();
                        familyCityName = cityAdapter.getItem(cityAdapter.getmSelectIndex()).getName();
                    } else {
                        familyCityCode = "";
                        familyCityName = "";
                    }

                    if (countyAdapter.getmSelectIndex() > 0) {
                        familyCountyCode = countyAdapter.getItem(countyAdapter.getmSelectIndex()).getCode();
                        familyCountyName = countyAdapter.getItem(countyAdapter.getmSelectIndex()).getName();
                    } else {
                        familyCountyCode = "";
                        familyCountyName = "";
                    }

                }
                onSelectSalaryListener.onSelectSalary(new BackAreaRangeWorkEvent(familyProvinceCode, familyCityCode, familyCountyCode, familyProvinceName,
                        familyCityName, familyCountyName, bizCode, bizName, groupType, currentStatus,selectRadioButtonIndex));
            }
            // The popup closes whether or not a listener is registered.
            dismiss();

        });

        // Each button drops earlier picks before setTvFive loads the new category, so codes from
        // the previous category are not carried over.
        tvFive1.setOnClickListener(v -> {
            bizCode.clear();
            bizName.clear();
            setTvFive(1);

        });
        tvFive2.setOnClickListener(v -> {
            bizCode.clear();
            bizName.clear();
            setTvFive(2);

        });
        tvFive3.setOnClickListener(v -> {
            bizCode.clear();
            bizName.clear();
            setTvFive(3);

        });
        tvFive4.setOnClickListener(v -> {
            bizCode.clear();
            bizName.clear();
            setTvFive(4);
        });
        tvFive5.setOnClickListener(v -> {
            bizCode.clear();
            bizName.clear();
            setTvFive(5);
        });

        // Toggles one grid item. A picked code is removed along with its name; an unpicked one is
        // added only while fewer than three are held, otherwise a toast appears and the item stays
        // unselected. Example: with [a, b, c] held, tapping d shows the toast, and tapping b
        // leaves [a, c].
        popSphereBusineAdapter.setSekectOnitemClickListener((info, postion) -> {
            if (bizCode.contains(info.getCode())) {
                bizCode.remove(info.getCode());
                bizName.remove(info.getName());
                info.setSelected(false);
            } else {
                if (bizCode.size() >= 3) {
                    ToastUtils.showLong(activity.getString(R.string.set_sphere_business_3));
                } else {
                    bizCode.add(info.getCode());
                    bizName.add(info.getName());
                    info.setSelected(true);
                }
            }
            popSphereBusineAdapter.notifyDataSetChanged();
        });

        // Choosing a left category swaps the right tags for its children; setRightTag reapplies
        // bizCode, so picks made under another category still show as checked if they appear here.
        workTypeLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            workTypeLeftAdapter.setSelectItem(position);
            Dict dict = (Dict) workTypeLeftAdapter.getData().get(position);
            rightTagList = dict.getChildren();
            setRightTag();
        });

        // The return value reports whether the check is accepted: false when a fourth tag would be
        // checked, true in every other case.
        workTypeRightTag.setmOnTagClickListener((dict, isChecker) -> {
            if (isChecker) {
                if (bizCode.size() >= 3) {
                    ToastUtils.showShort("最多选择3项");
                    return false;
                } else {
                    bizCode.add(dict.getCode());
                    bizName.add(dict.getName());
                    workTypeLeftAdapter.notifyDataSetChanged();
                }
            } else {
                bizCode.remove(dict.getCode());
                bizName.remove(dict.getName());
                workTypeLeftAdapter.notifyDataSetChanged();
            }
            return true;
        });

    }

    /**
     * Restores an earlier choice from outside. Codes and names are copied in before setTvFive, so
     * when the list arrives, initSelectSphere or setRightTag marks those codes as picked. A null
     * list leaves that side empty.
     */
    public void setSphereStatus(int postion, List<String> codes, List<String> names) {
        bizCode.clear();
        bizName.clear();
        if (codes != null) {
            bizCode.addAll(codes);
        }
        if (names != null) {
            bizName.addAll(names);
        }
        setTvFive(postion);
    }

    /**
     * position is 1-based, and 0 matches no button, so all five are cleared and no category branch
     * runs, which resetEverything relies on. Example: position 3 selects tvFive3 at index 2, sets
     * groupType to the profess scope and shows the grid. Buttons must be marked before showStatus
     * runs, because showStatus reads isSelected to choose between the list and the tvSelectType
     * prompt.
     */
    private void setTvFive(int position) {
        selectRadioButtonIndex = position;
        for (int i = 0; i < tvFives.size(); i++) {
            if (position - 1 == i) {
                tvFives.get(i).setSelected(true);
            } else {
                tvFives.get(i).setSelected(false);
            }
        }
        // Clears every panel's data before the new category loads, so items from the previous
        // category are not shown while a request is pending.
        clickFiveButtonInit();
        if (position == 1 || position == 2) {
            // groupType is set before requestRange because both the request and its response
            // handler read it.
            groupType = String.valueOf(Constant.SphereRange.laborBizScope);
            showStatus(SalaryPopWin.SHOW_FOUR_STATUS);
            if ((laborDataList == null) || (laborDataList.size() == 0)) {
                requestRange();
            } else {
                initSelectSphere(laborDataList);
            }
        } else if (position == 3 || position == 4) {
            groupType = String.valueOf(Constant.SphereRange.professBizScope);
            showStatus(SalaryPopWin.SHOW_FOUR_STATUS);
            if ((professDataList == null) || (professDataList.size() == 0)) {
                requestRange();
            } else {
                initSelectSphere(professDataList);
            }
        } else if (position == 5) {
            showStatus(SalaryPopWin.SHOW_WORK_STATUS);
            groupType = String.valueOf(Constant.SphereRange.workType);
            if ((workTypeList == null) || (workTypeList.size() == 0)) {
                getWorkTypeData();
            } else {
                // Cached categories: the first is selected and its children fill the right tags,
                // as in the response path of getWorkTypeData.
                workTypeLeftAdapter.setSelectItem(0);
                workTypeLeftAdapter.setNewData(workTypeList);
                rightTagList = ((Dict) workTypeLeftAdapter.getItem(0)).getChildren();
                setRightTag();
            }
        }
    }

    //选择右侧数据
    private void setRightTag() {
        // A tag is marked selected exactly when its code is in bizCode; the list is then handed to
        // the tag view.
        for (Dict dict : rightTagList) {
            if (bizCode.contains(dict.getCode())) {
                dict.setSelected(true);
            } else {
                dict.setSelected(false);
            }
        }
        workTypeRightTag.setTags(rightTagList);
    }

    @Override
    public MyPopWindow createPopWin() {
        return window;
    }

    public void setOnSelectSalaryListener(OnSelectSalaryListener onSelectSalaryListener) {
        this.onSelectSalaryListener = onSelectSalaryListener;
    }

    /**
     * Records the mode and toggles the panels. Area mode requests the region dictionary once and
     * afterwards rebuilds from mAddressList. In the two scope modes the tvSelectType prompt
     * replaces the list until a matching button is selected, for example after resetEverything
     * clears every button.
     */
    public void showStatus(int showStatus) {
        currentStatus = showStatus;
        switch (showStatus) {
            case SHOW_AREA_STATUS:
                llSelectArea.setVisibility(View.VISIBLE);
                llScopeWorker.setVisibility(View.GONE);
                recyclerBusinessItem.setVisibility(View.GONE);
                llWorker.setVisibility(View.GONE);
                tvSelectType.setVisibility(View.GONE);
                if ((mAddressList == null) || (mAddressList.size() <= 0)) {
                    getAddressList();
                } else {
                    initArea();
                }
                break;
            case SHOW_FOUR_STATUS:
                llSelectArea.setVisibility(View.GONE);
                llScopeWorker.setVisibility(View.VISIBLE);
                llWorker.setVisibility(View.GONE);
                if (tvFive1.isSelected() || tvFive2.isSelected() || tvFive3.isSelected() || tvFive4.isSelected()) {
                    tvSelectType.setVisibility(View.GONE);
                    recyclerBusinessItem.setVisibility(View.VISIBLE);
                } else {
                    recyclerBusinessItem.setVisibility(View.GONE);
                    tvSelectType.setVisibility(View.VISIBLE);
                }
                break;
            case SHOW_WORK_STATUS:
                llSelectArea.setVisibility(View.GONE);
                llScopeWorker.setVisibility(View.VISIBLE);
                recyclerBusinessItem.setVisibility(View.GONE);
                if (tvFive5.isSelected()) {
                    tvSelectType.setVisibility(View.GONE);
                    llWorker.setVisibility(View.VISIBLE);
                } else {
                    tvSelectType.setVisibility(View.VISIBLE);
                    llWorker.setVisibility(View.GONE);
                }

                break;
        }

    }

    /**
     * 按已选的省市区编码恢复选中状态
     */
    private void initArea() {
        // Each level's setter loads the next level's list, so the lookups must run province, then
        // city, then county. A level with no saved code selects index 0, the no-limit entry; for
        // example, a saved province with an empty city code selects that province and then calls
        // setCityValue(0).
        provinceAdapter.setNewData(mAddressList);
        if (!TextUtils.isEmpty(familyProvinceCode)) {
            for (int m = 0; m < provinceAdapter.getData().size(); m++) {
                Dict dictProvince = provinceAdapter.getItem(m);
                if (familyProvinceCode.equals(dictProvince.getCode())) {
                    setProvinceView(m);
                }
            }
            if (!TextUtils.isEmpty(familyCityCode)) {
                for (int n = 0; n < cityAdapter.getData().size(); n++) {
                    Dict dictCity = cityAdapter.getItem(n);
                    if (familyCityCode.equals(dictCity.getCode())) {
                        setCityValue(n);
                    }
                }

                if (!TextUtils.isEmpty(familyCountyCode)) {
                    for (int k = 0; k < countyAdapter.getData().size(); k++) {
                        Dict county1 = countyAdapter.getItem(k);
                        if (familyCountyCode.equals(county1.getCode())) {
                            setCountyCode(k);
                        }
                    }
                } else {
                    setCountyCode(0);
                }
            } else {
                setCityValue(0);
            }
        } else {
            setProvinceView(0);
        }
    }

    //获得行政区域
    private void getAddressList() {
        // The response map is keyed by group name, and the result is cached in mAddressList so
        // later area views skip the request. A no-limit entry coded "0" goes first unless the
        // first code is empty, and an empty or null list becomes just that entry; for example, [A,
        // B] becomes [no-limit, A, B].
        RequestManager.dictListByGroup("amapRegion", "getAddressDict", new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> data) {
                mAddressList = data.getData().get("amapRegion").getCodeVoList();
                if (mAddressList == null || mAddressList.size() <= 0) {
                    if (mAddressList == null) {
                        mAddressList = new ArrayList<>();
                    }
                    mAddressList.add(new Dict("0", salaryStr, null, null));
                } else {
                    if (!TextUtils.isEmpty(mAddressList.get(0).getCode())) {
                        mAddressList.add(0, new Dict("0", salaryStr, null, null));
                    }
                }
                initArea();

            }
        });
    }

    /**
     * Selecting a province resets both lower levels to index 0 and empties them, then shows the
     * province's children as the city list. The no-limit entry is inserted into that province's
     * own children list, and the test for a leading "0" code stops repeated taps from inserting it
     * twice. A province without children leaves the city list empty.
     */
    private void setProvinceView(int postion) {
        Dict bean = (Dict) provinceAdapter.getData().get(postion);
        provinceAdapter.setAreaSelectIndex(postion);
        provinceAdapter.notifyDataSetChanged();
        //清空二级数据
        cityAdapter.setNewData(null);
        cityAdapter.setAreaSelectIndex(0);
        //清空三级数据
        countyAdapter.setNewData(null);
        countyAdapter.setAreaSelectIndex(0);

        if (bean.getChildren() != null && bean.getChildren().size() > 0 && !TextUtils.isEmpty(bean.getChildren().get(0).getCode()) && !bean.getChildren().get(0).getCode().equals("0")) {
            bean.getChildren().add(0, new Dict("0", salaryStr, null, null));
        }
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            cityAdapter.setNewData(bean.getChildren());
        }
    }

    /**
     * Same pattern one level down: the county list is emptied, then the city's children get the
     * no-limit entry once and become the county list.
     */
    private void setCityValue(int position) {
        Dict bean = (Dict) cityAdapter.getData().get(position);
        cityAdapter.setAreaSelectIndex(position);
        cityAdapter.notifyDataSetChanged();
        //清空三级数据
        countyAdapter.setNewData(null);
        countyAdapter.setAreaSelectIndex(0);
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            if (!TextUtils.isEmpty(bean.getChildren().get(0).getCode()) && !"0".equals(bean.getChildren().get(0).getCode())) {
                bean.getChildren().add(0, new Dict("0", salaryStr, null, null));
            }
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                countyAdapter.setNewData(bean.getChildren());
            }
        }
    }

    /**
     * County is the last level, so a tap only moves the highlight; the confirm handler reads the
     * code.
     */
    private void setCountyCode(int position) {
        countyAdapter.setAreaSelectIndex(position);
        countyAdapter.notifyDataSetChanged();
    }

    public interface OnSelectSalaryListener {
        void onSelectSalary(BackAreaRangeWorkEvent model);
    }

    /**
     * 获取劳务外包与专包范围
     */
    private void requestRange() {
        RequestManager.requestRange(groupType,
                activity.getClass().getSimpleName(),
                new HttpResult<BaseModel<SphereScopeModel>>() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onResponse(BaseModel<SphereScopeModel> data) {
                        if (TextUtils.equals(groupType, String.valueOf(Constant.SphereRange.professBizScope))) {//专包
                            if (data != null && data.getData() != null && data.getData().getProfessBizScope() != null && data.getData().getProfessBizScope().getCodeVoList() != null && data.getData().getProfessBizScope().getCodeVoList().size() > 0) {
                                professDataList.addAll(data.getData().getProfessBizScope().getCodeVoList());
                                initSelectSphere(professDataList);
                            }
                        } else if (TextUtils.equals(groupType, String.valueOf(Constant.SphereRange.laborBizScope))) {//劳务
                            if (data != null && data.getData() != null && data.getData().getLaborBizScope() != null && data.getData().getLaborBizScope().getCodeVoList() != null && data.getData().getLaborBizScope().getCodeVoList().size() > 0) {
                                laborDataList.addAll(data.getData().getLaborBizScope().getCodeVoList());
                                initSelectSphere(laborDataList);
                            }
                        }
                    }
                });
    }

    /**
     * Selection flags are rewritten only when bizCode holds entries; with no picks, items keep
     * whatever flags they already carry.
     */
    private void initSelectSphere(List<Dict> list) {
        if (bizCode != null && bizCode.size() > 0) {
            for (Dict bean : list) {
                if (bizCode.contains(bean.getCode())) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
        }
        popSphereBusineAdapter.settData(list);
    }

    /**
     * Fetches the work-type dictionary, shows it on the left with the first category selected, and
     * stores it in workTypeList for later use.
     */
    private void getWorkTypeData() {
        RequestManager.dictListByGroup("workType", activity.getClass().getSimpleName(), new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> data) {
                workTypeList = data.getData().get("workType").getCodeVoList();
                workTypeLeftAdapter.setNewData(workTypeList);
                workTypeLeftAdapter.setSelectItem(0);
                // Only the first category is checked here; if it has no children, no tags are set
                // on the right.
                if (!workTypeList.get(0).getChildren().isEmpty()) {
                    rightTagList = workTypeList.get(0).getChildren();
                    setRightTag();
                }
            }
        });
    }

    //重置
    public void resetEverything() {
        if (currentStatus == SHOW_AREA_STATUS) {
            setProvinceView(0);
        } else {
            groupType = "";
            bizCode.clear();
            bizName.clear();
            setTvFive(0);
            showStatus(currentStatus);
        }
    }

    /**
     * 点击按钮时，先清空所有中间数据
     */
    private void clickFiveButtonInit() {
        // Empties the right tag list and the tags already drawn, the labor and profess caches, and
        // the data held by both panels' adapters.
        rightTagList.clear();

        workTypeRightTag.removeAllViews();
        //专包与劳务
        professDataList.clear();
        laborDataList.clear();
        popSphereBusineAdapter.getData().clear();
        popSphereBusineAdapter.notifyDataSetChanged();
        //工种
        workTypeLeftAdapter.getData().clear();
        workTypeLeftAdapter.notifyDataSetChanged();
    }

}
