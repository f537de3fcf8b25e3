/*
 * Lets the user choose a set of names, either from a dictionary list fetched by type or typed in
 * by hand, and returns them to the caller. All selection state lives in mSelect: the adapter reads
 * it through getSelect, the header's tag list mirrors it, and the adapter reports row toggles
 * through onAddHeader and onRemoveHeader. getData turns the response's "codeVoList" into
 * expandable groups with Dict children. The title bar's right action returns the current set as
 * the "list" extra with RESULT_OK.
 */
package com.calmerel.timchat.ui.work.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.RangeAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.tagview.DeleteTagListView;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RangeActivity extends BaseActivity implements RangeAdapter.OnUpdateHeaderListener {
    /**
     * type selects the dictionary group and the response key to read, and tag pre-selects names.
     * The caller receives the result through onActivityResult with requestCode.
     */
    public static void toRangeActivity(String type, ArrayList<String> tag, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RangeActivity.class);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("list", tag);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_range)
    RecyclerView rvRange;

    /**
     * Inflated without a parent and added as the adapter header, so the tag list, input field and
     * add button scroll with the rows.
     */
    View headView;
    DeleteTagListView mTagListView;
    EditText mAddEdit;
    TextView mAddtext;

    RangeAdapter mAdapter;

    String type;

    /**
     * Set semantics drop duplicate names. Order is not kept, so the returned list can come back in
     * a different order than it was passed in.
     */
    private HashSet<String> mSelect = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_range);
        ButterKnife.bind(this);

        titleBar.setLeftOnClick(v -> finish());

        rvRange.setLayoutManager(new LinearLayoutManager(this));

        headView = LayoutInflater.from(this).inflate(R.layout.header_range, null);

        mTagListView = headView.findViewById(R.id.tag_list);
        mAddEdit = headView.findViewById(R.id.et_add);
        mAddtext = headView.findViewById(R.id.tv_add);

        // getSelect reads the field on each call, so the later replacement of mSelect with the
        // intent's list is seen by the adapter.
        mAdapter = new RangeAdapter(null) {
            @Override
            public HashSet<String> getSelect() {
                return mSelect;
            }
        };
        mAdapter.addHeaderView(headView);
        rvRange.setAdapter(mAdapter);

        type = getIntent().getStringExtra("type");
        if (getIntent().getStringArrayListExtra("list") != null) {
            mSelect = new HashSet<>(getIntent().getStringArrayListExtra("list"));
            // Tags are added from the set, so they appear in the set's iteration order rather than
            // the caller's order.
            mTagListView.addTags(mAdapter.getSelect());
        }

        getData();

        mAddtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mAddEdit.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    mAddEdit.setText("");
                    // add returns false for a name that is already selected, so no duplicate tag
                    // is created. The input field is cleared in either case.
                    if (mAdapter.getSelect().add(name)) {
                        mTagListView.addTag(name);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mTagListView.setOnTagClickListener(new DeleteTagListView.OnTagClickListener() {
            @Override
            public void onTagClickListener(String name) {
                // The tag list is rebuilt from the whole set, and the rows are refreshed so a
                // listed entry with that name updates its selected state.
                mAdapter.getSelect().remove(name);
                mTagListView.setTags(mAdapter.getSelect());
                mAdapter.notifyDataSetChanged();
            }
        });

        titleBar.setRightOnClick((v) -> {
            Intent data = new Intent();
            // Copied into an ArrayList because the extra requires one; the same "list" key is what
            // the launcher uses for input.
            data.putStringArrayListExtra("list", new ArrayList<String>(mAdapter.getSelect()));
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    /**
     * Parses the response by hand: top-level "data" object, then the object under the key equal to
     * type, then its "codeVoList" array of Dict. If the type key is missing, the list stays empty
     * and no message is shown.
     */
    private void getData() {
        showLoading();
        RequestManager.dictListByGroup(type, TAG, new HttpResult<String>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(String response) {
                hideLoading();

                Gson gson = new Gson();
                JsonObject obj = (JsonObject) new JsonParser().parse(response);
                JsonObject obect = obj.getAsJsonObject("data");
                JsonObject data = obect.getAsJsonObject(type);
                if (data != null) {
                    List<Dict> list = gson.fromJson(data.get("codeVoList"), new TypeToken<List<Dict>>() {
                    }.getType());
                    ArrayList<MultiItemEntity> res = new ArrayList<>();
                    for (Dict bean : list) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.name = bean.name;
                        rangeBean.code = bean.code;
                        // Each child records its group's name in parentName, a field that is set
                        // here rather than read from the JSON.
                        for (Dict dict : bean.children) {
                            dict.parentName = bean.name;
                        }
                        rangeBean.setSubItems(bean.children);
                        res.add(rangeBean);
                    }
                    mAdapter.setNewData(res);
                    // Expansion starts at the first data position, which comes right after the
                    // header rows.
                    mAdapter.expandAll(mAdapter.getHeaderLayoutCount(), false);
                    // The toggle listener is registered only after data arrives, so header
                    // callbacks cannot fire before then.
                    mAdapter.setOnUpdateHeaderListener(RangeActivity.this);
                }
            }
        });
    }

    @Override
    public void onAddHeader(String name) {
        // The rows and tags are refreshed only when the name was not already selected.
        if (mSelect.add(name)) {
            specialUpdate();
            mTagListView.setTags(mAdapter.getSelect());
        }
    }

    @Override
    public void onRemoveHeader(String name) {
        mSelect.remove(name);
        specialUpdate();
        mTagListView.setTags(mAdapter.getSelect());
    }

    /**
     * Posts the refresh to the current thread's message queue instead of calling it directly, so
     * it runs after the adapter callback that triggered it has returned.
     */
    private void specialUpdate() {
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        };
        handler.post(r);
    }

    /**
     * Group row with level 0 and item type 0; its sub-items are the Dict children. isShow is not
     * read in this file.
     */
    public static class RangeBean extends AbstractExpandableItem<Dict> implements MultiItemEntity {

        public String code;
        public String name;
        public boolean isShow;

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return 0;
        }

    }

    /**
     * Child row with item type 1. Gson fills code, name and children from the JSON, and getData
     * sets parentName.
     */
    public class Dict implements MultiItemEntity {

        public String parentName;
        public String code;
        public String name;
        public List<Dict> children;

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
