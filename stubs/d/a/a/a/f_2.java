// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * The params of a buy request.
 */
public final class f_2 {
    /** Set when the product names its package. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Purchase token of the product being replaced. */
    public String c;
    /** Obfuscated profile id. */
    public String d;
    /** Proration mode; 0 for none. */
    public int e;
    /** The products to buy. */
    public ArrayList<SkuDetails> f;
    /** Buying from VR. */
    public boolean g;
}
