package com.prisario.ads;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * 广告对话框类（单例设计）
 */
public class AdDialog extends Dialog implements DialogInterface.OnDismissListener {


    private static AdDialog instance;

    protected AdDialog() {
        super(null);
    }

    /**
     * Dismiss errors are only logged, and the reference is cleared either way so a later dialog
     * can be created.
     */
    public static void dismissInstance() {
        try {
            if (instance != null)
                instance.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        instance = null;
    }
}
