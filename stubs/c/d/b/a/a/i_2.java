package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.w;

/**
 * Stand-in for the ads SDK's InterstitialAd under its shortened name, with no network: a load
 * reports "loaded" on the main thread soon after, and showing reports opened, then closed.
 */
public final class i_2 {
    /** the ad's loader and presenter */
    public final a_3 a_5 = new a_3();
    private final Handler main = new Handler(Looper.getMainLooper());
    private b_2 listener;

    public i_2(Context context) {
    }

    /** setAdUnitId(unitId): one unit serves every load here */
    public void a(String unitId) {
    }

    /** setAdListener(listener) */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class a_3 {
        /** loadAd(request) */
        public void a(w request) {
            main.post(() -> {
                if (listener != null) {
                    listener.d();
                }
            });
        }

        /** show() */
        public void b() {
            main.post(() -> {
                if (listener != null) {
                    listener.c();
                    listener.e();
                }
            });
        }
    }
}
