/*
 * Runnable that focuses a Morse text field and then asks the fragment's input method manager to
 * show the soft keyboard for it. Focus is requested first because showSoftInput acts on the view
 * that currently has focus.
 */
package app.compass;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable implements Runnable {

    /**
     * The field that receives focus and the keyboard. It is given at construction, not read from
     * the fragment's binding.
     */
    public final AppCompatEditText editText;

    public final MorseFragment morseFragment;

    @Override
    public final void run() {
        final AppCompatEditText appCompatEditText;
        final MorseFragment morseFragment;
        final InputMethodManager imm;
        appCompatEditText = editText;
        morseFragment = this.morseFragment;
        Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
        Intrinsics.checkNotNullParameter(morseFragment, "this$0");
        appCompatEditText.requestFocus();
        imm = morseFragment.inputMethodManager;
        // inputMethodManager is set later, not at construction. If it is still null, the run fails
        // with an uninitialized-property error rather than skipping the keyboard.
        if (imm != null) {
            // Flag 0 passes no extra show options.
            imm.showSoftInput(appCompatEditText, 0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
        throw null;
    }

    public FocusRunnable(final AppCompatEditText appCompatEditText, final MorseFragment morseFragment) {
        editText = appCompatEditText;
        this.morseFragment = morseFragment;
    }
}
