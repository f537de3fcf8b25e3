/*
 * Shows the customer-service screen: a version string is appended to a label, a tap on the phone
 * row dials a fixed number through IntentUtils.callPhone, and a tap on the email row opens an app
 * chooser to compose a message.
 */
package com.calmerel.timchat.ui.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.ui.TitleBar;

public class CustomServiceActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the status bar color is applied before the layout is
        // inflated.
        setStatusBarColor();
        setContentView(R.layout.activity_custom_service);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());

        // append keeps the label's existing text from the layout and adds the version after it.
        tvVersion.append("3.7.5");
        findViewById(R.id.servicePhone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentUtils.callPhone(CustomServiceActivity.this,"400-000-0000");
            }
        });
        findViewById(R.id.tv_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
    }

    /**
     * Builds an ACTION_SEND intent of type text/plain with the recipient in EXTRA_EMAIL. That
     * extra expects a String array, hence the one-element array. createChooser always shows the
     * app picker with its prompt as the title.
     */
    public void sendEmail(){
        String[] email={"service@company.example"};
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL,email);
        startActivity(Intent.createChooser(intent,"请选择邮件类应用"));

    }
}
