package android.databinding;

/**
 * Stand-in for the databinding runtime's DataBindingComponent.
 */
public interface DataBindingComponent {
}
