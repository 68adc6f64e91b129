/*
 * Runs one step of a timed torch pattern: it flips the torch, then passes the remaining delays
 * back to the controller's playPattern to schedule the next step.
 */
package app.flash;

import java.util.ArrayDeque;

public final class DelayedRunnable implements Runnable {
    public final ArrayDeque delays;
    public final TorchController host;

    @Override
    public final void run() {
        TorchController host = this.host;
        ArrayDeque delays = this.delays;
        // Flipping happens before playPattern runs, so each queued delay measures how long the new
        // torch state lasts.
        host.setTorch(!host.isTorchOn);
        host.playPattern(delays);
    }

    public DelayedRunnable(TorchController host, ArrayDeque delays) {
        this.host = host;
        this.delays = delays;
    }
}
