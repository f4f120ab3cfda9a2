package androidx.databinding;

/**
 * Written by hand in the form the data-binding compiler generates (no compiler runs in this build).
 * Every binding adapter of the app is static, so the component has no getters.
 */
public interface DataBindingComponent {
}
