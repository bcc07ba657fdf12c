/*
 * Only ALL is defined here; Glide also has NONE, DATA, RESOURCE and AUTOMATIC.
 */
package com.bumptech.glide.load.engine;

/** Stand-in for Glide's DiskCacheStrategy: whether loaded images are kept. */
public final class DiskCacheStrategy {
    /** Keep what is loaded (here in a small memory cache). */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);

    public final boolean keep;

    private DiskCacheStrategy(boolean keep) {
        this.keep = keep;
    }
}
