/*
 * Screen for publishing a bid for a project with up to three work-type slots, each paired with a
 * required headcount, plus an expiration date and a remark. Callers start it with
 * toCreatePublishActivity, which puts the project detail in the intent; initData reads it back and
 * pre-fills the date 30 days ahead. Tapping a slot's picker opens WorkTypeActivity with a request
 * code for that slot, and onActivityResult writes the chosen Dict into the matching picker and
 * BidWorkTypeInfo. save validates the form and collects the filled slots. It then calls
 * RequestManager.publishProjectBid, and on success posts BidPublishSuccessEvent and finishes.
 */
package com.calmerel.timchat.ui.work.bid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.PublishingProjectDetail;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.EmptyUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CreateEmergencyActivity extends BaseActivity {

    @BindView(R.id.lu_num1)
    LuItemEdit luNum1;
    @BindView(R.id.picker_work_type2)
    LuItemPicker pickerWorkType2;
    @BindView(R.id.picker_work_type3)
    LuItemPicker pickerWorkType3;
    @BindView(R.id.lu_num2)
    LuItemEdit luNum2;
    @BindView(R.id.lu_num3)
    LuItemEdit luNum3;
    @BindView(R.id.picker_expiration_date)
    LuItemPicker pickerExpirationDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    /**
     * Intent extra key shared by the launcher method and initData.
     */
    private static final String PROJECT_INFO = "projectInfo";

    /**
     * Request codes tell onActivityResult which of the three slots a picked work type belongs to,
     * so they must stay distinct.
     */
    private static final int WORKER_TYPE_CODE1 = 10246;
    private static final int WORKER_TYPE_CODE2 = 10247;
    private static final int WORKER_TYPE_CODE3 = 10248;
    @BindView(R.id.picker_work_type1)
    LuItemPicker pickerWorkType1;

    /**
     * State of each slot: workAttr is set from the picker result, and needUserNumber is copied
     * from the matching count field only inside save. Picking again overwrites the slot's code.
     */
    BidWorkTypeInfo workTypeInfo1 = new BidWorkTypeInfo();
    BidWorkTypeInfo workTypeInfo2 = new BidWorkTypeInfo();
    BidWorkTypeInfo workTypeInfo3 = new BidWorkTypeInfo();

    // region 参数
    private PublishingProjectDetail localProjectInfo; // 工程信息
    //endregion

    public static void toCreatePublishActivity(Context activity, PublishingProjectDetail projectInfo) {

        // initData reads this extra with getSerializableExtra and casts it, so projectInfo must
        // travel as a Serializable.
        Intent intent = new Intent(activity, CreateEmergencyActivity.class);
        intent.putExtra(PROJECT_INFO, projectInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_emergency);
        // Binding runs after setContentView so the @BindView fields resolve; initData uses them
        // right after.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        localProjectInfo = (PublishingProjectDetail) getIntent().getSerializableExtra(PROJECT_INFO);

        // Default expiry is the current epoch milliseconds plus 30 times TimeUtil.DAY, shown as
        // short date text that save later reads back unchanged.
        long time = new Date().getTime() + TimeUtil.DAY * 30L;
        pickerExpirationDate.setRightSth(TimeUtil.getDateShortText(time));
    }

    @OnTextChanged(value = {R.id.et_remark}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        // Shows the current length against a fixed 300, e.g. 42 characters gives "42/300". This
        // only displays the count and does not cut the text.
        int detailLength = editable.length();
        tvCount.setText(detailLength + "/" + 300);
    }


    @OnClick({R.id.picker_expiration_date, R.id.picker_work_type1, R.id.picker_work_type2, R.id.picker_work_type3, R.id.tv_publish})
    public void onViewClicked(View view) {
        // Every work-type picker passes getSelectCodes, so the picker screen receives the codes
        // already chosen in all three slots, including the tapped slot's own.
        switch (view.getId()) {
            case R.id.picker_work_type1:
                WorkTypeActivity.toWorkTypeActivity(CreateEmergencyActivity.this, "workType", "选择工种", getSelectCodes(), WORKER_TYPE_CODE1);
                break;
            case R.id.picker_work_type2:
                WorkTypeActivity.toWorkTypeActivity(CreateEmergencyActivity.this, "workType", "选择工种", getSelectCodes(), WORKER_TYPE_CODE2);
                break;
            case R.id.picker_work_type3:
                WorkTypeActivity.toWorkTypeActivity(CreateEmergencyActivity.this, "workType", "选择工种", getSelectCodes(), WORKER_TYPE_CODE3);
                break;
            case R.id.picker_expiration_date:
                // Hides the keyboard before the wheel picker opens.
                KeyboardUtils.hideSoftInput(this);

                // On confirm, the chosen date replaces the picker's right text, which is the value
                // save submits as the validity date.
                TimePickerBuilder timeEndPickerBuilder = new TimePickerBuilder(this, (date, v) -> {
                    pickerExpirationDate.setRightSth(TimeUtil.getDateShortText(date));
                });

                Calendar endStatDate = Calendar.getInstance();
                endStatDate.setTimeInMillis(System.currentTimeMillis());

                // The range starts at the current moment, and null is passed as the end.
                timeEndPickerBuilder.setRangDate(endStatDate, null);
                timeEndPickerBuilder.setSubmitColor(ContextCompat.getColor(CreateEmergencyActivity.this, R.color.title_bg)).setCancelColor(ContextCompat.getColor(CreateEmergencyActivity.this, R.color.title_bg));
                TimePickerView endTimePicker = timeEndPickerBuilder.build();
                endTimePicker.show();
                break;
            case R.id.tv_publish:
                save();
                break;
        }
    }

    /**
     * Returns the non-empty slot codes in slot order, e.g. slots 1 and 3 filled give two codes;
     * the list is empty if nothing is chosen.
     */
    private ArrayList<String> getSelectCodes() {
        ArrayList<String> codes = new ArrayList();
        if (!TextUtils.isEmpty(workTypeInfo1.getWorkAttr())) {
            codes.add(workTypeInfo1.getWorkAttr());
        }
        if (!TextUtils.isEmpty(workTypeInfo2.getWorkAttr())) {
            codes.add(workTypeInfo2.getWorkAttr());
        }
        if (!TextUtils.isEmpty(workTypeInfo3.getWorkAttr())) {
            codes.add(workTypeInfo3.getWorkAttr());
        }
        return codes;
    }

    /**
     * Checks run in order: date, then slot 1, then each filled slot's headcount. The first failure
     * shows a toast and returns without sending any request.
     */
    private void save() {
        String validityDate = pickerExpirationDate.getRightSth();

        if (EmptyUtils.isEmpty("请输入截止日期", validityDate)) {
            return;
        }

        // Slot 1 is mandatory, and slots 2 and 3 are optional; a form with only slot 2 chosen
        // still stops here.
        if (TextUtils.isEmpty(workTypeInfo1.getWorkAttr())) {
            ToastUtils.showShort("请选择工种");
            return;
        }

        // bizScope gets only the slots with a work type, in slot order, each after its headcount
        // is copied in.
        ArrayList<BidWorkTypeInfo> bizScope = new ArrayList<>();
        if (!TextUtils.isEmpty(workTypeInfo1.getWorkAttr())) {
            if (TextUtils.isEmpty(luNum1.getText())) {
                // The toast names the work type by the picker's displayed text.
                ToastUtils.showShort(pickerWorkType1.getRightSth() + "的所需人数未填写，请在填写后发布");
                return;
            }
            workTypeInfo1.setNeedUserNumber(luNum1.getText());
            bizScope.add(workTypeInfo1);
        }

        if (!TextUtils.isEmpty(workTypeInfo2.getWorkAttr())) {
            if (TextUtils.isEmpty(luNum2.getText())) {
                ToastUtils.showShort(pickerWorkType2.getRightSth() + "的所需人数未填写，请在填写后发布");
                return;
            }
            workTypeInfo2.setNeedUserNumber(luNum2.getText());
            bizScope.add(workTypeInfo2);
        }

        if (!TextUtils.isEmpty(workTypeInfo3.getWorkAttr())) {
            if (TextUtils.isEmpty(luNum3.getText())) {
                ToastUtils.showShort(pickerWorkType3.getRightSth() + "的所需人数未填写，请在填写后发布");
                return;
            }
            workTypeInfo3.setNeedUserNumber(luNum3.getText());
            bizScope.add(workTypeInfo3);
        }

        // The remark is sent as typed and may be empty.
        String dutyRemark = etRemark.getText().toString();

        // The loading indicator is hidden in both the error and the success callback, so it never
        // stays up after a reply.
        showLoading();
        RequestManager.publishProjectBid(localProjectInfo, validityDate, dutyRemark, bizScope, TAG, new HttpResult() {
            @Override
            public void onError(int type, String err) {
                CreateEmergencyActivity.this.hideLoading();
                ToastUtils.showShort(err);
            }

            @Override
            public void onResponse(Object orgList) {
                CreateEmergencyActivity.this.hideLoading();
                ToastUtils.showShort("成功");

                // Notifies EventBus subscribers with BidPublishSuccessEvent, then closes the
                // screen.
                EventBus.getDefault().post(new BidPublishSuccessEvent());
                CreateEmergencyActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the slot unchanged; data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The result carries a Dict under "dict": its name goes to the picker text and its code
        // into the slot.
        Dict dict = (Dict) data.getSerializableExtra("dict");
        switch (requestCode) {
            case WORKER_TYPE_CODE1:
                pickerWorkType1.setRightSth(dict.getName());
                workTypeInfo1.setWorkAttr(dict.getCode());
                break;

            case WORKER_TYPE_CODE2:
                pickerWorkType2.setRightSth(dict.getName());
                workTypeInfo2.setWorkAttr(dict.getCode());
                break;

            case WORKER_TYPE_CODE3:
                pickerWorkType3.setRightSth(dict.getName());
                workTypeInfo3.setWorkAttr(dict.getCode());
                break;


        }
    }

    /**
     * Payload for one slot inside bizScope. The headcount is kept as the text typed into the count
     * field, not parsed as a number.
     */
    public static class BidWorkTypeInfo {
        /**
         * 所需人数
         */
        private String needUserNumber;

        /**
         * 工种编码
         */
        private String workAttr;

        public String getNeedUserNumber() {
            return needUserNumber;
        }

        public void setNeedUserNumber(String needUserNumber) {
            this.needUserNumber = needUserNumber;
        }

        public String getWorkAttr() {
            return workAttr;
        }

        public void setWorkAttr(String workAttr) {
            this.workAttr = workAttr;
        }
    }
}
