/*
 * Lets the user pick workers for a project and submit them, or post a task for sharing when no
 * worker can be assigned. onCreate reads the launch extras, sets up the list, search box and
 * select-all box, then fetches the worker list. The checked workers' ids live in ids, which row
 * clicks, search and select-all all update and setBottomCount reports. Confirm sends ids through
 * save, and a 6100 error from that request leads to assign, which routes to a worker or company
 * screen by the server's assign type. The empty view's two buttons call taskPostAdd for a WeChat
 * share or a QR code.
 */
package com.calmerel.timchat.ui.work.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.zxing.util.CodeUtils;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectUserAdapter;
import com.calmerel.timchat.event.FinshAssignWorkerEvent;
import com.calmerel.timchat.event.SelectTeamEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AssignInfoBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.ShareAssignWorkerBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectWorkerActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Full list from the last successful fetch, null until then; search filters from it while the
     * adapter holds only the visible rows.
     */
    List<PersonInfo> mDataList;
    String dutyDepartment;
    SelectUserAdapter mAdapter;
    /**
     * Ids of checked workers in the order they were checked, and the list that confirm submits. It
     * must stay in step with each PersonInfo's checked flag, so every path that changes one also
     * changes the other.
     */
    List<String> ids = new ArrayList<>();
    int projectStatus;
    private String mProjectId;
    TextView tvNoText;
    /**
     * When true, a successful save only closes this screen, and share results are shown here
     * instead of being passed to AssignWorkerActivity.
     */
    boolean isEdit;

    public static void toSelectWorkerActivity(String projectId, int projectStatus, String dutyDepartment, Activity activity) {
        toSelectWorkerActivity(projectId, projectStatus, dutyDepartment, false, activity);
    }

    /**
     * Each extra is read back under the same key in onCreate, so renaming a key on one side alone
     * loses the value.
     */
    public static void toSelectWorkerActivity(String projectId, int projectStatus, String dutyDepartment, boolean isEdit, Activity activity) {
        Intent intent = new Intent(activity, SelectWorkerActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectStatus", projectStatus);
        intent.putExtra("dutyDepartment", dutyDepartment);
        intent.putExtra("isEdit", isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_worker);
        ButterKnife.bind(this);
        mProjectId = getIntent().getStringExtra("projectId");
        projectStatus = getIntent().getIntExtra("projectStatus", 0);
        dutyDepartment = getIntent().getStringExtra("dutyDepartment");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // setBottomCount later detaches and reattaches this listener around its own setChecked
        // call.
        cbSelectAll.setOnCheckedChangeListener(this);
        initRecyclerView();
        // The adapter must exist before the fetch's response calls setNewData, so the list is
        // initialised first.
        getWorkerList();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectUserAdapter(true);
        mAdapter.bindToRecyclerView(recyclerView);
        // Kept as the adapter's empty view; tvNoText is held so search can switch its message.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_assign_worker, null, false);
        tvNoText = noDataView.findViewById(R.id.tv_no_text);
        noDataView.findViewById(R.id.tv_post).setOnClickListener(v -> {
            taskPostAdd(false);
        });
        noDataView.findViewById(R.id.tv_qrcode).setOnClickListener(v -> {
            taskPostAdd(true);
        });
        mAdapter.setEmptyView(noDataView);
        // Tapping a row toggles its checked flag and adds or removes its id in ids, then refreshes
        // the list and the count. Example: tapping an unchecked row whose id is "7" appends "7";
        // tapping it again removes it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonInfo info = mAdapter.getItem(position);
                if (info.isChecked()) {
                    info.setChecked(false);
                    ids.remove(info.getId());
                } else {
                    info.setChecked(true);
                    ids.add(info.getId());
                }
                mAdapter.notifyDataSetChanged();
                setBottomCount();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_call_phone:
                        // The phone icon in a row dials that worker's cell phone and leaves the
                        // selection unchanged.
                        IntentUtils.callPhone(SelectWorkerActivity.this,mAdapter.getItem(position).getCellPhone());
                        break;
                }
            }
        });
        // An empty query restores the full list with the no-workers message. Any other query
        // clears ids, unchecks every worker and re-adds only those whose name contains the query,
        // so selections made before typing are dropped.
        etSearch.setLuSearchTextChangedListen(() -> {
            String text = etSearch.getText().toString();
            if (TextUtils.isEmpty(text)) {
                tvNoText.setText("暂无可以指派的工人");
                mAdapter.setNewData(mDataList);
            } else {
                tvNoText.setText("没有找到工人");
                mAdapter.setNewData(null);
                ids.clear();
                // Lets search run before the list has loaded without failing on a null list.
                for (PersonInfo bean : mDataList == null ? new ArrayList<PersonInfo>() : mDataList) {
                    bean.setChecked(false);
                    if (bean.getName().contains(etSearch.getText())) {
                        mAdapter.addData(bean);
                    }
                }
            }
            // The count and the select-all box follow the filtered rows, since both read the
            // adapter's data.
            setBottomCount();
        });
    }

    /**
     * On success mDataList and the adapter data are replaced with the server list; on error the
     * list stays as it was and only a toast is shown.
     */
    private void getWorkerList() {
        showLoading();
        RequestManager.wokerList(mProjectId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                hideLoading();
                mDataList = response.getData();
                mAdapter.setNewData(mDataList);
                setBottomCount();
            }
        });
    }

    private void save(List<String> ids) {
        showLoading();
        // Submits the checked ids for the project. On success it posts SelectTeamEvent, opens
        // AssignWorkerActivity unless editing, and closes this screen.
        RequestManager.saveWorker(mProjectId, ids, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                // Error code 6100 shows the server message in a tip dialog whose confirm action
                // calls assign; every other error hides the loader and shows a toast.
                if (errorCode == 6100) {
                    DialogTipsKt.showTips(mContext, error, 0, view -> {
                        assign();
                        return null;
                    });
                } else {
                    hideLoading();
                    ToastUtils.showShort(error);
                }
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                EventBus.getDefault().post(new SelectTeamEvent());
                if (!isEdit) {
                    AssignWorkerActivity.Companion.toAssignWorkerActivity(mProjectId, false, projectStatus, dutyDepartment, SelectWorkerActivity.this);
                }
                finish();
            }
        });
    }

    /**
     * 是否可以继续选择指派公司
     */
    private void assign() {
        // In edit mode, FinshAssignWorkerEvent is posted before routing.
        showLoading();
        RequestManager.assignInfo(mProjectId, TAG, new HttpResult<BaseModel<AssignInfoBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<AssignInfoBean> response) {
                hideLoading();
                if (isEdit){
                    EventBus.getDefault().post(new FinshAssignWorkerEvent());
                }
                // "worker" opens AssignWorkerActivity with hasProjectPost, and "company" opens
                // TeamInfoActivity. Any other type leaves the user on this screen with no message.
                switch (response.getData().assignType) {
                    case "worker":
                        AssignWorkerActivity.Companion.toAssignWorkerActivity(mProjectId, response.getData().hasProjectPost, projectStatus, dutyDepartment, SelectWorkerActivity.this);
                        break;
                    case "company":
                        TeamInfoActivity.toTeamInfoActivity(mProjectId, projectStatus, dutyDepartment, SelectWorkerActivity.this);
                        break;
                }
            }
        });
    }

    /**
     * Shows the selected count over the visible count: 2 checked out of 5 shown gives "2/5".
     */
    private void setBottomCount() {
        tvNum.setText(ids.size() + "/" + mAdapter.getData().size());

        // The listener is removed because onCheckedChanged would rebuild ids from the box state.
        // The box is checked only when every visible row is selected and at least one exists, so
        // an empty list shows "0/0" with the box unchecked.
        cbSelectAll.setOnCheckedChangeListener(null);
        cbSelectAll.setChecked(ids.size() == mAdapter.getData().size() && mAdapter.getData().size() > 0);
        cbSelectAll.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        // With nothing checked, confirm only shows a warning and sends no request.
        if (ids.size() == 0) {
            ToastUtils.showShort("请选择要指派的工人");
            return;
        }
        save(ids);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rebuilds ids from scratch over the visible rows only: checking adds every shown worker's
        // id, and unchecking leaves it empty. The count is set directly rather than through
        // setBottomCount, which would set the box again.
        ids.clear();
        for (PersonInfo bean : mAdapter.getData()) {
            bean.setChecked(isChecked);
            if (isChecked) {
                ids.add(bean.getId());
            }
        }
        mAdapter.notifyDataSetChanged();
        tvNum.setText(ids.size() + "/" + mAdapter.getData().size());
    }

    /**
     * 根据选择的是微信还是二维码选择是否分享到微信
     */
    private void taskPostAdd(Boolean showQrCode) {
        // Fetches the share data for the task. In edit mode it is shown here as a QR dialog or a
        // WeChat share; otherwise it is passed, with the showQrCode flag, to AssignWorkerActivity
        // and this screen closes.
        showLoading();
        RequestManager.taskPostAdd(mProjectId, TAG, new HttpResult<BaseModel<ShareAssignWorkerBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);

            }

            @Override
            public void onResponse(BaseModel<ShareAssignWorkerBean> response) {
                hideLoading();
                if (isEdit) {
                    if (showQrCode) {
                        showQrCode(response.getData());
                    } else {
                        share(response.getData());
                    }
                } else {
                    AssignWorkerActivity.Companion.toAssignWorkerActivity(mProjectId, true, projectStatus, dutyDepartment, response.getData(), showQrCode, SelectWorkerActivity.this);
                    finish();
                }
            }
        });
    }

    private void share(ShareAssignWorkerBean shareBean) {
        WXShare wxShare = new WXShare(SelectWorkerActivity.this);
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the path segments with "/" and trims the trailing one: ["a","b"] builds "a/b/" and
        // sends "a/b", and an empty path sends "".
        for (String s : shareBean.path) {
            stringBuffer.append(s).append("/");
        }
        wxShare.wxFriendShare(SelectWorkerActivity.this, shareBean.url, "有新的任务指派给你", R.drawable.icon_share_logo, stringBuffer.toString().length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "");
    }

    private void showQrCode(ShareAssignWorkerBean shareBean) {
        DialogUtils.Builder.create(SelectWorkerActivity.this).setLayoutView(R.layout.layout_assign_qrcode)
                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                    @Override
                    public void initView(DialogUtils dialogUtils) {
                        // Builds a QR code of the share url, 230dp wide, with the app icon passed
                        // as its logo.
                        int width = DpUtils.dp2px(mContext, 230);
                        Bitmap bitmap = CodeUtils.createQRCode(shareBean.url, width, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app));
                        ((ImageView) findViewById(R.id.iv_qrCode)).setImageBitmap(bitmap);
                        // Registers the close button with the dialog's click handling, which
                        // routes its clicks to onClick below.
                        setOnClickListener(R.id.iv_close);
                    }

                    @Override
                    public boolean onClick(View v, DialogUtils dialog) {
                        return true;
                    }
                }).build().showTask();
    }
}
