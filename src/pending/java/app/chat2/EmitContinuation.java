/*
 * Keeps the resume state of a FlowCollectorBridge emit call; its parent may be any Continuation,
 * not only a ContinuationImpl.
 */
package app.chat2;

import continuation.ContinuationImpl;

import coroutines.Continuation;

import flow.FlowCollectorBridge;

/** Continuation state for FlowCollectorBridge.emit. */
public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollectorBridge collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollectorBridge collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation.
        return this.collector.emit(null, this);
    }
}
