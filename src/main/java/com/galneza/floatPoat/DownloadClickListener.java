/*
 * Click listener for a download button: in the "down" mode it opens the download URL through an
 * ACTION_VIEW intent and shows a toast, and in any other mode it does nothing. Its handler sets
 * whether the button can be clicked, according to the message code.
 */
package com.galneza.floatPoat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class DownloadClickListener implements View.OnClickListener {
    private Context context;
    private String url;
    private Button downbut;
    private String form;


    public DownloadClickListener(Context context, String url, Button button, String form) {
        this.context = context;
        this.url = url;
        this.downbut = button;
        this.form = form;

    }

    @Override
    public void onClick(View v) {
        // Only "down" acts.
        if ("down".equals(form)) {
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            context.startActivity(viewIntent);
            Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show();
        }

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 113 makes the button unclickable; codes 111, 112 and 114 make it clickable
            // again.
            switch (msg.what) {
                case 111:
                    downbut.setClickable(true);
                    break;
                case 112:
                    downbut.setClickable(true);
                    break;
                case 113:
                    downbut.setClickable(false);
                    break;
                case 114:
                    downbut.setClickable(true);
                    break;
                default:
                    break;
            }
        }

    };

}
