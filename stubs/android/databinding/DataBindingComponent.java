package android.databinding;

/**
 * Stand-in for the databinding runtime's DataBindingComponent (the same type as a.b.e_2, its
 * shortened name).
 */
public interface DataBindingComponent extends a.b.e_2 {
}
