/*
 * Declares a single query that reports whether the implementing object is enabled.
 */
package unnamed;

public interface Enableable {
    boolean isEnabled();
}
