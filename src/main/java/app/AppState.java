package app;

import android.app.Application;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import app.billing.BillingManager;
import app.flash.Prefs;
import app.flash.ShakeDetector;
import app.flash.TorchController;

/**
 * The Application: holds the torch controller, the shake detector and the purchase manager, each
 * made once on first use, and answers whether ads are removed.
 */
public class AppState extends Application {
    /**
     * Set at the start of onCreate, before anything reads Prefs.
     */
    public static AppState instance;

    private TorchController torchController;

    private ShakeDetector shakeDetector;

    private BillingManager purchaseManager;

    public boolean premium;

    /**
     * Set true once the purchase state has settled; the splash screen waits for it.
     */
    public final MutableLiveData<Boolean> premiumState = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the Prefs read below.
        instance = this;
        // Shake listening survives a restart: it starts again when the setting is on.
        if (Prefs.readBoolean("shake_to_switch")) {
            ShakeDetector detector = getShakeDetector();
            // The detector is its own listener. SENSOR_DELAY_GAME gives it frequent accelerometer
            // events.
            detector.sensorManager.registerListener(detector, detector.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Each getter builds its object on the first call and returns the same one afterwards.
     */
    public TorchController getTorchController() {
        if (torchController == null) {
            torchController = new TorchController(this);
        }
        return torchController;
    }

    public ShakeDetector getShakeDetector() {
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector(this);
        }
        return shakeDetector;
    }

    public BillingManager getPurchaseManager() {
        if (purchaseManager == null) {
            purchaseManager = new BillingManager();
        }
        return purchaseManager;
    }

    /**
     * Premium removes ads for good; a rewarded ad removes them until "ads_removed_until".
     */
    public boolean areAdsRemoved() {
        // The expiry is compared with System.currentTimeMillis, so it holds epoch milliseconds. A
        // stored value equal to now already counts as expired, so ads show again.
        return premium || Prefs.readLong("ads_removed_until") > System.currentTimeMillis();
    }

    /**
     * An interstitial is shown only while neither premium nor a running reward applies.
     */
    public boolean shouldShowInterstitialAd() {
        return !areAdsRemoved();
    }
}
