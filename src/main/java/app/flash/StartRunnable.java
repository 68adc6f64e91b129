/*
 * A posted task that switches the torch on and then hands control to the controller's startSos
 * routine.
 */
package app.flash;

public final class StartRunnable implements Runnable {
    public final TorchController host;

    @Override
    public final void run() {
        TorchController host = this.host;
        host.setTorch(true);
        host.startSos();
    }

    public StartRunnable(TorchController host) {
        this.host = host;
    }
}
