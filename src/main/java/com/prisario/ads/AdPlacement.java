/*
 * Holds the interstitial unit ID and the enable flags that AdManager.setAdsEnabled updates, and
 * reports the loaded flag that showBanner's delayed check reads.
 */
package com.prisario.ads;

import android.app.Activity;

/**
 * 广告位管理类
 */
public class AdPlacement {
    private String unitId;
    private boolean bannerEnabled = true;
    private boolean loaded = false;
    private boolean interstitialEnabled = true;
    /**
     * Starts off, unlike the other flags, until setAdsEnabled turns it on.
     */
    private boolean exitEnabled = false;


    public AdPlacement(String unitId) {
        this.unitId = unitId;
    }

    public void show(Activity activity) {
        if (bannerEnabled && interstitialEnabled) {
        }
    }

    public void setBannerEnabled(boolean enabled) {
        this.bannerEnabled = enabled;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setExitEnabled(boolean enabled) {
        this.exitEnabled = enabled;
    }
}
