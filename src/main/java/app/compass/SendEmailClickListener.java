/*
 * Click handler that opens an email app addressed to the support address, with the app name as the
 * subject. ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the
 * recipient and subject travel as extras.
 */
package app.compass;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calteno.ledflashlight.R;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmailClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(final View v) {
        final SettingsFragment settingsFragment;
        final Intent intent;
        settingsFragment = fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        // The EMAIL extra must be a String array, even for one recipient.
        intent.putExtra("android.intent.extra.EMAIL", new String[] { settingsFragment.getString(R.string.support_email) });
        intent.putExtra("android.intent.extra.SUBJECT", settingsFragment.getString(R.string.app_name));
        settingsFragment.startActivity(intent);
    }

    public SendEmailClickListener(final SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }
}
