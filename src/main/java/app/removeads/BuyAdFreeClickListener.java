/*
 * Buy button handler for the remove-ads dialog. It dismisses the dialog first, then asks the host
 * AdHostActivity to start the ad-free purchase, using the weak reference set in the dialog's
 * onAttach.
 */
package app.removeads;

import android.view.View;

import app.main.AdHostActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class BuyAdFreeClickListener implements View.OnClickListener {
    public final RemoveAdsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        RemoveAdsDialogFragment removeAdsDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(removeAdsDialogFragment, "this$0");
        removeAdsDialogFragment.dismiss();
        WeakReference<AdHostActivity> weakReference = removeAdsDialogFragment.activityReference;
        // Throws if onAttach never set the reference. If the activity has already been collected,
        // the click ends after the dismissal without a purchase.
        if (weakReference != null) {
            AdHostActivity adHostActivity = weakReference.get();
            if (adHostActivity != null) {
                adHostActivity.purchaseAdFree();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityReference");
        throw null;
    }

    public BuyAdFreeClickListener(RemoveAdsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
