/*
 * On click, opens the terms URL from string resources in a Custom Tab, using the settings
 * fragment's CustomTabsHelper.
 */
package app.compass;

import android.view.View;

import com.calteno.ledflashlight.R;

import app.flash.CustomTabsHelper;

public final class TermsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        // Shares the fragment's helper with the privacy link, so both reuse any session it holds.
        CustomTabsHelper chromeCustomTabs = fragment.chromeCustomTabs;
        String url = fragment.getString(R.string.terms_url);
        chromeCustomTabs.loadUrl(url);
    }

    public TermsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
