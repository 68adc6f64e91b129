// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.b.b.a.g.g;

import android.os.Bundle;
import android.util.Log;

/**
 * Logging, and reading the store's replies.
 */
public final class a {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";

    /**
     * The response code of a reply; a reply without one counts as an error (6).
     */
    public static int a(Bundle reply, String tag) {
        return reply.getInt(RESPONSE_CODE, 6);
    }

    /**
     * The debug message of a reply, empty when it has none.
     */
    public static String d(Bundle reply, String tag) {
        return reply.getString(DEBUG_MESSAGE, "");
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
