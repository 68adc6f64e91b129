/*
 * Click handler that opens the settings screen. It sets the fragment's suppressAutoOff flag before
 * posting a new SettingsFragment to the view model's navigation value, so the flag is in place
 * when navigation changes.
 */
package app.compass;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToSettingsListener implements View.OnClickListener {

    public final FlashlightFragment fragment;

    @Override
    public final void onClick(final View v) {
        final FlashlightFragment flashlightFragment;
        flashlightFragment = fragment;
        Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
        flashlightFragment.suppressAutoOff = true;
        flashlightFragment.getViewModel().navigation.setValue(new SettingsFragment());
    }

    public NavigateToSettingsListener(final FlashlightFragment flashlightFragment) {
        fragment = flashlightFragment;
    }
}
