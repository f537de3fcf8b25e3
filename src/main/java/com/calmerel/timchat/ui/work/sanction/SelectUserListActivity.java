/*
 * Lets the user tick or untick people in a list handed over by the caller, then returns the whole
 * list with its checked flags. The caller starts it for a result through toSelectUserListActivity;
 * the right title button puts every item, checked or not, back under "list" with RESULT_OK, while
 * the left button finishes without setting a result.
 */
package com.calmerel.timchat.ui.work.sanction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SanctionUserAdapter;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SelectUserListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    SanctionUserAdapter mAdapter;

    public static void toSelectUserListActivity(ArrayList<PersonInfo> list, Activity activity, int resquestCode) {
        Intent intent = new Intent(activity, SelectUserListActivity.class);
        // The ArrayList goes in as a Serializable, so onCreate reads the same key back with
        // getSerializableExtra.
        intent.putExtra("list", list);
        activity.startActivityForResult(intent, resquestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        titleBar.setTitle("选择接受方");
        titleBar.setLeftOnClick((v)-> finish());
        titleBar.setRightShow(true);
        titleBar.setRightText("确定");
        titleBar.setRightOnClick((v)->{
            Intent intent = new Intent();
            // The adapter data is wrapped in a new ArrayList so it can travel as a Serializable
            // extra.
            intent.putExtra("list", new ArrayList<PersonInfo>(mAdapter.getData()));
            setResult(RESULT_OK, intent);
            finish();
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SanctionUserAdapter();
        recyclerview.setAdapter(mAdapter);
        // The cast is unchecked; starting without the "list" extra hands null to the adapter.
        mAdapter.setNewData((List<PersonInfo>) getIntent().getSerializableExtra("list"));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag on the item object itself, so the returned list carries the
                // change; the full redraw updates the row's look.
                mAdapter.getItem(position).setChecked(!mAdapter.getItem(position).isChecked());
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
