/*
 * Adds no members of its own to Listener2.
 */
package unnamed;

public interface ExtendedListener extends Listener2 {
}
