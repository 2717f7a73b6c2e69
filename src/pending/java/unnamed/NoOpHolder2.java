/*
 * A stateless coroutine context element, reachable only through INSTANCE because the constructor
 * is private.
 */
package unnamed;

public final class NoOpHolder2 implements CoroutineContextElement {
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();

    private NoOpHolder2(){}
}
