// Stand-in for the Google Mobile Ads SDK's rewarded ad load listener (short name d.b.b.a.g.a.rb0),
// which is not built here: it joins the app's load callback to the ad being loaded.
package d.b.b.a.g.a;

import d.b.b.a.a.f0.b_2;

public final class rb0 {
    final b_2 callback;
    final ob0 ad;

    public rb0(b_2 callback, ob0 ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
