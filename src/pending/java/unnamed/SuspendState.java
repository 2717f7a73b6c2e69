/*
 * Continuation frame: invokeSuspend stores the resumed value in result and sets the sign bit of
 * label while keeping its lower bits, so label 1 becomes 0x80000001. It then calls
 * ScopeKt.withScope again with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendState extends Continuation3 {
    public Object result;
    public int label;
    public Function0 block;

    public SuspendState(Continuation2<? super SuspendState> continuation) {
        super((Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeKt.withScope(null, null, this);
    }
}
