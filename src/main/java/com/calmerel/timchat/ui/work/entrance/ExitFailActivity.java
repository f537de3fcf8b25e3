/*
 * Failure screen in the exit flow, started with no extras. The left button, next and restart only
 * close this screen, which returns to the one below it. The close icon and end also finish
 * ExitActivity through ActivityManager before closing, which ends the whole exit flow.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ActivityManager;

public class ExitFailActivity extends BaseActivity {

    public static void toExitFailActivity(Activity activity) {
        Intent intent = new Intent(activity, ExitFailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_fail);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_left_btn, R.id.iv_close, R.id.tv_end, R.id.tv_next, R.id.tv_restart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_btn:
            case R.id.tv_next:
            case R.id.tv_restart:
                finish();
                break;
            case R.id.iv_close:
            case R.id.tv_end:
                // ExitActivity is finished first, then this screen, so neither is left on the back
                // stack.
                ActivityManager.getInstance().finishActivity(ExitActivity.class);
                finish();
                break;
        }
    }
}
