/*
 * Adapts a function of (index, element) into a function of the index alone: invoke unboxes the
 * Number argument, fetches that list element and passes both on.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedListMapper3 implements Function1 {

  public final Function2 function;
  public final List items;

  public IndexedListMapper3(Function2 function, List items) {
    this.function = function;
    this.items = items;
  }

  @Override
  public final Object invoke(Object obj) {
    int index = ((Number) obj).intValue();
    return this.function.invoke(Integer.valueOf(index), this.items.get(index));
  }
}
