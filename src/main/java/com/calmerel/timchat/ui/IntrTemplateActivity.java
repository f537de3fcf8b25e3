/*
 * An editor screen for an introduction text, run in personal, team or a third project mode chosen
 * by the fromFlag extra. Callers start it for a result through the two static helpers. onCreate
 * reads the extras, and initView sets the title, hint, sample text and starting value. A text
 * watcher keeps the n/300 counter current. The sample button copies the sample into the editor.
 * The title bar's right action checks the text and returns it under "data" with RESULT_OK, while
 * the left action closes without a result.
 */
package com.calmerel.timchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.ui.TitleBar;

public class IntrTemplateActivity extends BaseActivity {

    @BindView(R.id.intr_value)
    EditText intrValue;
    @BindView(R.id.intr_limit)
    TextView intrLimit;
    @BindView(R.id.template_tv)
    TextView templateTv;
    @BindView(R.id.use_intr)
    TextView useIntr;
    private Intent intent;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private String fromFlag;
    private String intr;

    /**
     * Opens the editor in personal mode with the current text preset; the reply reaches the
     * caller's onActivityResult under requestCode.
     */
    public static void toPersonIntrActivity(String data, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, IntrTemplateActivity.class);
        intent.putExtra("intr", data);
        intent.putExtra("fromFlag", "personal");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Team mode also passes companyType, which initView switches on to pick the title; any
     * unlisted type gets the enterprise title.
     */
    public static void toTeamIntrActivity(String data, String companyType, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, IntrTemplateActivity.class);
        intent.putExtra("intr", data);
        intent.putExtra("fromFlag", "team");
        intent.putExtra("companyType", companyType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intr_template);

        ButterKnife.bind(this);

        // The incoming intent is kept because setData returns the result on this same object, so
        // the reply also carries the original extras.
        intent = getIntent();
        fromFlag = intent.getStringExtra("fromFlag");
        intr = intent.getStringExtra("intr");

        initView();

        titleBar.setRightOnClick(v -> setData());

        titleBar.setLeftOnClick(v -> finish());
        // 使用template
        useIntr.setOnClickListener(v -> {
            // Replaces the whole edited text with the sample; the text watcher then refreshes the
            // counter.
            intrValue.setText(String.valueOf(templateTv.getText()));
        });
    }

    private void initView() {
        // Any flag other than personal or team falls to the last branch, the project-introduction
        // mode.
        if (fromFlag.equals("personal")) {
            titleBar.setTitle("个人介绍");
            intrValue.setHint("丰富您的个人介绍,有助于帮助您匹配到更合适的工作机会");
            templateTv.setText("[个人介绍]\n" +
                    "从事造价咨询工作达5年，具有丰富的造价咨询经验，负责XXXX项目、XXXX项目等近10个项目的预结算工作。毕业于XXXX学院，XXXX专业 （本科）。\n" +
                    "[工作经历]\n" +
                    "211.7-至今\tXXXX有限公司\t造价工程师\n" +
                    "[项目经历]\n" +
                    "2013.3-至今\tXXXX工程\t造价主任\n" +
                    "2011.7-2013.1\tXXXX工程\t造价员\n" +
                    "[技能特长]\n" +
                    "熟练操作，熟悉湖南省清单和定额，熟悉土建方面的造价。\n" +
                    "熟练运用各种造价软件，如斯维尔、广联达等。擅长预结算、审计等工作。");
        } else if (fromFlag.equals("team")) {
            intrValue.setHint("丰富您的团队介绍,有助于帮助您匹配到更合适的合作机会");
            templateTv.setText("本施工队专业从事钢筋制安施工队20年，有固定在岗的工人30名。参建过深圳大运会场馆、深圳地铁3号线、西城上筑、潜龙花园等重大项目。其中地铁3号线有重型箱梁，跨度45米，钢筋最大直径40。");

            switch (getIntent().getStringExtra("companyType")) {
                case "integrateLaborTeam":
                    titleBar.setTitle("队伍介绍");
                    break;
                case "specialtyTeam":
                    titleBar.setTitle("班组介绍");
                    break;
                default:
                    titleBar.setTitle("企业介绍");
                    break;
            }
        } else {
            titleBar.setTitle("工程介绍");
            intrValue.setHint("请输入您的工程介绍");
            templateTv.setText("钢筋工程，工程量：70340吨。工程亮点：混凝土二次浇筑部位钢筋绑扎质量好，没出现任何变形现象。钢筋最大直径为50，最大单跨42m,最大梁2500*1000。");
        }
        // A null intr extra leaves the field empty, and the counter is then left unset here.
        intrValue.setText(intr);
        if (!TextUtils.isEmpty(intr)) {
            intrLimit.setText(String.valueOf(intrValue.getText().length() + "/300"));
        }
    }

    @OnTextChanged(value = R.id.intr_value, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        // Counts every character in the field, so pasting 350 characters shows 350/300; the length
        // rule is only checked when saving in setData.
        int detailLength = editable.length();
        intrLimit.setText(detailLength + "/300");
    }

    private void setData() {
        // Non-empty text that TextValueUtils.limit2To300 rejects is refused with a 2-300 length
        // toast; empty text skips this check and is refused by the next one.
        if (!TextUtils.isEmpty((String.valueOf(intrValue.getText()))) && !TextValueUtils.limit2To300(String.valueOf(intrValue.getText()))) {
            ToastUtils.showShort("您输入的内容需长度要在2-300之间");
            return;
        }
        if (TextUtils.isEmpty((String.valueOf(intrValue.getText())))) {
            ToastUtils.showShort("您输入的内容为空");
            return;
        }
        // Reached only with non-empty text that passed the length check.
        intent.putExtra("data", String.valueOf(intrValue.getText()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
