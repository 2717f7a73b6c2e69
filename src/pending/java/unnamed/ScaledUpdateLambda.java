/*
 * Function1 that takes a Long and forwards it, with a fixed scale, start style, paint config and
 * callback, to ComposeUtils.applyScaledUpdate. It is applied to the AnimatedValue currently held
 * in target and always returns Unit.
 */
package unnamed;

public final class ScaledUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final float scale;
    public final TextStyle startState;
    public final PaintConfig animator;
    public final kotlin.jvm.functions.Function1 callback;

    public ScaledUpdateLambda(FlowProvider target, float scale, TextStyle startState, PaintConfig paintConfig, kotlin.jvm.functions.Function1 callback) {
        this.target = target;
        this.scale = scale;
        this.startState = startState;
        this.animator = paintConfig;
        this.callback = callback;
    }

    public final Object invoke(Object obj) {
        // Reads target.value at invoke time, not construction, so each call sees the current
        // value.
        Object targetValue = this.target.value;
        // Throws NullPointerException when the value is null, before the cast and update run.
        targetValue.getClass();
        // The argument must be a Long; any other type fails in the cast.
        ComposeUtils.applyScaledUpdate((AnimatedValue) targetValue, ((Long) obj).longValue(), this.scale, this.startState, this.animator, this.callback);
        return kotlin.Unit.INSTANCE;
    }
    public final FlowProvider target;
}
