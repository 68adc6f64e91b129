// Stand-in for the Google Mobile Ads SDK's ad load error (short name d.b.b.a.a.m), which is not
// built here.
package d.b.b.a.a;

public final class m {
    public final String message;

    public m(String message) {
        this.message = message;
    }
}
