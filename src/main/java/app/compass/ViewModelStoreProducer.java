/*
 * Supplies the hosting activity's ViewModelStore to the lazy view model, so the activity keeps the
 * view model and shares it with its fragments; invoke throws unless the fragment is attached.
 */
package app.compass;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }
}
