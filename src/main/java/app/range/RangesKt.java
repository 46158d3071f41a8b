/*
 * Min, max and clamp for int and long values, plus builders for descending, stepped and half-open
 * int progressions.
 */
package app.range;

import kotlin.ranges.IntProgression;

import kotlin.jvm.internal.Intrinsics;

abstract class RangesKt {
  public static int larger(int a, int b) {
    // On a tie, a is returned.
    return (a < b) ? b : a;
  }

  public static long largerLong(long a, long b) {
    return (a < b) ? b : a;
  }

  public static int smaller(int a, int b) {
    return (a > b) ? b : a;
  }

  public static long smallerLong(long a, long b) {
    return (a > b) ? b : a;
  }

  /**
   * For example, clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0. A minimum above the
   * maximum throws IllegalArgumentException, and equal bounds return that bound.
   */
  public static int clampInt(int value, int minimumValue, int maximumValue) {
    if (minimumValue <= maximumValue) {
      if (value < minimumValue) return minimumValue;
      return (value > maximumValue) ? maximumValue : value;
    }
    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
  }

  public static long clampLong(long value, long minimumValue, long maximumValue) {
    if (minimumValue <= maximumValue) {
      if (value < minimumValue) return minimumValue;
      return (value > maximumValue) ? maximumValue : value;
    }
    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
  }

  public static IntProgression intDownTo(int from, int to) {
    // Step -1 counts down: (5, 2) gives 5, 4, 3, 2, while (2, 5) gives an empty progression.
    return IntProgression.Companion.fromClosedRange(from, to, -1);
  }

  public static IntProgression withStep(IntProgression progression, int step) {
    Intrinsics.checkNotNullParameter(progression, "<this>");
    // A step of zero or less throws before anything is built.
    kotlin.ranges.RangesKt.checkStepIsPositive(step > 0, step);
    // The direction is kept: a descending progression given step 3 gets -3. For example, 10 downTo
    // 1 with step 3 yields 10, 7, 4, 1.
    return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), (progression.getStep() > 0) ? step : -step);
  }

  public static IntRange intUntil(int from, int until) {
    // With until at Integer.MIN_VALUE, until - 1 would wrap to Integer.MAX_VALUE and give a huge
    // range, so the shared empty range is returned instead.
    if (until <= Integer.MIN_VALUE) return IntRange.Companion.getEmpty();
    return new IntRange(from, until - 1);
  }
}
