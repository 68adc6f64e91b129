/*
 * Builds the privacy acceptance screen by inflating its layout and gathering the views into a
 * ButtonTextBinding by hand. The policy text's "cookies_settings" link is replaced with a handler
 * that opens a cookie-settings dialog, and the next button gets an AcceptClickListener. The dialog
 * is created on the first click and kept in cookiesDialog for reuse.
 */
package com.calteno.ledflashlight.ui.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ButtonTextBinding;
import app.flash.Prefs;
import app.ui.privacy.AcceptClickListener;
import app.ui.privacy.CookieDialogDismissListener;
import app.removeads.CookieSettingsDialogBuilder;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calteno.ledflashlight.R;

public final class AcceptPrivacyActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public ButtonTextBinding binding;
    public boolean dialogShown;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Null until the cookie link is first clicked; the same dialog is reused after that.
     */
    public AlertDialog cookiesDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_accept_privacy, null, false);
        // Looks up every required view; missingId holds the id of the first one not found
        ButtonTextBinding inflated = null;
        // missingId moves to each id just before that lookup; for example, with no bg_image view
        // the nesting stops at the second lookup, leaving missingId as bg_image.
        int missingId = R.id.app_name;
        AppCompatImageView appName = root.findViewById(R.id.app_name);
        if (appName != null) {
            missingId = R.id.bg_image;
            AppCompatImageView bgImage = root.findViewById(R.id.bg_image);
            if (bgImage != null) {
                missingId = R.id.button_next;
                MaterialButton buttonNext = root.findViewById(R.id.button_next);
                if (buttonNext != null) {
                    missingId = R.id.privacy_text;
                    TextView privacyText = root.findViewById(R.id.privacy_text);
                    if (privacyText != null) {
                        missingId = R.id.privacy_text_2;
                        TextView privacyText2 = root.findViewById(R.id.privacy_text_2);
                        if (privacyText2 != null) {
                            missingId = R.id.welcome_to;
                            TextView welcomeTo = root.findViewById(R.id.welcome_to);
                            if (welcomeTo != null) {
                                // The root is cast to ConstraintLayout, so a different root type
                                // fails with ClassCastException even when every child exists.
                                inflated = new ButtonTextBinding((ConstraintLayout) root, appName, bgImage,
                                        buttonNext, privacyText, privacyText2, welcomeTo);
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // Names the absent view by the resource name resolved from missingId.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        binding = inflated;
        setContentView(root);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics = instance;
        CharSequence text = getText(R.string.privacy_policy_text_2);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // getSpans returns an array, so adding and removing spans inside the loop does not disturb
        // the iteration.
        URLSpan[] spans = spannableStringBuilder.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            if ("cookies_settings".equals(span.getURL())) {
                // Start, end and flags are read before removeSpan, so the replacement span covers
                // exactly the same characters with the same flags.
                int spanStart = spannableStringBuilder.getSpanStart(span);
                int spanEnd = spannableStringBuilder.getSpanEnd(span);
                int spanFlags = spannableStringBuilder.getSpanFlags(span);
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Both cookie preferences are written false and the dialog is built only
                        // on the first click; later clicks reopen that dialog without resetting
                        // the preferences.
                        if (cookiesDialog == null) {
                            Prefs.writeBoolean("analytical_cookies_enabled", false);
                            Prefs.writeBoolean("marketing_cookies_enabled", false);
                            AlertDialog created = new CookieSettingsDialogBuilder(AcceptPrivacyActivity.this).create();
                            created.setOnDismissListener(new CookieDialogDismissListener(AcceptPrivacyActivity.this));
                            cookiesDialog = created;
                        }
                        Dialog dialog = cookiesDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }, spanStart, spanEnd, spanFlags);
                spannableStringBuilder.removeSpan(span);
            }
        }
        ButtonTextBinding buttonTextBinding = binding;
        buttonTextBinding.privacyText.setText(spannableStringBuilder);
        // LinkMovementMethod makes the spans react to taps; privacyText2 keeps the text it was
        // inflated with and only gains link handling.
        buttonTextBinding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        buttonTextBinding.privacyText2.setMovementMethod(LinkMovementMethod.getInstance());
        buttonTextBinding.buttonNext.setOnClickListener(new AcceptClickListener(this));
    }
}
