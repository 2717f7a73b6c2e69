/*
 * Stateless singleton ordering ResourceKey objects by their bounds: left edge first, then top,
 * then bottom, and right only when the other three tie; the casts mean any other type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class BoundsComparator implements Comparator {
   public static final BoundsComparator INSTANCE = new BoundsComparator();

   private BoundsComparator() {
   }

   @Override
   public final int compare(Object first, Object second) {
      ResourceKey firstKey = (ResourceKey) first;
      ResourceKey secondKey = (ResourceKey) second;
      Bounds firstBounds = firstKey.bounds();
      Bounds secondBounds = secondKey.bounds();
      // Float.compare gives a total order, so lefts of 1.0 and 2.0 return a negative result at
      // once without looking further, and NaN sorts after every number.
      int result = Float.compare(firstBounds.left, secondBounds.left);
      if (result != 0) {
         return result;
      } else {
         result = Float.compare(firstBounds.top, secondBounds.top);
         if (result != 0) {
            return result;
         } else {
            result = Float.compare(firstBounds.bottom, secondBounds.bottom);
            return result != 0 ? result : Float.compare(firstBounds.right, secondBounds.right);
         }
      }
   }
}
