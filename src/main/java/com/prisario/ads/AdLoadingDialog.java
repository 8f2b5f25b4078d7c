/*
 * Keeps at most one loading dialog in a static field: show first closes any earlier one, then
 * opens a new one in the given activity.
 */
package com.prisario.ads;

import android.app.Activity;
import android.app.Dialog;

/**
 * 加载对话框，同一时间只显示一个
 */
public class AdLoadingDialog {
    private static Dialog dialog;

    public static void show(Activity activity) {
        dismiss();
        dialog = new Dialog(activity, AdResources.StyleIds.adv_custom_dialog);
        dialog.setContentView(AdResources.Layout.adv_progress_layout);
        dialog.show();
    }

    public static void dismiss() {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if the dismiss throws.
        dialog = null;
    }
}
