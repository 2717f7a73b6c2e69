/*
 * A singleton one-argument function over nodes of type androidx.compose.ui.node.d. When J()
 * returns true on the node, it calls V(false); otherwise it leaves the node alone. It returns Unit
 * either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearNeedsRelayout extends AbstractLambda implements Function1 {

    public static final ClearNeedsRelayout INSTANCE;

    static {
        ClearNeedsRelayout clearNeedsRelayout = new ClearNeedsRelayout();
        INSTANCE = clearNeedsRelayout;
    }

    public ClearNeedsRelayout() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of any other type fails this cast with ClassCastException.
        final androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
        if (node.J()) {
            node.V(false);
        }
        return Unit.INSTANCE;
    }
}
