// Stand-in for the Google Mobile Ads SDK's preconditions (short name d.b.b.a.a.o), which is not
// built here.
package d.b.b.a.a;

public final class o {
    /** Throws a NullPointerException with the message when the reference is null. */
    public static Object j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
