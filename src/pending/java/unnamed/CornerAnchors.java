/*
 * Singleton with no state of its own that exposes two shared bias anchors: topLeft at (-1, -1) and
 * topRight at (1, -1).
 */
package unnamed;

public final class CornerAnchors {
    public static final CornerAnchors INSTANCE = new CornerAnchors();
    public static final BiasAnchor topLeft = new BiasAnchor(-1.0F, -1.0F);
    public static final BiasAnchor topRight = new BiasAnchor(1.0F, -1.0F);

    // Constructed but not retained.
    static {
        new BiasAnchor(-1.0F, 0.0F);
        new BiasAnchor(1.0F, 0.0F);
        new BiasAnchor(-1.0F, 1.0F);
        new BiasAnchor(1.0F, 1.0F);
        new BiasAnchor.Axis(-1.0F);
        new BiasAnchor.Axis(1.0F);
    }

    private CornerAnchors() {
    }
}
