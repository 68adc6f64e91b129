// Stand-in for the Google Mobile Ads SDK's rewarded ad load callback (short name d.b.b.a.a.f0.b_2),
// which is not built here.
package d.b.b.a.a.f0;

import d.b.b.a.a.m;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(m error);

    /** The load answered with a rewarded ad (a d.b.b.a.a.f0.a). */
    public abstract void b(Object ad);
}
