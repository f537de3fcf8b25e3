/*
 * Shows the front camera, takes one picture when the shutter button is pressed, writes its bytes
 * to photograph.jpg in the app's external pictures folder and returns that file's Uri. The taking
 * flag blocks further shutter presses from the moment takePicture is called until onPictureTaken
 * arrives. The camera runs only between onResume and onPause.
 */
package com.calmerel.timchat.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.google.android.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Front-camera photo of the user's face. The caller gets RESULT_OK with the JPEG file's Uri as
 * the result data. With the "upPic" extra (a face photo for the site terminals) a hint is shown.
 */
public class PhotographActivity extends BaseActivity {

    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photograph);
        ButterKnife.bind(this);
        tvTip.setVisibility(getIntent().getBooleanExtra("upPic", false) ? View.VISIBLE : View.GONE);
        camera.setFacing(CameraView.FACING_FRONT);
        camera.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                // Cleared before saving, so the shutter works again if saving fails and the screen
                // stays open.
                taking = false;
                savePicture(data);
            }
        });
    }

    @OnClick({R.id.button_take_picture, R.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (!taking) {
            taking = true;
            camera.takePicture();
        }
    }

    private void savePicture(byte[] data) {
        // The same file name is used every time, so each photo overwrites the previous one.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photograph.jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(data);
        } catch (IOException e) {
            // On a write error the user sees a toast and no result is set, so the screen stays
            // open for another try.
            ToastUtils.showShort(getString(R.string.photograph_save_failed));
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera.start();
    }

    @Override
    protected void onPause() {
        // Stopped on every pause and restarted in onResume, so the camera is open only while this
        // screen is in the foreground.
        camera.stop();
        super.onPause();
    }
}
