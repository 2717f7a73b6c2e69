/*
 * Orders int arrays in ascending order by their first element alone, so arrays with equal first
 * elements compare as equal.
 */
package unnamed;

import java.util.Comparator;

public class IntArrayComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      int[] left = (int[]) first;
      int[] right = (int[]) second;
      int leftKey = left[0];
      int rightKey = right[0];
      return leftKey < rightKey ? -1 : (leftKey == rightKey ? 0 : 1);
   }
}
