// Stand-in for Google's CameraView (camera device): opening and closing are reported, and a picture taken
// is a plain grey 640x480 JPEG frame.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private int facing = FACING_BACK;
    private boolean opened;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * The facing is only stored and changes no picture; the library reopens the camera on the new
     * side.
     */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFacing() {
        return facing;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        opened = true;
        report(callback -> callback.onCameraOpened(this));
    }

    public void stop() {
        if (!opened) {
            return;
        }
        opened = false;
        report(callback -> callback.onCameraClosed(this));
    }

    /** Does nothing while the camera is not started. */
    public void takePicture() {
        // The library's Camera1 throws IllegalStateException when a picture is asked for before
        // start(); this stub returns with no callback.
        if (!opened) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        byte[] data = jpeg.toByteArray();
        report(callback -> callback.onPictureTaken(this, data));
    }

    private void report(Consumer<Callback> event) {
        main.post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                event.accept(callback);
            }
        });
    }

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
