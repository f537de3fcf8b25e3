/*
 * Lets the user pick one dictionary entry from a two-level list: a left ListView of groups fetched
 * for the launch type, and a right tag view showing the children of the chosen group. onCreate
 * reads the extras, wires the listeners, then requests the dictionary; the response fills the left
 * adapter and shows the first group's children. Tapping a tag whose code is already in selectCodes
 * only shows a toast. Any other tag is returned to the caller under the "dict" extra with
 * RESULT_OK, and the screen closes, so callers must start it through toWorkTypeActivity.
 */
package com.calmerel.timchat.ui.work.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.LeftAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.tagview.DictTagListView;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.left)
    ListView mLeftListview;
    @BindView(R.id.right_tag)
    DictTagListView rightTag;


    /**
     * Codes the caller already holds; getStringArrayListExtra yields null when the extra is
     * absent, which the tag click handler allows for.
     */
    ArrayList<String> selectCodes;
    String type;
    /**
     * Children of the currently selected left group, replaced on every left click and after the
     * first load.
     */
    List<Dict> rightList=new ArrayList<>();
    /**
     * Stays null until the dictionary request succeeds, so left clicks before that do nothing.
     */
    private LeftAdapter leftAdapter;

    public static void toWorkTypeActivity(Activity activity, String type, String title, ArrayList<String> selectCode, int requestCode) {
        Intent intent = new Intent(activity, WorkTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("selectCode", selectCode);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worktype);
        // Binding must come before initData and initListener, since both use the bound views.
        ButterKnife.bind(this);
        initData();
        initListener();
        getDictGroup();
    }

    private void initData() {
        intent = getIntent();
        type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        titleBar.setTitle(title);
        selectCodes = getIntent().getStringArrayListExtra("selectCode");
    }


    private void initListener() {
        mLeftListview.setOnItemClickListener((parent, view, position, id) -> {
            if (leftAdapter != null) {
                leftAdapter.setSelectItem(position);
                Dict dict = (Dict) leftAdapter.getItem(position);
                // The right tags are fully replaced by the tapped group's children, and the left
                // adapter is told which row to highlight.
                rightList =dict.getChildren();
                rightTag.setTags(rightList);
            }
        });
        rightTag.setmOnTagClickListener(new DictTagListView.OnTagClickListener() {
            @Override
            public boolean onTagClickListener(Dict dict, boolean isChecked) {
                // Duplicates are found by comparing codes, so choosing a second entry with an
                // existing code is refused with a toast and the screen stays open.
                if (selectCodes != null && selectCodes.contains(dict.getCode())) {
                    ToastUtils.showShort("不能选择相同工种");
                    return true;
                }
                Intent intent=new Intent();
                intent.putExtra("dict", dict);
                setResult(Activity.RESULT_OK,intent);
                finish();
                return true;
            }
        });
    }

    private void getDictGroup() {
        showLoading();
        RequestManager.dictListByGroup(type, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errororCode, String errorMessageg) {
                hideLoading();
                ToastUtils.showShort(errorMessageg);

            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> data) {
                hideLoading();
                // The response map is keyed by the requested type, and that entry's code list
                // becomes the left groups.
                List<Dict> list=data.getData().get(type).getCodeVoList();
                leftAdapter = new LeftAdapter(WorkTypeActivity.this, list);
                mLeftListview.setAdapter(leftAdapter);
                leftAdapter.notifyDataSetChanged();
                // Children of the first group are shown only when at least one group exists and
                // that group has children; otherwise the right tags are left unchanged.
                if (!list.isEmpty() && !list.get(0).getChildren().isEmpty()){
                    rightList=list.get(0).getChildren();
                    rightTag.setTags(rightList);
                }
            }
        });
    }
}
