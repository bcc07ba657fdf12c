package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's MobileAds: no network, so nothing to set up. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
