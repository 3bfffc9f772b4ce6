package androidx.databinding;

/**
 * What the data-binding plugin generates when the app declares no binding adapters that need an
 * instance: an empty component interface.
 */
public interface DataBindingComponent {
}
