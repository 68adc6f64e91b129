package app.compass;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calteno.ledflashlight.R;

public final class RateClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        Uri webUri = Uri.parse(context.getString(R.string.play_store_url));
        Intent intent;
        // Store-specific links; this build targets Google Play.
        if ("googlePlay".equals("amazon")) {
            intent = new Intent("android.intent.action.VIEW", webUri);
        } else {
            String packageName;
            String prefix;
            if ("googlePlay".equals("huawei")) {
                packageName = context.getPackageName();
                prefix = "appmarket://details?id=";
            } else {
                packageName = context.getPackageName();
                prefix = "market://details?id=";
            }
            Uri marketUri = Uri.parse(prefix + packageName);
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", marketUri));
                // Returning here skips the final startActivity, so the web page opens only when
                // the store link has no handler.
                return;
            } catch (ActivityNotFoundException e) {
                // No store app installed; fall back to the web page.
                intent = new Intent("android.intent.action.VIEW", webUri);
            }
        }
        // This call is outside the try, so an ActivityNotFoundException for the web URL reaches
        // the caller.
        context.startActivity(intent);
    }

    public RateClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
