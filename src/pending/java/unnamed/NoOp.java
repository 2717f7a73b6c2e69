/*
 * Singleton that also holds a shared Listener with no overrides, typed as TraversalListener.
 */
package unnamed;

public final class NoOp {

    public static final NoOp INSTANCE = new NoOp();

    public static final TraversalListener EMPTY_LISTENER = new Listener() { };

    private NoOp() { }
}
