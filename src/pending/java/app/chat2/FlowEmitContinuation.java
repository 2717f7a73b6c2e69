/*
 * Keeps FlowCollectorBridge.emit's suspension state and calls emit again with this continuation
 * once a result arrives.
 */
package app.chat2;

import bridge.FlowCollectorBridge;
import continuations.ContinuationImpl;
import coroutines.Continuation2;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollectorBridge collector;
    public Object result;
    public int state;

    public FlowEmitContinuation(FlowCollectorBridge collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // ORing sets bit 31 without touching the resume label held in the low bits, e.g. 3 becomes
        // 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
