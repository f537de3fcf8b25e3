/*
 * Lets the user pick up to three items from a two-level dictionary: a left list of groups fetched
 * from the server for the given type, and a right grid showing the children of the tapped group.
 * Items the caller already chose arrive as TypeRO extras and become Dict entries in selectItems,
 * the shared state read by the right adapter's isSelect, the top summary list and the per-type
 * counts. Each change to selectItems is followed by initTop, which regroups the selection for the
 * top list and recounts typeCount. Tapping the title bar's right button returns the selection as a
 * JSON array of TypeRO under "data" with RESULT_OK.
 */
package com.calmerel.timchat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.LeftAdapter;
import com.calmerel.timchat.adapters.RightAdapter;
import com.calmerel.timchat.adapters.TwoLevelTopAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.MyListView;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 两级选择
 */

public class TwoLevelActivity extends BaseActivity {
    /**
     * Holds the launching intent after initData; save replaces it with the result intent.
     */
    private Intent intent;
    private ListView mLeftListview;
    private GridView mRightListview;
    private String type;
    private String titleValue;
    @BindView(R.id.rv_select)
    MyListView rvSelect;
    TwoLevelTopAdapter mTopAdapter;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Replaced by the server's group list in getDictGroup.
     */
    private List<Dict> typeList = new ArrayList<>(20);
    private Context mContext;
    private Gson gson = new Gson();
    /**
     * Current selection across all groups, kept in tap order; the right-grid click handler caps it
     * at three.
     */
    private List<Dict> selectItems = new ArrayList<>();
    //已选数量
    Map<String, Integer> typeCount = new HashMap<>();

    /**
     * The selected items travel as a Serializable extra; the caller reads the result JSON from
     * "data" in onActivityResult.
     */
    public static void toTwoLevelActivity(Activity activity, String type, String title,
                                          ArrayList<TypeRO> selectItem, int requestCode) {
        Intent intent = new Intent(activity, TwoLevelActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("selectData", selectItem);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_level);
        ButterKnife.bind(this);
        mContext = getBaseContext();

        // initView must run first because it creates mTopAdapter and rightAdapter, which initTop
        // and the listeners use; getDictGroup comes last since its callback fills both lists.
        initView();
        initData();
        initListener();
        getDictGroup();
    }

    private void initData() {
        intent = getIntent();
        type = intent.getStringExtra("type");
        titleValue = intent.getStringExtra("title");
        titleBar.setTitle(titleValue);
        // Null when the caller passed no selection, so it falls back to an empty list.
        ArrayList<TypeRO> selectItem = (ArrayList<TypeRO>) intent.getSerializableExtra("selectData");
        if (selectItem == null) {
            selectItem = new ArrayList<>();
        }
        // Converts each incoming TypeRO back into a Dict, the reverse of the mapping in save; for
        // two items of type A and one of type B the tally is {A:2, B:1}, which initTop then
        // rebuilds from selectItems.
        for (TypeRO typeRO : selectItem) {
            Dict dict = new Dict(typeRO.getName(), typeRO.getNameDesc(), typeRO.getTypeDesc(), typeRO.getType());
            if (!typeCount.containsKey(typeRO.getType())) {
                typeCount.put(typeRO.getType(), 1);
            } else {
                typeCount.put(typeRO.getType(), typeCount.get(typeRO.getType()) + 1);
            }
            selectItems.add(dict);
        }
        initTop();
    }

    private void initView() {
        mTopAdapter = new TwoLevelTopAdapter(this);
        rvSelect.setAdapter(mTopAdapter);

        mLeftListview = findViewById(R.id.left);
        mRightListview = findViewById(R.id.right);
        // Matches by code rather than by object, so Dicts rebuilt from TypeRO extras count as
        // selected when the server returns the same code.
        rightAdapter = new RightAdapter(mContext) {
            @Override
            public boolean isSelect(String res) {
                if (selectItems == null || selectItems.size() == 0) {
                    return false;
                }
                for (Dict item : selectItems) {
                    if (item.getCode().equals(res)) {
                        return true;
                    }
                }
                return false;
            }
        };
        mRightListview.setAdapter(rightAdapter);

        titleBar.setRightOnClick(v -> save());
    }

