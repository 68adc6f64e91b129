package app.compass;

import android.view.View;
import android.widget.EditText;

import app.databinding.MorseInputBinding;

import com.google.android.material.button.MaterialButton;
import com.calteno.ledflashlight.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final ResultFragment morseFragment;

    public final MaterialButton toggleButton;

    @Override
    public final void onClick(final View v) {
        final ResultFragment resultFragment;
        final MaterialButton materialButton;
        final MorseInputBinding binding;
        resultFragment = this.morseFragment;
        materialButton = this.toggleButton;
        Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        Intrinsics.checkNotNullParameter(materialButton, "$this_apply");
        // When stopping, the label changes after stopTransmission. When starting, it changes
        // before startTransmission.
        if (resultFragment.torchController.isInputActive) {
            resultFragment.stopTransmission();
            materialButton.setText(R.string.off);
        }
        else {
            materialButton.setText(R.string.on);
            resultFragment.startTransmission();
        }
        binding = resultFragment.binding;
        if (binding != null) {
            EditText inputText = binding.inputText;
            // isRunning is read after the toggle. The field is focusable only while nothing is
            // being sent, and touch focus follows the same value.
            inputText.setFocusable(!resultFragment.torchController.isInputActive);
            inputText.setFocusableInTouchMode(inputText.isFocusable());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ToggleClickListener(final ResultFragment morseFragment, final MaterialButton toggleButton) {
        this.morseFragment = morseFragment;
        this.toggleButton = toggleButton;
    }
}
