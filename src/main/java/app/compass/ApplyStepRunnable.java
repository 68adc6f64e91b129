/*
 * Applies the fragment's currentStep to the torch controller as a strobe level, then refreshes the
 * power button; the step is read when run, not when the runnable is built.
 */
package app.compass;

import app.flash.TorchController;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyStepRunnable implements Runnable {
    public final FlashlightFragment fragment;

    @Override
    public final void run() {
        FlashlightFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorchController controller = fragment.controller;
        int step = fragment.currentStep;
        controller.setStrobeLevel(step);
        fragment.updatePowerButton();
    }

    public ApplyStepRunnable(FlashlightFragment fragment)
    {
        this.fragment = fragment;
    }
}
