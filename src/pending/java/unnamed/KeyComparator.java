/*
 * Orders TableInfo.ForeignKey entries by comparing their key fields with
 * CompareUtils.compareValues; other argument types fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return CompareUtils.compareValues(((TableInfo.ForeignKey)first).key, ((TableInfo.ForeignKey)second).key);
   }
}
