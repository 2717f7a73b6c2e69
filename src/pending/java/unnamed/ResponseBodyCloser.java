/*
 * Coroutine block that closes the captured ResponseBody. Its invoke takes a flow collector, a
 * throwable and a continuation, builds a fresh instance bound to that continuation, and runs it at
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowCollector;

import okhttp3.ResponseBody;

public final class ResponseBodyCloser extends dxh implements sa8 {
    public final ResponseBody $response;

    public ResponseBodyCloser(ResponseBody responseBody, lk4<? super ResponseBodyCloser> continuation) {
        // The arity of 3 matches the three arguments invoke accepts.
        super(3, (lk4) continuation);
        this.$response = responseBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        lk4 continuation = (lk4) obj3;
        return new ResponseBodyCloser(this.$response, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn4 coroutineSingletons = pn4.COROUTINE_SUSPENDED;
        // A failed result is rethrown before close is reached; otherwise the body is closed and
        // Unit returned.
        ResultKt.throwOnFailure(obj);
        this.$response.close();
        return Unit.INSTANCE;
    }
}
