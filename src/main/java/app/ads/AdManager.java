package app.ads;

import android.arch.lifecycle.MutableLiveData;

import android.content.Context;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.i_2;
import c.d.b.a.e.a.B;
import c.d.b.a.e.a.w;

import com.sydetor.blackhead.R;

import app.config.AdProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one interstitial at a time; loadAd must run before the callback's d() is invoked.
 */
public final class AdManager implements AdProvider {
    public final b_2 adCallback;
    public i_2 interstitialAd;
    public MutableLiveData<Void> closeSignal = new MutableLiveData<>();

    public AdManager() {
        adCallback = new AdCallback(this);
    }

    public void loadAd(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {

            String appId =  context.getString(R.string.app_id);

            // The app id is registered before the interstitial is built, and the unit id and
            // callback are set before the request is sent.
            B.a().a(context, appId, null, null);
            // Each call replaces any earlier interstitial with a new one.
            interstitialAd = new i_2(context);
            i_2 ad = interstitialAd;

            String unitId = context.getString(R.string.unit_id);
            ad.a(unitId);
            ad = interstitialAd;
            ad.a(adCallback);
            ad = interstitialAd;
            d_2.a_2 builder = new d_2.a_2();
            w request = new w(builder.a);
            ad.a_5.a(request);
        }
    }
}
