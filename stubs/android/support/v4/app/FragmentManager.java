package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentManager.
 */
public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();
}
