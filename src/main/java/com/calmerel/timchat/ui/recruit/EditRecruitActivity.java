/*
 * Edits one recruitment position, identified by the companyId and position extras, and saves it
 * back. onCreate builds the salary picker, prefetches the salary options and loads the position
 * into mBean, which then holds every edit. The salary picker writes salaryScope, the area screen
 * returns a JSON list into areaList, and save copies the requirement text and switch state before
 * validating and posting. A successful save posts RecruitPostionEvent on EventBus and closes the
 * screen; a failed detail load also closes it. pendingAreaJson holds an area result that arrives
 * before the details do.
 */
package com.calmerel.timchat.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.RecruitPostionEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.RecruitPositionModel;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.TwoLevelActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.ui.TitleBar;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditRecruitActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.et_requirement)
    EditText etRequirement;
    @BindView(R.id.switch_open)
    Switch switchOpen;

    /**
     * Built once in initPickers and filled from salaryLists when the dictionary response arrives.
     */
    OptionsPickerView<Dict> mSalaryPickerView;
    /**
     * Null until the salaryScope dictionary loads; the picker's options1 indexes into this list.
     */
    List<Dict> salaryLists;

    String companyId;
    String position;

    /**
     * Request code for the area chooser, matched in onActivityResult.
     */
    public final static int ADDRESS_CODE = 1001;

    /**
     * Position being edited; null until recruitPositionDetail responds, after which form changes
     * are written into it.
     */
    RecruitPositionModel mBean;

    /**
     * Area JSON received while mBean was still null; getData's response applies it and then clears
     * it.
     */
    private String pendingAreaJson;

    public static void toEditRecruitActivity(String companyId, String position, Activity activity){
        Intent intent = new Intent(activity, EditRecruitActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_recruit);
        ButterKnife.bind(this);
        // Save is triggered from the title bar's right action.
        titleBar.setRightClick(v -> save());

        companyId = getIntent().getStringExtra("companyId");
        position = getIntent().getStringExtra("position");

        // The picker must exist before initData runs, because initData's response calls setPicker
        // on it.
        initPickers();
        // Passing null only fills the options and shows no picker.
        initData(null);
        getData();
    }

    @OnClick({R.id.ll_area, R.id.ll_salary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                //region 服务地区
                TwoLevelActivity.toTwoLevelActivity(EditRecruitActivity.this, "region", "选择城市（可多选）", mBean.areaList, ADDRESS_CODE);
                break;
            case R.id.ll_salary:
                KeyboardUtils.hideSoftInput(this);
                // If the options are not loaded yet, they are fetched, and the picker is shown
                // once they arrive, anchored to the tapped view.
                if (salaryLists != null && salaryLists.size() > 0) {
                    mSalaryPickerView.show(view);
                } else {
                    initData(view);
                }
                break;
        }
    }

    private void initPickers() {
        OptionsPickerBuilder optionsPickerBuilder = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The view passed to show is handed back here; only the salary row is handled.
                switch (v.getId()) {
                    case R.id.ll_salary:
                        // Shows the option's name and stores its code, which save checks for
                        // emptiness.
                        tvSalary.setText(salaryLists.get(options1).getName());
                        mBean.salaryScope = salaryLists.get(options1).getCode();
                        break;
                }
            }
        });
        mSalaryPickerView = optionsPickerBuilder.build();
    }

    private void initData(View view) {
        RequestManager.dict("salaryScope", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            // Errors are ignored; a later tap on the salary row fetches the options again.
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                // Both the data map and its salaryScope entry must be present, otherwise the
                // picker keeps its previous options.
                if (response.getData() != null && response.getData().get("salaryScope") != null) {
                    salaryLists = response.getData().get("salaryScope").codeVoList;
                    mSalaryPickerView.setPicker(salaryLists);
                    if (view != null) {
                        mSalaryPickerView.show(view);
                    }
                }
            }
        });
    }

    private void getData(){
        showLoading();
        RequestManager.recruitPositionDetail(companyId, position, TAG, new HttpResult<BaseModel<RecruitPositionModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                // Without details there is nothing to edit, so the screen closes.
                finish();
            }

            @Override
            public void onResponse(BaseModel<RecruitPositionModel> response) {
                hideLoading();
                mBean = response.getData();
                // An area choice made before this response overrides the areaList that came from
                // the server.
                if (pendingAreaJson != null) {
                    mBean.areaList = new Gson().fromJson(pendingAreaJson, new TypeToken<List<TypeRO>>() {
                    }.getType());
                    pendingAreaJson = null;
                }
                tvPositionName.setText(mBean.positionDesc);
                setAddressValue();
                tvSalary.setText(mBean.salaryScopeDesc);
                etRequirement.setText(mBean.requirement);
                // Any status other than 20 turns the switch on, and save maps the switch back to
                // 10 or 20, so a position loaded with status 30 is saved as 10 if left switched
                // on.
                switchOpen.setChecked(mBean.positionStatus != 20);
            }
        });
    }

    private void save(){
        // Checks run in the order area, salary, requirement; the first failure shows a message and
        // nothing is sent.
        if (mBean.areaList == null || mBean.areaList.size() == 0){
            ToastUtils.showShort("请选择服务地区");
            return;
        }
        if (TextUtils.isEmpty(mBean.salaryScope)){
            ToastUtils.showShort("请选择薪资范围");
            return;
        }
        // The text is written into mBean before the emptiness check, so the model keeps it even
        // when validation stops here.
        mBean.requirement = etRequirement.getText().toString();
        if (TextUtils.isEmpty(mBean.requirement)){
            ToastUtils.showShort("请输入岗位要求");
            return;
        }

        mBean.positionStatus = switchOpen.isChecked() ? 10 : 20;

        showLoading();
        RequestManager.saveRecruitPosition(companyId, position, mBean, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                EventBus.getDefault().post(new RecruitPostionEvent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADDRESS_CODE:
                    if (mBean == null) {
                        // Details are still loading; the picked areas are applied once they arrive.
                        pendingAreaJson = data.getStringExtra("data");
                        break;
                    }
                    // The "data" extra holds a JSON array, parsed into TypeRO entries that replace
                    // the previous list.
                    mBean.areaList = new Gson().fromJson(data.getStringExtra("data"), new TypeToken<List<TypeRO>>() {
                    }.getType());
                    setAddressValue();
                    break;
            }
        }
    }

    /**
     * 服务区域
     */
    private void setAddressValue() {
        // Joins the areas with '、' for display.
        String string = TextValueUtils.address2String(mBean.areaList, '、');
        tvArea.setText(string);
    }
}
