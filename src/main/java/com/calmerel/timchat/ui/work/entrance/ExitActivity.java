/*
 * Scans a QR code to record a worker's exit for the project and bid passed in by the launcher. As
 * on the entry scan, the capture helper is created right after view binding. This activity then
 * forwards each lifecycle and touch event to it. A decoded code is posted together with the two
 * ids, and the server's reply decides which follow-up screen opens.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ExitConfirmBean;
import com.calmerel.timchat.ui.base.BaseActivity;

public class ExitActivity extends BaseActivity implements OnCaptureCallback {


    /**
     * Built in onCreate and fed onResume, onPause, onDestroy and touch events from this activity.
     */
    private CaptureHelper mCaptureHelper;

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;

    String projectId;
    String bidId;

    public static void toExitActivity(String projectId, String bidId, Activity context) {
        Intent intent = new Intent(context, ExitActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("bidId", bidId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        ButterKnife.bind(this);

        // Must follow ButterKnife.bind so the two bound views are non-null. The extras read just
        // below are only used once a result arrives.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();

        projectId = getIntent().getStringExtra("projectId");
        bidId = getIntent().getStringExtra("bidId");
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each touch first, and the event is then passed on to the default
        // handler.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        saveExit(result);
        return true;
    }

    /**
     * An error, or a reply with no work time, opens the exit fail screen. Success opens the confirm screen with the worker's
     * name, head image, day and first work time. Loading is hidden on both paths.
     */
    private void saveExit(String qrCode) {
        showLoading();
        RequestManager.saveExit(projectId, bidId, qrCode, TAG, new HttpResult<BaseModel<ExitConfirmBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ExitFailActivity.toExitFailActivity(ExitActivity.this);
            }

            @Override
            public void onResponse(BaseModel<ExitConfirmBean> response) {
                hideLoading();
                if (response.getData().workTimeList.isEmpty()) {
                    ExitFailActivity.toExitFailActivity(ExitActivity.this);
                    return;
                }
                // Only the first work time is passed on. For example, with three entries in
                // workTimeList only the one at index 0 reaches the confirm screen.
                ExitConfirmActivity.toExitConfirmActivity(response.getData().myVO.name, response.getData().myVO.headImage, response.getData().day, response.getData().workTimeList.get(0), ExitActivity.this);
            }
        });
    }
}
