/*
 * Continuation that stores the resumed value, sets the sign bit of labelBits, and re-enters
 * owner.process with itself, returning whatever process returns unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ResumableContinuation2 extends Continuation3 {
    public String key;
    public FlowChannel response;
    public Object result;
    public int labelBits;
    public final TempFileOwner owner;
    public TempFileOwner stateMachine;

    public ResumableContinuation2(TempFileOwner owner, Continuation2<? super ResumableContinuation2> completion) {
        super((Continuation2) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        // Any IOException from process propagates out of invokeSuspend.
        return owner.process(null, this);
    }
}
