/*
 * Splash screen: it shows its layout, calls the purchase manager on create and on each resume, and
 * observes AppState's premiumState through a StateObserver bound to this activity. Each resume
 * posts an OpenNextScreenRunnable 250 ms later. openNextScreen moves on only when the activity is
 * neither paused nor blocked.
 */
package com.calteno.ledflashlight.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.calteno.ledflashlight.R;

import app.AppState;
import app.flash.Prefs;
import flash.light.core.ui.base.OpenNextScreenRunnable;
import flash.light.core.ui.base.StateObserver;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends AppCompatActivity {
    public final AppState app;
    /**
     * Starts true in the constructor; while it is true, openNextScreen does nothing.
     */
    public boolean blocked;

    /**
     * Set in onPause and cleared in onResume, so openNextScreen does nothing while the activity is
     * paused.
     */
    public boolean paused;

    /**
     * Set once the delay after a resume has passed, so a state that settles later goes on at once.
     */
    public boolean delayPassed;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        this.setContentView(R.layout.activity_splash);
        this.app.getPurchaseManager();
        Intrinsics.checkNotNullParameter(this, "context");
        AppState appState = this.app;
        StateObserver stateObserver = new StateObserver(this);
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(stateObserver, "observer");
        appState.premiumState.observe(this, stateObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        Handler handler = new Handler(Looper.getMainLooper());
        // Each resume posts a new runnable on the main looper; earlier posts are not removed.
        handler.postDelayed(new OpenNextScreenRunnable(this), 250L);
        this.app.getPurchaseManager();
    }

    public final void openNextScreen() {
        if (!paused && !blocked) {
            Intent intent;
            // privacy_accepted picks the target: the main screen when set, otherwise the privacy
            // screen. Either way the interstitial flag from AppState is passed along, and finish()
            // removes the splash screen.
            if (Prefs.readBoolean("privacy_accepted")) {
                intent = new Intent(this, FlavorMainActivity.class);
            } else {
                intent = new Intent(this, AcceptPrivacyActivity.class);
            }
            intent.putExtra("display_interstitial_ad", app.shouldShowInterstitialAd());
            startActivity(intent);
            finish();
        }
    }

    public SplashActivity() {
        // AppState.instance must already exist when this activity is constructed; otherwise
        // checkNotNull throws.
        AppState appState = AppState.instance;
        Intrinsics.checkNotNull(appState);
        this.app = appState;
        this.blocked = true;
    }
}
