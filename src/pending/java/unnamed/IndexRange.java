/*
 * Immutable start index, size and payload; the constructor assigns the fields and then requires
 * start ≥ 0 and size > 0, so (0, 0, p) fails.
 */
package unnamed;

public final class IndexRange {

   public final int start;
   public final int size;
   public final Object payload;

   public IndexRange(int start, int size, Object payload) {
      this.start = start;
      this.size = size;
      this.payload = payload;
      if (!(start >= 0)) {
         Preconditions.requireFailed("startIndex should be >= 0");
      }

      if (!(size > 0)) {
         Preconditions.requireFailed("size should be > 0");
      }

   }
}
