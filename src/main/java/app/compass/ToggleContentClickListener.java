/*
 * Click handler on the color preview that shows or hides the picker panel and keeps the host
 * activity's ad container in step with it. It flips the panel's visibility. Then, if the host
 * activity can still be reached through the fragment's weak reference, it shows the ad container
 * exactly when the panel is visible. An unset binding or activity reference ends the click with an
 * uninitialized-property error. A collected activity just returns after the panel has already
 * toggled.
 */
package app.compass;

import android.view.View;

import java.lang.ref.WeakReference;

import app.main.AdHostActivity;
import app.databinding.ColorPickerBinding;
import app.databinding.FrameBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleContentClickListener implements View.OnClickListener {

    public final ScreenColorFragment fragment;

    @Override
    public final void onClick(final View v) {
        // Stays false unless the panel is VISIBLE after the flip. It decides the ad container's
        // visibility.
        boolean panelVisible = false;
        final ScreenColorFragment screenColorFragment;
        final ColorPickerBinding binding;
        final View container;
        final ColorPickerBinding binding2;
        final WeakReference<AdHostActivity> activityReference;
        final ColorPickerBinding binding3;
        final View content;
        final AdHostActivity adHostActivity;
        final FrameBinding binding4;
        final View adViewContainer;
        screenColorFragment = fragment;
        Intrinsics.checkNotNullParameter(screenColorFragment, "this$0");
        binding = screenColorFragment.binding;
        if (binding != null) {
            container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.content");
            binding2 = screenColorFragment.binding;
            if (binding2 != null) {
                // A visible panel becomes gone, and any other state, including invisible, becomes
                // visible.
                container.setVisibility(binding2.container.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                activityReference = screenColorFragment.activityReference;
                if (activityReference != null) {
                    adHostActivity = activityReference.get();
                    // A cleared weak reference ends the click here. The panel has already toggled,
                    // but the ad container keeps its old visibility.
                    if (adHostActivity == null) {
                        return;
                    }
                    binding3 = screenColorFragment.binding;
                    if (binding3 != null) {
                        content = binding3.container;
                        Intrinsics.checkNotNullExpressionValue(content, "binding.content");
                        // Visibility is read back after the change. For example, a panel that was
                        // GONE is now VISIBLE, so panelVisible becomes true and the ads show.
                        if (content.getVisibility() == View.VISIBLE) {
                            panelVisible = true;
                        }
                        binding4 = adHostActivity.binding;
                        if (binding4 != null) {
                            adViewContainer = binding4.container;
                            Intrinsics.checkNotNullExpressionValue(adViewContainer, "binding.adViewContainer");
                            // The ad container follows the panel: VISIBLE with it and GONE
                            // otherwise, so hiding the picker also hides the ads.
                            adViewContainer.setVisibility(panelVisible ? View.VISIBLE : View.GONE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReference");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ToggleContentClickListener(final ScreenColorFragment screenColorFragment) {
        fragment = screenColorFragment;
    }
}
