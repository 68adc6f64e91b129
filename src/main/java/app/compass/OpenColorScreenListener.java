/*
 * Click handler that opens the screen-color picker. It calls releaseCamera on the flashlight
 * fragment's controller before posting a new ScreenColorFragment to the navigation value, while
 * the compass and settings handlers only set suppressAutoOff.
 */
package app.compass;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenColorScreenListener implements View.OnClickListener {

    public final FlashlightFragment fragment;

    @Override
    public final void onClick(final View v) {
        final FlashlightFragment flashlightFragment;
        flashlightFragment = fragment;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        flashlightFragment.controller.releaseCamera();
        flashlightFragment.getViewModel().navigation.setValue(new ScreenColorFragment());
    }

    public OpenColorScreenListener(final FlashlightFragment flashlightFragment) {
        fragment = flashlightFragment;
    }
}
