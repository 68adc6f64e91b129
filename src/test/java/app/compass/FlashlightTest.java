/*
 * Tests the main flashlight screen: the power button toggles the torch and its look, stopping the
 * activity turns the torch off unless it is kept on, and the slider picks steady light, blinking
 * or a looping SOS, checked by sampling the torch over time.
 */
package app.compass;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.flash.Prefs;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
    /**
     * SOS as lit (positive) and dark (negative) runs in ms: three 175 ms flashes, three 650 ms
     * flashes, three 175 ms flashes, 200 ms between flashes and 650 ms between letters, 5500 ms in
     * all.
     */
    static final List<Long> SOS = asList(175L, -200L, 175L, -200L, 175L, -650L, 650L, -200L, 650L, -200L, 650L,
            -650L, 175L, -200L, 175L, -200L, 175L);

    @Rule
    public final AppDriver driver = new AppDriver();

    private static void openMain(AppDriver driver) {
        Prefs.writeBoolean("privacy_accepted", true);
        driver.launch();
    }

    static void tap(AppDriver driver, int id) {
        driver.current().findViewById(id).performClick();
        driver.idle(0);
    }

    /** The torch's runs over the given time, sampled every 25 ms: lit runs in ms, dark runs negative. */
    static List<Long> runs(AppDriver driver, long ms) {
        List<Long> runs = new ArrayList<>();
        for (long t = 0; t < ms; t += 25) {
            long sign = driver.torchOn() ? 1 : -1;
            int last = runs.size() - 1;
            // Samples continue the last run while the torch keeps its state; a change starts a new
            // run, so 10 lit samples give 250.
            if (last >= 0 && Long.signum(runs.get(last)) == sign) {
                runs.set(last, runs.get(last) + sign * 25);
            } else {
                runs.add(sign * 25);
            }
            driver.idle(25);
        }
        return runs;
    }

    private void slide(int step) {
        Slider slider = driver.current().findViewById(R.id.slider);
        // Touches the track at step tenths of its width, so step 5 is the middle; DOWN then UP
        // makes one tap.
        float x = slider.getTrackSidePadding() + step * slider.getTrackWidth() / 10f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, slider.getHeight() / 2f, 0));
        }
        driver.idle(0);
    }

    private void assertPowerLook(boolean on) {
        ImageView power = driver.current().findViewById(R.id.button_power);
        int color = ContextCompat.getColor(driver.app, on ? R.color.primary : R.color.grey);
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), power.getColorFilter());
        assertEquals(on ? R.drawable.bg_power_on : R.drawable.bg_power_off,
                shadowOf(power.getBackground()).getCreatedFromResId());
    }

    @Test
    public void powerButtonTogglesTheTorchAndItsLook() {
        openMain(driver);
        tap(driver, R.id.button_power);
        assertTrue(driver.torchOn());
        assertPowerLook(true);
        tap(driver, R.id.button_power);
        assertFalse(driver.torchOn());
        assertPowerLook(false);
    }

    @Test
    public void leavingTheMainScreenTurnsTheTorchOffUnlessKeptOn() {
        openMain(driver);
        tap(driver, R.id.button_power);
        driver.controller.pause().stop();
        assertFalse(driver.torchOn());
        assertPowerLook(false);
        driver.controller.restart().resume();
        Prefs.writeBoolean("flashlight_stay_on", true);
        tap(driver, R.id.button_power);
        driver.controller.pause().stop();
        assertTrue(driver.torchOn());
        driver.controller.restart().resume();
        Prefs.writeBoolean("flashlight_stay_on", false);
        // Opening another screen inside the activity is not a stop, so the torch stays on even
        // with the setting off.
        tap(driver, R.id.button_compass);
        driver.idle(500);
        assertTrue(driver.torchOn());
    }

    @Test
    public void sliderStepsBlinkPlaySosInALoopAndShineSteadily() {
        openMain(driver);
        slide(5);
        // Step 5 blinks 250 ms lit and 250 ms dark.
        assertEquals(asList(250L, -250L, 250L, -250L), runs(driver, 1000));
        assertPowerLook(true);
        slide(10);
        // Step 10 starts dark for 500 ms before the SOS.
        assertEquals(asList(-500L), runs(driver, 500));
        List<Long> sos = new ArrayList<>(SOS);
        // After the 5500 ms of SOS come 2000 ms dark and then 100 ms of the next round's first
        // flash, filling the 7600 ms sampled.
        sos.addAll(asList(-2000L, 100L));
        assertEquals(sos, runs(driver, 7600));
        slide(0);
        // Step 0 shines steadily.
        assertEquals(asList(1000L), runs(driver, 1000));
    }
}
