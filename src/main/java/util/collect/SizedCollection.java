/*
 * Abstract collection whose size comes from the subclass's computeSize; subclasses still supply
 * the iterator that AbstractCollection needs.
 */
package util.collect;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMutableCollection {
    protected SizedCollection() {
    }

    public abstract int computeSize();

    public final int size() {
        return this.computeSize();
    }
}
