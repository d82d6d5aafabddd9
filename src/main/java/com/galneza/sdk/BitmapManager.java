package com.galneza.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.galneza.config.WebApi;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads images from their URL off the UI thread and keeps them; an image shows the default bitmap
 * until its own has arrived, and keeps it if the load fails.
 */
public class BitmapManager {
    private static final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
    private final Bitmap defaultBitmap;

    public BitmapManager(Bitmap defaultBitmap) {
        this.defaultBitmap = defaultBitmap;
    }

    public void loadBitmap(final String url, final ImageView imageView) {
        Bitmap cached;
        synchronized (cache) {
            cached = cache.get(url);
        }
        imageView.setImageBitmap(cached != null ? cached : defaultBitmap);
        if (cached != null || url == null || url.length() == 0) {
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    InputStream in = new URL(WebApi.url(url)).openStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bitmap == null) {
                        return;
                    }
                    synchronized (cache) {
                        cache.put(url, bitmap);
                    }
                    imageView.post(new Runnable() {
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // the default bitmap stays
                }
            }
        }).start();
    }
}
