// Stand-in for ZXingLite 1.x's CaptureHelper (camera scanning): the camera frame is the image file named by the
// system property "capture.image". Each onResume decodes it with zxing core and hands the text to the
// OnCaptureCallback; no property, no readable file or no code in it: no result.
package com.king.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CaptureHelper {
    /** The system property naming the image file that stands for the camera frame. */
    public static final String IMAGE_PROPERTY = "capture.image";

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnCaptureCallback onCaptureCallback;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public void onCreate() {
    }

    public void onResume() {
        main.post(() -> {
            String text = decode(System.getProperty(IMAGE_PROPERTY));
            if (text != null && onCaptureCallback != null) {
                onCaptureCallback.onResultCallback(text);
            }
        });
    }

    public void onPause() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        main.removeCallbacksAndMessages(null);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    private static String decode(String path) {
        Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
