/*
 * Holds one shared instance; the private constructor allows no other.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
    private SingletonHolder2() {
    }
}
