/*
 * A one-shot suspending block that pushes a captured playback snapshot into a PlayerController. It
 * applies state, progress and position, clears loading, and resets the start time when asked.
 * create copies the captured values into a new instance bound to a fresh continuation. invoke runs
 * that copy at once with Unit. The body never suspends, so one call to invokeSuspend does all the
 * work.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStateCoroutine extends SuspendingLambda implements Function1 {
    public final PlayerController owner;
    public final PlayerState state;
    public final float progress;
    public final int position;
    public final boolean resetTime;

    public SetStateCoroutine(PlayerController owner, PlayerState state, float progress, int position, boolean resetTime, CoroutineContinuation<? super SetStateCoroutine> continuation) {
        super(1, continuation);
        this.owner = owner;
        this.state = state;
        this.progress = progress;
        this.position = position;
        this.resetTime = resetTime;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        return new SetStateCoroutine(this.owner, this.state, this.progress, this.position, this.resetTime, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh copy on each call, so one instance can be invoked repeatedly without
        // sharing continuation state.
        return ((SetStateCoroutine) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any controller state is touched.
        ResultKt.throwOnFailure(obj);
        PlayerState newState = this.state;
        PlayerController controller = this.owner;
        controller.currentState.setValue(newState);
        controller.setProgress(this.progress);
        controller.setPosition(this.position);
        controller.loading.setValue(Boolean.FALSE);
        if (this.resetTime) {
            // Writes Long.MIN_VALUE as the start time only when resetTime is set; otherwise the
            // existing start time is kept.
            controller.startTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
