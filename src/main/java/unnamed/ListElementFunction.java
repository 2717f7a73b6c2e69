/*
 * Function that converts a Number argument to an int, looks up that position in the held list and
 * returns null instead of the element.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementFunction implements Function1 {
   public final List items;

   public ListElementFunction(List items) {
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int index = ((Number)value).intValue();
      this.items.get(index);
      return null;
   }
}
