package app.compass;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

    private ScreenColorFragment open(AdHostActivity main) {
        main.findViewById(R.id.button_screen_color).performClick();
        driver.idle(500);
        return (ScreenColorFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static String state(ScreenColorFragment f) {
        return Integer.toHexString(((ColorDrawable) f.binding.divider.getBackground()).getColor()) + " alpha " + f.binding.divider.getAlpha()
            + " sc " + Integer.toHexString(f.screenColor.color) + "/" + f.screenColor.opacity + " bar " + f.binding.opacityBar.getOpacity()
            + " picker " + Integer.toHexString(f.binding.colorPicker.getColor());
    }

    @Test
    public void explore() {
        Prefs.writeBoolean("privacy_accepted", true);
        AdHostActivity main = (AdHostActivity) driver.launch();
        ScreenColorFragment color = open(main);
        System.out.println("open: " + state(color));
        color.binding.colorPicker.setColor(Color.BLUE);
        System.out.println("blue: " + state(color));
        color.binding.opacityBar.setOpacity(128);
        System.out.println("opac: " + state(color));
        color.binding.opacityBar.getOnOpacityChangedListener().onOpacityChanged(128);
        System.out.println("lst: " + state(color));
        System.out.println("bar " + color.binding.opacityBar.getWidth() + "x" + color.binding.opacityBar.getHeight());
        main.onBackPressed();
        driver.idle(500);
        System.out.println("json " + Prefs.prefs.getString("screen_color", "-"));
        color = open(main);
        System.out.println("reopen: " + state(color));
        color.binding.divider.performClick();
        System.out.println(color.binding.container.getVisibility() + " " + main.binding.container.getVisibility());
        color.binding.divider.performClick();
        System.out.println(color.binding.container.getVisibility() + " " + main.binding.container.getVisibility());
    }
}
