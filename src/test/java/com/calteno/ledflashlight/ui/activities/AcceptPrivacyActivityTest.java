/*
 * Checks the privacy screen that a fresh install launches into. Pressing next without opening the
 * cookie dialog accepts the policy and both cookie kinds. Choices made in the dialog are stored at
 * once and kept when the policy is then accepted. The dialog is opened through the first clickable
 * span in the policy text.
 */
package com.calteno.ledflashlight.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.flash.Prefs;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AcceptPrivacyActivityTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void acceptingWithoutTheCookieDialogConsentsToBoth() {
        driver.launch().findViewById(R.id.button_next).performClick();
        assertTrue(driver.idle(100) instanceof FlavorMainActivity);
        assertTrue(Prefs.readBoolean("privacy_accepted"));
        assertTrue(Prefs.readBoolean("analytical_cookies_enabled"));
        assertTrue(Prefs.readBoolean("marketing_cookies_enabled"));
    }

    @Test
    public void cookieChoicesStayLinkedAndAreKeptOnAccept() {
        TextView policy = driver.launch().findViewById(R.id.privacy_text);
        Spanned text = (Spanned) policy.getText();
        // The first ClickableSpan in the policy text opens the cookie dialog.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(policy);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Checking item 1 also checks item 0 and sets both preferences, so marketing consent
        // carries analytical consent with it.
        list.performItemClick(list, 1, 1);
        assertTrue(list.isItemChecked(0));
        assertTrue(Prefs.readBoolean("analytical_cookies_enabled"));
        assertTrue(Prefs.readBoolean("marketing_cookies_enabled"));
        // Unchecking item 0 unchecks item 1 too and clears marketing as well.
        list.performItemClick(list, 0, 0);
        assertFalse(list.isItemChecked(1));
        assertFalse(Prefs.readBoolean("marketing_cookies_enabled"));
        // The cleared choices must survive pressing next rather than being reset to the accept-all
        // default.
        dialog.dismiss();
        driver.idle(100);
        driver.current().findViewById(R.id.button_next).performClick();
        assertTrue(driver.idle(100) instanceof FlavorMainActivity);
        assertTrue(Prefs.readBoolean("privacy_accepted"));
        assertFalse(Prefs.readBoolean("analytical_cookies_enabled"));
        assertFalse(Prefs.readBoolean("marketing_cookies_enabled"));
    }
}
