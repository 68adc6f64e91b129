/*
 * Click handler that leaves the flashlight screen for the compass screen. It sets the fragment's
 * suppressAutoOff flag first and only then posts a new CompassFragment to the view model's
 * navigation value, so the flag is already set when navigation changes.
 */
package app.compass;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CompassClickListener implements View.OnClickListener {

    public final FlashlightFragment fragment;

    @Override
    public final void onClick(final View v) {
        final FlashlightFragment flashlightFragment;
        flashlightFragment = fragment;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        flashlightFragment.suppressAutoOff = true;
        flashlightFragment.getViewModel().navigation.setValue(new CompassFragment());
    }

    public CompassClickListener(final FlashlightFragment flashlightFragment) {
        fragment = flashlightFragment;
    }
}
