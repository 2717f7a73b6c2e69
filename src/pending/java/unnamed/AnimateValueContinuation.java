/*
 * Continuation for a suspended FloatAnimationState.animateValue call. On resume it stores the
 * result, sets bit 31 of label, and calls animateValue again, passing itself as the continuation.
 */
package unnamed;

public final class AnimateValueContinuation extends Continuation3 {

    public Object result;

    public int label;
    public final FloatAnimationState animation;

    public AnimateValueContinuation(FloatAnimationState animateBlock, Continuation2<? super AnimateValueContinuation> continuation) {
        super((Continuation2) continuation);
        this.animation = animateBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 1 << 31;
        return animation.animateValue(null, 0.0f, null, this);
    }
}
