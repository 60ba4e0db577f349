package androidx.databinding;

/**
 * The component interface that a data-binding build generates. The app's layouts use no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
