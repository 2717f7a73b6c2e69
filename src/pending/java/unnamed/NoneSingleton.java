/*
 * Stateless coroutine context element, available only through the shared INSTANCE.
 */
package unnamed;

public class NoneSingleton implements CoroutineContextElement {
    public static final NoneSingleton INSTANCE = new NoneSingleton();

    private NoneSingleton() {
    }
}
