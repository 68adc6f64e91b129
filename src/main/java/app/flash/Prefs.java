/*
 * Gives static access to the app's private shared-preferences file. The file is opened once, in
 * the static initializer, through AppState.instance, so that instance must be set when Prefs is
 * first used.
 */
package app.flash;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.AppState;

public final class Prefs {
    public static final Prefs instance = new Prefs();

    public static final SharedPreferences prefs;

    static {
        Application app = AppState.instance;
        prefs = app.getSharedPreferences("com.calteno.ledflashlight", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as false, and as 0 in readLong.
     */
    public static final boolean readBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static final long readLong(String key) {
        return prefs.getLong(key, 0);
    }

    /**
     * apply() writes to disk in the background but updates the in-memory values at once, so a read
     * right after sees the new value.
     */
    public static final void writeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static final void writeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
