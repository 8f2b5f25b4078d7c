/*
 * Holds the ad options with their defaults; each getter returns its field and nothing here changes
 * one, so a different value comes only from a subclass overriding a getter. Every flag starts true
 * except preloadEnabled and showExitAd.
 */
package com.prisario.ads;

/**
 * 广告配置，AdManager.init 读取
 */
public class AdSettings {
    private boolean adsEnabled = true;
    private boolean autoRefresh = true;
    private boolean preloadEnabled = false;
    private boolean showExitAd = false;
    private boolean exitAdEnabled = true;
    private boolean switchConfig = true;
    private boolean fullscreenCacheEnabled = true;
    private boolean fullscreenCacheLimit = true;
    private boolean bannerLoaderEnabled = true;
    private boolean bannerLoaderOnFirstLaunch = true;
    private boolean placementBannerEnabled = true;
    private boolean placementBannerOnFirstLaunch = true;
    private boolean placementExitEnabled = true;
    private boolean placementExitOnFirstLaunch = true;

    private int interval = 30;
    private int delay = 0;
    private float probability = 0.3f;

    /**
     * Public with no arguments so that a subclass, like the tests' NeverShow, can replace one
     * getter and keep all other defaults.
     */
    public AdSettings() {
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public boolean isShowExitAd() {
        return showExitAd;
    }

    public boolean isExitAdEnabled() {
        return exitAdEnabled;
    }

    /**
     * Read to switch AdSwitch logging, which is on by default here.
     */
    public boolean getSwitchConfig() {
        return switchConfig;
    }

    public boolean isFullscreenCacheEnabled() {
        return fullscreenCacheEnabled;
    }

    public boolean getFullscreenCacheLimit() {
        return fullscreenCacheLimit;
    }

    public boolean isBannerLoaderEnabled() {
        return bannerLoaderEnabled;
    }

    public boolean isBannerLoaderOnFirstLaunch() {
        return bannerLoaderOnFirstLaunch;
    }

    public boolean isPlacementBannerEnabled() {
        return placementBannerEnabled;
    }

    public boolean isPlacementBannerOnFirstLaunch() {
        return placementBannerOnFirstLaunch;
    }

    public boolean isPlacementExitEnabled() {
        return placementExitEnabled;
    }

    public boolean isPlacementExitOnFirstLaunch() {
        return placementExitOnFirstLaunch;
    }

    public int getInterval() {
        return interval;
    }

    public int getDelay() {
        return delay;
    }

    /**
     * The tests expect 0 to mean no ad once the first launch is over, while a first launch still
     * gets one.
     */
    public float getProbability() {
        return probability;
    }
}
