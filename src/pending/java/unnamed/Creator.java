/*
 * Functional interface that builds a MarkerStack from a RangeCollector, so a lambda can implement
 * it.
 */
package unnamed;

public interface Creator {
    MarkerStack create(RangeCollector ranges);
}
