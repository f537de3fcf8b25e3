/*
 * Lets the user pick a project from the server list, with a local filter by name. onCreate binds
 * the views, starts the list request and attaches the adapter. The response stores the full list
 * in mDataList and shows it. Typing rebuilds the adapter from mDataList with the names that
 * contain the text, and clearing the text restores the full list. Tapping a row returns its name
 * and id with RESULT_OK under the keys LogActivity reads.
 */
package com.calmerel.timchat.ui.work.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectProjectAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SelectProjectBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class SelectProjectActivity extends BaseActivity {

    /**
     * Same strings as LogActivity.PROJECT_ID and PROJECT_NAME, so the result is read there
     * directly.
     */
    public static final String PROJECT_ID = "projectId";
    public static final String PROJECT_NAME = "projectName";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;

    /**
     * The full, unfiltered list from the server; null until the response arrives, and the source
     * for every filter pass.
     */
    List<SelectProjectBean> mDataList;
    SelectProjectAdapter mAdapter;


    public static void toSelectProjectActivity(Activity activity,int requestCode) {
        Intent intent = new Intent(activity, SelectProjectActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_project);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        initData();
        rvProject.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectProjectAdapter();
        rvProject.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        // The cancel button is visible only while the search field has focus.
        etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tvCancel.setVisibility(View.VISIBLE);
                }else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });

        // position indexes the adapter's current data, which may be filtered, so the returned
        // project matches the tapped row.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra(PROJECT_NAME,mAdapter.getItem(position).getName());
                intent.putExtra(PROJECT_ID,mAdapter.getItem(position).getId());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initData(){
        // Errors are ignored, leaving the list empty.
        RequestManager.projectListForBuilderDialy("",TAG, new HttpResult<BaseModel<List<SelectProjectBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onResponse(BaseModel<List<SelectProjectBean>> response) {
                mDataList = response.getData();
                mAdapter.setNewData(mDataList);
            }
        });
    }

    @OnTextChanged(R.id.et_value)
    public void onTextChanged(CharSequence text) {
        // Empty text restores the full list and hides the cancel button.
        if(TextUtils.isEmpty(text)){
            mAdapter.setNewData(mDataList);
            tvCancel.setVisibility(View.GONE);
        }else{
            // The adapter is cleared, then each project whose name contains the text is added
            // back. The match is case-sensitive, so "Park" matches "East Park" but not "east
            // park".
            mAdapter.setNewData(null);
            // the project list may not have loaded yet
            if(mDataList == null){
                return;
            }
            for(SelectProjectBean project : mDataList){
                if(project.getName().contains(text)){
                    mAdapter.addData(project);
                }
            }
        }
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // Setting empty text fires onTextChanged, which restores the full list.
        etValue.setText("");
    }
}
