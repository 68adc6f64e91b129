// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

/**
 * One product asked for in a details request.
 */
public final class p {
    public final String a;

    public p(String sku) {
        this.a = sku;
    }
}
