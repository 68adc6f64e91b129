/*
 * Runnable that starts Morse transmission again on its fragment by calling startTransmission.
 * Besides that fragment reference it holds no state.
 */
package app.compass;

import kotlin.jvm.internal.Intrinsics;

public final class RestartRunnable implements Runnable {

    public final MorseFragment morseFragment;

    @Override
    public final void run() {
        final MorseFragment morseFragment = this.morseFragment;
        Intrinsics.checkNotNullParameter(morseFragment, "this$0");
        morseFragment.startTransmission();
    }

    public RestartRunnable(final MorseFragment morseFragment) {
        this.morseFragment = morseFragment;
    }
}
