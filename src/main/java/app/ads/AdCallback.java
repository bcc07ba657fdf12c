/*
 * Listens for interstitial events for one AdManager. A successful load shows that manager's
 * interstitial straight away, and a failed load or a close posts null to the manager's closeSignal
 * LiveData.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdCallback extends AdListener {
    public final AdManager manager;

    public AdCallback(AdManager adManager) {
        this.manager = adManager;
    }

    /**
     * Both onAdFailedToLoad and onAdClosed emit the same close signal, so observers cannot tell
     * which path fired.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.closeSignal.setValue(null);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        // Reaching here with no interstitial assigned throws, naming the property; loadAd assigns
        // it before attaching this listener.
        if (manager.interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        manager.interstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        manager.closeSignal.setValue(null);
    }
}
