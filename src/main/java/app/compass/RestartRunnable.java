package app.compass;

import kotlin.jvm.internal.Intrinsics;

public final class RestartRunnable implements Runnable {

    public final ResultFragment morseFragment;

    @Override
    public final void run() {
        final ResultFragment morseFragment = this.morseFragment;
        Intrinsics.checkNotNullParameter(morseFragment, "this$0");
        // Delegates entirely to startTransmission on the held fragment.
        morseFragment.startTransmission();
    }

    public RestartRunnable(final ResultFragment morseFragment) {
        this.morseFragment = morseFragment;
    }
}
