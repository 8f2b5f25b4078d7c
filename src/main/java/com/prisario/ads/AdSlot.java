/*
 * Keeps an application context, a unit ID and an enabled flag that AdManager.setAdsEnabled mirrors
 * from the global ad switch.
 */
package com.prisario.ads;

import android.content.Context;

public class AdSlot {
    private Context context;
    private String unitId;
    private boolean enabled = true; // 默认启用

    public AdSlot(Context context, String unitId) {
        this.unitId = unitId;
        this.context = context;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
