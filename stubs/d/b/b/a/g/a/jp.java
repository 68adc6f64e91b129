// Stand-in for the Google Mobile Ads SDK's request converter (short name d.b.b.a.g.a.jp), which is
// not built here. The stand-in loader takes the request as it is.
package d.b.b.a.g.a;

import android.content.Context;

public final class jp {
    public static final jp a = new jp();

    public vs a(Context context, vs request) {
        return request;
    }
}
