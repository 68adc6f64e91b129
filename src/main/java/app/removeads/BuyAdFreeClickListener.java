package app.removeads;

import android.view.View;

import app.main.AdHostActivity;

import java.lang.ref.WeakReference;

/**
 * Closes the remove-ads dialog and starts the ad-free purchase on the host activity.
 */
public final class BuyAdFreeClickListener implements View.OnClickListener {
    public final RemoveAdsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        RemoveAdsDialogFragment removeAdsDialogFragment = this.fragment;
        int defaultIndex = RemoveAdsDialogFragment.DEFAULT_INDEX;
        e.j.b.e_2.d(removeAdsDialogFragment, "this$0");
        // The dialog is dismissed first, so it is gone even if the activity is no longer
        // reachable.
        removeAdsDialogFragment.m0(false, false);
        WeakReference<AdHostActivity> weakReference = removeAdsDialogFragment.activityReference;
        // Only a null reference throws; a collected activity is silently skipped.
        if (weakReference != null) {
            AdHostActivity adHostActivity = weakReference.get();
            if (adHostActivity != null) {
                adHostActivity.purchaseAdFree();
                return;
            }
            return;
        }
        e.j.b.e_2.g("activityReference");
        throw null;
    }

    public BuyAdFreeClickListener(RemoveAdsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
