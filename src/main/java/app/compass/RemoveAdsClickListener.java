/*
 * On click, asks the app's purchase manager to refresh purchases, then shows the remove-ads dialog
 * under the tag "dialog_remove_ads".
 */
package app.compass;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.AppState;
import app.removeads.RemoveAdsDialogFragment;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        AppState app = AppState.instance;
        app.getPurchaseManager().refreshPurchases();
        // Show the remove-ads dialog.
        DialogFragment dialog = new RemoveAdsDialogFragment();
        // The dialog is added to the manager that holds the settings fragment, not to that
        // fragment's child manager.
        FragmentManager manager = fragment.getParentFragmentManager();
        dialog.show(manager, "dialog_remove_ads");
    }

    public RemoveAdsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
