/*
 * Loads the project's clock rule from the server into the switches, lets the user edit the point
 * through MapActivity, the fence through CustomFenceActivity and the radius through a picker, then
 * writes the switches back into the same RuleModel and posts it. The rule field is shared state:
 * it stays null until getRule answers, and the point, radius and fence handlers, onActivityResult
 * and save all return early while it is null. Map, fence and picker selections go into the rule at
 * once and are redrawn by showPoint. The four switches are copied into it only at save time.
 */
package com.calmerel.timchat.ui.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.RuleModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.map.MapActivity;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;

import java.util.Arrays;
import java.util.List;

/**
 * Attendance rules of a project: clocking within a radius of a point, inside a drawn fence, by
 * QR code, and whether a photo must be uploaded. Saving returns RESULT_OK so the clock screen
 * reloads.
 */
public class SetRuleActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to decide whether the
     * returned extras fill the point fields or the fence fields of the rule.
     */
    private static final int RC_POINT = 1;
    private static final int RC_FENCE = 2;
    /**
     * SCOPES and SCOPE_DESCS are parallel lists. The picker shows SCOPE_DESCS, and the chosen
     * index is read from both lists, so index 2 stores "threeHundredMeter" as the scope and "300米"
     * as its label. Their order and length must stay in step.
     */
    private static final List<String> SCOPES = Arrays.asList("oneHundredMeter", "twoHundredMeter", "threeHundredMeter", "fiveHundredMeter", "oneThousandMeter");
    private static final List<String> SCOPE_DESCS = Arrays.asList("100米", "200米", "300米", "500米", "1000米");

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rule_use_up_title)
    TextView ruleUseUpTitle;
    @BindView(R.id.rule_use_up_switch)
    CheckBox ruleUseUpSwitch;
    @BindView(R.id.rule_use_point_group)
    Group ruleUsePointGroup;
    @BindView(R.id.rule_use_point_title)
    TextView ruleUsePointTitle;
    @BindView(R.id.rule_use_point_switch)
    CheckBox ruleUsePointSwitch;
    @BindView(R.id.rule_use_point_seletor_line)
    View ruleUsePointSeletorLine;
    @BindView(R.id.rule_use_point_seletor_text)
    TextView ruleUsePointSeletorText;
    @BindView(R.id.rule_use_point_seletor)
    TextView ruleUsePointSeletor;
    @BindView(R.id.rule_use_point_radius_line)
    View ruleUsePointRadiusLine;
    @BindView(R.id.rule_use_point_radius_text)
    TextView ruleUsePointRadiusText;
    @BindView(R.id.rule_use_point_radius_seletor)
    TextView ruleUsePointRadiusSeletor;
    @BindView(R.id.rule_use_polygon_title)
    TextView ruleUsePolygonTitle;
    @BindView(R.id.rule_use_polygon_switch)
    CheckBox ruleUsePolygonSwitch;
    @BindView(R.id.rule_use_polygon_group)
    Group ruleUsePolygonGroup;
    @BindView(R.id.rule_use_polygon_region_line)
    View ruleUsePolygonRegionLine;
    @BindView(R.id.rule_use_polygon_region_text)
    TextView ruleUsePolygonRegionText;
    @BindView(R.id.rule_use_polygon_region_settings)
    TextView ruleUsePolygonRegionSettings;
    @BindView(R.id.rule_use_qr_title)
    TextView ruleUseQrTitle;
    @BindView(R.id.rule_use_qr_switch)
    CheckBox ruleUseQrSwitch;
    @BindView(R.id.rule_save)
    LinearLayout ruleSave;
    @BindView(R.id.rule_use_up_group)
    ConstraintLayout ruleUseUpGroup;
    @BindView(R.id.rule_use_up_desc)
    TextView ruleUseUpDesc;
    @BindView(R.id.rule_use_qr_group)
    ConstraintLayout ruleUseQrGroup;
    @BindView(R.id.rule_use_qr_desc)
    TextView ruleUseQrDesc;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.rule_use_qr_call)
    TextView ruleUseQrCall;

    /**
     * Read from the intent extra. It is sent with the load request, stamped onto the rule, and
     * passed on to the QR clock screen.
     */
    private String projectId;
    /**
     * Stays null if the load fails, which leaves the editors inert; only the QR link works without
     * it.
     */
    private RuleModel rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_rule);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        tvTitle.setText("考勤规则");

        // These listeners only show or hide the groups. The rule's point and custom flags are not
        // changed until save reads the switches.
        ruleUsePointSwitch.setOnCheckedChangeListener((v, checked) -> ruleUsePointGroup.setVisibility(checked ? View.VISIBLE : View.GONE));
        ruleUsePolygonSwitch.setOnCheckedChangeListener((v, checked) -> ruleUsePolygonGroup.setVisibility(checked ? View.VISIBLE : View.GONE));
        ruleUsePointSeletor.setOnClickListener(v -> {
            if (rule != null) {
                // Passes the rule's current address and coordinates so the map opens on them;
                // MapActivity treats a latitude and longitude of both 0 as no point and centres on
                // the device's location instead.
                MapActivity.toMapActivity(rule.getAddress(), rule.getLatitude(), rule.getLongitude(), this, RC_POINT);
            }
        });
        ruleUsePointRadiusSeletor.setOnClickListener(v -> {
            if (rule != null) {
                showScopePicker();
            }
        });
        ruleUsePolygonRegionSettings.setOnClickListener(v -> {
            if (rule != null) {
                // The fence screen gets the current coordinate string and address. Its result
                // comes back under RC_FENCE, read from the same "latLngs" and "address" keys.
                startActivityForResult(new Intent(this, CustomFenceActivity.class)
                        .putExtra("latLngs", rule.getCustomLongitudeLatitude())
                        .putExtra("address", rule.getCustomAddress()), RC_FENCE);
            }
        });
        ruleUseQrCall.setOnClickListener(v -> startActivity(new Intent(this, QRCodeClockActivity.class).putExtra("projectId", projectId)));
        tvSave.setOnClickListener(v -> save());
        ruleSave.setOnClickListener(v -> save());
        getRule();
    }

    private void getRule() {
        showLoading();
        RequestManager.getClockRule(projectId, TAG, new HttpResult<BaseModel<RuleModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<RuleModel> response) {
                hideLoading();
                // A null data field means no rule exists yet; a fresh RuleModel is used so the
                // editors still work. projectId is set on it because the update request sends the
                // rule object itself.
                rule = response.getData() == null ? new RuleModel() : response.getData();
                rule.setProjectId(projectId);
                ruleUseUpSwitch.setChecked(rule.isUploadPhoto());
                ruleUsePointSwitch.setChecked(rule.isPoint());
                // Visibility is set here as well as through the switch, because a checked-change
                // listener fires only when the state actually changes. A switch already in that
                // state would leave the group in its layout default.
                ruleUsePointGroup.setVisibility(rule.isPoint() ? View.VISIBLE : View.GONE);
                ruleUsePolygonSwitch.setChecked(rule.isCustom());
                ruleUsePolygonGroup.setVisibility(rule.isCustom() ? View.VISIBLE : View.GONE);
                ruleUseQrSwitch.setChecked(rule.isQrCodeClock());
                showPoint();
            }
        });
    }

    private void showPoint() {
        ruleUsePointSeletor.setText(rule.getAddress());
        ruleUsePointRadiusSeletor.setText(rule.getAttendanceScopeDesc());
        // An empty coordinate string shows the not-set label even if a custom address is stored;
        // otherwise the custom address is shown.
        ruleUsePolygonRegionSettings.setText(TextUtils.isEmpty(rule.getCustomLongitudeLatitude()) ? "未设置" : rule.getCustomAddress());
    }

    private void showScopePicker() {
        // Only options1 matters, because setPicker is given a single list. It indexes both SCOPES
        // and SCOPE_DESCS, then showPoint redraws the radius label.
        OptionsPickerView<String> picker = PickerViewStyle.getOptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            rule.setAttendanceScope(SCOPES.get(options1));
            rule.setAttendanceScopeDesc(SCOPE_DESCS.get(options1));
            showPoint();
        })
                .setTitleText("考勤范围")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        picker.setPicker(SCOPE_DESCS);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, a missing result intent or an unloaded rule leaves the rule
        // unchanged.
        if (resultCode != RESULT_OK || data == null || rule == null) {
            return;
        }
        if (requestCode == RC_POINT) {
            rule.setAddress(data.getStringExtra("address"));
            // Missing coordinate extras fall back to 0.
            rule.setLatitude(data.getDoubleExtra("lat", 0));
            rule.setLongitude(data.getDoubleExtra("lng", 0));
        } else if (requestCode == RC_FENCE) {
            rule.setCustomLongitudeLatitude(data.getStringExtra("latLngs"));
            rule.setCustomAddress(data.getStringExtra("address"));
        }
        showPoint();
    }

    private void save() {
        if (rule == null) {
            return;
        }
        // Validation applies only to the modes switched on, so a disabled point mode may keep an
        // empty address or scope.
        boolean point = ruleUsePointSwitch.isChecked();
        boolean custom = ruleUsePolygonSwitch.isChecked();
        // The scope comes only from the server or the picker, so a new rule needs a radius chosen
        // before point mode can be saved.
        if (point && (TextUtils.isEmpty(rule.getAddress()) || TextUtils.isEmpty(rule.getAttendanceScope()))) {
            ToastUtils.showShort("请设置考勤地点和范围");
            return;
        }
        if (custom && TextUtils.isEmpty(rule.getCustomLongitudeLatitude())) {
            ToastUtils.showShort("请设置围栏区域");
            return;
        }
        // The flags are written only after both checks pass, so a rejected save leaves the rule's
        // flags as they were loaded.
        rule.setPoint(point);
        rule.setCustom(custom);
        rule.setQrCodeClock(ruleUseQrSwitch.isChecked());
        rule.setUploadPhoto(ruleUseUpSwitch.isChecked());
        showLoading();
        RequestManager.getClockUpdateRule(rule, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                // On failure the screen stays open with all edits still held in rule.
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("保存成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
