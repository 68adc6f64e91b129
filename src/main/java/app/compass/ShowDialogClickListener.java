/*
 * Builds the cookie-settings dialog on the first click, caches it in the fragment's dialog field,
 * and shows the cached dialog on each click after that.
 */
package app.compass;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.removeads.CookieSettingsDialogBuilder;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        if (fragment.dialog == null) {
            Context context = fragment.requireContext();
            fragment.dialog = new CookieSettingsDialogBuilder(context).create();
        }
        Dialog dialog = fragment.dialog;
        // If create() gave null, this click does nothing, and the field stays null so the next
        // click tries to build it again.
        if (dialog != null) {
            dialog.show();
        }
    }

    public ShowDialogClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
