/*
 * Implementation of Strategy with no members, adding no behaviour of its own.
 */
package unnamed;

public final class EmptyImpl2 implements Strategy {}
