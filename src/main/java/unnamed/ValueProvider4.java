/*
 * Supplies a single value on demand through a no-argument get.
 */
package unnamed;

public interface ValueProvider4 {
    Object get();
}
