// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package d.b.b.a.g.g;

import java.util.AbstractList;

/**
 * An empty list that cannot be changed.
 */
public final class m<E> extends AbstractList<E> {
    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " in an empty list");
    }

    @Override
    public int size() {
        return 0;
    }
}
