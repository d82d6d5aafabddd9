/*
 * Puts a tappable image in the top-left corner of an activity's content; a tap hides it and
 * launches CustomerActivity. The static icon and isShow fields are state shared by both methods,
 * so show must have run before openUserPanel has anything to hide. Each show call replaces the
 * referenced icon with a new view.
 */
package com.galneza.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galneza.config.AppConfig;
import com.galneza.floatPoat.CustomerActivity;

/**
 * The float icon shown over the game. A tap hides it and opens the user panel, CustomerActivity,
 * which brings it back when it closes.
 */
public class Sjyx {
    /**
     * Holds only the view added by the latest show call; an earlier icon stays in its activity but
     * is no longer reached from here.
     */
    public static ImageView icon;
    public static boolean isShow;

    public static void show(Activity activity) {
        icon = new ImageView(activity);
        icon.setId(AppConfig.resourceId(activity, "sjfloat_icon", "id"));
        icon.setImageResource(AppConfig.resourceId(activity, "sjfloat_icon", "drawable"));
        icon.setContentDescription("float icon");
        icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openUserPanel(v.getContext());
            }
        });
        // addContentView layers the icon over the existing content, and the FrameLayout params
        // with TOP|LEFT gravity pin it to the top-left corner at its drawable's own size.
        activity.addContentView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        isShow = true;
    }

    public static void openUserPanel(Context context) {
        // Null before the first show; the panel is still launched then, and only the hiding is
        // skipped.
        if (icon != null) {
            isShow = false;
            icon.setVisibility(View.GONE);
        }
        context.startActivity(new Intent(context, CustomerActivity.class));
    }
}
