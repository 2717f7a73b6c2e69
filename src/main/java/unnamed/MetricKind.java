/*
 * Enumerates five metric kinds, each carrying a fixed long code from zero through four.
 */
package unnamed;

public enum MetricKind {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    public final long value;

    MetricKind(long value) {
        this.value = value;
    }
}
