package flash.light.core.ui.base;

import androidx.lifecycle.Observer;

import com.calteno.ledflashlight.ui.activities.SplashActivity;

/**
 * Unblocks the splash screen once the purchase state has settled, and goes on from it when the
 * splash delay has already passed.
 */
public final class StateObserver implements Observer<Boolean> {
    public final SplashActivity activity;

    @Override
    public void onChanged(Boolean settled) {
        // Any emitted value unblocks, whether true, false or null; the value itself is not read.
        activity.blocked = false;
        // Before the splash delay has passed, the delayed runnable goes on instead.
        if (activity.delayPassed) {
            activity.openNextScreen();
        }
    }

    public StateObserver(SplashActivity activity) {
        this.activity = activity;
    }
}
