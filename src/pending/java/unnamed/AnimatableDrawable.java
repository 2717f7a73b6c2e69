/*
 * Supplies a default animate that casts this to FloatAnimationState and runs animateValue with
 * ComposeUtils2.defaultSpec, so implementers must be that type.
 */
package unnamed;

public interface AnimatableDrawable extends AnimationTarget {
    @Override
    default Object animate(AnimationVector animationVector, float f, Continuation2 continuation2) {
        DispatchFunction2 dispatchFunction2 = ComposeUtils2.defaultSpec;
        return ((FloatAnimationState) this).animateValue(animationVector, f, dispatchFunction2, (Continuation3) continuation2);
    }
}
