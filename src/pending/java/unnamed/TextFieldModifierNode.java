/*
 * Modifier node that registers itself with a text field state while attached. It publishes the
 * latest layout node it is told about through observable state.
 */
package unnamed;

public final class TextFieldModifierNode extends ModifierNode implements InputNode, ConfigurableTarget, NodeChangeListener, TextInputNode {
    public TextFieldStateHolder textFieldState;
    public SelectionStateHolder selectionState;
    public Owner2 layoutState;
    public final StateHolder ownerState;

    public TextFieldModifierNode(TextFieldStateHolder textFieldStateHolder, SelectionStateHolder selectionStateHolder, Owner2 owner2) {
        this.textFieldState = textFieldStateHolder;
        this.selectionState = selectionStateHolder;
        this.layoutState = owner2;
        // Starts as null until onNodeChanged supplies a layout node.
        this.ownerState = ComposeUtils.mutableStateOf(null);
    }

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        TextFieldStateHolder textFieldStateHolder = this.textFieldState;
        // Only one node is expected per state. A second attach logs a warning but still replaces
        // the earlier node.
        if (textFieldStateHolder.node != null) {
            Logger2.warn("Expected textInputModifierNode to be null");
        }
        textFieldStateHolder.node = this;
    }

    @Override // unnamed.ModifierNode
    public final void onDetach() {
        // Detaching leaves removal to the state holder rather than clearing its node field here.
        this.textFieldState.unregister(this);
    }

    @Override
    public final void onNodeChanged(androidx.compose.ui.node.q layoutNode) {
        this.ownerState.setValue(layoutNode);
    }
}
