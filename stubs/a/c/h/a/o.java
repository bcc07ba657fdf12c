package a.c.h.a;

/**
 * Stand-in for the support library's FragmentManager under its shortened name.
 */
public abstract class o {
    public abstract B beginTransaction();
}
