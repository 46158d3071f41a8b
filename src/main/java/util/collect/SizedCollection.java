package util.collect;

import java.util.AbstractCollection;
import java.util.Collection;

import lp.b_2;

/**
 * Size comes from computeSize, which subclasses provide.
 */
public abstract class SizedCollection extends AbstractCollection implements Collection, b_2 {
    protected SizedCollection() {
    }

    public abstract int computeSize();

    /**
     * Final, so subclasses change the size only through computeSize.
     */
    public final int size() {
        return this.computeSize();
    }
}
