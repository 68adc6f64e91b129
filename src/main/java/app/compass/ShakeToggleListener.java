/*
 * Keeps shake-to-switch in step with its switch. Each change goes into the shared holder and the
 * "shake_to_switch" preference. The app-wide ShakeDetector is then registered for accelerometer
 * events at game rate, or unregistered.
 */
package app.compass;

import android.hardware.SensorManager;
import android.widget.CompoundButton;

import app.AppState;
import app.flash.Prefs;
import app.flash.ShakeDetector;
import kotlin.jvm.internal.Ref;

public final class ShakeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.BooleanRef shakeToSwitch;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Ref.BooleanRef shakeToSwitch = this.shakeToSwitch;
        shakeToSwitch.element = isChecked;
        Prefs.writeBoolean("shake_to_switch", isChecked);
        // Reads the holder just written, so this branch follows isChecked.
        if (shakeToSwitch.element) {
            AppState app = AppState.instance;
            ShakeDetector detector = app.getShakeDetector();
            // Registration continues until the switch is turned off.
            detector.sensorManager.registerListener(detector, detector.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        } else {
            AppState app = AppState.instance;
            ShakeDetector detector = app.getShakeDetector();
            // Removes the detector from every sensor it listens to on this manager, so no further
            // shake events reach it.
            detector.sensorManager.unregisterListener(detector);
        }
    }

    public ShakeToggleListener(Ref.BooleanRef shakeToSwitch) {
        this.shakeToSwitch = shakeToSwitch;
    }
}
