/*
 * Creates or edits a settlement node: the screen collects a node name, a work quantity with its
 * unit, a unit price and remarks, shows quantity times price as the amount, and submits them. The
 * launcher used decides the mode: a serialized node bean means editing it, otherwise the
 * settlement id and project name set up a new node. The unit list is fetched from the server
 * dictionary on the first tap of the unit field and then feeds one picker. A successful save posts
 * AddNodeEvent on EventBus and closes the screen.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.AddNodeEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.MoneyTextWatcher;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddNodeActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.et_node_name)
    EditText etNodeName;
    @BindView(R.id.et_project_size)
    EditText etProjectSize;
    @BindView(R.id.tv_size_unit)
    TextView tvSizeUnit;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Set only by the create launcher; null in edit mode, where the bean supplies the ids.
     */
    String settlementId;
    /**
     * Dictionary code of the chosen unit, which is what gets sent; the visible name goes to
     * tvSizeUnit. It comes from the picker or, in edit mode, from the bean.
     */
    String sizeUnit;

    OptionsPickerView<Dict> mUnitPickerView;
    /**
     * Null until the dictionary request succeeds; the unit click uses this to choose between
     * showing the picker and fetching first.
     */
    List<Dict> unitList;
    /**
     * Node being edited; null means the screen adds a new node.
     */
    SettlementBean.NodeListBean mBean;

    public static void toAddNodeActivity(String settlementId, String name, Activity activity) {
        Intent intent = new Intent(activity, AddNodeActivity.class);
        intent.putExtra("settlementId", settlementId);
        intent.putExtra("projectName", name);
        activity.startActivity(intent);
    }

    public static void toAddNodeActivity(SettlementBean.NodeListBean bean, Activity activity) {
        Intent intent = new Intent(activity, AddNodeActivity.class);
        intent.putExtra("nodeBean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_node);
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");
        tvProjectName.setText(getIntent().getStringExtra("projectName"));
        mBean = (SettlementBean.NodeListBean) getIntent().getSerializableExtra("nodeBean");
        initView();
        initPickers();
        // Fields are filled after initView has attached the watchers, so each setText below
        // recomputes the amount; the stored amountDesc is written afterwards and is what the
        // screen ends up showing. projectSize and amountDesc must be non-null here.
        if (mBean != null) {
            tvProjectName.setText(mBean.projectName);
            etNodeName.setText(mBean.nodeName);
            etProjectSize.setText(mBean.projectSize.toString());
            tvSizeUnit.setText(mBean.sizeUnitDesc);
            sizeUnit = mBean.sizeUnit;
            etPrice.setText(mBean.priceDesc);
            tvAmount.setText(mBean.amountDesc.toString());
            etRemark.setText(mBean.workRemarks);
            tvUnitPrice.setText("元/" + mBean.sizeUnitDesc);
        }
    }

    private void initView() {
        // Android notifies watchers in the order they were added, so each field's MoneyTextWatcher
        // runs before this activity's afterTextChanged.
        etProjectSize.addTextChangedListener(new MoneyTextWatcher(etProjectSize).setFrontLenght(6));
        etPrice.addTextChangedListener(new MoneyTextWatcher(etPrice).setFrontLenght(8));
        etProjectSize.addTextChangedListener(this);
        etPrice.addTextChangedListener(this);
    }

    private void initPickers() {
        // The picker is built with no data; initData supplies it. The selected index options1 maps
        // back into unitList, and the chosen name updates both the unit label and the price
        // suffix.
        OptionsPickerBuilder optionsPickerBuilder = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Dict data = unitList.get(options1);
                tvSizeUnit.setText(data.getName());
                tvUnitPrice.setText("元/" + data.getName());
                sizeUnit = data.getCode();
            }
        });
        mUnitPickerView = optionsPickerBuilder.build();
    }

    @OnClick({R.id.tv_size_unit, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // If an earlier dictionary request failed, unitList is still null and this tap fetches
            // again.
            case R.id.tv_size_unit:
                KeyboardUtils.hideSoftInput(this);
                if (unitList != null)
                    mUnitPickerView.show(view);
                else
                    initData(view);
                break;
            // Checks run in order and the first failure shows a toast and stops the save; remarks
            // are optional.
            case R.id.tv_save:
                String name = etNodeName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写节点部位名称");
                    return;
                }
                if (!TextValueUtils.limit2To20(name)) {
                    ToastUtils.showShort("节点部位名称长度范围是2到20");
                    return;
                }
                String size = etProjectSize.getText().toString();
                if (TextUtils.isEmpty(size)) {
                    ToastUtils.showShort("请填写工程量");
                    return;
                }
                if (TextUtils.isEmpty(sizeUnit)) {
                    ToastUtils.showShort("请选择工程量单位");
                    return;
                }
                String price = etPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showShort("请填写单价");
                    return;
                }
                // mBean decides between create and update.
                if (mBean == null)
                    addNode(name, size, price);
                else
                    updateNode(name, size, price);
                break;
        }
    }

    private void initData(final View showPickerView) {
        // The response map is keyed by the requested dictionary type, and its codeVoList becomes
        // the picker data. Errors are ignored, which leaves unitList null.
        RequestManager.dictList("projectSizeUnit", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(final int errorCode, final String error) {
            }

            @Override
            public void onResponse(final BaseModel<Map<String, DictList>> response) {
                unitList = response.getData().get("projectSizeUnit").codeVoList;
                mUnitPickerView.setPicker(unitList);
                // A null view only loads the data without opening the picker.
                if (showPickerView != null)
                    mUnitPickerView.show(showPickerView);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Both watched fields feed one recomputation, and an empty field counts as zero. BigDecimal
     * multiplication adds the scales, so size 12.5 and price 40 show 500.0.
     */
    @Override
    public void afterTextChanged(Editable s) {
        BigDecimal size = new BigDecimal(TextUtils.isEmpty(etProjectSize.getText().toString()) ? "0" : etProjectSize.getText().toString());
        BigDecimal price = new BigDecimal(TextUtils.isEmpty(etPrice.getText().toString()) ? "0" : etPrice.getText().toString());
        BigDecimal amount = size.multiply(price);
        tvAmount.setText(amount.toString());
    }

    /**
     * The amount sent is the displayed tvAmount text. On success AddNodeEvent lets listeners
     * refresh and the screen closes; on failure loading is hidden, the error is shown and the form
     * stays for another try.
     */
    private void addNode(String name, String size, String price) {
        showLoading();
        RequestManager.addNode(settlementId, name, size, sizeUnit, price, tvAmount.getText().toString(),
                etRemark.getText().toString(), TAG, new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<String> response) {
                        hideLoading();
                        EventBus.getDefault().post(new AddNodeEvent());
                        finish();
                    }
                });
    }

    /**
     * Uses the bean's settlementId and id because the settlementId field is not set in edit mode;
     * the callbacks behave as in addNode.
     */
    private void updateNode(String name, String size, String price) {
        showLoading();
        RequestManager.updateNode(mBean.settlementId, mBean.id, name, size, sizeUnit, price, tvAmount.getText().toString(),
                etRemark.getText().toString(), TAG, new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<String> response) {
                        hideLoading();
                        EventBus.getDefault().post(new AddNodeEvent());
                        finish();
                    }
                });
    }
}
