package app.compass;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer<Object> {

    public final FlashlightFragment fragment;

    @Override
    public final void onChanged(final Object obj) {
        final FlashlightFragment flashlightFragment;
        flashlightFragment = fragment;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        // Every emitted value redraws the power button from the fragment's own state.
        flashlightFragment.updatePowerButton();
    }

    public LiveDataObserver(final FlashlightFragment flashlightFragment) {
        fragment = flashlightFragment;
    }
}
