/*
 * On click, opens the privacy-policy URL from string resources in a Custom Tab, using the settings
 * fragment's CustomTabsHelper.
 */
package app.compass;

import android.view.View;

import com.calteno.ledflashlight.R;

import app.flash.CustomTabsHelper;

public final class PrivacyClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        // Reuses the fragment's helper, so a session it already holds carries over to this launch.
        CustomTabsHelper chromeCustomTabs = fragment.chromeCustomTabs;
        String url = fragment.getString(R.string.privacy_url);
        chromeCustomTabs.loadUrl(url);
    }

    public PrivacyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
