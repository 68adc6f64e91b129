/*
 * Observer that ignores the emitted value and, on every change, has the flashlight fragment
 * refresh its power button through updatePowerButton. Its value type is Object, so it accepts any
 * observed type.
 */
package app.compass;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TorchStateObserver implements Observer<Object> {

    public final FlashlightFragment fragment;

    @Override
    public final void onChanged(final Object obj) {
        final FlashlightFragment flashlightFragment;
        flashlightFragment = fragment;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        flashlightFragment.updatePowerButton();
    }

    public TorchStateObserver(final FlashlightFragment flashlightFragment) {
        fragment = flashlightFragment;
    }
}
