package com.prisario.ads;

import android.view.View;

// 关闭对话框后执行回调
class AdDialog$2 implements View.OnClickListener {

    final AdDialog dialog;
    final Runnable runnable;

    AdDialog$2(AdDialog dialog1, Runnable runnable1) {
        dialog = dialog1;
        runnable = runnable1;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first so the runnable runs with no dialog showing.
        AdDialog.dismissInstance();
        runnable.run();
    }
}
