/*
 * Base iterator whose subclass computes elements on demand in tryToComputeNext, calling setNext to
 * offer an element or done to end.
 */
package util.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractIterator implements Iterator, KMappedMarker {
    /**
     * 0 means not computed, 1 value ready, 2 finished, 3 failed.
     */
    private int state;
    private Object nextValue;

    protected abstract void tryToComputeNext();

    private final boolean computeNext() {
        // Marked failed first, so if the subclass throws or returns without calling setNext or
        // done, the iterator stays failed and hasNext then throws.
        this.state = 3;
        this.tryToComputeNext();
        return state == 1;
    }

    protected final void done() {
        this.state = 2;
    }

    protected final void setNext(Object value) {
        this.nextValue = value;
        this.state = 1;
    }

    public boolean hasNext() {
        boolean result;
        switch (this.state) {
            case 0:
                result = this.computeNext();
                break;
            case 1:
                result = true;
                break;
            case 2:
                result = false;
                break;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }

        return result;
    }

    public Object next() {
        // Resets to 0 so the next call computes a fresh element. A failed iterator is retried here
        // rather than rejected as in hasNext.
        if (this.state == 1 || this.state != 2 && this.computeNext()) {
            this.state = 0;
            return this.nextValue;
        } else {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
