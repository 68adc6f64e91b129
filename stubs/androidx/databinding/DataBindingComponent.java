// Replacement for the androidx data binding runtime, which the registry here does not serve;
// written from the app's callers (the binding classes in app.databinding and the binder mappers).
package androidx.databinding;

/**
 * The component handed to the bindings. The app declares no binding adapters that need an
 * instance, so it has no members.
 */
public interface DataBindingComponent {
}
