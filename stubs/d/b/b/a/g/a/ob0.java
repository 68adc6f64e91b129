// Stand-in for the Google Mobile Ads SDK's rewarded ad loader (short name d.b.b.a.g.a.ob0), which
// is not built here. The loader is itself the rewarded ad that its load answers with.
package d.b.b.a.g.a;

import android.content.Context;

public final class ob0 extends d.b.b.a.a.f0.a {
    static boolean loadsFail;

    /** A test's switch: while true, every load answers with an error instead of an ad. */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    public final eb0 a = new eb0();
    public final Context b;

    public ob0(Context context, String adUnitId) {
        this.b = context;
    }
}
