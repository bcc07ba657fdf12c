package android.support.v4.app;

/**
 * Stand-in for the support library's BackStackRecord, handing on to an
 * android.app.FragmentTransaction of the manager it wraps.
 */
public final class BackStackRecord extends FragmentTransaction {
    public static final int OP_ADD = 1;

    public final android.app.FragmentTransaction transaction;
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public String mName;

    public BackStackRecord(FragmentManagerImpl manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // Any op other than OP_ADD throws, while the library's record also takes OP_REPLACE and
        // others here.
        if (opcmd != OP_ADD) {
            throw new IllegalArgumentException("Unknown op " + opcmd);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        if (!mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    @Override
    public int commit() {
        if (mAddToBackStack) {
            transaction.addToBackStack(mName);
        }
        return transaction.commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        if (mAddToBackStack) {
            transaction.addToBackStack(mName);
        }
        return transaction.commitAllowingStateLoss();
    }
}
