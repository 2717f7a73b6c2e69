/*
 * Pool contract: element type, size, handing out objects, release.
 */
package unnamed;

public interface ObjectPool {
    Class getElementType();

    Object get();

    void release();

    int getSize();
}
