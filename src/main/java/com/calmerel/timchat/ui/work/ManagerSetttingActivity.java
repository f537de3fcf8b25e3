/*
 * Lets the user edit who holds each of fourteen project roles. The launcher passes a projectId and
 * a serialized ManagerListBean, and onCreate reads both before initData writes each role's names
 * into its TextView. Tapping a role row opens SelectUserActivity with that role's current list and
 * a request code from the constants. onActivityResult maps the code back to the role, stores the
 * returned list in managerListBean and redraws that row. managerListBean holds the edits while
 * this activity is open.
 */
package com.calmerel.timchat.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ManagerListBean;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ManagerSetttingActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_deputy_project_manager)
    TextView tvDeputyProjectManager;
    @BindView(R.id.tv_tech_leader)
    TextView tvTechLeader;
    @BindView(R.id.tv_profession_leader)
    TextView tvProfessionLeader;
    @BindView(R.id.tv_safe_inspector)
    TextView tvSafeInspector;
    @BindView(R.id.tv_quality_inspector)
    TextView tvQualityInspector;
    @BindView(R.id.tv_forecast_inspector)
    TextView tvForecastInspector;
    @BindView(R.id.tv_laborer)
    TextView tvLaborer;
    @BindView(R.id.tv_materialist)
    TextView tvMaterialist;
    @BindView(R.id.tv_dataProcessor)
    TextView tvDataProcessor;
    @BindView(R.id.tv_statistician)
    TextView tvStatistician;
    @BindView(R.id.tv_otherPosition)
    TextView tvOtherPosition;
    @BindView(R.id.tv_project_admin)
    TextView tvProjectAdmin;
    @BindView(R.id.tv_related_user)
    TextView tvRelatedUser;


    /**
     * These are the request codes for SelectUserActivity. Each role gets its own value so
     * onActivityResult can tell which row a result belongs to. Adding a role needs a new unique
     * code plus a case in both switches.
     */
    public static final int PM = 1001;//项目经理
    public static final int DPM = 1002;//项目副经理
    public static final int TECH_LEADER = 1003;//技术负责人
    public static final int PROFSSION_LEADER = 1004;//专业工长
    public static final int SAFE_INSPERTOR = 1005;//安全员
    public static final int QUALITY_INSPECTOR = 1006;//质量员
    public static final int FORECAST_INSPECTOR = 1007;//预算员
    public static final int PROJECT_ADMIN = 1008;//项目管理员
    public static final int RELAT_PERSON = 1009;//相关人
    public static final int LABORER = 1010;//劳务员
    public static final int MATERIALIST = 1011;//材料员
    public static final int DATA_PROCESSOR = 1012;//资料员
    public static final int STATISTICIAN = 1013;//统计员
    public static final int OTHER_POSITION = 1014;//其他管理人员


    /**
     * projectId goes to every SelectUserActivity call. managerListBean is the working bean whose
     * lists are replaced as results come back.
     */
    String projectId;
    ManagerListBean managerListBean;
    /**
     * The bean travels as a Serializable extra, so ManagerListBean and the lists it holds must be
     * serializable.
     */
    public static void toManagerSetttingActivity(String projectId,ManagerListBean bean, Activity activity){
        Intent intent = new Intent(activity, ManagerSetttingActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("bean",bean);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_settting);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        projectId= getIntent().getStringExtra("projectId");
        // Read back under the same "bean" key. initData dereferences it at once, so every launch
        // must supply it.
        managerListBean = (ManagerListBean) getIntent().getSerializableExtra("bean");
        initData();
    }

    /**
     * Fills every role's TextView from the bean; the order of the calls does not matter because
     * each call writes a different view.
     */
    private void initData() {
        setViewData(managerListBean.projectAdminList,tvProjectAdmin);
        setViewData(managerListBean.deputyProjectManagerList,tvDeputyProjectManager);
        setViewData(managerListBean.techLeaderList,tvTechLeader);
        setViewData(managerListBean.professionLeaderList,tvProfessionLeader);
        setViewData(managerListBean.qualityInspectorList,tvQualityInspector);
        setViewData(managerListBean.safeInspectorList,tvSafeInspector);
        setViewData(managerListBean.forecastInspectorList,tvForecastInspector);
        setViewData(managerListBean.projectManagerList,tvManager);
        setViewData(managerListBean.relatedUserList,tvRelatedUser);
        setViewData(managerListBean.laborerList,tvLaborer);
        setViewData(managerListBean.materialistList,tvMaterialist);
        setViewData(managerListBean.dataProcessorList,tvDataProcessor);
        setViewData(managerListBean.statisticianList,tvStatistician);
        setViewData(managerListBean.otherPositionList,tvOtherPosition);


    }

    /**
     * Appends each user's name followed by a comma, then cuts off the last character. For example,
     * names A and B build "A,B," and show "A,B". A null or empty list sets an empty string, so an
     * emptied role clears its old text instead of keeping it.
     */
    private void setViewData(List<ProjectInfoBean.UserBean> data, TextView textView) {
        StringBuffer sb = new StringBuffer();
        // a role without users may come back as null
        if (data != null) {
            for (ProjectInfoBean.UserBean userBean : data) {
                sb.append(userBean.name);
                sb.append(",");
            }
        }
        if(sb.length()>0){
            textView.setText(sb.substring(0, sb.length() - 1));
        }else {
            textView.setText("");
        }
    }

    /**
     * One handler serves all fourteen role rows. Each id must appear both in this annotation and
     * in the switch below, or the tap is never delivered or is ignored.
     */
    @OnClick({R.id.ll_dataProcessor, R.id.ll_deputy_project_manager, R.id.ll_forecast_inspector,
            R.id.ll_laborer, R.id.ll_manager, R.id.ll_materialist, R.id.ll_otherPositionList, R.id.ll_profession_leader,
            R.id.ll_project_admin, R.id.ll_quality_inspector, R.id.ll_related_user, R.id.ll_safe_inspector, R.id.ll_statistician, R.id.ll_tech_leader})
    public void onViewClicked(View view) {
        // Each case passes a screen title, the projectId, a role key string, the role's current
        // list from managerListBean, this activity, and the request code that onActivityResult
        // switches on.
        switch (view.getId()) {
            case R.id.ll_dataProcessor:
                SelectUserActivity.toSelectUserActivityForManager("选择资料员", projectId, "dataProcessor",managerListBean.dataProcessorList, ManagerSetttingActivity.this, DATA_PROCESSOR);
                break;
            case R.id.ll_deputy_project_manager:
                SelectUserActivity.toSelectUserActivityForManager("选择项目副经理", projectId, "dpm",managerListBean.deputyProjectManagerList, ManagerSetttingActivity.this, DPM);
                break;
            case R.id.ll_forecast_inspector:
                SelectUserActivity.toSelectUserActivityForManager("选择预算员", projectId, "forecastInspector",managerListBean.forecastInspectorList, ManagerSetttingActivity.this, FORECAST_INSPECTOR);
                break;
            case R.id.ll_laborer:
                SelectUserActivity.toSelectUserActivityForManager("选择劳务员", projectId, "laborer",managerListBean.laborerList, ManagerSetttingActivity.this, LABORER);
                break;
            case R.id.ll_manager:
                SelectUserActivity.toSelectUserActivityForManager("选择项目经理", projectId, "pm",managerListBean.projectManagerList, ManagerSetttingActivity.this, PM);
                break;
            case R.id.ll_materialist:
                SelectUserActivity.toSelectUserActivityForManager("选择材料员", projectId, "materialist",managerListBean.materialistList, ManagerSetttingActivity.this, MATERIALIST);
                break;
            case R.id.ll_otherPositionList:
                SelectUserActivity.toSelectUserActivityForManager("选择其他管理人员", projectId, "otherPosition",managerListBean.otherPositionList, ManagerSetttingActivity.this, OTHER_POSITION);
                break;
            case R.id.ll_profession_leader:
                SelectUserActivity.toSelectUserActivityForManager("选择专业工长", projectId, "professionLeader",managerListBean.professionLeaderList, ManagerSetttingActivity.this, PROFSSION_LEADER);
                break;
            case R.id.ll_project_admin:
                SelectUserActivity.toSelectUserActivityForManager("选择项目管理员", projectId, "projectAdmin",managerListBean.projectAdminList, ManagerSetttingActivity.this, PROJECT_ADMIN);
                break;
            case R.id.ll_quality_inspector:
                SelectUserActivity.toSelectUserActivityForManager("选择质量员", projectId, "qualityInspector",managerListBean.qualityInspectorList, ManagerSetttingActivity.this, QUALITY_INSPECTOR);
                break;
            case R.id.ll_related_user:
                SelectUserActivity.toSelectUserActivityForManager("选择相关人员", projectId, "relatPerson",managerListBean.relatedUserList, ManagerSetttingActivity.this, RELAT_PERSON);
                break;
            case R.id.ll_safe_inspector:
                SelectUserActivity.toSelectUserActivityForManager("选择安全员", projectId, "safeInspector",managerListBean.safeInspectorList, ManagerSetttingActivity.this, SAFE_INSPERTOR);
                break;
            case R.id.ll_statistician:
                SelectUserActivity.toSelectUserActivityForManager("选择统计员", projectId, "statistician",managerListBean.statisticianList, ManagerSetttingActivity.this, STATISTICIAN);
                break;
            case R.id.ll_tech_leader:
                SelectUserActivity.toSelectUserActivityForManager("选择技术负责人", projectId, "techLeader",managerListBean.techLeaderList, ManagerSetttingActivity.this, TECH_LEADER);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled pick leaves both the bean and the
        // text as they were.
        if (resultCode == RESULT_OK) {
            // The picker's result arrives under the "list" key, and the cast expects an ArrayList
            // of UserBean.
            ArrayList<ProjectInfoBean.UserBean> userList = (ArrayList<ProjectInfoBean.UserBean>) data.getSerializableExtra("list");
            // The request code chooses which list in managerListBean to replace as a whole and
            // which TextView to redraw. This mapping must match the codes passed in onViewClicked.
            // For example, a result for code 1002 (DPM) replaces deputyProjectManagerList and
            // rewrites tvDeputyProjectManager.
            switch (requestCode) {
                case PM:
                    // The new list is stored as well as shown, because the next tap on the same
                    // row passes managerListBean's list, so the picker opens with the latest
                    // choice.
                    managerListBean.projectManagerList = userList;
                    setViewData(userList,tvManager);
                    break;
                case SAFE_INSPERTOR:
                    managerListBean.safeInspectorList = userList;
                    setViewData(userList,tvSafeInspector);
                    break;
                case PROFSSION_LEADER:
                    managerListBean.professionLeaderList = userList;
                    setViewData(userList,tvProfessionLeader);
                    break;
                case QUALITY_INSPECTOR:
                    managerListBean.qualityInspectorList = userList;
                    setViewData(userList,tvQualityInspector);
                    break;
                case DPM:
                    managerListBean.deputyProjectManagerList = userList;
                    setViewData(userList,tvDeputyProjectManager);
                    break;
                case TECH_LEADER:
                    managerListBean.techLeaderList = userList;
                    setViewData(userList,tvTechLeader);
                    break;
                case FORECAST_INSPECTOR:
                    managerListBean.forecastInspectorList = userList;
                    setViewData(userList,tvForecastInspector);
                    break;
                case RELAT_PERSON:
                    managerListBean.relatedUserList = userList;
                    setViewData(userList,tvRelatedUser);
                    break;
                case PROJECT_ADMIN:
                    managerListBean.projectAdminList = userList;
                    setViewData(userList,tvProjectAdmin);
                    break;
                case LABORER:
                    managerListBean.laborerList = userList;
                    setViewData(userList,tvLaborer);
                    break;
                case MATERIALIST:
                    managerListBean.materialistList = userList;
                    setViewData(userList,tvMaterialist);
                    break;
                case DATA_PROCESSOR:
                    managerListBean.dataProcessorList = userList;
                    setViewData(userList,tvDataProcessor);
                    break;
                case STATISTICIAN:
                    managerListBean.statisticianList = userList;
                    setViewData(userList,tvStatistician);
                    break;
                case OTHER_POSITION:
                    managerListBean.otherPositionList = userList;
                    setViewData(userList,tvOtherPosition);
                    break;

            }
        }
    }
}
