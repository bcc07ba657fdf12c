package a.c.h.a;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's BackStackRecord under its shortened name, handing on to an
 * android.app.FragmentTransaction of the manager it wraps: j is "may be added to the back stack", i
 * "added to the back stack", k the back stack entry's name, a(id, fragment, tag, op) doAddOp (op 1
 * adds).
 */
public final class b_2 extends B {
    public final FragmentTransaction transaction;
    public boolean i;
    public boolean j = true;
    public String k;

    public b_2(v manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public void a(int containerViewId, i_2 fragment, String tag, int op) {
        if (op != 1) {
            throw new IllegalArgumentException("Unknown op " + op);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    @Override
    public B a(int containerViewId, i_2 fragment) {
        a(containerViewId, fragment, null, 1);
        return this;
    }

    @Override
    public B a(String name) {
        if (!j) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        i = true;
        k = name;
        return this;
    }

    @Override
    public int a() {
        if (i) {
            transaction.addToBackStack(k);
        }
        return transaction.commit();
    }

    @Override
    public int b() {
        if (i) {
            transaction.addToBackStack(k);
        }
        return transaction.commitAllowingStateLoss();
    }
}
