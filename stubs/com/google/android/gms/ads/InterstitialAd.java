package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.w;

/**
 * Stand-in for the ads SDK's InterstitialAd, with no network: a load reports "loaded" on the main
 * thread soon after, and showing reports opened, then closed.
 */
public final class InterstitialAd {
    /** the ad's loader and presenter */
    public final a_3 a_5 = new a_3();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** One unit serves every load here. */
    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final class a_3 {
        /** loadAd(request) */
        public void a(w request) {
            main.post(() -> {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            });
        }

        /** show() */
        public void b() {
            main.post(() -> {
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            });
        }
    }
}
