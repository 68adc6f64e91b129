/*
 * Watch-ad button handler. It changes the button label to the loading text, then asks the host
 * AdHostActivity to load a rewarded ad. Unlike the buy button, it leaves the dialog open, so the
 * new label stays visible. It throws if the binding or the activity reference was never set.
 */
package app.removeads;

import android.view.View;

import com.calteno.ledflashlight.R;

import app.databinding.DualButtonBinding;

import app.main.AdHostActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class WatchAdClickListener implements View.OnClickListener {
    public final RemoveAdsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        RemoveAdsDialogFragment removeAdsDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(removeAdsDialogFragment, "this$0");
        DualButtonBinding dualButtonBinding = removeAdsDialogFragment.binding;
        if (dualButtonBinding != null) {
            // The label changes before the host is looked up. It therefore shows the loading text
            // even when the reference has been cleared and no load starts.
            dualButtonBinding.buttonWatchAd.setText(R.string.loading_ad);
            WeakReference<AdHostActivity> weakReference = removeAdsDialogFragment.activityReference;
            // A null reference means onAttach never ran; a cleared reference just does nothing.
            if (weakReference != null) {
                AdHostActivity adHostActivity = weakReference.get();
                if (adHostActivity != null) {
                    adHostActivity.loadRewardedAd();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activityReference");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public WatchAdClickListener(RemoveAdsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
