/*
 * Coordinates ad display through one lazily created instance. init must run first, because it
 * creates the main-thread handler, stores AdSettings and builds the banner loader, slot and
 * placement, which the other methods use without null checks. showBanner shows the interstitial
 * with a loading dialog and later records whether it loaded. showAdOrRun wraps the caller's action
 * so ads are closed before it runs, then picks a display path. closeAllAds tears down every ad
 * window.
 */
package com.prisario.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.Random;

public class AdManager {
    private static AdManager instance;

    /**
     * Cleared by closeAllAds; it is restored only in showAdOrRun's callback when showExitAd is
     * set.
     */
    private boolean adsActive;
    private boolean autoRefresh;
    private boolean preloadEnabled;
    private boolean firstLaunch;
    private boolean adsEnabled;
    /**
     * Set by showBanner's delayed check; while true, showBanner skips its interstitial path.
     */
    boolean shownThisSession;
    private boolean showExitAd;

    private int interval;
    private int delay;

    private float probability;

    private Handler handler;

    private AdBannerLoader bannerLoader;
    private AdSlot adSlot;
    private AdPlacement placement;
    private AdSettings settings;

    // 私有构造函数初始化默认值
    private AdManager() {
        this.adsActive = true;
        this.firstLaunch = false;
        this.preloadEnabled = false;
        this.adsEnabled = true;
        this.showExitAd = false;
        this.shownThisSession = false;
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // 显示插页广告
    public void showInterstitial(Activity activity) {
        placement.show(activity);
    }

    // 根据布局ID显示横幅
    public void showBannerById(Activity activity, int layoutId, int timeoutMillis) {
        ViewGroup container = activity.findViewById(layoutId);
        showBanner(activity, container, timeoutMillis);
    }

    // 绑定横幅，并在延时后检查插页广告是否已加载
    public void showBanner(final Activity activity, ViewGroup container, int timeoutMillis) {
        bindBanner(container);
        if (!shownThisSession && adsEnabled) {
            showInterstitial(activity);
            AdLoadingDialog.show(activity);

            // A non-positive timeout falls back to 2000 ms; for example, 0 waits 2 s and 1500
            // waits 1.5 s before the check.
            final int delayTime = (timeoutMillis > 0) ? timeoutMillis : 2000;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adsActive && placement.isLoaded()) {
                        shownThisSession = true;
                    }
                    AdLoadingDialog.dismiss();
                }
            }, delayTime);
        }
    }

    // 关闭所有广告后执行回调，按条件先尝试展示广告
    public void showAdOrRun(Activity activity, boolean isFullScreen, final Runnable action) {
        // Closes all ads before the action. With showExitAd on, it also re-arms shownThisSession
        // and adsActive so showBanner can run its interstitial path again.
        final Runnable callback = new Runnable() {
            @Override
            public void run() {
                closeAllAds();
                if (showExitAd) {
                    shownThisSession = false;
                    adsActive = true;
                }
                action.run();
            }
        };

        // Only a fullscreen call that passes shouldShowAd goes straight to showAd. Every other
        // call tries tryShowAd and shows the exit dialog when it returns false.
        if (!isFullScreen || !shouldShowAd()) {
            if (!this.tryShowAd(activity, callback, true)) {
                this.showFallbackAd(activity, callback);
            }
        } else {
            showAd(activity, callback);
        }
    }

    // 以全屏方式调用 showAdOrRun
    public void showAdThen(Activity activity, Runnable action) {
        showAdOrRun(activity, true, action);
    }

    public void showAd(Activity activity, Runnable action) {
        showInterstitial(activity);
        action.run();
    }

    // 按会话状态和概率判断是否展示广告
    public boolean shouldShowAd() {
        Random random = new Random();
        // Needs an active session, then passes on first launch or by chance. nextInt(101) yields
        // 0..100, so probability 0.3 passes for 0..29, which is 30 of 101 values.
        return AdSession.getInstance().isSessionActive() &&
                (firstLaunch || random.nextInt(101) < probability * 100);
    }

    public void showFallbackAd(Activity activity, Runnable action) {
        AdDialog.showInstance(activity, action);
    }

    public void init(Context context, AdSettings settings) {
        if (settings == null) {
            settings = new AdSettings();
        }
        this.settings = settings;

        this.handler = new Handler(context.getMainLooper());
        this.interval = settings.getInterval();
        this.delay = settings.getDelay();
        this.probability = settings.getProbability();
        this.autoRefresh = settings.isAutoRefresh();
        this.preloadEnabled = settings.isPreloadEnabled();
        this.adsEnabled = settings.isAdsEnabled();

        this.showExitAd = settings.isShowExitAd();

        // 配置开关和缓存
        AdSwitch.setConfig(settings.getSwitchConfig());
        AdFullscreenCache.autoShow = settings.isFullscreenCacheEnabled();
        AdFullscreenCache.showAgain = settings.getFullscreenCacheLimit();

        Context appContext = context.getApplicationContext();
        AdSession.getInstance().init(appContext);
        // Keeps the value read before the stored flag is cleared, so this run still counts as a
        // first launch in setAdsEnabled and shouldShowAd.
        this.firstLaunch = AdSession.getInstance().isFirstLaunch();
        if (firstLaunch) {
            // 处理首次启动逻辑
            AdSession.getInstance().setFirstLaunch(false);
        }

        // Index 0 feeds the banner loader, 1 the slot and 2 the placement; setAdsEnabled below
        // needs all three built.
        String[] adIds = AdConfigLoader.loadAdIds(appContext);
        this.bannerLoader = new AdBannerLoader(appContext, adIds[0]);
        this.adSlot = new AdSlot(appContext, adIds[1]);
        this.placement = new AdPlacement(adIds[2]);

        // 最后设置广告开关状态时会触发组件启动
        this.setAdsEnabled(settings.isAdsEnabled());
    }

    // 绑定横幅广告容器
    public void bindBanner(ViewGroup container) {

    }

    // 设置广告开关
    public void setAdsEnabled(boolean enabled) {

        // Each component needs enabled plus its own settings switch. The banner loader and the
        // placement's banner and exit flags also need either a later launch or their first-launch
        // switch. load runs whatever the result.
        this.adsEnabled = enabled;

        // 根据配置启用组件
        bannerLoader.setVisible(settings.isBannerLoaderEnabled() &&
                enabled && (settings.isBannerLoaderOnFirstLaunch() || !firstLaunch));

        placement.setBannerEnabled(enabled && settings.isPlacementBannerEnabled() &&
                (settings.isPlacementBannerOnFirstLaunch() || !firstLaunch));

        placement.setExitEnabled(enabled && settings.isPlacementExitEnabled() &&
                (!firstLaunch || settings.isPlacementExitOnFirstLaunch()));

        adSlot.setEnabled(enabled);

        bannerLoader.load();
    }

    // 尝试显示广告
    public boolean tryShowAd(Activity activity, Runnable callback, boolean force) {
        return false;
    }

    public AdSettings getSettings() {
        return settings;
    }

    // 关闭广告
    public void closeAllAds() {
        // Going false first makes a pending showBanner check ignore a load, unless the showAdOrRun
        // callback sets it back.
        adsActive = false;
        AdLoadingDialog.dismiss();
        AdBannerCache.clear();
        AdFullscreenCache.dismissCurrent();
        AdDialog.dismissInstance();
    }
}
