/*
 * Base for Custom Tabs callbacks with empty ready, connected and disconnected hooks. Subclasses
 * override only the hooks they need.
 */
package app.flash;

public abstract class TabsCallback {
    public void onReady() {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }
}
