/*
 * Handles two callbacks for the rewarded ad that FlavorMainActivity shows. a() checks the shared
 * static AdHostActivity.rewardsEarned: above zero, it shows a toast, stores a deadline one day
 * ahead under ads_removed_until and refreshes ads; otherwise it relabels the watch button of any
 * open remove-ads dialog. b() drops the activity's ad and zeroes the counter, so a later a() call
 * takes the relabel branch until a reward is counted again.
 */
package com.calteno.ledflashlight.ui.activities;

import android.widget.Toast;

import com.calteno.ledflashlight.R;

import d.b.b.a.a.l;
import app.databinding.DualButtonBinding;
import app.flash.Prefs;
import app.main.AdHostActivity;
import app.removeads.RemoveAdsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AdCallback extends l {

	public final FlavorMainActivity activity;

	@Override
	public void a() {
		if (AdHostActivity.rewardsEarned > 0) {
			Toast.makeText(activity, activity.getString(R.string.ads_removed_24), Toast.LENGTH_LONG).show();
			Prefs instance = Prefs.instance;
			long curTime = System.currentTimeMillis();
			// ads stay removed for 24 hours
			Prefs.writeLong("ads_removed_until", curTime + 86400000);
			this.activity.refreshAds();
		} else {
			RemoveAdsDialogFragment dialog = activity.findRemoveAdsDialog();
			if (dialog != null) {
				DualButtonBinding binding = dialog.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				binding.buttonWatchAd.setText(R.string.remove_ads_24);
			}
		}
	}

	@Override
	public void b() {
		// With rewardedAd null, the next loadRewardedAd call sends a new request instead of
		// reusing this ad.
		this.activity.rewardedAd = null;
		AdHostActivity.rewardsEarned = 0;
	}

	public AdCallback(FlavorMainActivity activity) {
		super();
		this.activity = activity;
	}
}
