/*
 * A singleton one-argument function over nodes of type androidx.compose.ui.node.d. It calls
 * V(false) only when the node's J() returns true, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearNeedsRelayoutFlag extends AbstractLambda implements Function1 {

    public static final ClearNeedsRelayoutFlag INSTANCE;

    static {
        ClearNeedsRelayoutFlag clearNeedsRelayoutFlag = new ClearNeedsRelayoutFlag();
        INSTANCE = clearNeedsRelayoutFlag;
    }

    public ClearNeedsRelayoutFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a d node fails this cast before J() is consulted.
        final androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
        if (node.J()) {
            node.V(false);
        }
        return Unit.INSTANCE;
    }
}
