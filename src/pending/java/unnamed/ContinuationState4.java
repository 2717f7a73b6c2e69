/*
 * Continuation frame for a suspending animateTo call on FloatAnimationState. It stores the resumed
 * value and flags its label, then re-enters animateTo with itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationState4 extends nk4 {
    public Function1 callback;
    public Object result;
    public int label;
    public final FloatAnimationState owner;

    public ContinuationState4(FloatAnimationState floatAnimationState, lk4<? super ContinuationState4> continuation) {
        super((lk4) continuation);
        this.owner = floatAnimationState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so the step count stays in label while the
        // frame is flagged as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, 0.0f, null, this);
    }
}
