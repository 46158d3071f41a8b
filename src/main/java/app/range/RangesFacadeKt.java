/*
 * Public front for the package-private RangesKt, so code outside app.range can call these helpers.
 * Each method passes its arguments unchanged and returns the result as is.
 */
package app.range;

import kotlin.ranges.IntProgression;

public abstract class RangesFacadeKt extends RangesKt {
  public static int larger(int a, int b) {
    return RangesKt.larger(a, b);
  }

  public static long largerLong(long a, long b) {
    return RangesKt.largerLong(a, b);
  }

  public static int smaller(int a, int b) {
    return RangesKt.smaller(a, b);
  }

  public static long smallerLong(long a, long b) {
    return RangesKt.smallerLong(a, b);
  }

  public static int clampInt(int value, int minimumValue, int maximumValue) {
    return RangesKt.clampInt(value, minimumValue, maximumValue);
  }

  public static long clampLong(long value, long minimumValue, long maximumValue) {
    return RangesKt.clampLong(value, minimumValue, maximumValue);
  }

  /**
   * For example, (5, 2) gives 5, 4, 3, 2.
   */
  public static IntProgression intDownTo(int from, int to) {
    return RangesKt.intDownTo(from, to);
  }

  public static IntProgression withStep(IntProgression progression, int step) {
    return RangesKt.withStep(progression, step);
  }

  /**
   * The end is exclusive, so (0, 3) gives 0..2.
   */
  public static IntRange intUntil(int from, int until) {
    return RangesKt.intUntil(from, until);
  }
}
