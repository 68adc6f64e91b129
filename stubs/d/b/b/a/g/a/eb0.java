// Stand-in for the Google Mobile Ads SDK's rewarded ad service (short name d.b.b.a.g.a.eb0), which
// is not built here: a load is answered on the main looper.
package d.b.b.a.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.b.b.a.a.m;

public final class eb0 {
    public void G0(vs request, rb0 listener) throws RemoteException {
        boolean fail = ob0.loadsFail;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.callback.a(new m("No ad to show."));
            } else {
                listener.callback.b(listener.ad);
            }
        });
    }
}
