/*
 * Singleton mapper that is also a coroutine context element and declares no members of its own.
 */
package unnamed;

public final class EmptyMapper extends AbstractMapper implements CoroutineContextElement {
    public static final EmptyMapper INSTANCE = new EmptyMapper();
}
