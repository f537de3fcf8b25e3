/*
 * Confirms a settlement statement by taking a photo and sending it with the statement id and
 * update time. The shutter button calls takePicture and shows loading; onPictureTaken writes the
 * JPEG bytes to picture.jpg in the app's external pictures folder on a pool thread, then
 * upCompress decodes a downsampled bitmap from that file, turns it into Base64 and calls confirm.
 * Success, and error code 6003, post a StatementInfoEvent and finish; other errors only toast. The
 * camera runs between onResume and onStop.
 */
package com.calmerel.timchat.ui.work.settlement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.cameraview.CameraView;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.StatementInfoEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.PictureUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

public class ConfirmStatementActivity extends BaseActivity {
    @BindView(R.id.camera)
    CameraView camera;
    /**
     * Set by upCompress just before confirm sends it.
     */
    private String imageBase64;
    String id;
    String updateTime;

    public static void toConfirmStatementActivity(Activity activity, String id, String updateTime) {
        Intent intent = new Intent(activity, ConfirmStatementActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("updateTime", updateTime);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_statement);
        ButterKnife.bind(this);
        camera.setFacing(1);
        camera.addCallback(mCallback);
        // Both values come from toConfirmStatementActivity and are passed unchanged to
        // confirmStatement.
        id = getIntent().getStringExtra("id");
        updateTime = getIntent().getStringExtra("updateTime");
    }

    @OnClick(R.id.button_take_picture)
    public void onViewClicked() {
        camera.takePicture();
        // Cleared either in confirm's callbacks or when the photo cannot be written.
        showLoading();
    }

    private CameraView.Callback mCallback
            = new CameraView.Callback() {
        @Override
        public void onCameraOpened(CameraView cameraView) {
            Log.d(TAG, "onCameraOpened");
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            Log.d(TAG, "onCameraClosed");
        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
            Logger.d("onPictureTaken " + data.length);
            // Everything below, including upCompress and the request started in confirm, runs on
            // the pool thread, not the main thread.
            AppContext().getThreadPool().execute(() -> {
                // The name is fixed, so each shot overwrites the previous file.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "picture.jpg");
                OutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                    os.write(data);
                    os.flush();
                } catch (IOException e) {
                    Logger.d("Cannot write to " + file, e);
                    // A failed write stops here: loading is hidden and nothing is uploaded.
                    hideLoading();
                    return;
                } finally {
                    // Runs whether or not the write succeeded, so the stream is closed on both
                    // paths.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            // Ignore
                        }
                    }
                }
                Uri uri = Uri.fromFile(file);
                upCompress(uri);
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        camera.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        camera.stop();
    }

    // 图片压缩 上传到服务器
    private void upCompress(Uri dataUri) {
        Uri uri = PictureUtil.samsungPicture(dataUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode fills options.outWidth and outHeight, which calculateInSampleSize
        // reads below.
        BitmapFactory.decodeFile(uri.getPath(), options);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // The decoder shrinks each side by this factor; for example a value of 4 turns a 4000x3000
        // photo into a 1000x750 bitmap.
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 200, 960, false);
        Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
        imageBase64 = PictureUtil.bitmapToBase64(bitmap);
        confirm();
    }

    private void confirm() {
        showLoading();
        RequestManager.confirmStatement(id, imageBase64, "20", updateTime, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // The message is posted through EventBus before finishing, so it outlives this
                // activity.
                EventBus.getDefault().post(new StatementInfoEvent("确认结算成功"));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // This code is handled like a success path: a different StatementInfoEvent message
                // is posted and the screen closes instead of toasting.
                if (code == 6003) {
                    EventBus.getDefault().post(new StatementInfoEvent("结算数据有更新，请重新确认"));
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
