/*
 * Provides one shared function that casts its input to androidx.compose.ui.node.d and returns the
 * result of calling d(8) on its j1 field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeModifierFunction extends AbstractLambda implements Function1 {
    public static final NodeModifierFunction INSTANCE = new NodeModifierFunction();

    public NodeModifierFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return ((androidx.compose.ui.node.d) o).j1.d(8);
    }
}
