/*
 * Maps a TypeKey to the ValueSerializer that handles it.
 */
package unnamed;

public interface ValueMapper2 {
    ValueSerializer handle(TypeKey value);
}
