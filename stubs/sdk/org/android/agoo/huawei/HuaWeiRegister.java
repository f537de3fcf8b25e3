// Stand-in for Umeng's Huawei push channel: there is no vendor push service here, so nothing registers.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
