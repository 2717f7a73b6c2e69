/*
 * Second suspension holder for FlowCollectorBridge.emit, laid out like CollectContinuation: the
 * collector, the resume label and the resumed value.
 */
package app.chat3;

import app.flow.FlowCollectorBridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorBridge collector;

    public CollectContinuation2(FlowCollectorBridge parent, Continuation continuation) {
        super(continuation);
        this.collector = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores what the awaited call produced before emit is re-entered with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
