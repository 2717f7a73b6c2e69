/*
 * A modifier node that sets needsUpdate when onSignal fires and then serves bounds:
 * setLookaheadSizeAndPlacement converts bounds from a supplier against the node's coordinates, and
 * measure runs a ResponderCoroutine inside a coroutine scope with a bounds provider built from
 * this node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutHostNode extends ModifierNode implements LayoutNodeMeasurer, ChangeListener {
    public boolean needsUpdate;
    public final LayoutHost host;

    public LayoutHostNode(LayoutHost host) {
        this.host = host;
    }

    /**
     * Returns null unless the node is attached, needsUpdate is set, sentinel.isValid() holds and
     * block yields non-null Bounds; block is not invoked otherwise. sentinel must be non-null,
     * since isValid is called on it first.
     */
    public static final Bounds setLookaheadSizeAndPlacement(LayoutHostNode node, ChunkNavigator sentinel, Function0 block) {
        if (node.isAttached && node.needsUpdate) {
            androidx.compose.ui.node.q coordinates = RuntimeSupport.requireCoordinates(node);
            if (!sentinel.isValid()) {
                sentinel = null;
            }
            if (sentinel != null) {
                Bounds bounds = (Bounds) block.invoke();
                if (bounds != null) {
                    return ComposeUiHelpers2.lookupBounds(coordinates, sentinel, bounds);
                }
            }
        }
        return null;
    }

    @Override
    public final Object measure(androidx.compose.ui.node.q node, ni1 constraints, nk4 continuation) {
        ThreeArgLambda boundsProvider = new ThreeArgLambda(this, node, constraints, 3);
        Object result = InternalHelpers.coroutineScope(
                new ResponderCoroutine(this, node, constraints, boundsProvider, null), continuation);
        // A suspended scope is passed up unchanged so the caller can resume later; a completed one
        // is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onSignal(ChunkNavigator sentinel) {
        needsUpdate = true;
    }
}
