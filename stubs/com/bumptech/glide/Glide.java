/*
 * Glide keeps one manager per context; this stub builds a new one on each call.
 */
package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide (served only as an AAR): with(context) gives a request manager. */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
