/*
 * Collects device details for the platform. Telephony values come back empty rather than failing
 * when the call throws or returns null. The uuid is the only value this class creates; it is made
 * once and then read back from the app's preferences.
 */
package com.galneza.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * What the platform is told of the device; values that need a permission the app lacks are empty.
 */
public class DeviceInfo {
    private final Context context;
    private final TelephonyManager telephony;

    public DeviceInfo(Context context) {
        // The application context is kept, so this object does not hold on to a passed-in
        // activity.
        this.context = context.getApplicationContext();
        this.telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** A random id made once and kept in the app's preferences. */
    public String getUuid() {
        // The id is kept under "uuid" in the "sjdevice" preferences. It lasts across restarts but
        // not when the app's data is cleared.
        SharedPreferences preferences = context.getSharedPreferences("sjdevice", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes in the background; the new id is returned at once either way.
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public String getImei() {
        try {
            // Any exception here, such as a missing phone permission, gives an empty string.
            String imei = telephony.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public String getSystemId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getSerialId() {
        // Returned as Android gives it, with no empty fallback like the other getters.
        return Build.SERIAL;
    }

    public String getNativePhoneNumber() {
        try {
            String number = telephony.getLine1Number();
            return number == null ? "" : number;
        } catch (Exception e) {
            return "";
        }
    }

    public String getSystemInfo() {
        // For a maker "Acme" and model "X1" on Android 10, this gives "Acme X1, Android 10".
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
