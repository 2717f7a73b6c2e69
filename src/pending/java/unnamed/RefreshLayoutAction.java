/*
 * A singleton one-argument function over nodes of type androidx.compose.ui.node.d. When the node's
 * J() returns true, it calls H() on it; otherwise it does nothing. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshLayoutAction extends AbstractLambda implements Function1 {

    public static final RefreshLayoutAction INSTANCE;

    static {
        RefreshLayoutAction refreshLayoutAction = new RefreshLayoutAction();
        INSTANCE = refreshLayoutAction;
    }

    public RefreshLayoutAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails this cast before J() is consulted.
        final androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
        if (node.J()) {
            node.H();
        }
        return Unit.INSTANCE;
    }
}
