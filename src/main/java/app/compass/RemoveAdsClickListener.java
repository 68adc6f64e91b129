package app.compass;

import android.view.View;

import app.torch.led.AppState;
import app.torch.led.ui.dialogs.RemoveAdsDialog;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        AppState app = AppState.instance;
        // Refreshes purchases before the dialog shows, so it can reflect current ownership.
        app.getBillingHelper().refreshPurchases();
        // Show the remove-ads dialog.
        c.o.b.p dialog = new RemoveAdsDialog();
        c.o.b.b0 manager = fragment.r();
        // These two fields are set before the transaction commits, since the dialog reads them
        // when it is shown.
        dialog.u0 = false;
        dialog.v0 = true;
        c.o.b.d_2 transaction = new c.o.b.d_2(manager);
        transaction.p = true;
        // The tag allows a later lookup of this dialog by name.
        transaction.c(0, dialog, "dialog_remove_ads", 1);
        transaction.f();
    }

    public RemoveAdsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