    private void initListener() {
        mLeftListview.setOnItemClickListener((parent, view, position, id) -> {
            if (leftAdapter != null) {
                leftAdapter.setSelectItem(position);
                mRightListview.setSelection(position);
                Dict entity = (Dict) leftAdapter.getItem(position);
                // Replaces the grid contents with the tapped group's children, passing the group
                // name along.
                rightAdapter.addRes(entity.getChildren(), entity.getName());
                rightAdapter.notifyDataSetChanged();
            }
        });

        mRightListview.setOnItemClickListener((adapterView, view, i, l) -> {
            Dict res = rightAdapter.getItem(i);
            // Reads the selected flag on the tapped cell's name view to decide between removing
            // and adding; the loop keeps the last index whose code matches.
            if (view.findViewById(R.id.tv_name).isSelected()) {
                int index = 0;
                for (int j = 0; j < selectItems.size(); j++) {
                    if (selectItems.get(j).getCode().equals(res.getCode())) {
                        index = j;
                    }
                }
                selectItems.remove(index);
                rightAdapter.notifyDataSetChanged();
            } else {
                // The limit of three covers all groups combined; a fourth tap only shows a toast
                // and leaves the list unchanged.
                if (selectItems.size() < 3) {
                    selectItems.add(res);
                    rightAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("最多选择3项");
                }
            }
            initTop();
        });

        mTopAdapter.setOnDeleteListener(new TwoLevelTopAdapter.OnDeleteListener() {
            @Override
            public void onDelete(Dict item) {
                // Uses List.remove(Object), which drops the first element equal to the deleted
                // item.
                selectItems.remove(item);
                rightAdapter.notifyDataSetChanged();
                initTop();
            }
        });
    }

    private void getDictGroup() {
        showLoading();
        // The response map is keyed by the same type string that was requested.
        RequestManager.dictListByGroup(type, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorMsg, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> baseModel) {
                hideLoading();
                // A new LeftAdapter is built on every response and shares the live typeCount map.
                typeList = baseModel.getData().get(type).getCodeVoList();
                leftAdapter = new LeftAdapter(mContext, typeList, typeCount);
                mLeftListview.setAdapter(leftAdapter);
                leftAdapter.notifyDataSetChanged();
                // Shows the first group's children by default, but only when at least one group
                // exists and that group has children.
                if (!typeList.isEmpty() && !typeList.get(0).getChildren().isEmpty()) {
                    rightAdapter.addRes(typeList.get(0).getChildren(), typeList.get(0).getName());
                    rightAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Maps code to name, name to nameDesc, typeCode to type and typeName to typeDesc; an empty
     * selection yields "[]".
     */
    private void save() {
        ArrayList<TypeRO> res = new ArrayList<>();
        for (Dict item : selectItems) {
            TypeRO typeRO = new TypeRO();
            typeRO.setName(item.getCode());
            typeRO.setNameDesc(item.getName());
            typeRO.setType(item.typeCode);
            typeRO.setTypeDesc(item.typeName);
            res.add(typeRO);
        }
        intent = new Intent();
        intent.putExtra("data", gson.toJson(res));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initTop() {
        // Groups by type name for display but counts by type code; selections x and y of type A
        // and z of type B give {A:[x,y], B:[z]} and counts {A:2, B:1}.
        Map<String, List<Dict>> map = new HashMap(); //所有已选
        typeCount.clear();
        for (Dict item : selectItems) {
            if (map.get(item.typeName) == null) {
                List<Dict> selects = new ArrayList<>();
                selects.add(item);
                map.put(item.typeName, selects);
                typeCount.put(item.typeCode, 1);
            } else {
                typeCount.put(item.typeCode, typeCount.get(item.typeCode) + 1);
                map.get(item.typeName).add(item);
            }

        }
        // leftAdapter is null until the server response arrives, so the counts cannot be pushed to
        // it before then.
        if (leftAdapter != null) {
            leftAdapter.setTypeCount(typeCount);
        }
        List<TwoLevelTopAdapter.SelectBean> list = new ArrayList<>();
        // Iterates a HashMap, so the groups in the top list have no fixed order.
        for (String key : map.keySet()) {
            list.add(new TwoLevelTopAdapter.SelectBean(key, map.get(key)));
        }
        mTopAdapter.setNewData(list);

        mTopAdapter.notifyDataSetChanged();
    }
}
