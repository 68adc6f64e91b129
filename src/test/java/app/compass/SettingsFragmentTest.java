/*
 * Drives the settings screen. Tapping each of the three switch rows flips the switch and its
 * stored preference together, and the shake detector listens on the accelerometer only while the
 * rows are on. The link rows are checked by the intents they start, including how the rate row
 * chooses between a web page and an app that handles market links. The cookies row is checked by
 * the dialog it shows. The helpers register fake activities in Robolectric's package manager so
 * that intents have something to resolve to.
 */
package app.compass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import app.AppState;
import app.databinding.SwitchItemBinding;
import app.flash.Prefs;
import app.flash.ShakeDetector;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void rowTapsToggleSwitchesPrefsAndShakeListening() {
        SettingsFragment settings = (SettingsFragment) driver.open(R.id.button_settings);
        SwitchItemBinding[] rows = {settings.binding.autoOn, settings.binding.flashlight, settings.binding.shakeToSwitch};
        String[] keys = {"automatic_on", "flashlight_stay_on", "shake_to_switch"};
        ShakeDetector shake = AppState.instance.getShakeDetector();
        // Preferences start empty, so the first pass turns every row on and the second turns each
        // off again.
        for (boolean on : new boolean[] {true, false}) {
            for (int i = 0; i < rows.length; i++) {
                rows[i].getRoot().performClick();
                assertEquals(keys[i], on, rows[i].switchWidget.isChecked());
                assertEquals(keys[i], on, Prefs.readBoolean(keys[i]));
            }
            // Checked once per pass, after all three rows: the detector's listener must be present
            // exactly when the rows were just turned on.
            assertEquals(on, shadowOf(driver.sensorManager()).hasListener(shake, driver.accelerometer));
        }
    }

    @Test
    public void linksStartTheirIntentsAndCookiesOpensTheDialog() {
        // A browser that handles https VIEW intents is registered before the screen opens, so the
        // web links resolve.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        addApp("browser", web);
        SettingsFragment settings = (SettingsFragment) driver.open(R.id.button_settings);
        ShadowApplication app = shadowOf(driver.app);
        settings.binding.info.getRoot().performClick();
        assertEquals(Intent.ACTION_VIEW + " https://example.com/privacy", started(app));
        settings.binding.termsAndConditions.getRoot().performClick();
        assertEquals(Intent.ACTION_VIEW + " https://example.com/terms", started(app));
        settings.binding.support.getRoot().performClick();
        Intent mail = app.getNextStartedActivity();
        // Support sends a SENDTO with a bare mailto: URI and carries the address in EXTRA_EMAIL
        // instead.
        assertEquals(Intent.ACTION_SENDTO + " mailto:", mail.getAction() + " " + mail.getDataString());
        assertArrayEquals(new String[] {"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // From here Robolectric refuses any started intent that no registered activity resolves,
        // so the rate row must pick a target that exists.
        app.checkActivities(true);
        settings.binding.rate.getRoot().performClick();
        // With only the browser present, the rate row opens the store's web page.
        assertEquals(Intent.ACTION_VIEW + " https://example.com/store/ledflashlight", started(app));
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        addApp("store", market);
        settings.binding.rate.getRoot().performClick();
        // Once an app handles market: links, the same tap opens the details page for the app's
        // package instead.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.calteno.ledflashlight", started(app));

        settings.binding.cookies.getRoot().performClick();
        // The fragment keeps the dialog it showed in its dialog field.
        assertSame(settings.dialog, ShadowDialog.getLatestDialog());
        assertTrue(settings.dialog.isShowing());
    }

    /**
     * Joins the action and data of the next started intent. If nothing was started, this throws a
     * NullPointerException, which also fails the test.
     */
    private static String started(ShadowApplication app) {
        Intent intent = app.getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    private void addApp(String name, IntentFilter filter) {
        // Each name gets its own package and activity; the filter is then attached to that
        // component.
        ComponentName component = new ComponentName("com.example." + name, "com.example." + name + ".Main");
        shadowOf(driver.app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(driver.app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
