package a.c.h.a;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's FragmentManagerImpl under its shortened name, handing on to an
 * activity's android.app.FragmentManager.
 */
public final class v extends o {
    public final FragmentManager manager;

    public v(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public B beginTransaction() {
        return new b_2(this);
    }
}
