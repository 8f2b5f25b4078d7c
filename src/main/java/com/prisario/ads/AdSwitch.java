/*
 * A static flag gates debug logging: log prints nothing until setConfig(true) runs, and
 * setConfig(false) silences it again.
 */
package com.prisario.ads;

import android.util.Log;

/**
 * 日志开关，由 AdSettings.getSwitchConfig() 设置
 */
public class AdSwitch {
    private static boolean config;

    public static void setConfig(boolean on) {
        config = on;
    }

    public static void log(String tag, String message) {
        if (config) {
            Log.d(tag, message);
        }
    }
}
