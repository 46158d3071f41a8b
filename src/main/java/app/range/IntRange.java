/*
 * Closed int range with step 1, built on Kotlin's IntProgression. All empty ranges are equal and
 * share the hash -1. A shared empty range, 1..0, is reachable through the companion.
 */
package app.range;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

public final class IntRange
  extends IntProgression {
  public static final IntRangeCompanion Companion = new IntRangeCompanion((DefaultConstructorMarker)null);

  private static final IntRange EMPTY;

  public IntRange(int first, int last) { super(first, last, 1); }



  /**
   * Two empty ranges are always equal, for example 5..2 and 1..0. Otherwise the first and last
   * values must both match.
   */
  public boolean equals(Object other) {  return (!(other instanceof IntRange) || ((
    !isEmpty() || !((IntRange)other).isEmpty()) && (getFirst() != ((IntRange)other).getFirst() || getLast() != ((IntRange)other).getLast()))) ? false : true; }



  /**
   * Every empty range hashes to -1 to stay consistent with equals. For example, 2..5 hashes to 31
   * * 2 + 5 = 67.
   */
  public int hashCode() {  return isEmpty() ? -1 : ((31 * getFirst()) + getLast()); }



  public boolean isEmpty() {  return (getFirst() > getLast()); }



  /**
   * No separate emptiness check is needed: when first > last, no value passes both comparisons.
   */
  public boolean contains(int value) {  return (getFirst() <= value && value <= getLast()); }



  public Integer getEndInclusive() {  return Integer.valueOf(getLast()); }



  public Integer getStart() {  return Integer.valueOf(getFirst()); }



  /**
   * Prints in Kotlin's notation, for example "3..7".
   */
  public String toString() {  return (new StringBuilder()).append(getFirst()).append("..").append(getLast()).toString(); }



  static { EMPTY = new IntRange(1, 0); }



  public static final IntRange getEMPTY() {  return EMPTY; }

  /**
   * Companion holder whose getEmpty returns the shared EMPTY instance.
   */
  public static final class IntRangeCompanion {
    private IntRangeCompanion() {}

    public IntRangeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final IntRange getEmpty() {  return IntRange.getEMPTY(); } }}
