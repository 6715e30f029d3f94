package androidx.databinding;

/**
 * The data-binding compiler writes this interface into every app that uses data binding. This app
 * has no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
