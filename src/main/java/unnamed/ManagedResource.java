/*
 * Marker AutoCloseable that adds no members of its own.
 */
package unnamed;

public interface ManagedResource extends AutoCloseable {
}
