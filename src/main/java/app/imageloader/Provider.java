/*
 * Supplies a value on demand through get(). Config.get() builds its cached value from one of
 * these.
 */
package app.imageloader;

public interface Provider {
    Object get();
}
