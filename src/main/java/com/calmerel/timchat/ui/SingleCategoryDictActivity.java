/*
 * Lets the user choose up to three entries from one dictionary category, named by the "type"
 * extra, and returns them. onCreate builds either a one-column checklist for "qualifCredential" or
 * a padded three-column grid for any other type, and then getDictGroup loads the category. Entries
 * whose codes were passed in "selectData" start selected. Each tap toggles an entry's selected
 * flag and updates selectItem, the list of chosen codes, to match. save returns those codes and
 * the matching names with RESULT_OK.
 */
package com.calmerel.timchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SingleCategoryDictAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleCategoryDictActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private BaseQuickAdapter<Dict, BaseViewHolder> adapter;

    /**
     * Codes of the chosen entries in the order they were picked; save returns this list under
     * "data".
     */
    private ArrayList<String> selectItem = new ArrayList<>(5);
    private List<Dict> typeList = new ArrayList<>(20);
    //字典分类
    private String type;
    private String titleValue;

    /**
     * Starts the screen for a result; requestCode comes back to the caller's onActivityResult
     * together with the chosen codes.
     */
    public static void toSingleCategoryDictActivity(Activity activity, String type, String title, ArrayList<String> selectData, int requestCode) {
        Intent intent = new Intent(activity, SingleCategoryDictActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("selectData",selectData);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        type = intent.getStringExtra("type");
        titleValue = intent.getStringExtra("title");
        titleBar.setTitle(titleValue);
        if(intent.getStringArrayListExtra("selectData")!=null) {
            selectItem = intent.getStringArrayListExtra("selectData");
        }

        titleBar.setLeftOnClick(view -> finish());
        titleBar.setRightOnClick(v->{
            save();
        });
        titleBar.setRightShow(true);
        titleBar.setRightText("确定");

        // The "type" extra is required, since equals is called on it directly.
        if (type.equals("qualifCredential")){
            // Inline adapter for the checklist: a selected entry shows its tick image and the
            // selected text state, and the else branch resets both because rows are recycled.
            adapter = new BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.item_single_category_dict2) {
                @Override
                protected void convert(BaseViewHolder helper, Dict item) {
                    helper.setText(R.id.tv_name,item.getName());
                    if (item.isSelected()){
                        helper.setVisible(R.id.iv_dui,true);
                        helper.getView(R.id.tv_name).setSelected(true);
                    }else {
                        helper.setVisible(R.id.iv_dui,false);
                        helper.getView(R.id.tv_name).setSelected(false);
                    }
                }
            };
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
        }else{
            // 10 dp of padding on the sides and top, with none at the bottom; it applies only to
            // the grid layout.
            int padding = DpUtils.dp2px(this,10.0F);
            recyclerview.setPadding(padding, padding, padding, 0);
            adapter = new SingleCategoryDictAdapter();
            recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        }
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemClickListener(this);
        getDictGroup();
    }

    private void getDictGroup() {
        showLoading();
        RequestManager.dictList(type, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();
                // Takes the entry list stored under the requested type in the response's data map.
                typeList = response.getData().get(type).getCodeVoList();
                //标记已选项
                for (Dict dict : typeList) {
                    // Codes passed in that match an entry start selected. Codes with no match stay
                    // in selectItem and are still returned by save.
                    if (selectItem.contains(dict.getCode())) {
                        dict.setSelected(true);
                    }
                }
                adapter.setNewData(typeList);
            }
        });
    }
    private void save() {
        // Names are gathered in the adapter's dictionary order, while the codes in selectItem
        // follow the order of picking, so the two lists need not match index by index.
        ArrayList<String> qualifCertificateName = new ArrayList<>();
       for (Dict item : adapter.getData()) {
           if (item.isSelected()){
               qualifCertificateName.add(item.getName());
           }
       }
        Intent intent = new Intent();
        intent.putExtra("data",selectItem);
        intent.putExtra("positionListDesc",qualifCertificateName);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Dict item = this.adapter.getItem(position);
        if (!item.isSelected()) {
            // With three codes already chosen, tapping an unselected entry only shows a toast.
            // Deselecting has no limit and removes the code from selectItem.
            if (selectItem.size() < 3) {
                item.setSelected(!item.isSelected());
                selectItem.add(item.getCode());
            } else {
                ToastUtils.showShort("最多选择3项");
            }
        } else {
            item.setSelected(!item.isSelected());
            selectItem.remove(item.getCode());
        }
        adapter.notifyDataSetChanged();
    }
}
