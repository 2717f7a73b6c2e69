/*
 * A three-argument coroutine step that logs the throwable it receives through Timber and returns
 * Unit; the flow collector argument is not used, so nothing is emitted.
 */
package unnamed;

import timber.log.Timber;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorLogger2 extends SuspendLambda
implements TriFunction {
    public Throwable error;

    public ErrorLogger2(Continuation<? super ErrorLogger2> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        FlowCollector collector = (FlowCollector) object;
        Throwable throwable = (Throwable) object2;
        Continuation continuation = (Continuation) object3;
        // Each call makes a new instance that holds its own error, so separate calls share no
        // state.
        ErrorLogger2 errorLogger = new ErrorLogger2(continuation);
        errorLogger.error = throwable;
        return errorLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Throwable error = this.error;
        kotlin.ResultKt.throwOnFailure(object);
        Timber.e(error);
        return Unit.INSTANCE;
    }
}
