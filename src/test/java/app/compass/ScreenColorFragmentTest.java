/*
 * Checks the screen-colour screen. Choosing a colour and dragging the opacity bar recolour the
 * preview divider, and the choice is restored when the screen is left and opened again. Tapping
 * the preview hides and then shows both this screen's container and the main activity's container.
 * A second test builds the fragment directly to check its default when the saved colour is missing
 * or empty.
 */
package app.compass;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import app.flash.Prefs;
import app.main.AdHostActivity;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenColorFragmentTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    private static void assertPreview(ScreenColorFragment screen, int color, float alpha) {
        // Colours are compared as hex strings so a failure shows readable ARGB values. Alpha is
        // checked separately, on the view itself.
        assertEquals(Integer.toHexString(color),
                Integer.toHexString(((ColorDrawable) screen.binding.divider.getBackground()).getColor()));
        assertEquals(alpha, screen.binding.divider.getAlpha(), 0.01f);
    }

    @Test
    public void chosenColourShowsReturnsOnReopenAndPreviewTapTogglesPanels() {
        ScreenColorFragment screen = (ScreenColorFragment) driver.open(R.id.button_screen_color);
        AdHostActivity main = (AdHostActivity) driver.current();
        screen.binding.colorPicker.setColor(Color.BLUE);
        View bar = screen.binding.opacityBar;
        // Sends a full down, move, up gesture at the bar's centre, so the bar gets a finished drag
        // and not just a press.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        }
        // The midpoint gives opacity 128 of 255. This shows up twice: as alpha byte 0x80 on blue
        // (0x800000ff) and as view alpha 128/255, about 0.50.
        assertPreview(screen, 0x800000ff, 128 / 255f);
        main.onBackPressed();
        // Waits for the return to the main screen before its button is tapped again.
        driver.idle(500);
        screen = (ScreenColorFragment) driver.tap(R.id.button_screen_color);
        assertPreview(screen, 0x800000ff, 128 / 255f);
        // The bar's own position is restored too, not only the preview colour.
        assertEquals(128, screen.binding.opacityBar.getOpacity());
        screen.binding.divider.performClick();
        assertEquals(View.GONE, screen.binding.container.getVisibility());
        assertEquals(View.GONE, main.binding.container.getVisibility());
        screen.binding.divider.performClick();
        assertEquals(View.VISIBLE, screen.binding.container.getVisibility());
        assertEquals(View.VISIBLE, main.binding.container.getVisibility());
    }

    @Test
    public void emptyOrAbsentSavedColourRestoresWhiteOpaque() {
        // Both passes run on the same cleared preferences: first the key was never written, then
        // it holds an empty string.
        for (boolean absent : new boolean[] {true, false}) {
            if (!absent) {
                Prefs.prefs.edit().putString("screen_color", "").commit();
            }
            // The constructor alone fills screenColor, since nothing is attached or shown before
            // the asserts.
            ScreenColorFragment screen = new ScreenColorFragment();
            assertEquals(Color.WHITE, screen.screenColor.color);
            assertEquals(255, screen.screenColor.opacity);
        }
    }
}
