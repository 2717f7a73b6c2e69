package unnamed;

/**
 * A pluggable test for whether two ComparableItem values count as equivalent.
 */
public interface ItemEquivalence {

    boolean areEquivalent(ComparableItem a, ComparableItem b);
}
