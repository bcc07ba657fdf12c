package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentManagerImpl, handing on to an activity's
 * android.app.FragmentManager.
 */
public final class FragmentManagerImpl extends FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManagerImpl(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }
}
