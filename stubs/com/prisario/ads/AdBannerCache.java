package com.prisario.ads;

/**
 * Stand-in for the ad network's banner cache. No ad network is linked, so no banner is ever made
 * and clear() has nothing to drop.
 */
public class AdBannerCache {
    public static void clear() {
    }
}
