/*
 * Wraps a snapshot copy of the given list, so later changes to the source do not show through.
 * add, set and remove fall back to AbstractList's defaults, which throw
 * UnsupportedOperationException. toArray returns a new Object array each time.
 */
package mivilio;

import java.util.AbstractList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ReadOnlyList<E> extends AbstractList<E> implements RandomAccess, Serializable {
    private final ArrayList<E> list;

    public ReadOnlyList(List<? extends E> list) {
        this.list = new ArrayList<>((Collection) list);
    }

    @Override
    public E get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object[] toArray() {
        return this.list.toArray(new Object[0]);
    }
}
