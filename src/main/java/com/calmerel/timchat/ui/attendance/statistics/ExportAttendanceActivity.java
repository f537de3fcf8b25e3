/*
 * Screen that collects an email address and asks the server to email an attendance export for one
 * project and date. Callers start it through the static helper, which packs the project ids,
 * names, date and period type into the intent. onCreate binds the views, starts a request that
 * prefills the last used email, then reads the extras to fill the labels. Tapping the bound button
 * validates the email and sends the export request with a "day" or "month" type; on success it
 * finishes, and on failure it stays open.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.LaseEmailBean;
import com.calmerel.timchat.ui.attendance.statistics.StatisticsActivity.Attendance;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.RegexUtils;

public class ExportAttendanceActivity extends BaseActivity {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_time_tip)
    TextView tvTimtTip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_eamil)
    EditText etEamil;


    /**
     * Read from the "type" extra; DAY selects "day" for the export and relabels the time tip, and
     * any other value, including null, is sent as "month".
     */
    Attendance type;
    String projectId;
    String projectName;
    String rootProjectName;
    /**
     * Shown as-is in tvTime and sent unchanged to the export request.
     */
    String date;


    /**
     * The extra keys must match those read in onCreate; type goes in as a Serializable and is cast
     * back to Attendance there.
     */
    public static void toExportAttendanceActivity(String projectId, String projectName, String rootProjectName, String date, Attendance type, Activity activity) {
        Intent intent = new Intent(activity, ExportAttendanceActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("projectName",projectName);
        intent.putExtra("rootProjectName",rootProjectName);
        intent.putExtra("date",date);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_attendance);
        // Binding must come before getLastEmail because the response callback writes into etEamil.
        ButterKnife.bind(this);
        getLastEmail();

        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        rootProjectName = getIntent().getStringExtra("rootProjectName");
        date = getIntent().getStringExtra("date");
        type = (Attendance) getIntent().getSerializableExtra("type");

        tvProjectName.setText(rootProjectName);
        // A null or empty projectName hides the task name together with the two related views
        // v_project and tv_project, leaving only the root project row.
        if (!TextUtils.isEmpty(projectName)) {
            tvTaskName.setText(projectName);
        }else {
            tvTaskName.setVisibility(View.GONE);
            findViewById(R.id.v_project).setVisibility(View.GONE);
            findViewById(R.id.tv_project).setVisibility(View.GONE);
        }

        tvTime.setText(date);

        // Only DAY changes this label ("export date"); for other types the layout's own text
        // stays.
        if (type == Attendance.DAY) {
            tvTimtTip.setText("导出日期");
        }

    }


    /**
     * Prefills the email from the server; the field is set only when the response carries data
     * with a non-empty email, otherwise whatever is in it stays. Errors are shown as a toast, and
     * the loading indicator is hidden on both paths.
     */
    private void getLastEmail() {
        showLoading();
        RequestManager.getLastUserEamil(TAG, new HttpResult<BaseModel<LaseEmailBean>>() {
            @Override
            public void onError(int errorCode,String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<LaseEmailBean> response) {
                hideLoading();
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().email)) {
                    etEamil.setText(response.getData().email);
                }
            }
        });
    }




    /**
     * Validates the typed email before any request: an empty field shows a "please enter your
     * email" toast, and a value failing RegexUtils.isEmail shows an "invalid email address" toast,
     * with no loading shown in either case.
     */
    private void export() {
        String email = etEamil.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请填写电子邮箱");
            return;
        }

        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("电子邮箱地址不正确");
            return;
        }


        showLoading();


        String typeStr = type == Attendance.DAY ? "day" : "month";
        // Sends the root project name as well as the project id and name; success shows a toast
        // telling the user to check the mailbox and closes the screen, while an error only shows
        // the message, so the user can retry.
        RequestManager.exportAttendance(projectId, projectName, rootProjectName, date, email, typeStr, TAG, new HttpResult<BaseModel>() {

            @Override
            public void onError(int errorCode,String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("成功导出，请注意查收邮箱。");
                finish();
            }
        });
    }


    /**
     * Bound by the view binding class, which attaches a debouncing click listener to this id and
     * calls this method.
     */
    @OnClick(2131298665)
    public void onViewClicked() {
        export();
    }
}
