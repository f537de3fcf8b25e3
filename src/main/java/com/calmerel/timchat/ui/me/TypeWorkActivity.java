/*
 * Lets the user pick up to three dictionary entries from a two-level list and returns them to the
 * caller as JSON. The starting selection arrives as TypeRO extras and becomes Dict items in
 * selectItems, the list every handler edits. A server request fills the left category list, and
 * tapping a category shows its children as tags on the right. After each change to selectItems,
 * initTop regroups the selection by type name for the top strip and recounts the per-type totals
 * that feed the left list. setRightTag makes the tags' selected states match the selection, and
 * saving maps the Dicts back to TypeRO.
 */
package com.calmerel.timchat.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.LeftAdapter;
import com.calmerel.timchat.adapters.TwoLevelTopAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.tagview.DictTagListView;
import com.calmerel.ui.MyListView;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeWorkActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_select)
    MyListView rvSelect;
    @BindView(R.id.left)
    ListView mLeftListview;
    @BindView(R.id.right_tag)
    DictTagListView rightTag;
    TwoLevelTopAdapter mTopAdapter;
    private LeftAdapter leftAdapter;
    private String type;

    private Gson gson = new Gson();
    /**
     * Children of the category currently shown on the right.
     */
    List<Dict> rightList = new ArrayList<>();
    /**
     * Current selection, shared by the top strip, the tag view and save; the three-item cap is
     * checked only when a tag is added, not for seeded items.
     */
    private List<Dict> selectItems = new ArrayList<>();
    /**
     * Number of selected items per type code, handed to LeftAdapter and rebuilt by initTop.
     */
    Map<String, Integer> typeCount = new HashMap<>();




    /**
     * type picks the dictionary group requested from the server. selectItem seeds the current
     * selection; initData iterates it without a null check, so it must not be null.
     */
    public static void toTypeWorkActivity(Activity activity, String type, String title, ArrayList<TypeRO> selectItem, int requestCode) {
        Intent intent = new Intent(activity, TypeWorkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("selectData", selectItem);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_work);
        ButterKnife.bind(this);

        // The order matters: initView creates mTopAdapter before initData calls initTop, which
        // uses it. The listeners attach before the asynchronous request creates leftAdapter, so
        // they guard against it being null.
        initView();
        initData();
        initListener();
        getDictGroup();
    }

    private void initData() {

        intent = getIntent();
        type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        titleBar.setTitle(title);


        ArrayList<TypeRO> selectItem = (ArrayList<TypeRO>) intent.getSerializableExtra("selectData");
        for (TypeRO typeRO : selectItem) {
            Dict dict = new Dict(typeRO.getName(), typeRO.getNameDesc(), typeRO.getTypeDesc(), typeRO.getType());
            // Tallies seeded items per type code; for example, two items of type A give {A=1} and
            // then {A=2}.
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


        titleBar.setLeftOnClick(view -> finish());
        titleBar.setRightOnClick(view -> save());
    }


    private void initListener() {
        // Highlights the tapped category and shows its children as tags; taps before the server
        // response does nothing because leftAdapter is still null.
        mLeftListview.setOnItemClickListener((parent, view, pos, id) -> {
            if (leftAdapter != null) {
                leftAdapter.setSelectItem(pos);
                Dict dict = (Dict) leftAdapter.getItem(pos);
                rightList = dict.getChildren();
                setRightTag();
            }
        });

        mTopAdapter.setOnDeleteListener(new TwoLevelTopAdapter.OnDeleteListener() {

            @Override
            public void onDelete(Dict dict) {

                // Removes the item, then refreshes the top strip, the counts in the left list and
                // the tag selected states.
                selectItems.remove(dict);
                initTop();
                if (leftAdapter != null) {
                    leftAdapter.notifyDataSetChanged();
                }
                setRightTag();
            }
        });

        rightTag.setmOnTagClickListener(new DictTagListView.OnTagClickListener() {
            @Override
            public boolean onTagClickListener(Dict selectTag, boolean isSelect) {

                if (isSelect) {
                    // The cap is three items in total across all categories; returning false
                    // reports the tag click as rejected.
                    if (selectItems.size() >=3) {
                        ToastUtils.showShort("最多选择3项");
                        return false;
                    }
                    selectItems.add(selectTag);
                    initTop();
                } else {
                    // Matches by code rather than by object, because seeded items are new Dict
                    // instances built in initData; the last matching index wins.
                    int j = 0;
                    for (int i = 0; i < selectItems.size(); i++) {
                        if (selectItems.get(i).getCode().equals(selectTag.getCode())) {
                            j = i;
                        }
                    }
                    selectItems.remove(j);
                    initTop();
                }
                return true;
            }
        });

    }

    private void getDictGroup() {
        showLoading();
        // The response map is keyed by the same type string that was requested, and its code list
        // becomes the left categories.
        RequestManager.dictListByGroup(type, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int code, String tip) {
                hideLoading();
                ToastUtils.showShort(tip);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> data) {
                hideLoading();
                List<Dict> workTypeList = data.getData().get(type).getCodeVoList();

                leftAdapter = new LeftAdapter(TypeWorkActivity.this, workTypeList, typeCount);
                mLeftListview.setAdapter(leftAdapter);
                leftAdapter.notifyDataSetChanged();

                // On load, the first category's children are shown without a click, if it has any.
                if (!workTypeList.get(0).getChildren().isEmpty()) {
                    rightList = workTypeList.get(0).getChildren();
                    setRightTag();
                }

            }

        });
    }

    /**
     * Maps code to name, name to nameDesc, and the type code and name to type and typeDesc, then
     * returns the list as a JSON string under "data" with RESULT_OK.
     */
    private void save() {
        ArrayList<TypeRO> selectItem = new ArrayList<>();
        for (Dict dict : selectItems) {
            TypeRO type = new TypeRO();
            type.setName(dict.getCode());
            type.setNameDesc(dict.getName());
            type.setType(dict.typeCode);
            type.setTypeDesc(dict.typeName);
            selectItem.add(type);
        }
        intent = new Intent();
        intent.putExtra("data", gson.toJson(selectItem));
        setResult(RESULT_OK, intent);
        finish();
    }

    // 刷新top
    private void initTop() {

        // Groups by type name for the top strip. For example, a1 and a2 in type "A" plus b1 in "B"
        // give the groups A=[a1,a2] and B=[b1], and the counts {codeA=2, codeB=1}. Group order
        // follows HashMap key order, not selection order.
        Map<String, List<Dict>> values = new HashMap<>();

        typeCount.clear();

        for (Dict dict : selectItems) {

            // 初始化 分类/值
            if (values.get(dict.typeName) == null) {
                List<Dict> list = new ArrayList<>();
                list.add(dict);
                values.put(dict.typeName, list);
                typeCount.put(dict.typeCode, 1);
            } else {
                typeCount.put(dict.typeCode, typeCount.get(dict.typeCode) + 1);
                values.get(dict.typeName).add(dict);
            }

        }
        if (leftAdapter != null) {
            leftAdapter.setTypeCount(typeCount);
        }

        List<TwoLevelTopAdapter.SelectBean> selects = new ArrayList<>();
        for (String key : values.keySet()) {
            selects.add(new TwoLevelTopAdapter.SelectBean(key, values.get(key)));

        }
        mTopAdapter.setNewData(selects);
        mTopAdapter.notifyDataSetChanged();
    }

    private void setRightTag() {
        // 同步选中状态
        for (Dict dict : rightList) {
            dict.setSelected(false);
            for (Dict selectTag1 : selectItems) {
                if (dict.getCode().equals(selectTag1.getCode())) {
                    dict.setSelected(true);
                }
            }
        }

        rightTag.setTags(rightList);
    }
}
