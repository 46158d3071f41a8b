/*
 * Finds the last value actually reached when stepping from start toward end by step, as integer
 * ranges with a step need.
 */
package app.util;

public abstract class ProgressionUtil {

   private static final int differenceModulo(int a, int b, int c) {
      return modulo(modulo(a, c) - modulo(b, c), c);
   }

   /**
    * Java's % keeps the sign of the dividend, so negatives are shifted up: -7 % 3 is -1, returned
    * as 2.
    */
   private static final int modulo(int a, int b) {
      a %= b;
      return a >= 0 ? a : a + b;
   }

   public static final int progressionLastElement(int start, int end, int step) {
      if (step > 0) {
         // Steps end back to the nearest value on the start's grid: start 1, end 9, step 3 gives
         // difference 2, so 7.
         return start >= end ? end : end - differenceModulo(end, start, step);
      } else if (step < 0) {
         // Mirrors the positive case; start 10, end 2, step -3 gives difference 2, so 4.
         return start <= end ? end : end + differenceModulo(start, end, -step);
      } else {
         throw new IllegalArgumentException("Step is zero.");
      }
   }
}
