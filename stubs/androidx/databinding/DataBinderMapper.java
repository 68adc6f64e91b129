// Replacement for the androidx data binding runtime, which the registry here does not serve;
// written from the app's callers (the binder mappers and ViewDataBinding).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Creates the binding for an inflated layout. A mapper answers null for a layout it does not know.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /**
     * The mappers of the modules this one depends on, asked after it.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
