/*
 * Shows one worker's time records for a day and submits that worker's exit. A caller starts it
 * through toExitConfirmActivity, passing a name, a head image id, a day and a record bean, and
 * onCreate shows these in the header and the list. Both action buttons run checkEntrance, which
 * scans the records for missing times and then blocks, asks for confirmation or goes straight to
 * submitExit. Tapping inside a row opens SupplementActivity, and onActivityResult writes the
 * returned start time into mBean's records, so a later check sees the new value.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.EntryLogAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ExitConfirmBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ActivityManager;

import java.util.Arrays;

public class ExitConfirmActivity extends BaseActivity {
    /**
     * Read from the intent in onCreate; day is also forwarded to SupplementActivity when a record
     * is tapped.
     */
    String name, headId, day;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.rv_log)
    RecyclerView rvLog;
    EntryLogAdapter mAdapter;
    /**
     * Record set from the intent. Its workTimeList feeds the list, the missing-time check and the
     * ids sent on exit, and onActivityResult edits its entries.
     */
    ExitConfirmBean.WorkTimeListBeanX mBean;
    /**
     * Request code for SupplementActivity; onActivityResult only acts on results that carry it.
     */
    public static final int TO_UPDATE = 10001;

    /**
     * The bean goes in through putExtra and comes back in onCreate through getSerializableExtra,
     * so it must be Serializable.
     */
    public static void toExitConfirmActivity(String name, String headId, String day, ExitConfirmBean.WorkTimeListBeanX data, Activity activity) {
        Intent intent = new Intent(activity, ExitConfirmActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("headId", headId);
        intent.putExtra("day", day);
        intent.putExtra("bean", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_confirm);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        headId = getIntent().getStringExtra("headId");
        day = getIntent().getStringExtra("day");
        mBean = (ExitConfirmBean.WorkTimeListBeanX) getIntent().getSerializableExtra("bean");
        tvName.setText(name);
        tvTime.setText(day);
        PicassoUtils.getInstance().loadCricleImage(headId, R.drawable.icon_project_user_head, ivHead);
        tvDay.setText(mBean.workingHours);
        initAdapter();
    }

    /**
     * Both buttons run the same check and differ only in isNext: tv_next passes true, and the
     * other view passes false, which on success also closes ExitActivity.
     */
    @OnClick({2131298665, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298665:
                checkEntrance(false);
                break;
            case R.id.tv_next:
                checkEntrance(true);
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new EntryLogAdapter();
        rvLog.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(rvLog);
        // A child click in a row opens SupplementActivity for that record's bid, record and worker
        // ids. Its result comes back through onActivityResult under TO_UPDATE.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean data = mAdapter.getItem(position);
                SupplementActivity.toSupplementActivity(data.bidId, data.id, data.workerId, day, ExitConfirmActivity.this, TO_UPDATE);
            }
        });
        mAdapter.setNewData(mBean.workTimeList);
    }

    private void checkEntrance(boolean isNext) {
        boolean hasNull = false;
        // A record counts as incomplete when its type is "10" and startWork is empty, or its type
        // is "0" and endWork is empty. Because && binds tighter than ||, each pair is tested on
        // its own. For example, type "0" with startWork set but endWork empty sets hasNull. Any
        // other type never does.
        for (ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean data : mBean.workTimeList) {
            if (data.type.equals("10") && TextUtils.isEmpty(data.startWork)
                    ||
                    data.type.equals("0") && TextUtils.isEmpty(data.endWork)) {
                hasNull = true;
            }
        }
        if (hasNull) {
            // With no more than two records the missing time has to be supplemented first
            if (mBean.workTimeList.size() <= 2) {
                ToastUtils.showShort("该工人没有入场记录，请补录");
                return;
            } else {
                // With three or more records the user may confirm and submit anyway. The negative
                // button has no listener, so cancelling sends nothing.
                new AlertDialog.Builder(this).setMessage("该工人还有需要补录的入场时间，确定要不补录直接出场吗？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitExit(isNext);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        } else {
            // With no incomplete records, the exit is sent without any prompt.
            submitExit(isNext);
        }

    }

    /**
     * Sends only the ids of the last two records in the list, or the single id when the list holds
     * one entry. The isNext flag decides whether ExitActivity is closed on success.
     */
    private void submitExit(boolean isNext) {
        showLoading();
        int size = mBean.workTimeList.size();

        // Example: with four records the ids at indexes 2 and 3 are sent. With one record, the id
        // at index 0 is sent.
        RequestManager.submitExit(size < 2
                ? Arrays.asList(mBean.workTimeList.get(size - 1).id)
                : Arrays.asList(
                mBean.workTimeList.get(size - 2).id,
                mBean.workTimeList.get(size - 1).id
        ), TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                // On failure the screen stays open, so the user can try again.
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                if (!isNext) {
                    ActivityManager.getInstance().finishActivity(ExitActivity.class);
                }
                // This screen closes after a successful submit for either button.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SupplementActivity returns "id" and "startWork". Every record whose id matches gets the
        // new startWork, which clears the type "10" case in checkEntrance. endWork is not updated
        // here.
        if (requestCode==TO_UPDATE&&resultCode==RESULT_OK){
            String id=data.getStringExtra("id");
            String startWork=data.getStringExtra("startWork");
            for (ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean bean:mBean.workTimeList){
                if (id.equals(bean.id)){
                    bean.startWork=startWork;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
