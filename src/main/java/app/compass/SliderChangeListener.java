/*
 * Handles user moves of the flashlight step slider. It cancels pending work on the fragment's main
 * handler, removes the highlight from the old step, stores the new step, schedules an
 * ApplyStepRunnable, and highlights the new step. Steps below 10 index stepValueViews and
 * stepLineViews. Step 10 is never looked up there and releases the camera instead.
 */
package app.compass;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final FlashlightFragment fragment;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        int delay;
        FlashlightFragment flashlightFragment = this.fragment;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "$noName_0");
        // Value changes made from code are ignored, so setting the slider programmatically
        // reschedules nothing.
        if (fromUser) {
            // Dropping queued callbacks keeps only the latest step's ApplyStepRunnable when the
            // user drags quickly across steps.
            flashlightFragment.mainHandler.removeCallbacksAndMessages(null);
            if (flashlightFragment.currentStep < 10) {
                flashlightFragment.stepValueViews.get(flashlightFragment.currentStep).setTextColor(flashlightFragment.defaultTextColor);
                flashlightFragment.stepLineViews.get(flashlightFragment.currentStep).setBackgroundColor(flashlightFragment.defaultTextColor);
            }
            // The float is truncated toward zero, so 3.0 becomes step 3.
            flashlightFragment.currentStep = (int) value;
            if (flashlightFragment.currentStep == 10) {
                flashlightFragment.controller.releaseCamera();
                // Step 10 releases the camera now and applies the step 500 ms later. Every other
                // step is applied on the next handler turn with no delay.
                delay = 500;
            } else {
                delay = 0;
            }
            flashlightFragment.mainHandler.postDelayed(new ApplyStepRunnable(flashlightFragment), delay);
            if (flashlightFragment.currentStep < 10) {
                flashlightFragment.stepValueViews.get(flashlightFragment.currentStep).setTextColor(flashlightFragment.highlightTextColor);
                flashlightFragment.stepLineViews.get(flashlightFragment.currentStep).setBackgroundColor(flashlightFragment.highlightTextColor);
            }
        }
    }

    public SliderChangeListener(FlashlightFragment fragment) {
        this.fragment = fragment;
    }
}
