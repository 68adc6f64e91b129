package app.compass;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements c.r.t {

    public final FlashlightFragment fragment;

    @Override
    public final void a(final Object obj) {
        final Boolean isOn;
        final FlashlightFragment flashlightFragment;
        flashlightFragment = fragment;
        // A value that is not a Boolean throws ClassCastException here.
        isOn = (Boolean)obj;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        // Every emitted value redraws the power button from the fragment's own state.
        flashlightFragment.updatePowerButton();
    }

    public LiveDataObserver(final FlashlightFragment flashlightFragment) {
        fragment = flashlightFragment;
    }
}
