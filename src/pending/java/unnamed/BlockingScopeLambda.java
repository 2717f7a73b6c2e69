/*
 * Runs a suspending block to completion and returns its result, blocking on the scope's own
 * continuation interceptor. invoke copies this lambda with the scope through create and runs
 * invokeSuspend on the copy. invokeSuspend launches the block in the global scope with
 * UNDISPATCHED start, feeding a deferred result, then calls runBlocking to await it. Interrupts
 * are swallowed and the wait is retried until a value comes back.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BlockingScopeLambda extends ArityLambda implements Function2 {
    public Object value;
    public final Function2 block;

    public BlockingScopeLambda(Function2<? super CoroutineScope2, ? super Continuation2<Object>, ? extends Object> function, Continuation2<? super BlockingScopeLambda> continuation) {
        super(2, (Continuation2) continuation);
        this.block = function;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        BlockingScopeLambda lambda = new BlockingScopeLambda(this.block, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockingScopeLambda) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers marker = CoroutineMarkers.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineContext.Element element = ((CoroutineScope2) this.value).getCoroutineContext().get(ContinuationInterceptor.Key);
        // getClass throws NullPointerException when the scope's context holds no interceptor, so a
        // missing interceptor fails here rather than at the cast.
        element.getClass();
        ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
        DeferredResult result = DeferredFactory.create();
        CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, interceptor, StartMode.UNDISPATCHED, new ResultCoroutine(result, this.block, null));
        // An InterruptedException from runBlocking is ignored and the wait starts over; the loop
        // leaves only by runBlocking returning or by the result already being complete.
        while (!result.isCompleted()) {
            try {
                // lets the checked InterruptedException be caught below
                if (false) {
                    throw (InterruptedException) null;
                }
                return CoroutineBuilders.runBlocking(interceptor, new AwaitResultLambda(result, null));
            } catch (InterruptedException ignored) {
            }
        }
        // Reached only when the result was complete before the loop was entered.
        return result.getCompleted();
    }
}
