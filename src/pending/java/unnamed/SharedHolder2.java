/*
 * Exposes one DefaultEncoder built at class load; the static block also constructs an unreferenced
 * DefaultProvider.
 */
package unnamed;

public class SharedHolder2 {
    public static final DefaultEncoder instance = new DefaultEncoder();
    static {
        new DefaultProvider();
    }
}
