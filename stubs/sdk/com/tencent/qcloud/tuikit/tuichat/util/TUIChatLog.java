// Stand-in for Tencent TUIChat's TUIChatLog: writes to the Android log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public final class TUIChatLog {
    private TUIChatLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
