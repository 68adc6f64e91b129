// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.b.b.a.g.g;

public final class k {
    /**
     * The empty purchase list (the same list as l.p).
     */
    public static final m<Object> o_2 = l.p;
}
