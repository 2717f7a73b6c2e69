/*
 * Two-argument function that installs a reset block. It casts the first argument to
 * androidx.compose.ui.node.d, gets that node's owner through ClickableContent.requireNodeOwner,
 * sets the second argument on it as the reset block and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResetBlockSetter extends AbstractLambda implements Function2 {
    public static final ResetBlockSetter INSTANCE = new ResetBlockSetter();

    public ResetBlockSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Function1 block;
        androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) v1;
        block = (Function1) v2;
        ClickableContent.requireNodeOwner(node).setResetBlock(block);
        return Unit.INSTANCE;
    }
}
