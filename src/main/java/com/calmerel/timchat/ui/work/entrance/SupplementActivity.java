/*
 * Lets the user fill in a missing entry record for one worker on a given day by picking a team, a
 * work type within that team and an hour-and-minute start time, then submitting. The caller starts
 * it with toSupplementActivity and waits for a result. onCreate reads the ids and the day, builds
 * the pickers, and then loads the worker name and team list through getBidCompany. update checks
 * that all three choices are made, sends updateEntryExit, and on success returns the record id and
 * chosen start time to the caller. Work types depend on the selected team, so choosing a team
 * resets the work type.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CompanyListInfo;
import com.calmerel.timchat.model.ExitConfirmBean;
import com.calmerel.timchat.model.SupplementPickerBean;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.LuItemPicker;

/**
 * 补足入场
 */
public class SupplementActivity extends BaseActivity {
    @BindView(R.id.lu_name)
    LuItemPicker luName;
    @BindView(R.id.lu_team)
    LuItemPicker luTeam;
    @BindView(R.id.lu_work_type)
    LuItemPicker luWorkType;
    @BindView(R.id.lu_time)
    LuItemPicker luTime;
    @BindView(R.id.lu_start_time)
    LuItemPicker luStartTime;
    /**
     * Server response from initData. It stays null until that request succeeds, and the team
     * picker's options come from its companies list.
     */
    SupplementPickerBean mBean;
    OptionsPickerView<CompanyListInfo> teamPicker;
    OptionsPickerView<TypeRO> workTypePicker;
    TimePickerView timePicker;
    /**
     * Current team choice. Its workTypes list fills the work type picker, and that picker's option
     * indices point into the same list.
     */
    CompanyListInfo selectTeam;
    TypeRO workType;
    /**
     * startTime holds the formatted hour-and-minute text that is sent to the server and returned
     * to the caller. bidId, workerId and id come from the launching Intent.
     */
    String startTime, bidId, workerId, id;

    public static void toSupplementActivity(String bidId, String id, String workerId, String day, Activity activity,
                                            int requestCode) {
        Intent intent = new Intent(activity, SupplementActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("id", id);
        intent.putExtra("workerId", workerId);
        intent.putExtra("day", day);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplement);
        ButterKnife.bind(this);
        // The name and date rows only display values, so they are disabled and are not bound for
        // clicks.
        luName.setEnabled(false);
        luTime.setEnabled(false);
        bidId = getIntent().getStringExtra("bidId");
        id = getIntent().getStringExtra("id");
        workerId = getIntent().getStringExtra("workerId");
        // The day is only shown here and is not sent with the update.
        luTime.setLeftSth(new StringBuffer("日期：").append(getIntent().getStringExtra("day")).toString());
        // The pickers must exist before initData runs, because its response calls
        // teamPicker.setPicker.
        initPicker();
        initData();
    }

    private void initPicker() {
        // The same builder serves both pickers; the clicked view tells which one was used
        OptionsPickerBuilder builder = PickerViewStyle.getOptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    switch (v.getId()) {
                        case R.id.lu_team:
                            // options1 is the chosen row, used as an index into mBean.companies;
                            // for example, row 0 selects the first company.
                            selectTeam = mBean.companies.get(options1);
                            luTeam.setRightSth(selectTeam.companyName);
                            // Choosing a team reloads the work type options and clears the
                            // previous work type, because that work type came from the old team's
                            // list.
                            workTypePicker.setPicker(selectTeam.workTypes);
                            workType = null;
                            luWorkType.setRightSth("");
                            break;
                        case R.id.lu_work_type:
                            workType = selectTeam.workTypes.get(options1);
                            luWorkType.setRightSth(workType.getNameDesc());
                            break;
                        default:
                            break;
                    }
                });
        // Both pickers come from one builder, so they share its style and callback but hold
        // separate option lists.
        workTypePicker = builder.build();
        teamPicker = builder.build();
        TimePickerBuilder timeBuilder = PickerViewStyle.getTimePickerBuilder(this, (date, v) -> {
            startTime = TimeUtil.getTimeShortText(date);
            luStartTime.setRightSth(startTime);
        }).setType(new boolean[]{false, false, false, true, true, false});
        timePicker = timeBuilder.build();
    }

    @OnClick({R.id.lu_team, R.id.lu_work_type, R.id.lu_start_time, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lu_team:
                teamPicker.show(view);
                break;
            case R.id.lu_work_type:
                // Work types are known only after a team is chosen, so this picker stays blocked
                // until then.
                if (selectTeam == null) {
                    ToastUtils.showShort("请先选择所属队伍");
                    return;
                }
                workTypePicker.show(view);
                break;
            case R.id.lu_start_time:
                timePicker.show(view);
                break;
            case R.id.tv_update:
                update();
                break;
            default:
                break;
        }
    }

    private void initData() {
        showLoading();
        RequestManager.getBidCompany(bidId, workerId, TAG, new HttpResult<BaseModel<SupplementPickerBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                // The screen cannot work without the team list, so a failed load closes it.
                finish();
            }

            @Override
            public void onResponse(BaseModel<SupplementPickerBean> response) {
                hideLoading();
                mBean = response.getData();
                luName.setLeftSth(new StringBuffer("姓名：").append(mBean.name).toString());
                teamPicker.setPicker(mBean.companies);
            }
        });
    }

    private void update() {
        // The checks run in the order team, work type, start time, and only the first missing
        // choice is reported. A team whose id is empty counts as unselected.
        if (selectTeam == null || TextUtils.isEmpty(selectTeam.getId())) {
            ToastUtils.showShort("请选择所属队伍");
            return;
        }
        if (workType == null) {
            ToastUtils.showShort("请选择工种");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择入场时间");
            return;
        }
        showLoading();
        RequestManager.updateEntryExit(id, bidId, selectTeam.getId(), workerId, workType,
                startTime, TAG, new HttpResult<BaseModel<ExitConfirmBean>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<ExitConfirmBean> response) {
                        hideLoading();
                        // The caller receives the record id and start time under "id" and
                        // "startWork" with RESULT_OK. An error instead leaves the screen open so
                        // the user can retry.
                        Intent data = new Intent();
                        data.putExtra("id", SupplementActivity.this.id);
                        data.putExtra("startWork", startTime);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
    }
}
