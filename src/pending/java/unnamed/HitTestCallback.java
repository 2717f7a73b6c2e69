/*
 * Callbacks a hit-test pass consults for each node: depth, child and layer tests, pointer
 * containment and hit recording. shouldHitTest defaults to true, so implementations accept every
 * modifier node unless they override it.
 */
package unnamed;

public interface HitTestCallback {

    int getDepth();

    boolean hitTestChild(TextStyleHolder hitTestResult, androidx.compose.ui.node.d layoutNode);

    default boolean shouldHitTest(ModifierNode modifierNode) {
        return true;
    }

    boolean isInLayer(androidx.compose.ui.node.d layoutNode);

    boolean isPointerInside(ModifierNode modifierNode);

    void recordHit(androidx.compose.ui.node.d layoutNode, long pointerPosition, TextStyleHolder hitTestResult, int size, boolean distance);
}
