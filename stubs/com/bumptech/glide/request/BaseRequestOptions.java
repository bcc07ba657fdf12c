package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for Glide's BaseRequestOptions: only the cache strategy. */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public DiskCacheStrategy strategy;

    @SuppressWarnings("unchecked")
    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        // Glide rejects a null strategy; here null is stored.
        this.strategy = strategy;
        return (T) this;
    }
}
