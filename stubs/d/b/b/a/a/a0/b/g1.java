// Stand-in for the Google Mobile Ads SDK's logging (short name d.b.b.a.a.a0.b.g1), which is not
// built here.
package d.b.b.a.a.a0.b;

import android.util.Log;

public final class g1 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
