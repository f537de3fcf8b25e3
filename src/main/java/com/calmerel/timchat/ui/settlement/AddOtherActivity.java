/*
 * Creates or edits an extra cost entry of a settlement: a cost type picked from a server
 * dictionary, an optional unit price and quantity, an amount and remarks. The amount is filled in
 * as quantity times price whenever either of those changes, but it stays editable, and on save a
 * mismatch with the computed value needs confirmation. The launcher decides the mode: a settlement
 * id means a new entry, and a serialized cost bean means editing it. Success posts AddOtherEvent
 * on EventBus and closes the screen.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.AddOtherEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.MoneyTextWatcher;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddOtherActivity extends BaseActivity implements TextWatcher {
    /**
     * Non-empty only when started by the create launcher; the save path uses this to choose add
     * over update.
     */
    String settlementId;
    /**
     * Dictionary code of the chosen cost type, required to save.
     */
    String costType;
    /**
     * Intent value, replaced by the bean's project name in edit mode before it is displayed.
     */
    String projectName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_remark)
    EditText etRemark;

    OptionsPickerView<Dict> mTypePickerView;
    /**
     * Cost type dictionary, null until the first successful fetch.
     */
    List<Dict> settlementCostType;
    SettlementBean.OtherCostBean mBean;
    /**
     * Last price times quantity product; it stays null until etNum or etPrice first changes, and
     * while null the save-time mismatch check is skipped.
     */
    BigDecimal countBg;

    public static void toAddOtherActivity(String id, String name, Activity activity) {
        Intent intent = new Intent(activity, AddOtherActivity.class);
        intent.putExtra("settlementId", id);
        intent.putExtra("projectName", name);
        activity.startActivity(intent);
    }

    public static void toAddOtherActivity(SettlementBean.OtherCostBean bean, Activity activity) {
        Intent intent = new Intent(activity, AddOtherActivity.class);
        intent.putExtra("otherBean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_other);
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");
        projectName = getIntent().getStringExtra("projectName");
        mBean = (SettlementBean.OtherCostBean) getIntent().getSerializableExtra("otherBean");
        initPickers();
        initView();
    }

    private void initView() {
        etPrice.addTextChangedListener(new MoneyTextWatcher(etPrice).setFrontLenght(8));
        etAmount.addTextChangedListener(new MoneyTextWatcher(etAmount).setFrontLenght(14));
        etNum.addTextChangedListener(this);
        etPrice.addTextChangedListener(this);
        // The watchers are already attached, so setting price and quantity recomputes etAmount;
        // the stored amountDesc is set after them and overwrites the computed value. amountDesc
        // must be non-null, while price, quantity and remarks may be null.
        if (mBean != null) {
            projectName = mBean.projectName;
            costType = mBean.costType;
            tvType.setText(mBean.costTypeDesc);
            etPrice.setText(mBean.priceDesc != null ? mBean.priceDesc.toString() : "");
            if (mBean.quantity != null)
                etNum.setText(mBean.quantity.toString());
            etAmount.setText(mBean.amountDesc.toString());
            etRemark.setText(mBean.costRemarks != null ? mBean.costRemarks : "");
        }
        tvProjectName.setText(projectName);
    }

    private void initPickers() {
        OptionsPickerBuilder optionsPickerBuilder = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The selected index options1 maps into settlementCostType; the code is kept for
                // the request and the name is shown.
                Dict data = settlementCostType.get(options1);
                tvType.setText(data.getName());
                costType = data.getCode();
            }
        });
        mTypePickerView = optionsPickerBuilder.build();
    }

    @OnClick({R.id.tv_type, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                KeyboardUtils.hideSoftInput(this);
                // A failed fetch leaves the list null, so the next tap retries.
                if (settlementCostType != null)
                    mTypePickerView.show(view);
                else
                    initData(view);
                break;
            case R.id.tv_save:
                // Cost type and amount are the only required fields.
                if (TextUtils.isEmpty(costType)) {
                    ToastUtils.showShort("请选择费用类型");
                    return;
                }
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtils.showShort("请填写金额");
                    return;
                }
                // The comparison runs only when a computed product exists and both quantity and
                // price are filled. compareTo ignores scale, so a computed 7.50 matches a typed
                // 7.5; typing 8 instead opens the dialog, where cancel keeps the form and confirm
                // saves the typed amount.
                if (countBg != null && !TextUtils.isEmpty(etNum.getText().toString()) && !TextUtils.isEmpty(etPrice.getText().toString())) {
                    BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(etAmount.getText().toString()) ? "0" : etAmount.getText().toString());
                    if (countBg.compareTo(bigDecimal) != 0) {
                        new AlertDialog.Builder(this).setMessage("金额与单价/数量计算结果不一致。").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same add-or-update choice on settlementId as the branches below.
                                if (!TextUtils.isEmpty(settlementId)) {
                                    addOther();
                                } else {
                                    updateOther();
                                }
                                dialog.dismiss();
                            }
                        }).create().show();
                    } else if (!TextUtils.isEmpty(settlementId)) {
                        addOther();
                    } else {
                        updateOther();
                    }
                } else {
                    if (!TextUtils.isEmpty(settlementId)) {
                        addOther();
                    } else {
                        updateOther();
                    }
                }
                break;
        }
    }

    private void initData(final View showPickerView) {
        // Fetches the settlementCostType dictionary and ignores errors; a non-null view opens the
        // picker once the data is set.
        RequestManager.dictList("settlementCostType", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(final int errorCode, final String error) {
            }

            @Override
            public void onResponse(final BaseModel<Map<String, DictList>> response) {
                settlementCostType = response.getData().get("settlementCostType").codeVoList;
                mTypePickerView.setPicker(settlementCostType);
                if (showPickerView != null)
                    mTypePickerView.show(showPickerView);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty fields, and a quantity that is only the point typed first, count as zero; any other
        // text must parse as a BigDecimal. Quantity 3 and price 2.50 give "7.50".
        BigDecimal num = new BigDecimal(TextUtils.isEmpty(etNum.getText().toString()) || ".".equals(etNum.getText().toString()) ? "0" : etNum.getText().toString());
        BigDecimal price = new BigDecimal(TextUtils.isEmpty(etPrice.getText().toString()) ? "0" : etPrice.getText().toString());
        // Kept for the save-time comparison. This activity is not registered as a watcher on
        // etAmount, so writing it does not re-enter this method.
        countBg = num.multiply(price);
        etAmount.setText(countBg.toString());
    }

    /**
     * Price and quantity are sent as typed and may be empty; the amount is etAmount's text,
     * whether computed or typed. Success posts AddOtherEvent and finishes; failure hides loading
     * and shows the error, keeping the form.
     */
    private void addOther() {
        showLoading();
        RequestManager.addOther(settlementId, costType, etPrice.getText().toString(), etNum.getText().toString(), etAmount.getText().toString(),
                etRemark.getText().toString(), TAG, new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<String> response) {
                        hideLoading();
                        EventBus.getDefault().post(new AddOtherEvent());
                        finish();
                    }
                });
    }

    /**
     * The ids come from the bean because settlementId is empty in edit mode; the callbacks behave
     * as in addOther.
     */
    private void updateOther() {
        showLoading();
        RequestManager.updateOther(mBean.settlementId, mBean.id, costType, etPrice.getText().toString(),
                etNum.getText().toString(), etAmount.getText().toString(), etRemark.getText().toString(),
                TAG, new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<String> response) {
                        hideLoading();
                        EventBus.getDefault().post(new AddOtherEvent());
                        finish();
                    }
                });
    }
}
