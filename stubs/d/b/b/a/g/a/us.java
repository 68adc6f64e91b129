// Stand-in for the Google Mobile Ads SDK's ad request builder (short name d.b.b.a.g.a.us), which is
// not built here.
package d.b.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

public final class us {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
