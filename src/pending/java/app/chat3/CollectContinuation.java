/*
 * Suspension state for FlowCollectorBridge.emit. It keeps the collector so that invokeSuspend can
 * re-enter emit on the same instance after a suspension.
 */
package app.chat3;

import app.flow.FlowCollectorBridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorBridge collector;

    public CollectContinuation(FlowCollectorBridge parent, Continuation continuation) {
        super(continuation);
        this.collector = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
