package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's AdRequest: only its Builder is used. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /** the request's settings */
        public final Bundle a = new Bundle();
    }
}
