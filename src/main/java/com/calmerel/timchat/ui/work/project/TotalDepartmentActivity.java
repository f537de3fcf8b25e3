/*
 * Lets the user choose a company either from a server-loaded list filtered by search text or by
 * typing a name, and returns the choice to the activity that launched it. The company list is
 * fetched once in getData into mData, and every search-text change rebuilds the adapter from it.
 * Two pieces of state decide the mode and are kept mutually exclusive: ckImage's selected flag
 * means a typed name, and the adapter's select id means a list choice. submit reads that flag to
 * decide which checks to run and which extras to put in the result.
 */
package com.calmerel.timchat.ui.work.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.TotalDepartmentAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.IdNameVO;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class TotalDepartmentActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the rows currently shown, which are rebuilt from mData on each search change.
     */
    TotalDepartmentAdapter mAdapter;

    /**
     * Full company list from the server. It stays null until getData's response arrives, so
     * searches before then show no rows.
     */
    List<IdNameVO> mData;

    /**
     * Its selected state is the mode flag: true means the typed name in etValue will be returned,
     * false means a list item is chosen.
     */
    @BindView(R.id.ck_image)
    TextView ckImage;

    @BindView(R.id.et_value)
    EditText etValue;

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    /**
     * Name of the list item last tapped, returned only when the list mode is active at submit.
     */
    private String name;

    /**
     * Extra keys shared by the launching intent and the result intent.
     */
    public static final String NAME = "name";
    public static final String ID = "id";


    /**
     * Starts this screen for a result, so the caller gets NAME, and ID for a list choice, in
     * onActivityResult with the same requestCode.
     */
    public static void toTotalDepartmentActivity(Activity activity, String name, String id, int requestCode) {
        Intent intent = new Intent(activity, TotalDepartmentActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_department);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    /**
     * Kept as a field so the search listener can swap the empty-view hint between the initial
     * prompt and the no-match message.
     */
    TextView noDataText;

    private void initView() {
        titleBar.setRightOnClick(view -> submit());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TotalDepartmentAdapter();

        mAdapter.bindToRecyclerView(recyclerView);
        View noDataView = LayoutInflater.from(TotalDepartmentActivity.this).inflate(R.layout.layout_no_list, null);
        noDataText = noDataView.findViewById(R.id.tv_no_text);
        noDataText.setText("输入名称搜索已有总包单位");
        mAdapter.setEmptyView(noDataView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches to list mode by storing the row's id in the adapter and its name here,
                // then clearing ckImage. A full refresh redraws both the old and the new selected
                // rows.
                mAdapter.setSelectId(mAdapter.getItem(position).getId());
                name = mAdapter.getItem(position).getName();
                ckImage.setSelected(false);
                mAdapter.notifyDataSetChanged();
            }
        });

        ckImage.setSelected(true);
        // Tapping the edit row switches back to typed mode and clears any list selection.
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ckImage.setSelected(true);
                mAdapter.setSelectId(null);
                mAdapter.notifyDataSetChanged();
            }
        });

        etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the text field has the same effect as tapping the edit row, but it
                // redraws each row separately.
                if (hasFocus) {
                    ckImage.setSelected(true);
                    mAdapter.setSelectId(null);
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        });

        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // An empty query clears the list and restores the prompt hint. Any other query
                // clears it and re-adds every name that contains the text. The match is
                // case-sensitive, so "Bu" matches "Build Co" but not "build co". If nothing
                // matches, the empty view shows the no-match hint.
                if (TextUtils.isEmpty(luSearchView.getText())) {
                    mAdapter.setNewData(null);
                    noDataText.setText("输入名称搜索已有总包单位");
                } else {
                    noDataText.setText("暂无相关总包单位");
                    mAdapter.setNewData(null);
                    // The company list may not have been loaded yet
                    if (mData == null) {
                        return;
                    }
                    for (IdNameVO bean : mData) {
                        if (bean.getName().contains(luSearchView.getText())) {
                            mAdapter.addData(bean);
                        }
                    }
                }
            }
        });
    }

    /**
     * The loading indicator stays up until either callback runs. On error, the message is toasted
     * and mData stays null.
     */
    private void getData() {
        showLoading();
        RequestManager.getCompanyList(TAG, new HttpResult<BaseModel<List<IdNameVO>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<IdNameVO>> response) {
                hideLoading();
                // Only stores the list and does not refilter. Text typed before the list arrives
                // shows results only after the next text change.
                mData = response.getData();
            }
        });
    }

    /**
     * In typed mode the name must be non-empty and pass TextValueUtils.limit2To20, and only NAME
     * is returned. In list mode a selected id is required, and both NAME and ID are returned. Any
     * failed check shows a toast and keeps the screen open.
     */
    private void submit() {
        Intent intent = new Intent();
        if (ckImage.isSelected()) {
            if (TextUtils.isEmpty(etValue.getText().toString())) {
                ToastUtils.showShort("请填写总包单位");
                return;
            }

            if (!(TextValueUtils.limit2To20(etValue.getText().toString()))) {
                ToastUtils.showShort("企总包单位称长度范围是2到20");
                return;
            }

            intent.putExtra(NAME, etValue.getText().toString());
        } else {
            if (TextUtils.isEmpty(mAdapter.getSelectId())) {
                ToastUtils.showShort("请选择总包单位");
                return;
            }
            intent.putExtra(NAME, name);
            intent.putExtra(ID, mAdapter.getSelectId());
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
