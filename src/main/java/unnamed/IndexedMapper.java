/*
 * Treats its argument as a list position, fetches that element from the held list and returns what
 * the wrapped function makes of it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper implements Function1 {
  @Override
  public Object invoke(Object value) {
    final int index = ((Number) value).intValue();
    final Object item = items.get(index);
    return mapper.invoke(item);
  }

  public IndexedMapper(Function1 mapper, List items) {
    this.mapper = mapper;
    this.items = items;
  }

  public final Function1 mapper;
  public final List items;
}
