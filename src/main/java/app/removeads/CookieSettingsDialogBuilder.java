/*
 * Builds the cookie consent dialog. The constructor reads both saved consent flags, the option
 * labels and the Firebase Analytics instance. create() turns them into a multi-choice list whose
 * clicks go to CookieChoiceListener. create() also stores the dialog's ListView, so the listener
 * can toggle the other row from code.
 */
package app.removeads;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.flash.Prefs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calteno.ledflashlight.R;

public final class CookieSettingsDialogBuilder extends AlertDialog.Builder {
    /**
     * Read once in the constructor, so a dialog created later from the same builder starts from
     * these values, not the current preferences.
     */
    public final boolean analyticsEnabled;
    public final FirebaseAnalytics analytics;
    /**
     * Labels come from R.array.cookies_settings. Position 0 must be analytics and position 1
     * marketing to match checkedItems and CookieChoiceListener.
     */
    public final String[] choices;
    public final boolean marketingEnabled;

    /**
     * Set only by create(); the listener throws if a click arrives before the dialog has been created.
     */
    public ListView listView;

    @Override
    public AlertDialog create() {
        setTitle(R.string.cookies_settings);
        // Back presses and outside touches do not close the dialog, so Save is the only way out.
        setCancelable(false);
        // A null listener means Save only closes the dialog. Each choice has already been saved by
        // CookieChoiceListener as it was clicked.
        setPositiveButton(R.string.save, null);
        boolean[] checkedItems = {this.analyticsEnabled, this.marketingEnabled};
        String[] items = this.choices;
        CookieChoiceListener cookieChoiceListener = new CookieChoiceListener(this);
        setMultiChoiceItems(items, checkedItems, cookieChoiceListener);
        AlertDialog dialog = super.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "super.create()");
        // The ListView exists only after super.create(), so the field can be set no earlier than
        // this.
        ListView dialogListView = dialog.getListView();
        Intrinsics.checkNotNullExpressionValue(dialogListView, "dialog.listView");
        this.listView = dialogListView;
        return dialog;
    }

    public CookieSettingsDialogBuilder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.analyticsEnabled = Prefs.readBoolean("analytical_cookies_enabled");
        this.marketingEnabled = Prefs.readBoolean("marketing_cookies_enabled");
        String[] stringArray = context.getResources().getStringArray(R.array.cookies_settings);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026R.array.cookies_settings)");
        this.choices = stringArray;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        this.analytics = instance;
    }
}
