package com.calteno.ledflashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.flash.Prefs;
import app.main.AdHostActivity;

import d.b.b.a.g.a.ob0;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;

/**
 * Runs the app on the Robolectric host as a phone would: it gives the host its devices (a camera
 * with a flash, an accelerometer and a magnetometer), starts the manifest's launcher activity and
 * then each activity of the app that the current one starts. As a rule, it starts each test with
 * empty preferences and the stand-ins' test switches off, as a freshly installed app.
 */
public final class AppDriver extends ExternalResource {
    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityController<? extends Activity> controller;
    public Sensor accelerometer;
    public Sensor magnetometer;

    @Override
    protected void before() {
        // Also run first, so state left by an earlier test class cannot leak in.
        reset();
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Camera "0" reports a flash, so the app can find a torch.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", characteristics);
        try {
            // Gives camera "0" a known torch mode, off, before the first torchOn().
            app.getSystemService(CameraManager.class).setTorchMode("0", false);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The sensors are registered so that lookups by type find them.
        shadowOf(sensorManager()).addSensor(accelerometer);
        shadowOf(sensorManager()).addSensor(magnetometer);
    }

    @Override
    protected void after() {
        reset();
    }

    /**
     * Preferences and these statics outlive one test's Application in Robolectric's sandbox.
     */
    private static void reset() {
        // commit() clears synchronously, so the next test starts with empty preferences.
        Prefs.prefs.edit().clear().commit();
        ob0.setLoadsFail(false);
        AdHostActivity.rewardsEarned = 0;
    }

    public SensorManager sensorManager() {
        return app.getSystemService(SensorManager.class);
    }

    public void sendSensor(Sensor sensor, float x, float y, float z) {
        shadowOf(sensorManager()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).setTimestamp(System.nanoTime()).build());
    }

    public boolean torchOn() {
        return shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0");
    }

    /**
     * Starts the launcher activity and follows the app until nothing new starts.
     */
    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Gives the launcher time to start the next activity, which idle then follows.
        return idle(300);
    }

    public void start(Intent intent) {
        try {
            // Needs an explicit intent; setup() runs create, start and resume.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for the given time in small steps, moving to each activity of the app
     * that is started; a finished activity is paused, stopped and destroyed as the system would.
     */
    public Activity idle(long millis) {
        // Runs the tasks already due before any time passes.
        shadowOf(Looper.getMainLooper()).idle();
        long elapsed = 0;
        while (true) {
            Intent next = shadowOf(app).peekNextStartedActivity();
            // Only intents for this app's own package are followed. Others, such as browser or
            // mail, stay queued for tests to read.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                // Consumes the intent that was only peeked above.
                shadowOf(app).getNextStartedActivity();
                Activity previous = controller.get();
                controller.pause().stop();
                // Only a finishing activity is destroyed; any other is left stopped.
                if (previous.isFinishing()) {
                    controller.destroy();
                }
                start(next);
            } else if (elapsed >= millis) {
                // Returns only when no own-package start is pending and the time has run out.
                // Starting an activity uses none of the time.
                return controller.get();
            } else {
                // 10 ms slices pick up new starts promptly: idle(25) runs 10, 10 and then 5 ms.
                long slice = Math.min(10, millis - elapsed);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
                elapsed += slice;
            }
        }
    }

    public Activity current() {
        return controller.get();
    }

    /**
     * Starts the app with the privacy policy accepted and taps the given button of the main screen.
     */
    public Fragment open(int buttonId) {
        Prefs.writeBoolean("privacy_accepted", true);
        launch();
        return tap(buttonId);
    }

    /**
     * Taps the view with the given id and returns the screen shown in the main activity then.
     */
    public Fragment tap(int id) {
        current().findViewById(id).performClick();
        idle(500);
        return screen();
    }

    public Fragment screen() {
        // The screens are shown in R.id.frame.
        return ((FragmentActivity) current()).getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * The texts of the visible text views on the current screen, in layout order.
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
