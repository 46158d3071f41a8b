/*
 * Abstract list whose size comes from computeSize; subclasses also supply getAt and the get method
 * that AbstractList needs.
 */
package util.collect;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class SizedList extends AbstractList implements List, KMutableList {
    protected SizedList() {
    }

    public abstract int computeSize();

    public abstract Object getAt(int index);

    public final Object remove(int index) {
        return this.getAt(index);
    }

    public final int size() {
        return this.computeSize();
    }
}
