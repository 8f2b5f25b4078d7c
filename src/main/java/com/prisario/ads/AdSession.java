/*
 * Stores the ad flags first_launch and rate_enabled in the private preference file adv_session,
 * and both read true until set. init must come first: every getter and setter uses the preferences
 * field, which is null before it.
 */
package com.prisario.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告会话状态，保存在应用的 SharedPreferences 中
 */
public class AdSession {
    private static AdSession instance;

    private SharedPreferences preferences;

    public static AdSession getInstance() {
        if (instance == null) {
            instance = new AdSession();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("adv_session", Context.MODE_PRIVATE);
    }

    /**
     * Tells whether init has run, so callers can check before touching the flags.
     */
    public boolean isSessionActive() {
        return preferences != null;
    }

    public boolean isFirstLaunch() {
        return preferences.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean("first_launch", firstLaunch).apply();
    }

    public boolean isRateEnabled() {
        return preferences.getBoolean("rate_enabled", true);
    }

    public void setRateEnabled(boolean enabled) {
        preferences.edit().putBoolean("rate_enabled", enabled).apply();
    }
}
