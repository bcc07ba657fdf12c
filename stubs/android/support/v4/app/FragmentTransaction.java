/*
 * Only four of the library's operations.
 */
package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentTransaction.
 */
public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction addToBackStack(String name);

    public abstract int commit();

    public abstract int commitAllowingStateLoss();
}
