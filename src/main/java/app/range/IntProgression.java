package app.range;

/**
 * The int values from first towards last, moving by step each time; last is the final value
 * reached in whole steps.
 */
public class IntProgression implements Iterable<Integer> {
   public final int first;
   public final int last;
   public final int step;

   public IntProgression(int start, int endInclusive, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      }
      if (step == Integer.MIN_VALUE) {
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      }
      this.first = start;
      this.last = lastElement(start, endInclusive, step);
      this.step = step;
   }

   // The last value on the way from start to end, so that last is reachable in whole steps.
   private static int lastElement(int start, int end, int step) {
      if (step > 0) {
         return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
      }
      return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
   }

   public boolean isEmpty() {
      return step > 0 ? first > last : first < last;
   }

   @Override
   public IntProgressionIterator iterator() {
      return new IntProgressionIterator(first, last, step);
   }
}
