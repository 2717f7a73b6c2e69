/*
 * Supplies a single value on demand through provide.
 */
package unnamed;

public interface ValueProvider2 {
    Object provide();
}
