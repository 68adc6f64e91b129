// Stand-in for the Google Mobile Ads SDK's full-screen content callback (short name d.b.b.a.a.l),
// which is not built here.
package d.b.b.a.a;

public abstract class l {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b();
}
