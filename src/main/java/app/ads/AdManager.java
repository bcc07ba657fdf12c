/*
 * Initializes Mobile Ads with the app id from resources, builds an interstitial for the unit id
 * from resources, attaches the shared AdCallback and starts a load. The callback then shows the ad
 * and reports a failure or a close through closeSignal.
 */
package app.ads;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import app.config.AdProvider;

import com.sydetor.blackhead.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one interstitial at a time; loadAd must run before the callback's onAdLoaded is invoked.
 */
public final class AdManager implements AdProvider {
    public final AdListener adCallback;
    public InterstitialAd interstitialAd;
    public MutableLiveData<Void> closeSignal = new MutableLiveData<>();

    public AdManager() {
        // One listener is created per manager and is reused by every interstitial that loadAd
        // builds.
        adCallback = new AdCallback(this);
    }

    public void loadAd(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {

            String appId =  context.getString(R.string.app_id);

            MobileAds.initialize(context, appId);
            // Each call replaces the previous interstitial, so the callback's show acts on the
            // most recently built one.
            interstitialAd = new InterstitialAd(context);
            InterstitialAd ad = interstitialAd;

            String unitId = context.getString(R.string.unit_id);
            ad.setAdUnitId(unitId);
            ad.setAdListener(adCallback);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            ad.loadAd(request);
        }
    }
}
