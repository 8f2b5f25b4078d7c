/*
 * Positive-button handler that dismisses the held exit dialog first, so the window is already
 * closing when the caller's action runs.
 */
package com.prisario.ads;

import android.view.View;

// 关闭对话框后执行回调
class AdDialogConfirmListener implements View.OnClickListener {

    final AdDialog dialog;
    final Runnable runnable;

    AdDialogConfirmListener(AdDialog dialog, Runnable runnable) {
        this.dialog = dialog;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        AdDialog.dismissInstance();
        runnable.run();
    }
}
