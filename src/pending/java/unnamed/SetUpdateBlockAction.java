/*
 * A stateless two-argument function, shared through INSTANCE. It casts its arguments to a layout
 * node and a one-argument function, then gives that function to setUpdateBlock on the owner
 * returned by ViewNodes.requireNodeOwner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetUpdateBlockAction extends AbstractLambda implements Function2 {
    public static final SetUpdateBlockAction INSTANCE = new SetUpdateBlockAction();

    public SetUpdateBlockAction() {
        super(2);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final androidx.compose.ui.node.d layoutNode =
                (androidx.compose.ui.node.d)p0;
        final Function1 lambda =
                (Function1)p1;
        ViewNodes.requireNodeOwner(layoutNode).setUpdateBlock(lambda);
        return Unit.INSTANCE;
    }
}
