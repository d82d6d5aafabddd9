/*
 * Sends the player's VIP contact form to the platform. Submit reads six text fields and sends them
 * with the logged-in uid; back closes the screen. The platform's message is shown as a toast, or a
 * fixed network error on failure.
 */
package com.galneza.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galneza.config.AppConfig;
import com.galneza.http.ApiRequestListener;
import com.galneza.sdk.SiJiuSDK;
import com.galneza.sdk.SjyxSDK;

/**
 * The VIP form: the player's contact details, sent to the platform with SiJiuSDK.startVipdata.
 */
public class Vipactivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConfig.resourceId(this, "sjvip", "layout"));
        findViewById(AppConfig.resourceId(this, "vip_submit", "id")).setOnClickListener(this);
        findViewById(AppConfig.resourceId(this, "vip_back", "id")).setOnClickListener(this);
    }

    /**
     * Returns the trimmed text of the field with this resource name; the name must point to an
     * EditText in the sjvip layout.
     */
    private String field(String name) {
        return ((EditText) findViewById(AppConfig.resourceId(this, name, "id"))).getText().toString().trim();
    }

    /**
     * Only back and submit have this listener, so any click other than back is a submit.
     */
    public void onClick(View v) {
        if (v.getId() == AppConfig.resourceId(this, "vip_back", "id")) {
            finish();
            return;
        }
        // The uid is read from SjyxSDK at click time, so it is empty when nobody is logged in. The
        // app id is sent twice, once as a number and once as text.
        SiJiuSDK.get().startVipdata(this, AppConfig.appId, AppConfig.appKey, SjyxSDK.uid, field("vip_qq"),
                field("vip_phone"), field("vip_name"), field("vip_sex"), field("vip_card"), field("vip_email"),
                "" + AppConfig.appId, new ApiRequestListener() {
                    // The platform's message is shown whether or not its answer reports success.
                    public void onSuccess(Object result) {
                        Toast.makeText(Vipactivity.this, ((UserApiResult) result).getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }

                    public void onError(int statusCode) {
                        Toast.makeText(Vipactivity.this, "链接错误，请重试!", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
