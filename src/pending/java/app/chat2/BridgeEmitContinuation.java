/*
 * Holds FlowCollectorBridge.emit's state across a suspension and calls emit again with itself when
 * resumed.
 */
package app.chat2;

import bridge.FlowCollectorBridge;
import continuations.ContinuationImpl;
import coroutines.Continuation2;

public final class BridgeEmitContinuation extends ContinuationImpl {
    public final FlowCollectorBridge collector;
    public Object result;
    public int state;

    public BridgeEmitContinuation(FlowCollectorBridge collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets the sign bit while keeping the lower bits; for example, 2 becomes 0x80000002, the
        // Kotlin state-machine resume mark.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
