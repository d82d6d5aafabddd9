/*
 * A Dialog whose layout resource id comes from the caller. onCreate fills dialog_text with both
 * numbers and routes taps on both buttons to one onClick. That method passes the tapped view, qq
 * and phone to the Phonelistener, so the caller tells the buttons apart by view id.
 */
package com.galneza.floatPoat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galneza.config.AppConfig;

/**
 * Shows the service QQ and phone from the given layout; its two buttons, dialog_cancel and
 * dialog_phone, are handed to the listener with both numbers.
 */
public class Phonedialog extends Dialog implements View.OnClickListener {
    private final int layout;
    private final String qq, phone;
    private final Phonelistener listener;

    public Phonedialog(Context context, int theme, int layout, String qq, String phone, Phonelistener listener) {
        super(context, theme);
        this.layout = layout;
        this.qq = qq;
        this.phone = phone;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The given layout must hold views with ids dialog_text, dialog_cancel and dialog_phone,
        // which are looked up by name below. For qq 123 and phone 456, the text reads "QQ: 123"
        // with "456" on a second line.
        setContentView(layout);
        ((TextView) findViewById(AppConfig.resourceId(getContext(), "dialog_text", "id")))
                .setText("QQ: " + qq + "\n" + phone);
        findViewById(AppConfig.resourceId(getContext(), "dialog_cancel", "id")).setOnClickListener(this);
        findViewById(AppConfig.resourceId(getContext(), "dialog_phone", "id")).setOnClickListener(this);
    }

    /**
     * Neither button dismisses the dialog here; closing it is left to the listener.
     */
    public void onClick(View view) {
        listener.onClick(view, qq, phone);
    }

    public interface Phonelistener {
        /**
         * test receives the qq value and from receives the phone value, in that order.
         */
        void onClick(View view, String test, String from);
    }
}
