/*
 * One tick of a steady blink. Each run clears the controller's handler queue, schedules the next
 * tick after interval milliseconds, and then flips the torch.
 */
package app.flash;

public final class BlinkLoopRunnable implements Runnable {
    public final long interval;
    public final TorchController host;

    @Override
    public final void run() {
        TorchController host = this.host;
        long interval = this.interval;
        // Clearing first leaves a single pending tick, so starting a blink while one runs replaces
        // it rather than stacking loops.
        host.handler.removeCallbacksAndMessages(null);
        // Re-post itself to keep blinking at the same interval.
        host.handler.postDelayed(new BlinkLoopRunnable(host, interval), interval);
        host.setTorch(!host.isTorchOn);
    }

    public BlinkLoopRunnable(TorchController host, long interval) {
        this.host = host;
        this.interval = interval;
    }
}
