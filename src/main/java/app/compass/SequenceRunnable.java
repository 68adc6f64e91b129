/*
 * One tick of Morse playback. It advances the fragment's torch controller by one step, moves the
 * text highlight when that step ends a character, and then calls playSequence with the same
 * letterDelays deque to carry the sequence on. The binding is read only on ticks that end a
 * character. If the view is gone at that point, the tick ends with an uninitialized-property error
 * before playSequence runs.
 */
package app.compass;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.MorseInputBinding;

import java.util.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

public final class SequenceRunnable implements Runnable {

    /**
     * Raw-typed deque, passed unchanged to playSequence on every run.
     */
    public final ArrayDeque letterDelays;

    public final MorseFragment morseFragment;

    @Override
    public final void run() {
        final MorseFragment morseFragment;
        final ArrayDeque letterDelays;
        morseFragment = this.morseFragment;
        letterDelays = this.letterDelays;
        Intrinsics.checkNotNullParameter(morseFragment, "this$0");
        Intrinsics.checkNotNullParameter(letterDelays, "$letterDelays");
        // step runs before charFinished is read, so the flag reflects the step just taken.
        morseFragment.torchController.step();
        if (morseFragment.torchController.charFinished) {
            final MorseInputBinding binding = morseFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final AppCompatEditText morseText = binding.morseText;
            Intrinsics.checkNotNullExpressionValue(morseText, "binding.morseCode");
            // morseCharIndex is incremented before use. The highlight moves only when the
            // controller reports a finished character.
            morseFragment.highlightChars(morseText, ++morseFragment.morseCharIndex);
        }
        // Runs after any highlight update on every tick, whether or not a character finished.
        morseFragment.playSequence(letterDelays);
    }

    public SequenceRunnable(final MorseFragment morseFragment, final ArrayDeque arrayDeque) {
        this.morseFragment = morseFragment;
        letterDelays = arrayDeque;
    }
}
