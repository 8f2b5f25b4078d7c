/*
 * Negative-button handler that closes the dialog AdDialog currently holds and does nothing more.
 */
package com.prisario.ads;

import android.view.View;

// 关闭对话框
class AdDialogCancelListener implements View.OnClickListener {

    final AdDialog dialog;

    AdDialogCancelListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdDialog.dismissInstance();
    }
}
