/*
 * Runnable that turns a heading in degrees into an eight-point direction label and writes the
 * degrees and direction into the compass fragment's azimuth text. It then clears the fragment's
 * handler field. It reads the fragment's binding, so it must run while the view is bound, and it
 * throws otherwise.
 */
package app.compass;

import android.widget.TextView;

import com.calteno.ledflashlight.R;

import app.databinding.CompassLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompassDirectionUpdater implements Runnable {
    public final int degrees;
    public final CompassFragment fragment;

    @Override
    public final void run() {
        int degrees = this.degrees;
        CompassFragment compassFragment = this.fragment;
        Intrinsics.checkNotNullParameter(compassFragment, "this$0");
        // Each named sector is 40 or 50 degrees wide. Anything outside 26 to 335 falls to "N",
        // including 0 to 25, 336 to 359 and negative values. Example: 300 fails every earlier
        // range, and the last test finds 296 <= 300 <= 335, so it yields "NW".
        String direction = 26 <= degrees && degrees <= 65 ? "NE" : 66 <= degrees && degrees <= 115 ? "E" : 116 <= degrees && degrees <= 155 ? "SE" : 156 <= degrees && degrees <= 205 ? "S" : 206 <= degrees && degrees <= 245 ? "SW" : 246 <= degrees && degrees <= 295 ? "W" : (296 > degrees || degrees > 335) ? "N" : "NW";
        CompassLayoutBinding compassLayoutBinding = compassFragment.binding;
        if (compassLayoutBinding != null) {
            TextView textView = compassLayoutBinding.azimuthText;
            String string = compassFragment.getResources().getString(R.string.compass_rotation, degrees, direction);
            textView.setText(string);
            // onPause clears pending callbacks only while this field is non-null.
            compassFragment.handler = null;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public CompassDirectionUpdater(int degrees, CompassFragment fragment) {
        this.degrees = degrees;
        this.fragment = fragment;
    }
}
