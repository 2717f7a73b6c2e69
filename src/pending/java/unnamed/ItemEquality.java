package unnamed;

/**
 * Contract that decides whether two Marker values count as equal items.
 */
public interface ItemEquality {
    boolean equalItems(Marker marker, Marker marker2);
}
