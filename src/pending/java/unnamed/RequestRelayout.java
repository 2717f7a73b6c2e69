/*
 * A singleton one-argument function over nodes of type androidx.compose.ui.node.d. When J()
 * returns true on the node, it calls the static Y with the node, false and 7. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestRelayout extends AbstractLambda implements Function1 {

    public static final RequestRelayout INSTANCE;

    static {
        RequestRelayout requestRelayout = new RequestRelayout();
        INSTANCE = requestRelayout;
    }

    public RequestRelayout() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not a d node fails this cast with ClassCastException.
        final androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
        if (node.J()) {
            androidx.compose.ui.node.d.Y(node, false, 7);
        }
        return Unit.INSTANCE;
    }
}
