// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.b.b.a.g.g;

public final class l {
    /**
     * The empty purchase list.
     */
    public static final m<Object> p = new m<>();
}
