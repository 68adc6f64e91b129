/*
 * Keeps the two consent checkboxes of the cookie dialog consistent with each other, with saved
 * preferences and with Firebase Analytics. Item 0 is analytics consent and item 1 is marketing
 * consent. Marketing requires analytics, so turning analytics off also turns marketing off, and
 * turning marketing on also turns analytics on. The listener reads the builder's listView, which
 * exists only after create().
 */
package app.removeads;

import android.content.DialogInterface;
import android.widget.ListView;

import app.flash.Prefs;
import kotlin.jvm.internal.Intrinsics;

public final class CookieChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final CookieSettingsDialogBuilder builder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        CookieSettingsDialogBuilder cookieSettingsDialogBuilder = this.builder;
        Intrinsics.checkNotNullParameter(cookieSettingsDialogBuilder, "this$0");
        // Any index other than 0 is treated as the marketing item.
        if (which == 0) {
            Prefs.writeBoolean("analytical_cookies_enabled", isChecked);
            if (!isChecked) {
                Prefs.writeBoolean("marketing_cookies_enabled", false);
                ListView listView = cookieSettingsDialogBuilder.listView;
                if (listView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listView");
                    throw null;
                } else if (listView.isItemChecked(1)) {
                    ListView listView2 = cookieSettingsDialogBuilder.listView;
                    if (listView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listView");
                        throw null;
                    }
                    // performItemClick toggles row 1 and calls this listener again with which 1
                    // and isChecked false. That call writes the marketing preference and the ads
                    // property a second time with the same false values.
                    listView2.performItemClick(listView2, 1, 0);
                }
                cookieSettingsDialogBuilder.analytics.setUserProperty("allow_personalized_ads", "false");
            }
            // Analytics collection follows item 0 in both directions.
            cookieSettingsDialogBuilder.analytics.setAnalyticsCollectionEnabled(isChecked);
            return;
        }
        Prefs.writeBoolean("marketing_cookies_enabled", isChecked);
        if (isChecked) {
            cookieSettingsDialogBuilder.analytics.setUserProperty("allow_personalized_ads", "true");
            cookieSettingsDialogBuilder.analytics.setAnalyticsCollectionEnabled(true);
            Prefs.writeBoolean("analytical_cookies_enabled", true);
            ListView listView3 = cookieSettingsDialogBuilder.listView;
            if (listView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            } else if (!listView3.isItemChecked(0)) {
                ListView listView4 = cookieSettingsDialogBuilder.listView;
                if (listView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listView");
                    throw null;
                }
                // The re-entrant click arrives with which 0 and isChecked true. It writes the
                // analytical preference again and enables collection, repeating what was just
                // done.
                listView4.performItemClick(listView4, 0, 0);
            }
        } else {
            // Turning marketing off leaves analytics consent as it was.
            cookieSettingsDialogBuilder.analytics.setUserProperty("allow_personalized_ads", "false");
        }
    }

    public CookieChoiceListener(CookieSettingsDialogBuilder builder) {
        this.builder = builder;
    }
}
