/*
 * Exposes one shared instance, built at class initialization; the private constructor prevents any
 * other.
 */
package unnamed;

public final class SingletonMarker implements SingletonMarker2 {
    public static final SingletonMarker INSTANCE;

    static {
        SingletonMarker instance = new SingletonMarker();
        INSTANCE = instance;
    }

    private SingletonMarker() {
        super();
    }

}
