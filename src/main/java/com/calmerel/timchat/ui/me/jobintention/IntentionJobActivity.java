/*
 * Edits a job-expectation profile with four multi-value fields: worker trades, worker regions,
 * contractor posts and contractor regions. The screen reads an ExpectJob extra once and shows each
 * field as joined text or as a prompt. Each row opens a picker activity under its own request
 * code, and onActivityResult swaps in the returned list for that code and redraws the matching
 * row. Saving sends all four current lists to the server and finishes with RESULT_OK only when the
 * request succeeds.
 */
package com.calmerel.timchat.ui.me.jobintention;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ExpectJob;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.SingleCategoryDictActivity;
import com.calmerel.timchat.ui.TwoLevelActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.TypeWorkActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class IntentionJobActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.tv_hint1)
    TextView tvHint1;       // 期望工种hint
    @BindView(R.id.tv_hint2)
    TextView tvHint2;       // 期望工作地点hint
    @BindView(R.id.tv_hint3)
    TextView tvHint3;       // 期望岗位hint
    @BindView(R.id.tv_hint4)
    TextView tvHint4;       // 期望工作地点 hint

    @BindView(R.id.expected_work_type)
    TextView expectedWorkType;
    @BindView(R.id.expected_work_address)
    TextView expectedWorkAddress;
    @BindView(R.id.workman_expected_post)
    TextView workmanExpectedPost;
    @BindView(R.id.workman_expected_work_address)
    TextView workmanExpectedWorkAddress;

    Gson gson = new Gson();

    // 请求码
    public static final int WORKER_TYPE_CODE = 1000;             // 工人期望工种     多选
    public static final int WORKER_ADDRESS_CODE = 1001;          // 工人期望工作地点  多选
    public static final int WORKMAN_TYPE_CODE = 1002;            // 包工头期望岗位
    public static final int WORKMAN_ADDRESS_CODE = 1003;         // 包工头期望工作地点  多选

    //包工头期望岗位
    private ArrayList<String> workmanSelectedPosts = new ArrayList<>(10);
    //包工头期望岗位显示
    private ArrayList<String> positionListDesc = new ArrayList<>(10);

    //包工头期望工作地区
    private ArrayList<TypeRO> workmanSelectedAddresss = new ArrayList<>(10);


    //工人期望工种
    private ArrayList<TypeRO> selectedWorkTypes = new ArrayList<>(10);
    //工人期望工作地区
    private ArrayList<TypeRO> selectedAddresss = new ArrayList<>(10);


    /**
     * expectJob may be null, in which case all four lists start empty.
     */
    public static void toIntentionJobActivity(Activity activity, ExpectJob expectJob, int requestCode) {
        Intent intent = new Intent(activity, IntentionJobActivity.class);
        intent.putExtra("expectJob", expectJob);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intention_job);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        intent = getIntent();

        ExpectJob expectJob = (ExpectJob) getIntent().getSerializableExtra("expectJob");
        if (expectJob != null) {
            // Replaces the empty defaults with the ExpectJob's lists. Contractor posts are kept as
            // codes in workmanSelectedPosts and as display text in positionListDesc, and only the
            // text is shown.
            selectedWorkTypes = expectJob.getWorkTypeList();
            selectedAddresss = expectJob.getWorkerAreaList();
            workmanSelectedPosts = expectJob.getPositionList();
            workmanSelectedAddresss = expectJob.getAreaList();

            positionListDesc = expectJob.getPositionListDesc();
        }

        // Rows are filled even without an ExpectJob, so empty rows show the prompt.
        setValue(selectedWorkTypes, expectedWorkType, tvHint1);
        setAddressValue(selectedAddresss, expectedWorkAddress, tvHint2);
        setValue(positionListDesc);
        setAddressValue(workmanSelectedAddresss, workmanExpectedWorkAddress, tvHint4);


        titleBar.setLeftOnClick(view -> finish());
        titleBar.setRightOnClick(view -> saveSetting());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // 工人期望工种选择
                case WORKER_TYPE_CODE:
                    // The TypeWork and TwoLevel pickers return JSON under "data". The TypeToken
                    // keeps the TypeRO element type, and Gson builds an ArrayList for a List type,
                    // so the assignment fits.
                    selectedWorkTypes = gson.fromJson(data.getStringExtra("data"), new TypeToken<List<TypeRO>>() {
                    }.getType());
                    setValue(selectedWorkTypes, expectedWorkType, tvHint1);
                    break;

                // 工人期望工作地点多选
                case WORKER_ADDRESS_CODE:
                    selectedAddresss = gson.fromJson(data.getStringExtra("data"), new TypeToken<List<TypeRO>>() {
                    }.getType());
                    setAddressValue(selectedAddresss, expectedWorkAddress, tvHint2);
                    break;

                // 包工头期望岗位选择
                case WORKMAN_TYPE_CODE:
                    // The post picker returns plain string lists instead of JSON: codes under
                    // "data" and labels under "positionListDesc".
                    workmanSelectedPosts = data.getStringArrayListExtra("data");
                    positionListDesc = data.getStringArrayListExtra("positionListDesc");
                    setValue(positionListDesc);
                    break;

                // 包工头工作地区
                case WORKMAN_ADDRESS_CODE:
                    workmanSelectedAddresss = gson.fromJson(data.getStringExtra("data"), new TypeToken<List<TypeRO>>() {
                    }.getType());
                    setAddressValue(workmanSelectedAddresss, workmanExpectedWorkAddress, tvHint4);
                    break;
            }

        }
    }


    /**
     * Joins the TypeRO values with '、'. A non-empty result shows the value view and blanks the
     * hint; an empty one hides the value view and sets the hint to "请选择" (please select).
     */
    private void setValue(ArrayList<TypeRO> list, TextView textView, TextView Hint) {

        String value = TextValueUtils.typeRo2String(list, '、');

        if (!TextUtils.isEmpty(value)) {
            textView.setVisibility(View.VISIBLE);
            Hint.setText("");
            textView.setText(value);
        } else {
            textView.setVisibility(View.GONE);
            Hint.setText("请选择");
        }
    }

    /**
     * Works like setValue but joins through address2String; it is used for both region rows.
     */
    private void setAddressValue(ArrayList<TypeRO> list, TextView textView, TextView Hint) {

        String value = TextValueUtils.address2String(list, '、');

        if (!TextUtils.isEmpty(value)) {
            textView.setVisibility(View.VISIBLE);
            Hint.setText("");
            textView.setText(value);
        } else {
            textView.setVisibility(View.GONE);
            Hint.setText("请选择");
        }
    }


    /**
     * Overload for the contractor post row, which holds strings rather than TypeRO, so it writes
     * to that row's fixed views.
     */
    private void setValue(ArrayList<String> list) {

        String value = TextValueUtils.list2String(list, '、');

        if (!TextUtils.isEmpty(value)) {
            workmanExpectedPost.setVisibility(View.VISIBLE);
            tvHint3.setText("");
            workmanExpectedPost.setText(value);
        } else {
            workmanExpectedPost.setVisibility(View.GONE);
            tvHint3.setText("请选择");
        }
    }


    // 保存期望
    public void saveSetting() {
        // The loading indicator stays until the request answers. On error the screen stays open
        // with its edits kept, so saving can be retried.
        showLoading();

        // All four lists are sent together, including ones not changed on this screen.
        RequestManager.saveJobExpect(workmanSelectedAddresss, workmanSelectedPosts, selectedWorkTypes, selectedAddresss, TAG, new HttpResult<BaseModel>() {

            @Override
            public void onError(int code, String tip) {
                hideLoading();
                ToastUtils.showShort(tip);
            }

            @Override
            public void onResponse(BaseModel data) {
                hideLoading();
                ToastUtils.showShort("保存成功");
                setResult(RESULT_OK);
                finish();

            }
        });
    }


    // 工人期望/包工头期望
    @OnClick({R.id.cl_expected_work_type, R.id.ll_expected_work_address, R.id.ll_workman_expected_post, R.id.ll_workman_expected_work_address})
    public void onViewClicked(View view) {
        // Each row passes its current list as the picker's starting selection, and its request
        // code so the result reaches the matching case.
        switch (view.getId()) {
            case R.id.cl_expected_work_type:
                TypeWorkActivity.toTypeWorkActivity(this, "workType", "期望工种（可多选）", selectedWorkTypes, WORKER_TYPE_CODE);
                break;
            case R.id.ll_expected_work_address:
                TwoLevelActivity.toTwoLevelActivity(this, "region", "期望工作地区（可多选）", selectedAddresss, WORKER_ADDRESS_CODE);
                break;
            case R.id.ll_workman_expected_post:
                SingleCategoryDictActivity.toSingleCategoryDictActivity(this, "jobPosition", "期望岗位", workmanSelectedPosts, WORKMAN_TYPE_CODE);
                break;
            case R.id.ll_workman_expected_work_address:
                TwoLevelActivity.toTwoLevelActivity(this, "region", "期望工作地区（可多选）", workmanSelectedAddresss, WORKMAN_ADDRESS_CODE);
                break;
        }
    }
}
