package util.collect;

import java.util.AbstractSet;
import java.util.Set;

import lp.b_2;

/**
 * Set whose size always comes from computeSize.
 */
public abstract class SizedSet extends AbstractSet implements Set, b_2 {
    protected SizedSet() {
    }

    public abstract int computeSize();

    public final int size() {
        return this.computeSize();
    }
}
