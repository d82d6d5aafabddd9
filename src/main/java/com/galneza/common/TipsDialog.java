/*
 * A Dialog that inflates the sjtips_dialog layout in onCreate and forwards taps on its tips_text
 * view to the DialogListener given to the constructor.
 */
package com.galneza.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galneza.config.AppConfig;

/**
 * A waiting tip ("loading") shown while a request runs; a tap on it reaches the listener.
 */
public class TipsDialog extends Dialog {
    private final DialogListener listener;

    public TipsDialog(Context context, int theme, DialogListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConfig.resourceId(getContext(), "sjtips_dialog", "layout"));
        // The view is looked up by name at run time, so the layout must contain a view with id
        // tips_text, or findViewById returns null here.
        findViewById(AppConfig.resourceId(getContext(), "tips_text", "id")).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // The listener is called without a null check, so the constructor needs a
                        // non-null one.
                        listener.onClick();
                    }
                });
    }

    public interface DialogListener {
        void onClick();
    }
}
