package app.ui.privacy;

import android.content.DialogInterface;

import com.calteno.ledflashlight.ui.activities.AcceptPrivacyActivity;

/**
 * Records on the privacy screen that the cookie dialog was shown, so accepting keeps its choices.
 */
public final class CookieDialogDismissListener implements DialogInterface.OnDismissListener {
    public final AcceptPrivacyActivity activity;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dismiss listener runs on every dismissal, including cancelling by back or an outside
        // tap.
        activity.dialogShown = true;
    }

    public CookieDialogDismissListener(AcceptPrivacyActivity activity) {
        this.activity = activity;
    }
}
