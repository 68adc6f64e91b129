package com.calteno.ledflashlight;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the Robolectric host (README: the start command). It prints the texts of each
 * screen the app reaches and saves a picture of it under target/screens. Surefire's default
 * patterns skip this class; it runs only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void start() throws IOException {
        // The launcher intent starts the app the way an icon tap does, so the splash screen
        // chooses which screen comes next.
        driver.start(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        show(driver, driver.current());
        Activity shown = driver.current();
        // The loop ends once an idle step leaves the same activity in front. Each new activity is
        // printed and pictured once.
        while (driver.idle(300) != shown) {
            shown = driver.current();
            show(driver, shown);
        }
    }

    private static void show(AppDriver driver, Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        for (String text : driver.texts()) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has width 0, and createBitmap throws for a zero
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Pictures are named by class, so a screen reached twice overwrites its first picture.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
