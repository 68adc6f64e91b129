package app.removeads;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;

import c.b.c.i;

import app.flash.Prefs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calteno.ledflashlight.R;

/**
 * Builds the cookie settings dialog as a multi-choice list, with initial checks taken from Prefs
 * when the builder is constructed.
 */
public final class CookieSettingsDialogBuilder extends i.a {
    public final boolean analyticsEnabled;
    public final FirebaseAnalytics analytics;
    public final String[] choices;
    public final boolean marketingEnabled;

    /**
     * Set only by a(); the listener throws if a click arrives before the dialog has been created.
     */
    public ListView listView;

    @Override
    public i a() {
        AlertController.b_2 params = this.a;
        params.d = params.a.getText(R.string.cookies_settings);
        AlertController.b_2 params2 = this.a;
        // The dialog cannot be dismissed by cancel; the save button has no handler and only closes
        // it.
        params2.h = false;
        params2.f = params2.a.getText(R.string.save);
        AlertController.b_2 params3 = this.a;
        params3.g = null;
        // The order must match the string array and the listener's indexes: 0 analytics, 1
        // marketing.
        boolean[] checkedItems = {this.analyticsEnabled, this.marketingEnabled};
        String[] items = this.choices;
        CookieChoiceListener cookieChoiceListener = new CookieChoiceListener(this);
        params3.j = items;
        params3.q = cookieChoiceListener;
        params3.m = checkedItems;
        params3.n = true;
        i dialog = super.a();
        e.j.b.e_2.c(dialog, "super.create()");
        ListView listView2 = dialog.p.g;
        e.j.b.e_2.c(listView2, "dialog.listView");
        // Kept so the listener can check or uncheck the other row to keep the pair consistent.
        this.listView = listView2;
        return dialog;
    }

    public CookieSettingsDialogBuilder(Context context) {
        super(context);
        e.j.b.e_2.d(context, "context");
        Prefs prefs = Prefs.instance;
        this.analyticsEnabled = Prefs.readBoolean("analytical_cookies_enabled");
        this.marketingEnabled = Prefs.readBoolean("marketing_cookies_enabled");
        String[] stringArray = context.getResources().getStringArray(R.array.cookies_settings);
        e.j.b.e_2.c(stringArray, "context.resources.getStr\u2026R.array.cookies_settings)");
        this.choices = stringArray;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        e.j.b.e_2.c(instance, "getInstance(context)");
        this.analytics = instance;
    }
}
