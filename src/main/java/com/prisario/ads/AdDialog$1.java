package com.prisario.ads;

import android.view.View;

// 关闭对话框
class AdDialog$1 implements View.OnClickListener {

    final AdDialog dialog;

    AdDialog$1(AdDialog dialog1) {
        dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        // Closes through the shared instance rather than the held dialog field.
        AdDialog.dismissInstance();
    }
}
