/*
 * Walks an int progression from first by step until it reaches last, yielding each value once. For
 * example, (1, 7, 3) yields 1, 4, 7.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator
  extends IntIterator {
  private final int finalElement;
  private boolean hasNext;
  private final int step;
  private int next;

  public IntProgressionIterator(int first, int last, int step) {
    this.step = step;
    this.finalElement = last;
    boolean hasElements = false;
    // A positive step needs first <= last and a non-positive step needs first >= last; otherwise
    // the iterator starts out exhausted.
    if (step > 0 ? (first <= last): (first >= last))
      hasElements = true;
    this.hasNext = hasElements;
    // When empty, next is set to the final element so that nextInt reaches the branch that throws.
    this.next = this.hasNext ? first : this.finalElement;
  }

  public boolean hasNext() {  return this.hasNext; }


  public int nextInt() {
    int i = this.next;
    // The end is found by equality, so last must be first plus a whole number of steps, as with
    // IntProgression's own normalised last.
    if (i == this.finalElement) {
      if (!this.hasNext)
        throw new NoSuchElementException();
      this.hasNext = false;
    } else {
      this.next += this.step;
    }
    return i;
  }
}
