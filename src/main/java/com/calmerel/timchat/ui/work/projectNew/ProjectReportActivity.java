/*
 * Edits a project's real-name reporting settings through a form whose rows come from the server.
 * onCreate seeds the shared values map from the passed-in model and requests the rows for the
 * current platform. Each response replaces items, and showForm rebuilds every row; each row's
 * listener writes edits back into values. Picking a different platform requests and rebuilds the
 * form while keeping values already entered. save validates and sends only the current rows, then
 * copies them into the model and returns it as the result.
 */
package com.calmerel.timchat.ui.work.projectNew;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectSettingModel;
import com.calmerel.timchat.model.report.ReportItem;
import com.calmerel.timchat.model.report.ReportModel;
import com.calmerel.timchat.model.report.SelectItem;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.ui.TitleBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Real-name reporting settings. The server describes the form (ReportItem: password, switch,
 * single select or text); choosing another platform loads that platform's form. Saving returns the
 * updated ProjectSettingModel under "data".
 */
public class ProjectReportActivity extends BaseActivity {
    /**
     * Keys kept in values beside the form's own params; a select row with the PLATFORM key reloads
     * the form when its choice changes.
     */
    private static final String PLATFORM = "realNamePlatform";
    private static final String REPORT = "realNameReport";

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ll_form)
    LinearLayout llForm;

    /**
     * Read from the "data" extra, updated in place after a successful save and sent back under the
     * same key.
     */
    private ProjectSettingModel model;
    /**
     * Stays null until the first form response arrives, so save does nothing before then.
     */
    private List<ReportItem> items;
    /**
     * Keyed by paramName and shared by all rows; entries outlive a platform reload, so a param
     * present in both forms keeps its value.
     */
    private final Map<String, String> values = new LinkedHashMap<>();
    /**
     * Display name of the chosen platform; the picker updates it, but it reaches the model only
     * when the saved form includes the PLATFORM param.
     */
    private String platformDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_report);
        ButterKnife.bind(this);
        model = getIntent().getParcelableExtra("data");
        titleBar.setTitle("上报设置");
        titleBar.setLeftOnClick(v -> finish());
        titleBar.setRightText("保存");
        titleBar.setRightShow(true);
        titleBar.setRightOnClick(v -> save());

        // realNameSet goes in first so the dedicated platform and report fields overwrite any
        // same-named entries.
        values.putAll(model.getRealNameSet());
        values.put(PLATFORM, model.getRealNamePlatform());
        values.put(REPORT, model.getRealNameReport());
        platformDesc = model.getRealNamePlatformDesc();
        getItems(model.getRealNamePlatform());
    }

    private void getItems(String platform) {
        showLoading();
        RequestManager.projectRealnameSetSetitem(platform, TAG, new HttpResult<BaseModel<ReportModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ReportModel> response) {
                hideLoading();
                // Each response fully replaces the row list, including after a platform change.
                items = response.getData().getItems();
                showForm();
            }
        });
    }

    private void showForm() {
        // Clears the previous rows so a reload doesn't stack a second form under the first.
        llForm.removeAllViews();
        for (ReportItem item : items) {
            String key = item.getParamName();
            // Only empty entries are filled: the default value wins, else the selected index, e.g.
            // defaultValue "" with selectedItemIndex "0" stores "0".
            if (TextUtils.isEmpty(values.get(key))) {
                values.put(key, TextUtils.isEmpty(item.getDefaultValue()) ? item.getSelectedItemIndex() : item.getDefaultValue());
            }
            View row = LayoutInflater.from(this).inflate(R.layout.item_report, llForm, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(item.getName());
            EditText etValue = row.findViewById(R.id.et_value);
            CheckBox cbValue = row.findViewById(R.id.cb_value);
            TextView tvValue = row.findViewById(R.id.tv_value);
            // All three editors start hidden; the switch below shows exactly one per row.
            etValue.setVisibility(View.GONE);
            cbValue.setVisibility(View.GONE);
            tvValue.setVisibility(View.GONE);
            // Type 2 is a switch, 3 a select, 1 a password field and any other type plain text.
            switch (item.getItemType()) {
                case 2:
                    cbValue.setVisibility(View.VISIBLE);
                    // The stored value must equal openValue exactly; anything else, including
                    // null, shows unchecked.
                    cbValue.setChecked(item.getOpenValue().equals(values.get(key)));
                    // Attached after setChecked, so the initial state doesn't write back into
                    // values.
                    cbValue.setOnCheckedChangeListener((buttonView, isChecked) ->
                            values.put(key, isChecked ? item.getOpenValue() : item.getCloseValue()));
                    break;
                case 3:
                    tvValue.setVisibility(View.VISIBLE);
                    tvValue.setHint(item.getPlaceholder());
                    // An index with no matching option yields "", leaving the placeholder hint
                    // visible.
                    tvValue.setText(selectName(item, values.get(key)));
                    tvValue.setOnClickListener(v -> showPicker(item, tvValue));
                    break;
                default:
                    etValue.setVisibility(View.VISIBLE);
                    etValue.setHint(item.getPlaceholder());
                    if (item.getItemType() == 1) {
                        etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Text is set before the watcher is added, so filling the field doesn't
                    // rewrite values.
                    etValue.setText(values.get(key));
                    etValue.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Stored trimmed, so whitespace alone counts as empty for the required
                            // check.
                            values.put(key, s.toString().trim());
                        }
                    });
                    break;
            }
            llForm.addView(row);
        }
    }

    /**
     * Linear search comparing index strings; returns "" when nothing matches.
     */
    private static String selectName(ReportItem item, String index) {
        for (SelectItem select : item.getSelectItems()) {
            if (select.getIndex().equals(index)) {
                return select.getName();
            }
        }
        return "";
    }

    private void showPicker(ReportItem item, TextView tvValue) {
        List<SelectItem> selects = item.getSelectItems();
        OptionsPickerView<SelectItem> picker = PickerViewStyle.getOptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 is the picked position in selects, since the picker has only one column.
            SelectItem select = selects.get(options1);
            tvValue.setText(select.getName());
            // Computed before the put below, which would otherwise make the old and new values
            // always equal.
            boolean changed = !select.getIndex().equals(values.get(item.getParamName()));
            values.put(item.getParamName(), select.getIndex());
            if (PLATFORM.equals(item.getParamName())) {
                platformDesc = select.getName();
                // Re-picking the current platform keeps the form as is; a new one rebuilds it from
                // the server.
                if (changed) {
                    getItems(select.getIndex());
                }
            }
        })
                .setTitleText(item.getName())
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        picker.setPicker(selects);
        picker.show();
    }

    private void save() {
        // Nothing is loaded yet, so there are no rows to validate or send.
        if (items == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (ReportItem item : items) {
            String value = values.get(item.getParamName());
            value = value == null ? "" : value;
            // Rows are checked in server order, and only the first failure is reported.
            if (item.getRequired() && value.isEmpty()) {
                ToastUtils.showShort((item.getItemType() == 3 ? "请选择" : "请填写") + item.getName());
                return;
            }
            // A negative min or max turns that bound off, and empty values skip the check; with
            // min 6, "abc" (length 3) fails.
            if (!value.isEmpty() && ((item.getMin() >= 0 && value.length() < item.getMin())
                    || (item.getMax() >= 0 && value.length() > item.getMax()))) {
                ToastUtils.showShort(item.getName() + "长度不符合要求");
                return;
            }
            // Only the current rows' params are sent, so values left from another platform's form
            // are dropped.
            params.put(item.getParamName(), value);
        }
        showLoading();
        RequestManager.projectRealnameSetUpdate(model.getProjectId(), params, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // A param named projectId is kept out of the stored realNameSet.
                params.remove("projectId");
                model.setRealNameSet(params);
                // Platform and report fields change only when the saved form carried those params.
                if (params.containsKey(PLATFORM)) {
                    model.setRealNamePlatform(params.get(PLATFORM));
                    model.setRealNamePlatformDesc(platformDesc);
                }
                if (params.containsKey(REPORT)) {
                    model.setRealNameReport(params.get(REPORT));
                }
                ToastUtils.showShort("保存成功");
                setResult(RESULT_OK, new Intent().putExtra("data", model));
                finish();
            }
        });
    }
}
