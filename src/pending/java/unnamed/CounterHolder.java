package unnamed;

/**
 * Holds a plain int count together with an IntCounter created with the arguments 0, 1 and null.
 */
public final class CounterHolder {
    public int count;

    public final IntCounter counter = new IntCounter(0, 1, null);
}
