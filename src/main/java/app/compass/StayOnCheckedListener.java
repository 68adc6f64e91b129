/*
 * Switch listener for the stay-on setting. It copies the new checked state into the BooleanRef
 * that SettingsFragment shares with it and stores the state under "flashlight_stay_on", the key
 * SettingsFragment reads when the screen opens.
 */
package app.compass;

import android.widget.CompoundButton;

import app.flash.Prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StayOnCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Ref.BooleanRef flashStayOn;

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final Ref.BooleanRef flashStayOn2;
        flashStayOn2 = flashStayOn;
        Intrinsics.checkNotNullParameter(flashStayOn2, "$flashStayOn");
        flashStayOn2.element = isChecked;
        Prefs.writeBoolean("flashlight_stay_on", isChecked);
    }

    public StayOnCheckedListener(final Ref.BooleanRef element) {
        flashStayOn = element;
    }
}
