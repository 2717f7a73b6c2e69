/*
 * Declares an operation that can be cancelled or moved to a position.
 */
package unnamed;

public interface Cancelable {
    void cancel();

    void seek(long position);
}
