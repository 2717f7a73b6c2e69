package unnamed;

/**
 * Mutable holder for a single graphics node, set and read directly by callers.
 */
public final class GraphicsNodeHolder implements NodeHolder {
    public GraphicsNode node;
}
