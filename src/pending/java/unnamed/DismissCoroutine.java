/*
 * Coroutine body run on dismiss: when animate is true it hides the sheet state, cancels the job if
 * there is one and then calls onDismiss; when false it returns without doing anything. create
 * builds a fresh copy bound to a new continuation, and invoke creates that copy and runs its body
 * at once, so the stored instance itself never runs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissCoroutine extends ArityLambda implements Function2 {
    public final boolean animate;
    public final FocusRequester sheetState;
    public final JobHandle job;
    public final Function0 onDismiss;

    public DismissCoroutine(boolean animate, FocusRequester sheetState, JobHandle job, Function0<Unit> onDismiss, Continuation2<? super DismissCoroutine> lk) {
        super(2, (Continuation2) lk);
        this.animate = animate;
        this.sheetState = sheetState;
        this.job = job;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 lk) {
        JobHandle job = this.job;
        Function0 onDismiss = this.onDismiss;
        return new DismissCoroutine(this.animate, this.sheetState, job, onDismiss, lk);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DismissCoroutine) create((CoroutineScope2) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any side effect happens.
        ResultKt.throwOnFailure(o);
        if (this.animate) {
            FocusRequester.hide(this.sheetState);
            JobHandle job = this.job;
            // A null job is allowed and only skips the cancel; onDismiss still runs after the
            // hide.
            if (job != null) {
                ((JobHandleImpl) job).cancel();
            }
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
