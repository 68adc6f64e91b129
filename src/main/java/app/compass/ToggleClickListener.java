/*
 * On/off toggle for Morse sending. It reads the torch controller's isInputActive flag to pick a
 * branch. When the flag is set, it stops transmission and labels the button off. Otherwise it
 * labels the button on and starts transmission. Afterwards it sets the input field's focusability
 * from the flag as it stands after the toggle.
 */
package app.compass;

import android.view.View;
import android.widget.EditText;

import app.databinding.MorseInputBinding;

import com.google.android.material.button.MaterialButton;
import com.calteno.ledflashlight.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final MorseFragment morseFragment;

    /**
     * The button whose label is switched. It is given at construction rather than read from the
     * binding.
     */
    public final MaterialButton toggleButton;

    @Override
    public final void onClick(final View v) {
        final MorseFragment morseFragment;
        final MaterialButton materialButton;
        final MorseInputBinding binding;
        morseFragment = this.morseFragment;
        materialButton = this.toggleButton;
        Intrinsics.checkNotNullParameter(morseFragment, "this$0");
        Intrinsics.checkNotNullParameter(materialButton, "$this_apply");
        if (morseFragment.torchController.isInputActive) {
            morseFragment.stopTransmission();
            // The label changes after stopping here, but before starting in the other branch.
            materialButton.setText(R.string.off);
        }
        else {
            materialButton.setText(R.string.on);
            morseFragment.startTransmission();
        }
        binding = morseFragment.binding;
        if (binding != null) {
            EditText inputText = binding.inputText;
            // isInputActive is read after the toggle. The field is focusable only while nothing is
            // being sent, and touch focus follows the same value.
            inputText.setFocusable(!morseFragment.torchController.isInputActive);
            inputText.setFocusableInTouchMode(inputText.isFocusable());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ToggleClickListener(final MorseFragment morseFragment, final MaterialButton toggleButton) {
        this.morseFragment = morseFragment;
        this.toggleButton = toggleButton;
    }
}
