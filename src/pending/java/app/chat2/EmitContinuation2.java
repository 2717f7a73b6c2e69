/*
 * Holds ChatFlowCollector.emit's state across a suspension and re-enters emit with this object
 * when resumed.
 */
package app.chat2;

import app.chat.flow.ChatFlowCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation2;

public final class EmitContinuation2 extends ContinuationImpl {
    public final ChatFlowCollector collector;
    public Object result;
    public int state;

    public EmitContinuation2(ChatFlowCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Only bit 31 changes; state 0 becomes 0x80000000, which is Integer.MIN_VALUE itself.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
