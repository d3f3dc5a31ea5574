package androidx.databinding;

/**
 * The app's binding component type. The app declares no instance binding adapters, so it has no
 * members; the bindings only pass it through (usually as null, the default component).
 */
public interface DataBindingComponent {
}
