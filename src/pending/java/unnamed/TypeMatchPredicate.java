package unnamed;

import java.util.function.Predicate;

/**
 * Predicate that checks if an item has a specific type.
 */
public final class TypeMatchPredicate implements Predicate {

  public TypeMatchPredicate(int expectedType) {
    this.expectedType = expectedType;
  }

  public final int expectedType;

  @Override
  public final boolean test(Object input) {
    TypedItem item = (TypedItem) input;
    int flags = ItemTypes.flags;
    return item.getType() == expectedType;
  }
}
