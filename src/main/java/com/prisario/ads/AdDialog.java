/*
 * Builds and shows a confirm/cancel exit dialog around an AdExitView, and keeps the dialog last
 * shown in a static field so other code can close it. Both buttons close it through
 * dismissInstance. The dialog also listens to its own dismissal and clears the field, so the
 * reference is dropped however the window closes.
 */
package com.prisario.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 广告对话框类（单例设计）
 */
public class AdDialog extends Dialog implements DialogInterface.OnDismissListener {


    private static AdDialog instance;

    protected AdDialog(Context context) {
        super(context);
    }

    // 显示退出确认框：确认后执行 runnable，取消只关闭对话框
    public static void showInstance(Activity activity, Runnable runnable) {
        AdDialog dialog = new AdDialog(activity);
        dialog.setOnDismissListener(dialog);
        AdExitView view = new AdExitView(activity);
        view.setTitle(AdResources.StringIds.adv_exit_title);
        view.setMessage(AdResources.StringIds.adv_exit_message);
        view.setPositiveButton(AdResources.StringIds.adv_exit_confirm, new AdDialogConfirmListener(dialog, runnable));
        view.setNegativeButton(AdResources.StringIds.adv_exit_cancel, new AdDialogCancelListener(dialog));
        dialog.setContentView(view);
        // An earlier dialog is replaced here without being dismissed, so dismissInstance can only
        // reach the newest one.
        instance = dialog;
        dialog.show();
    }

    public static void dismissInstance() {
        try {
            if (instance != null)
                instance.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismiss threw; a normal dismiss also clears it through onDismiss.
        instance = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        instance = null;
    }
}
