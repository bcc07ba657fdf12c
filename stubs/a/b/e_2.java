package a.b;

/**
 * Stand-in for the databinding runtime's DataBindingComponent under its shortened name.
 */
public interface e_2 {
}
