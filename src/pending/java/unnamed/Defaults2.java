/*
 * Non-instantiable holder of one shared LazyScopeHolder, created when the class loads.
 */
package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
    public static final LazyScopeHolder scopeHolder = new LazyScopeHolder();

    private Defaults2() {
    }
}
