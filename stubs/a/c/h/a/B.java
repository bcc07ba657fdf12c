package a.c.h.a;

/**
 * Stand-in for the support library's FragmentTransaction under its shortened name: a(id, fragment)
 * is add, a(name) addToBackStack, a() commit, b() commitAllowingStateLoss.
 */
public abstract class B {
    public abstract B a(int containerViewId, i_2 fragment);

    public abstract B a(String name);

    public abstract int a();

    public abstract int b();
}
