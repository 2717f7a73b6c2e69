/*
 * A singleton one-argument function over nodes of type androidx.compose.ui.node.d. When J()
 * returns true on the node, it calls the static W with the node, false and 7. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestRemeasure extends AbstractLambda implements Function1 {

    public static final RequestRemeasure INSTANCE;

    static {
        RequestRemeasure requestRemeasure = new RequestRemeasure();
        INSTANCE = requestRemeasure;
    }

    public RequestRemeasure() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not a d node fails this cast with ClassCastException.
        final androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
        if (node.J()) {
            androidx.compose.ui.node.d.W(node, false, 7);
        }
        return Unit.INSTANCE;
    }
}
