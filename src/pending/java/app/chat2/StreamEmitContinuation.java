/*
 * Keeps FlowCollectorBridge.emit's suspension state and re-enters emit with this continuation when
 * a result comes back.
 */
package app.chat2;

import bridge.FlowCollectorBridge;
import continuations.ContinuationImpl;
import coroutines.Continuation2;

public final class StreamEmitContinuation extends ContinuationImpl {
    public final FlowCollectorBridge collector;
    public Object result;
    public int state;

    public StreamEmitContinuation(FlowCollectorBridge collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Bit 31 is set and the low bits are kept; state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
