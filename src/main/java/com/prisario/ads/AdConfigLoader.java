/*
 * Reads the three ad unit IDs from a properties file in the app's assets and returns them as a
 * three-element array: rectangle, banner, then interstitial.
 */
package com.prisario.ads;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * 广告配置加载器
 */
public class AdConfigLoader {

    public static final String[] loadAdIds(Context context) {
        String[] adIds = new String[3];

        Properties p = new Properties();

        // A missing key only takes its own default, but any failure to open or parse the asset
        // sets all three entries to empty strings.
        try (InputStream in = context.getAssets().open("AdvertisementConfigure.properties")) {
            p.load(in);
            adIds[0] = p.getProperty("adv_rect_id", "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
            adIds[1] = p.getProperty("adv_banner_id", "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
            adIds[2] = p.getProperty("adv_interstitial_id", "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
        } catch (Exception e) {
            e.printStackTrace();
            adIds[0] = "";
            adIds[1] = "";
            adIds[2] = "";
        }
        return adIds;
    }
}
