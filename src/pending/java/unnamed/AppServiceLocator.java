/*
 * Exposes one static, mutable ServiceHandle slot and a singleton instance.
 */
package unnamed;

public final class AppServiceLocator {
    public static ServiceHandle service;
    public static final AppServiceLocator INSTANCE = new AppServiceLocator();

    private AppServiceLocator() {
    }
}
