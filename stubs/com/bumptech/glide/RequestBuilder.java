package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's RequestBuilder: fetches the url on a background thread, decodes it with
 * BitmapFactory and sets the bitmap on the view on the main thread.
 */
public final class RequestBuilder {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    /** the url each view last asked for (main thread only), so a reused row keeps its own image */
    private static final Map<ImageView, String> WANTED = new WeakHashMap<>();

    private final String url;
    private boolean keep;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder apply(BaseRequestOptions<?> options) {
        keep = options.strategy != null && options.strategy.keep;
        return this;
    }

    public void into(ImageView view) {
        WANTED.put(view, url);
        // Glide reads its memory cache whatever the disk strategy; here only ALL uses this cache.
        Bitmap cached = keep ? CACHE.get(url) : null;
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // Glide clears the view when a load starts; here the old image stays until the new one
        // arrives, or for good if the load fails.
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                android.util.Log.w("ImageLoader", "load failed: " + url, e);
            }
            Bitmap loaded = bitmap;
            if (loaded == null) {
                return;
            }
            main.post(() -> {
                if (keep) {
                    CACHE.put(url, loaded);
                }
                if (url.equals(WANTED.get(view))) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }
}
