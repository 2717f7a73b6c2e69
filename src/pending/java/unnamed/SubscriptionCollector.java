/*
 * Reacts to a boolean flow. When the value is true and flowState.b() allows it, it starts a
 * subscription on sink and records it in three places. Otherwise it hands flowState to sm4.e.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionCollector implements FlowCollector {
    public final ChatViewModel4 flowState;
    public final ihi sink;
    public final Owner2 scope;
    public final ii9 timer;

    public SubscriptionCollector(ChatViewModel4 viewModel, ihi ihi, Owner2 owner2, ii9 ii9) {
        flowState = viewModel;
        sink = ihi;
        scope = owner2;
        timer = ii9;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        // A non-Boolean value throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChatViewModel4 flowState = this.flowState;
        if (booleanValue && flowState.b()) {
            AppLanguageState language = scope.u();
            IndexMapper notifier = scope.b_4;
            nai.a.getClass();
            // Created empty so that the callback built next can reach the subscription, which is
            // stored into it only after creation.
            TimeoutRef timeoutRef = new TimeoutRef();
            DispatchingLambda2 tcb = new DispatchingLambda2(flowState.d, flowState.v, timeoutRef, 29);
            SwitchLambda unrecoverableErrorHandler = flowState.w;
            ihi sink = this.sink;
            qee qeeVar = sink.a;
            qeeVar.c(language, timer, tcb, unrecoverableErrorHandler);
            phi subscription = new phi(sink, qeeVar);
            // The same subscription goes into sink.b, timeoutRef and flowState.e before sm4.f
            // runs.
            sink.b.set(subscription);
            timeoutRef.a = subscription;
            flowState.e = subscription;
            sm4.f(flowState, language, notifier);
        } else {
            sm4.e(flowState);
        }
        return Unit.a;
    }
}
