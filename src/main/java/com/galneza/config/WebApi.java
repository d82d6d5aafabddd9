package com.galneza.config;

import com.galneza.http.ApiAsyncTask;
import com.galneza.http.ApiRequestListener;

import android.os.AsyncTask;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sends the platform requests. The URLs name the platform's host; the system property
 * "sdk.api.base" points that host at another server, such as one on this machine.
 */
public class WebApi {

    public static final String HOST = "https://api.sdk-platform.example";

    public static ApiAsyncTask startThreadRequest(String url, ApiRequestListener listener,
                                                  HashMap<String, Object> params, String appKey) {
        ApiAsyncTask task = new ApiAsyncTask(url(url), listener, params, appKey);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    /** The url with the platform's host replaced by the one that "sdk.api.base" names, if set. */
    public static String url(String url) {
        return url.replace(HOST, System.getProperty("sdk.api.base", HOST));
    }

    /**
     * md5 of the params sorted by name as name=value joined by '&', followed by appKey; params
     * without a value are left out.
     */
    public static String sign(Map<String, ?> params, String appKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() == null || entry.getKey().equals("sign")) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        text.append(appKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
