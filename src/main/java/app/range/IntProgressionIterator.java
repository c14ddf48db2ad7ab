/*
 * Yields values from first toward last, moving by step each time, and stops right after returning
 * last. The constructor decides from the sign of step whether the progression is empty.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Iterates over the int values from first to last, moving by step each time.
 */
public final class IntProgressionIterator extends IntIterator {
   public boolean hasMore;
   public final int step;
   public int next;
   public final int last;

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final int nextInt() {
      int value = this.next;
      // Precondition: last must be reachable from first in whole steps. For example, (1, 5, 2)
      // yields 1, 3, 5, but (1, 6, 2) never reaches 6 and never ends.
      if(value == this.last) {
         if(!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean empty;
      if(this.step > 0) {
         if(first > last) {
            empty = true;
         } else {
            empty = false;
         }
      } else if(first < last) {
         empty = true;
      } else {
         empty = false;
      }

      // A progression is empty when step is positive and first > last, or when step is not
      // positive and first < last. For example, (3, 1, 1) is empty, and its first nextInt throws
      // NoSuchElementException.
      this.hasMore = empty ^ true;
      this.next = this.hasMore?first:last;
   }
}
