/*
 * Keeps the automatic-on setting in step with its switch. Each change is copied into a boolean
 * holder shared with the creator and saved under the "automatic_on" preference key.
 */
package app.compass;

import android.widget.CompoundButton;

import app.flash.Prefs;
import kotlin.jvm.internal.Ref;

public final class AutomaticOnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The creator holds the same reference, so it sees the new state without rereading
     * preferences.
     */
    public final Ref.BooleanRef automaticOn;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Ref.BooleanRef automaticOn = this.automaticOn;
        automaticOn.element = isChecked;
        Prefs.writeBoolean("automatic_on", isChecked);
    }

    public AutomaticOnCheckedListener(Ref.BooleanRef automaticOn) {
        this.automaticOn = automaticOn;
    }
}
