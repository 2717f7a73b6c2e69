/*
 * Shared one-argument function that clears the dirty flag on the record of the state object it
 * receives and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetDirtyFlagLambda extends AbstractLambda implements Function1
{
    public static final ResetDirtyFlagLambda instance;
    
    static {
        instance = new ResetDirtyFlagLambda();
    }
    
    public ResetDirtyFlagLambda() {
        // 1 is the function's arity.
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        ((StateObjectKt)o).record().dirty = false;
        return Unit.INSTANCE;
    }
}
