/*
 * Adapts a StatefulPainter to the PainterNode lifecycle. On attach the painter gets this node's
 * scope and is started, on detach it is stopped, and on release its target is cleared. getPainter
 * returns the same painter, so drawing and lifecycle act on a single shared object.
 */
package unnamed;

public final class ControllerNode extends PainterNode {
    public final StatefulPainter stateHolder;

    public ControllerNode(StatefulPainter statefulPainter, Alignments alignment, ScaleMode scaleMode, float f, ColorTint colorTint, boolean z, String str, SizeResolverSpec sizeResolverSpec) {
        super(alignment, scaleMode, f, colorTint, z, str, sizeResolverSpec);
        this.stateHolder = statefulPainter;
    }

    @Override
    public final void attachState() {
        NodeScope scope = getNodeScope();
        StatefulPainter painter = this.stateHolder;
        // The scope is assigned before start() so that it is already in place when start runs.
        painter.scope = scope;
        painter.start();
    }

    @Override
    public final void detachState() {
        this.stateHolder.stop();
    }

    @Override
    public final void releaseState() {
        // Clearing the target with null is the whole release step; the painter itself stays
        // referenced by this node.
        this.stateHolder.setTarget(null);
    }

    @Override
    public final NodePainter getPainter() {
        return this.stateHolder;
    }
}
