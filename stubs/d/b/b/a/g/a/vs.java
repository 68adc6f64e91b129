// Stand-in for the Google Mobile Ads SDK's ad request (short name d.b.b.a.g.a.vs), which is not
// built here. The stand-in serves the same ad to every request, so the request keeps nothing of
// its builder.
package d.b.b.a.g.a;

public final class vs {
    public vs(us builder) {
    }
}
