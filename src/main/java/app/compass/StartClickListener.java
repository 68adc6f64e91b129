/*
 * Start-button handler for Morse sending. It stops the text input from taking focus, disables the
 * transmit button, enables the on button and then starts transmission on the fragment. The binding
 * is checked before each use. If the view has not been created, the first check throws an
 * uninitialized-property error before anything changes.
 */
package app.compass;

import android.view.View;

import app.databinding.MorseInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {

    public final MorseFragment morseFragment;

    @Override
    public final void onClick(final View v) {
        final MorseFragment morseFragment;
        final MorseInputBinding morseInputBinding;
        final MorseInputBinding morseInputBinding2;
        final MorseInputBinding morseInputBinding3;
        morseFragment = this.morseFragment;
        Intrinsics.checkNotNullParameter(morseFragment, "this$0");
        morseInputBinding = morseFragment.binding;
        if (morseInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Made unfocusable so the text cannot be edited once sending starts.
        morseInputBinding.inputText.setFocusable(false);
        morseInputBinding2 = morseFragment.binding;
        if (morseInputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        morseInputBinding2.transmitButton.setEnabled(false);
        morseInputBinding3 = morseFragment.binding;
        if (morseInputBinding3 != null) {
            morseInputBinding3.onButton.setEnabled(true);
            // Runs last, after the buttons are set, so the controls already show the sending state
            // when transmission begins.
            morseFragment.startTransmission();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public StartClickListener(final MorseFragment morseFragment) {
        this.morseFragment = morseFragment;
    }
}
