package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for play-services' IObjectWrapper. */
public interface IObjectWrapper extends IInterface {
    /**
     * The library's Stub extends Binder; this one doesn't.
     */
    class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> binder;
        }
    }
}
