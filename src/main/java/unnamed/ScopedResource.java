/*
 * An AutoCloseable that adds no methods, usable in try-with-resources.
 */
package unnamed;

public interface ScopedResource extends AutoCloseable {
}
