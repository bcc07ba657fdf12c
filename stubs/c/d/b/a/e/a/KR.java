package c.d.b.a.e.a;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for play-services' parcel helper under its shortened name. */
public final class KR {
    private KR() {
    }

    /** writes the interface's binder, or null */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
