/*
 * Shows a project's managers grouped by role in a sectioned list, and leads on to a user's resume,
 * the deleted-managers screen and the settings screen. onCreate reads projectId and projectStatus
 * from the intent and sets up the adapter with a footer. It then calls getList, which fetches the
 * data into mBean and rebuilds the list. The settings button hands mBean on, so that screen gets
 * the last response. A SetManagerEvent delivered to refresh fetches the data again.
 */
package com.calmerel.timchat.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ManagerListAdapter;
import com.calmerel.timchat.event.SetManagerEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ManagerListBean;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagerListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    ManagerListAdapter mAdapter;

    /**
     * Both fields are set once in onCreate from the extras that toManagerListActivity writes;
     * projectStatus falls back to 0 when its extra is absent.
     */
    String projectId;
    int projectStatus;
    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static void toManagerListActivity(String projectId,int projectStatus, Activity activity) {
        Intent intent = new Intent(activity, ManagerListActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("projectStatus",projectStatus);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        projectStatus = getIntent().getIntExtra("projectStatus",0);
        titleBar.setTitle("项目管理人员");
        titleBar.setLeftOnClick(v -> finish());

        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ManagerListAdapter();
        mAdapter.bindToRecyclerView(recyclerview);
        // addFooterView places the footer after all rows, so it stays below every section even
        // when setNewData replaces them.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_manager_footer,null);
        footerView.setOnClickListener(v -> DeletedManagerActivity.toDeletedManagerActivity(projectId,this));
        mAdapter.addFooterView(footerView);


        getList();

        // mBean stays null until the first response arrives, and onResponse is the only place that
        // shows this button.
        titleBar.setRightOnClick(v -> ManagerSetttingActivity.toManagerSetttingActivity(projectId,mBean,this));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry only a title and are skipped. Person rows carry the user in t,
                // and its id opens that user's resume.
                ManagerListAdapter.ManagerListBean bean = mAdapter.getItem(position);
                if(!bean.isHeader){
                    MyResumeActivity.toMyResumeActivity(bean.t.id,ManagerListActivity.this);
                }
            }
        });
    }


    /**
     * Holds the last managerInfo response; each fetch replaces it, and the settings screen
     * receives it.
     */
    ManagerListBean mBean;

    /**
     * Shows a loading indicator and hides it in both callbacks, so either outcome clears it. On
     * error the old list stays on screen and the message is toasted.
     */
    private void getList() {
        showLoading();
        RequestManager.managerInfo(projectId, TAG, new HttpResult<BaseModel<ManagerListBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);

            }

            @Override
            public void onResponse(BaseModel<ManagerListBean> response) {
                hideLoading();
                mBean = response.getData();
                // The settings button appears only when the response sets updateProjectManager and
                // projectStatus is not 60. For example, updateProjectManager true with status 60
                // hides it, and the same flag with status 0 shows it.
                if(mBean.updateProjectManager && projectStatus !=60){
                    titleBar.setRightText("设置");
                    titleBar.setRightShow(true);
                }else{
                    titleBar.setRightShow(false);
                }
                // The list is rebuilt from scratch on every response.
                mAdapter.setNewData(sections(mBean));
            }
        });
    }




    /** The managers' sections, a header and its people each; the order of the calls sets the order on screen. */
    static List<ManagerListAdapter.ManagerListBean> sections(ManagerListBean bean) {
        // Fourteen roles are added in a fixed order, and empty roles add nothing. A bean whose
        // only data is two project managers yields three rows: one header and two people.
        List<ManagerListAdapter.ManagerListBean> datas = new ArrayList<>();
        initDatas(bean.projectManagerList, "项目经理", datas);
        initDatas(bean.deputyProjectManagerList, "项目副经理", datas);
        initDatas(bean.techLeaderList, "技术负责人", datas);
        initDatas(bean.professionLeaderList, "专业工长", datas);
        initDatas(bean.qualityInspectorList, "质量员", datas);
        initDatas(bean.safeInspectorList, "安全员", datas);
        initDatas(bean.forecastInspectorList, "预算员", datas);
        initDatas(bean.laborerList, "劳务员", datas);
        initDatas(bean.materialistList, "材料员", datas);
        initDatas(bean.dataProcessorList, "资料员", datas);
        initDatas(bean.statisticianList, "统计员", datas);
        initDatas(bean.otherPositionList, "其他管理人员", datas);
        initDatas(bean.projectAdminList, "项目管理员", datas);
        initDatas(bean.relatedUserList, "相关人员", datas);
        return datas;
    }

    /**
     * A null or empty list adds no header, so no role ever appears as an empty section.
     */
    private static void initDatas(List<ProjectInfoBean.UserBean> list, String headName, List<ManagerListAdapter.ManagerListBean> datas) {
        if (list != null && list.size() > 0) {
            datas.add(new ManagerListAdapter.ManagerListBean(true, headName));
            for (ProjectInfoBean.UserBean bean : list) {
                datas.add(new ManagerListAdapter.ManagerListBean(bean));
            }
        }
    }

    /**
     * Re-fetches whenever a SetManagerEvent is delivered; the list and the settings button are
     * then rebuilt from the new response.
     */
    @Subscribe
    public void refresh(SetManagerEvent event) {
        getList();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
