/*
 * Tests the compass screen: it listens to the accelerometer and magnetometer, turns an east
 * heading into the text 90° E and a matching rotation of the rose, stops listening after going
 * back, and maps each degree to one of eight direction sectors.
 */
package app.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;


import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassFragmentTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void headingEastRotatesTheRoseAndShowsE() {
        CompassFragment compass = (CompassFragment) driver.open(R.id.button_compass);
        ShadowSensorManager sensors = shadowOf(driver.sensorManager());
        assertTrue(sensors.hasListener(compass.compass, driver.accelerometer));
        assertTrue(sensors.hasListener(compass.compass, driver.magnetometer));
        // A flat device with the field's horizontal part along negative x; each reading is sent
        // 100 times before the expected 90° heading is checked.
        for (int i = 0; i < 100; i++) {
            driver.sendSensor(driver.accelerometer, 0f, 0f, 9.81f);
            driver.sendSensor(driver.magnetometer, -20f, 0f, -40f);
        }
        driver.idle(600);
        assertTrue(driver.texts().contains("90° E"));
        Animation rotation = compass.binding.compass.getAnimation();
        Transformation end = new Transformation();
        rotation.setStartTime(0);
        rotation.getTransformation(1000, end);
        float[] matrix = new float[9];
        end.getMatrix().getValues(matrix);
        // Index MSKEW_X of a rotation matrix holds minus the sine of the angle, so 1 means the
        // rose ends turned by -90°, against the 90° heading.
        assertEquals(1f, matrix[Matrix.MSKEW_X], 0.01f);
        driver.current().onBackPressed();
        driver.idle(500);
        assertFalse(sensors.hasListener(compass.compass));
    }

    @Test
    public void directionSectorsAndTheirBoundaries() {
        CompassFragment compass = (CompassFragment) driver.open(R.id.button_compass);
        // Two degrees at each boundary: sectors end at 25, 65, 115, 155, 205, 245, 295 and 335, so
        // N, E, S and W span 50 degrees and the diagonals 40, and values below 0 or above 360
        // still read N.
        int[] degrees = {-1, 0, 25, 26, 65, 66, 115, 116, 155, 156, 205, 206, 245, 246, 295, 296, 335, 336, 360, 361};
        List<String> shown = new ArrayList<>();
        for (int d : degrees) {
            new CompassDirectionUpdater(d, compass).run();
            String text = compass.binding.azimuthText.getText().toString();
            shown.add(text.substring(text.indexOf(' ') + 1));
        }
        assertEquals(Arrays.asList("N", "N", "N", "NE", "NE", "E", "E", "SE", "SE", "S", "S", "SW", "SW", "W", "W",
                "NW", "NW", "N", "N", "N"), shown);
    }
}
