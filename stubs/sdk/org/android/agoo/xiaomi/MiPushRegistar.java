// Stand-in for Umeng's Xiaomi push channel: there is no vendor push service here, so nothing registers.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkDevice) {
    }
}
