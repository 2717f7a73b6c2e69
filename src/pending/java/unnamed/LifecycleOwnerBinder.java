/*
 * Two-argument function, shared as a single instance, that finds the owner of the node given first
 * and sets the second argument as that owner's lifecycle owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleOwnerBinder extends AbstractLambda implements Function2 {
    public static final LifecycleOwnerBinder INSTANCE = new LifecycleOwnerBinder();

    public LifecycleOwnerBinder() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object A, Object B) {
        androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) A;
        LifecycleHolder lifecycleOwner = (LifecycleHolder) B;
        ClickableContent.requireNodeOwner(node).setLifecycleOwner(lifecycleOwner);
        return Unit.INSTANCE;
    }
}
