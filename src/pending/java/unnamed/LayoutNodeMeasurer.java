/*
 * Contract that measures a layout node against constraints, taking a continuation argument.
 */
package unnamed;

public interface LayoutNodeMeasurer extends qy5 {
    Object measure(androidx.compose.ui.node.q layoutNode, ni1 constraints, nk4 continuation);
}
