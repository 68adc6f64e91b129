/*
 * Checks the Morse screen end to end through AppDriver. The On button toggles the camera torch.
 * Typed text appears at once as dots and dashes, and Transmit flashes it while highlighting the
 * part already sent, carrying on until Transmit is tapped again or the screen is left. Torch
 * activity over a span of milliseconds is compared with the lists FlashlightTest.runs returns. A
 * second test calls MorseEncoder directly for its per-character timing lists.
 */
package app.compass;

import static app.compass.FlashlightTest.runs;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.flash.MorseEncoder;

import com.calteno.ledflashlight.AppDriver;
import com.calteno.ledflashlight.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MorseTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Where the highlight of the text ends. */
    private static int lit(TextView view) {
        Spanned text = (Spanned) view.getText();
        // Starting at 0 means text without any ForegroundColorSpan counts as unlit, and with
        // several spans only the furthest end is kept.
        int end = 0;
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            end = Math.max(end, text.getSpanEnd(span));
        }
        return end;
    }

    @Test
    public void morseScreenTogglesTheTorchAndFlashesTypedTextUntilStopped() {
        driver.open(R.id.button_morse);
        Button on = driver.current().findViewById(R.id.button_on);
        Button transmit = driver.current().findViewById(R.id.button_transmit);
        EditText input = driver.current().findViewById(R.id.input_text);
        TextView morse = driver.current().findViewById(R.id.morse_code);
        assertEquals("On", on.getText().toString());
        on.performClick();
        assertTrue(driver.torchOn());
        assertEquals("Off", on.getText().toString());
        on.performClick();
        assertFalse(driver.torchOn());
        // Transmit starts disabled because nothing has been typed yet.
        assertFalse(transmit.isEnabled());

        input.setText("sos");
        // The shown code has no separator between letters: s gives three dots and o gives three
        // dashes, nine symbols in all.
        assertEquals("...---...", morse.getText().toString());
        transmit.performClick();
        // Right after the tap only the first symbol is highlighted.
        assertEquals(1, lit(morse));
        assertEquals(FlashlightTest.SOS, runs(driver, 5500));
        // After 5500 ms all nine symbols of the code and all three typed letters are highlighted.
        assertEquals(9, lit(morse));
        assertEquals(3, lit(input));
        // Transmission does not stop after one pass, so the next 2100 ms must still match this
        // two-entry list.
        assertEquals(asList(-2000L, 100L), runs(driver, 2100));
        transmit.performClick();
        // The second tap stops it, and the next 3000 ms give the same single entry as the idle
        // period at the end of the test.
        assertEquals(asList(-3000L), runs(driver, 3000));
        input.setText("");
        assertFalse(transmit.isEnabled());

        input.setText("sos");
        transmit.performClick();
        // Leaving the screen mid-transmission must also end the flashing; idle(25) lets the back
        // navigation run before sampling.
        driver.current().onBackPressed();
        driver.idle(25);
        assertEquals(asList(-3000L), runs(driver, 3000));
    }

    @Test
    public void encoderGivesTimingsPerCharacterAndSkipsUnknownOnes() {
        // The characters 1 and ? are skipped, so five characters give three lists. Against a (.-)
        // and b (-...), a dot is 175, a dash 650 and each gap inside a letter 200, while the space
        // gives a lone 650.
        assertEquals("[[175, 200, 650], [650], [650, 200, 175, 200, 175, 200, 175]]",
                MorseEncoder.encode("1a b?").toString());
        // Empty input gives an empty list rather than an error.
        assertEquals("[]", MorseEncoder.encode("").toString());
    }
}
