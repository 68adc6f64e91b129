/*
 * Handles a tap on the fragment's power button. A running transmission is stopped by releasing the
 * camera. Otherwise a nonzero currentStep is applied as the strobe level, and step 0 toggles the
 * steady torch. For example, with currentStep 4 the tap calls setStrobeLevel(4) and returns. The
 * button look is not refreshed in this class.
 */
package app.compass;

import android.view.View;

import app.flash.TorchController;

import app.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class PowerClickListener implements View.OnClickListener {
    public final FlashlightFragment fragment;

    @Override
    public final void onClick(View view) {
        FlashlightFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorchController controller = fragment.controller;
        boolean transmitting = controller.isTransmitting;
        if (transmitting) {
            controller.releaseCamera();
        } else {
            int currentStep = fragment.currentStep;
            if (currentStep > 0) {
                controller.setStrobeLevel(currentStep);
                return;
            } else {
                controller.toggleTorch();
                boolean state = fragment.controller.isTorchOn;
                if (state) {
                    return;
                }
            }
        }
        Intrinsics.checkNotNull(AppState.instance);
    }

    public PowerClickListener(FlashlightFragment fragment)
    {
        this.fragment = fragment;
    }
}
