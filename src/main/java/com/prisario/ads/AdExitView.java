/*
 * Inflates the exit-dialog layout into itself. Its setters fill the title, message and two buttons
 * from string resource IDs and make each one visible.
 */
package com.prisario.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdExitView extends LinearLayout {

    public AdExitView(Context context) {
        super(context);

        // Passing this as the root attaches the inflated views as children, which lets the
        // findViewById calls below find them.
        inflate(context, AdResources.Layout.adv_show_exit, this);
    }

    public void setPositiveButton(int rsId, View.OnClickListener clickListener) {
        Button button = findViewById(AdResources.Id.positiveButton);
        button.setOnClickListener(clickListener);
        button.setText(rsId);
        // Each setter forces its view visible, so it shows whatever visibility the layout gives
        // it.
        button.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(int rsId, View.OnClickListener clickListener) {
        Button button = findViewById(AdResources.Id.negativeButton);
        button.setOnClickListener(clickListener);
        button.setText(rsId);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the banner container inside the inflated layout; findViewById gives null when that
     * ID is absent.
     */
    public LinearLayout getAdvParent() {
        return findViewById(AdResources.Id.adbanner_exit);
    }

    public void setMessage(int rsId) {
        TextView textView = findViewById(AdResources.Id.dialogmessage);
        textView.setText(rsId);
        textView.setVisibility(View.VISIBLE);
    }

    public void setTitle(int rsId) {
        TextView textView = findViewById(AdResources.Id.title);
        textView.setVisibility(View.VISIBLE);
        textView.setText(rsId);
    }
}
