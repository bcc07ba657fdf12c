package c.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for play-services' IObjectWrapper under its shortened name. */
public interface a_2 extends IInterface {
    /** IObjectWrapper.Stub */
    class a_3 {
        /** asInterface(binder) */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
