// Stand-in for ZXingLite 1.x's OnCaptureCallback: receives the text of a scanned code.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
