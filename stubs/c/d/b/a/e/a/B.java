package c.d.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's MobileAds internals under its shortened name: no network. */
public final class B {
    private static final B INSTANCE = new B();

    private B() {
    }

    public static B a() {
        return INSTANCE;
    }

    /** initialize(context, appId, settings, listener): nothing to set up without a network */
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
