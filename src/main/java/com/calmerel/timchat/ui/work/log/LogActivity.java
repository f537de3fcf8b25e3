/*
 * Shows one project's construction diary entry for one day and lets the user switch either the
 * project or the date. toLogActivity packs the project id, name, date and a "from" tag into the
 * intent, and onCreate reads them back, using today when no date is given. When a project id is
 * present, onCreate fetches the entry. Tapping the project or the date opens a picker for a
 * result, and onActivityResult updates mProjecId or mDate and calls reGetProjectLog. That method
 * blanks every field before getProjectLog fills them again, and each request reads mProjecId and
 * mDate.
 */
package com.calmerel.timchat.ui.work.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.NewPictureAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.BuilderDialyBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.util.Date;

public class LogActivity extends BaseActivity {

    /**
     * These key strings match the keys SelectProjectActivity and SelectDateActivity use in their
     * results, so onActivityResult can read the returned extras with the same constants.
     */
    public static final String PROJECT_ID = "projectId";
    public static final String PROJECT_NAME = "projectName";
    public static final String DATE = "date";
    /**
     * Request codes that let onActivityResult tell a project result from a date result.
     */
    public static final int TO_SELECT_PROJECT = 1001;
    public static final int TO_SELECT_DATE = 1002;


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_job_plan)
    TextView tvJobPlan;
    @BindView(R.id.tv_item_record)
    TextView tvItemRecord;
    @BindView(R.id.tv_item_require)
    TextView tvItemRequire;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_no_photo)
    TextView tvNoPhoto;

    /**
     * Grid adapter for the entry's attachment photos, three per row; each load replaces its data
     * through setNewData.
     */
    NewPictureAdapter mImageAdapter;

    /**
     * Date text sent with every request and shown in tvDate, in whatever format the caller,
     * TimeUtil.getDateShortText or the date picker supplied.
     */
    String mDate;
    /**
     * Null until a project is known; while it is empty the date picker refuses to open.
     */
    String mProjecId;


    /**
     * Starts the screen without waiting for a result; a null or empty date falls back to today in
     * onCreate.
     */
    public static void toLogActivity(String projectId, String name, String from, String date, Activity activity) {
        Intent intent = new Intent(activity, LogActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(PROJECT_NAME, name);
        intent.putExtra(DATE, date);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        ButterKnife.bind(this);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mImageAdapter = new NewPictureAdapter(R.layout.item_image);
        rvPhoto.setAdapter(mImageAdapter);
        // A missing or empty date extra falls back to today's date.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(DATE))) {
            mDate = getIntent().getStringExtra(DATE);
        } else {
            mDate = TimeUtil.getDateShortText(new Date());
        }
        tvDate.setText(mDate);
        // The entry loads only when a project id arrived; otherwise the fields stay blank until a
        // project is picked.
        if (getIntent() != null && getIntent().getStringExtra(PROJECT_ID) != null) {
            mProjecId = getIntent().getStringExtra(PROJECT_ID);
            getProjectLog();
        }
        if (getIntent() != null && getIntent().getStringExtra(PROJECT_NAME) != null) {
            tvProject.setText(getIntent().getStringExtra(PROJECT_NAME));
        }
        titleBar.setLeftOnClick(v -> finish());
        // When opened with the "fromProjectInfo" tag, the project is fixed: its indicator drawable
        // is removed and it stops responding to taps, after the click binding in onCreate.
        if ("fromProjectInfo".equals(getIntent().getStringExtra("from"))) {
            tvProject.setCompoundDrawables(null, null, null, null);
            tvProject.setClickable(false);
        }
    }


    @OnClick({R.id.tv_project, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project:
                SelectProjectActivity.toSelectProjectActivity(this, TO_SELECT_PROJECT);
                break;
            case R.id.tv_date:
                // The date picker needs the project id to mark the days that have entries, so it
                // does not open without one.
                if (!TextUtils.isEmpty(mProjecId)) {
                    SelectDateActivity.toSelectDateActivity(mProjecId, mDate, this, TO_SELECT_DATE);
                } else {
                    ToastUtils.showShort("请先选择项目");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Loading is shown before the request and hidden on both the error and the response path; a
     * response with null data leaves the fields as they were.
     */
    private void getProjectLog() {
        showLoading();
        RequestManager.getBuilderDiary(mProjecId, mDate, TAG, new HttpResult<BaseModel<BuilderDialyBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<BuilderDialyBean> response) {
                hideLoading();
                if (response.getData() == null) {
                    return;
                }
                // The degree suffix is added only when a temperature is present, so an empty value
                // shows nothing rather than a bare unit.
                tvTemperature.setText(TextUtils.isEmpty(response.getData().getTemperature()) ? "" : response.getData().getTemperature() + "℃");
                tvWeather.setText(TextUtils.isEmpty(response.getData().getWeather()) ? "" : response.getData().getWeather());
                // The text is empty only when both parts are empty; otherwise the wind suffix
                // always follows the direction part. For example, an empty direction with power 3
                // gives the wind suffix, then 3, then the level suffix.
                tvWind.setText(TextUtils.isEmpty(response.getData().getWindDirection()) && TextUtils.isEmpty(response.getData().getWindPower()) ?
                        "" : (TextUtils.isEmpty(response.getData().getWindDirection()) ? "" : response.getData().getWindDirection()) + "风"
                        + (TextUtils.isEmpty(response.getData().getWindPower()) ? "" : response.getData().getWindPower() + "级"));
                tvJobPlan.setText(TextUtils.isEmpty(response.getData().getJobPlan()) ? "" : response.getData().getJobPlan());
                tvItemRecord.setText(TextUtils.isEmpty(response.getData().getItemRecord()) ? "" : response.getData().getItemRecord());
                tvItemRequire.setText(TextUtils.isEmpty(response.getData().getItemRequire()) ? "" : response.getData().getItemRequire());
                // Photos show only for a non-null, non-empty attachment list; otherwise the
                // no-photo text shows instead.
                if (response.getData().getAttachIds() != null && response.getData().getAttachIds().size() > 0) {
                    rvPhoto.setVisibility(View.VISIBLE);
                    tvNoPhoto.setVisibility(View.GONE);
                    mImageAdapter.setNewData(response.getData().getAttachIds());
                } else {
                    rvPhoto.setVisibility(View.GONE);
                    tvNoPhoto.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; an OK result is read from data without a null check.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TO_SELECT_PROJECT:
                    if (!TextUtils.isEmpty(data.getStringExtra(PROJECT_NAME))) {
                        tvProject.setText(data.getStringExtra(PROJECT_NAME));
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra(PROJECT_ID))) {
                        mProjecId = data.getStringExtra(PROJECT_ID);
                        // Picking a new project resets the date to today before reloading.
                        mDate = TimeUtil.getDateShortText(new Date());
                        tvDate.setText(mDate);
                        reGetProjectLog();
                    }
                    break;
                case TO_SELECT_DATE:
                    // The picked date is used as returned by SelectDateActivity, which does not
                    // zero-pad the month and day.
                    if (data.getStringExtra(DATE) != null) {
                        mDate = data.getStringExtra(DATE);
                        tvDate.setText(mDate);
                        reGetProjectLog();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Blanks every field and the photo list first, so a failed or empty response never leaves the
     * previous project's or date's data on screen.
     */
    private void reGetProjectLog() {
        tvItemRecord.setText("");
        tvItemRequire.setText("");
        tvJobPlan.setText("");
        tvTemperature.setText("");
        tvWeather.setText("");
        tvWind.setText("");
        mImageAdapter.setNewData(null);
        getProjectLog();
    }
}
