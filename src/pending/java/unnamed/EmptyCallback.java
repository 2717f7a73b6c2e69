/*
 * An empty t5d implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyCallback implements t5d {
}
