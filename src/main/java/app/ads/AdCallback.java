package app.ads;

import c.d.b.a.a.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class AdCallback extends b_2 {
    public final AdManager manager;

    public AdCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public void E() {
    }

    @Override
    public void a() {
    }

    /**
     * Both a(int) and e() emit the same close signal, so observers cannot tell which path fired.
     */
    @Override
    public void a(int i) {
        manager.closeSignal.setValue(null);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // Requires AdManager.loadAd to have run first, since that is where interstitialAd is
        // created.
        if (manager.interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        manager.interstitialAd.a_5.b();
    }

    @Override
    public void e() {
        manager.closeSignal.setValue(null);
    }
}
