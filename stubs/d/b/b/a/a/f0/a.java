// Stand-in for the Google Mobile Ads SDK's rewarded ad (short name d.b.b.a.a.f0.a), which is not
// built here: showing it grants the reward at once, then reports the ad dismissed.
package d.b.b.a.a.f0;

import android.app.Activity;

import d.b.b.a.a.l;
import flash.light.core.ui.base.AdPlacement;

public abstract class a {
    private l fullScreenCallback;

    /** Sets the callback told when the shown ad is dismissed. */
    public void a(l callback) {
        fullScreenCallback = callback;
    }

    /** Shows the ad: no screen is drawn; the listener is rewarded and the ad is dismissed. */
    public void b(Activity activity, AdPlacement rewardListener) {
        rewardListener.onRewardEarned();
        fullScreenCallback.a();
    }
}
