package unnamed;

/**
 * An ImplMarker with no state or behavior; all instances act alike.
 */
public final class EmptyImpl implements ImplMarker {}
