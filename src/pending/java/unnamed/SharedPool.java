/*
 * Holds one ObjectPool, built with ServiceFactory(14) when the class loads and shared by all
 * users.
 */
package unnamed;

public abstract class SharedPool {
    public static final ObjectPool shared;

    static {
        ServiceFactory factory = new ServiceFactory(14);
        shared = new ObjectPool(factory);
    }
}
