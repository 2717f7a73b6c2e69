/*
 * Singleton element with a private constructor, so INSTANCE is the only object.
 */
package unnamed;

public final class NoOpCallback2 extends BaseNavigationEntry implements CoroutineContextElement {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    private NoOpCallback2() {
    }
}
