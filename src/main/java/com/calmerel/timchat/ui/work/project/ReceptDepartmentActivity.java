/*
 * Lists the user's companies and starts project creation for the one tapped. The list is reloaded
 * on every onResume, so changes made on screens opened from here show up on return. Tapping an
 * item goes through a quota check on consume and remain, while tapping a child view inside an item
 * opens MemberActivity for that company.
 */
package com.calmerel.timchat.ui.work.project;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ReceptDepartmentAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CompanyListInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.vip.MemberActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class ReceptDepartmentActivity extends BaseActivity {
    public static void toReceptDepartmentActivity(Activity activity) {
        Intent intent = new Intent(activity, ReceptDepartmentActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    ReceptDepartmentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        titleBar.setTitle("选择项目的承(分)包单位");

        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ReceptDepartmentAdapter();
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // consume false opens creation directly. consume true with remain 0 does nothing.
                // Any other nonzero remain below 3 shows a confirm dialog stating the count left
                // after one is used (remain 2 gives 2 - 1 = 1), and confirming opens creation.
                // remain 3 or more opens creation directly.
                CompanyListInfo bean = mAdapter.getItem(position);
                if (bean.consume) {
                    if (bean.remain != 0) {
                        if (bean.remain < 3) {
                            new AlertDialog.Builder(ReceptDepartmentActivity.this).setTitle("温馨提示")
                                    .setMessage("本次将消费您1个项目，创建后剩余" + (bean.remain - 1) + "个项目。")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            CreateProjectActivity.toCreateProjectActivity(bean.getId(), bean.companyName, ReceptDepartmentActivity.this);
                                        }
                                    }).create().show();
                        } else {
                            CreateProjectActivity.toCreateProjectActivity(bean.getId(), bean.companyName, ReceptDepartmentActivity.this);
                        }
                    }
                } else {
                    CreateProjectActivity.toCreateProjectActivity(bean.getId(), bean.companyName, ReceptDepartmentActivity.this);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Which child views trigger this is decided by ReceptDepartmentAdapter.
                MemberActivity.toMemberActivity(mAdapter.getItem(position).getId(), ReceptDepartmentActivity.this);
            }
        });
    }

    /**
     * Fetching here rather than in onCreate reloads the list each time the screen returns to the
     * foreground, including the first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCompanys();
    }

    /**
     * On success the adapter's data is replaced with the response list; on error the previous list
     * stays visible.
     */
    private void getCompanys() {
        showLoading();
        RequestManager.companyList(TAG, new HttpResult<BaseModel<List<CompanyListInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<CompanyListInfo>> response) {
                hideLoading();
                mAdapter.setNewData(response.getData());
            }
        });
    }
}
