/*
 * Gives step-1 ranges value equality, hashing, containment and a text form, and treats every range
 * whose first is above its last as one empty range.
 */
package app.range;

/**
 * A range of int values from first to last, both included.
 */
public final class IntRange extends IntProgression {
   public static final IntRange EMPTY = new IntRange(1, 0);

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final boolean equals(Object other) {
      // Any two empty ranges are equal; for example, 5..1 equals EMPTY (1..0). hashCode agrees by
      // returning -1 for all of them.
      return other instanceof IntRange && (this.isEmpty() && ((IntRange)other).isEmpty() || this.first == ((IntRange)other).first && this.last == ((IntRange)other).last);
   }

   public final boolean contains(int value) {
      return this.first <= value && value <= this.last;
   }

   @Override
   public final int hashCode() {
      return this.isEmpty()?-1:this.first * 31 + this.last;
   }

   @Override
   public final String toString() {
      // Empty ranges still print their bounds, so EMPTY shows as 1..0.
      return this.first + ".." + this.last;
   }

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }
}
