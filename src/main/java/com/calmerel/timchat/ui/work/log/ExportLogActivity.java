/*
 * Lets the user pick a project, a date range and an email address, then asks the server to email
 * an export of that project's logs. onCreate binds the views and starts two requests, one for the
 * project list and one for the last used email. It also sets the default range to the whole of the
 * previous month. Clicks on the two date rows share one picker, whose selection comes back through
 * onTimeSelect. The project choice goes through a separate screen and returns in onActivityResult.
 * export checks the inputs in order and requests either a full export or one bounded by the chosen
 * dates.
 */
package com.calmerel.timchat.ui.work.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.IdNameVO;
import com.calmerel.timchat.ui.attendance.statistics.SeclectProjectActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.RegexUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExportLogActivity extends BaseActivity implements OnTimeSelectListener {

    /**
     * Request code for the project selection screen; onActivityResult acts only on this code.
     */
    public static final int TO_SELECT_PROJECT = 1001;

    /**
     * Passes an optional project id under "projectId". onCreate reads it so that this project is
     * preselected once the list loads.
     */
    public static void toExportLogActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, ExportLogActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);

    }

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_eamil)
    EditText etEamil;

    /**
     * May be null or empty, in which case the first project in the list is used.
     */
    String projectId;

    /**
     * Project list from the server, handed to the selection screen. It stays null until the list
     * request succeeds with data.
     */
    ArrayList<IdNameVO> projects;
    /**
     * The project the export will use. It is set by preselection, by the first-entry fallback, or
     * by the selection screen, and export checks it for null.
     */
    IdNameVO idNameVO;
    TimePickerView dayTimePicker;
    /**
     * Start and end of the export range. Both are set in initDay, before any click can reach
     * export.
     */
    Date dayStartTime, dayEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_log);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        initProject();
        initDay();
        getLastEmail();
    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.tv_project_name, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                // The clicked row is given to the picker so that onTimeSelect can tell from its id
                // which date to replace.
                dayTimePicker.show(view);
                break;
            case R.id.rl_end_time:
                dayTimePicker.show(view);
                break;
            case R.id.tv_project_name:
                SeclectProjectActivity.toSeclectProjectActivity(projects, this, TO_SELECT_PROJECT);
                break;
            case R.id.tv_export:
                export();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the current project unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TO_SELECT_PROJECT:
                // Expects the selection screen to return the chosen project as a serializable
                // extra under "projectValue".
                idNameVO = (IdNameVO) data.getSerializableExtra("projectValue");
                tvProjectName.setText(idNameVO.getName());
                break;
            default:
                break;
        }
    }

    // 获取所有施工项目列表
    private void initProject() {
        showLoading();
        RequestManager.getLogProjectList(TAG, new HttpResult<BaseModel<List<IdNameVO>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<IdNameVO>> response) {
                hideLoading();
                // Copied into an ArrayList, the type the field holds; a null payload leaves the
                // field null.
                projects = response.getData() == null ? null : new ArrayList<>(response.getData());
                if (projects == null || projects.size() <= 0) {
                    ToastUtils.showShort("您还没有施工项目或任务");
                    return;
                }

                if (!TextUtils.isEmpty(projectId)) {
                    // The loop does not stop at a match, so if ids repeat, the last matching
                    // project wins.
                    for (IdNameVO bean : projects) {
                        if (projectId.equals(bean.getId())) {
                            tvProjectName.setText(bean.getName());
                            idNameVO = bean;
                        }
                    }
                }
                // If the id has no match or none was given, the first project is used.
                if (idNameVO == null) {
                    idNameVO = projects.get(0);
                    tvProjectName.setText(projects.get(0).getName());
                }
            }
        });
    }

    // 初始化时间选择器
    private void initDay() {
        // 结束时间默认为上月最后一天
        Calendar calendar = Calendar.getInstance();
        // Day 0 is read leniently as the last day of the previous month. For example, on 15 March
        // this gives 28 or 29 February at midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // getTime returns a separate Date, so moving the calendar to day 1 below does not change
        // this end date.
        dayEndTime = calendar.getTime();
        tvEndTime.setText(TimeUtil.getDateShortText(calendar.getTime()));

        // Shows year, month and day columns only, and dates after today cannot be picked.
        dayTimePicker = PickerViewStyle.getTimePickerBuilder(this, this).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(null, Calendar.getInstance()).build();

        // 开始时间默认为上月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Continuing the example, the same calendar moved to day 1 gives 1 February at midnight.
        dayStartTime = calendar.getTime();
        tvStartTime.setText(TimeUtil.getDateShortText(calendar.getTime()));
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // v is the row that was passed to show, so its id picks which end of the range changes.
        // The picker does not keep start before end; export checks that.
        switch (v.getId()) {
            case R.id.rl_start_time:
                tvStartTime.setText(TimeUtil.getDateShortText(date));
                dayStartTime = date;
                break;
            case R.id.rl_end_time:
                tvEndTime.setText(TimeUtil.getDateShortText(date));
                dayEndTime = date;
                break;
        }
    }

    // 获取最后一次使用的电子邮箱
    private void getLastEmail() {
        showLoading();
        RequestManager.getLogLastEamil(TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // An empty address from the server leaves the field as it is.
                if (null != response.getData() && !TextUtils.isEmpty(response.getData())) {
                    etEamil.setText(response.getData());
                }
            }
        });
    }

    private void export() {
        String email = etEamil.getText().toString();
        // Equal start and end dates pass, so a single-day range is allowed. The checks run in this
        // order, and the first one that fails shows its message and stops the export.
        if (dayEndTime.before(dayStartTime)) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请填写电子邮箱");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("电子邮箱地址不正确");
            return;
        }
        if (idNameVO == null) {
            ToastUtils.showShort("您还没有施工项目或任务");
            return;
        }
        // hideLoading runs in both callbacks, so the indicator clears on success and on error.
        showLoading();
        HttpResult<BaseModel> result = new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("导出成功，请注意查收邮箱。");
            }
        };
        // With the all option checked, both bounds are sent as null and the chosen dates are
        // ignored. Otherwise the dates are sent as epoch milliseconds.
        if (rbAll.isChecked()) {
            RequestManager.exportLog(idNameVO.getId(), email, null, null, TAG, result);
        } else {
            RequestManager.exportLog(idNameVO.getId(), email, dayStartTime.getTime(), dayEndTime.getTime(), TAG, result);
        }
    }
}
