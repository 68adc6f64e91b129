/*
 * Click handler that holds its FlashlightFragment and reads that fragment's controller and view
 * model only at click time, so both must exist before the button can be pressed.
 */
package app.compass;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stops the flashlight, then opens the Morse screen through the shared view model.
 */
public final class MorseClickListener implements View.OnClickListener {
    public final FlashlightFragment fragment;

    @Override
    public final void onClick(View view) {
        FlashlightFragment flashlightFragment = this.fragment;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        flashlightFragment.controller.releaseCamera();
        flashlightFragment.getViewModel().navigation.setValue(new MorseFragment());
    }

    public MorseClickListener(FlashlightFragment fragment) {
        this.fragment = fragment;
    }
}
