/*
 * Orders RankedItem values ascending by ComposeUiHelpers2.typeIndex; elements of any other type
 * throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

   @Override
   public final int compare(Object o1, Object o2) {
      return Integer.valueOf(ComposeUiHelpers2.typeIndex((RankedItem)o1)).compareTo(Integer.valueOf(ComposeUiHelpers2.typeIndex((RankedItem)o2)));
   }
}
