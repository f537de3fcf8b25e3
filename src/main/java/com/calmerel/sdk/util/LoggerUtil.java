package com.calmerel.sdk.util;

import com.calmerel.sdk.Constant;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LoggerUtil {
    /**
     * Each call adds another adapter, so call it once at startup or every line prints more than
     * once.
     */
    public static void initLogger(){

        FormatStrategy fromtStraegy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not.
                .methodCount(0)         // (Optional) How many method line to show.
                .methodOffset(7)        // (Optional) Hides internal method calls up to offset.
                .tag("lbgj")   // (Optional) Global tag for every log.
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(fromtStraegy){
            @Override
            public boolean isLoggable(int priority, String tag)
            {
                // Checked on every log call: output appears only in dev and test, and prod logs
                // nothing.
                return Constant.publishEnv == Constant.PublishEnv.dev || Constant.publishEnv == Constant.PublishEnv.test;
            }
        });
    }
}
