package app.ui.privacy;

import android.content.Intent;
import android.view.View;

import app.flash.Prefs;

import com.calteno.ledflashlight.ui.activities.AcceptPrivacyActivity;
import com.calteno.ledflashlight.ui.activities.FlavorMainActivity;

/**
 * Accepts the privacy policy and opens the main screen. Where the cookie dialog was never shown,
 * accepting consents to both kinds of cookies.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final AcceptPrivacyActivity activity;

    @Override
    public void onClick(View view) {
        AcceptPrivacyActivity activity = this.activity;
        // Once the dialog has been shown, the user's own cookie choices are kept unchanged.
        if (!activity.dialogShown) {
            Prefs.writeBoolean("analytical_cookies_enabled", true);
            Prefs.writeBoolean("marketing_cookies_enabled", true);
            activity.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        }
        // Written before the main screen starts, so the acceptance is stored even if the launch
        // fails.
        Prefs.writeBoolean("privacy_accepted", true);
        activity.startActivity(new Intent(activity, FlavorMainActivity.class));
        // Finished so that back from the main screen does not return here.
        activity.finish();
    }

    public AcceptClickListener(AcceptPrivacyActivity activity) {
        this.activity = activity;
    }
}
