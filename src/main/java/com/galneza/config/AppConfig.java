package com.galneza.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's identity on the platform, read from assets/sijiu.properties by load, and the look-up of
 * resources by name.
 */
public class AppConfig {

    public static int appId;
    public static String appKey = "";
    public static String FUSE = "";
    public static String verifySign = "";
    public static String channelId = "";

    public static void load(Context context) {
        Properties properties = new Properties();
        try {
            InputStream in = context.getAssets().open("sijiu.properties");
            properties.load(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        appId = Integer.parseInt(properties.getProperty("appId", "0"));
        appKey = properties.getProperty("appKey", "");
        FUSE = properties.getProperty("fuse", "");
        verifySign = properties.getProperty("verifySign", "");
        channelId = properties.getProperty("channelId", "");
    }

    /**
     * The id of the resource called name of the given type ("id", "layout", "color"...) in the app's
     * package, or 0 when there is none.
     */
    public static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
