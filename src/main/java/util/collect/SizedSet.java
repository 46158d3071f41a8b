/*
 * Abstract set whose size comes from computeSize; subclasses still supply the iterator that
 * AbstractSet needs.
 */
package util.collect;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedSet extends AbstractSet implements Set, KMutableCollection {
    protected SizedSet() {
    }

    public abstract int computeSize();

    public final int size() {
        return this.computeSize();
    }
}
