package flash.light.core.ui.base;

import com.calteno.ledflashlight.ui.activities.SplashActivity;

/**
 * Posted on resume: opens the next screen once the splash delay has passed.
 */
public final class OpenNextScreenRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public void run() {
        // Set before openNextScreen, so a later purchase-state change also goes on at once.
        activity.delayPassed = true;
        activity.openNextScreen();
    }

    public OpenNextScreenRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
