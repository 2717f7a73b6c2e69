/*
 * Extends ListenerCallbacks with one callback that receives a changed node.
 */
package unnamed;

public interface NodeChangeListener extends ListenerCallbacks {
   void onNodeChanged(androidx.compose.ui.node.q node);
}
