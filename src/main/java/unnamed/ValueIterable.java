/*
 * Raw Iterable subtype that declares no members of its own.
 */
package unnamed;

public interface ValueIterable extends Iterable {}
