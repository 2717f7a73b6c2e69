/*
 * Stores the resume state of the static BaseLimitPolicy.execute, and has a flow slot of the same
 * BaseLimitPolicy type.
 */
package app.chat2;

import app.dispatch.BaseLimitPolicy;

import continuation.ContinuationImpl;

/** Continuation state for BaseLimitPolicy.execute. */
public final class FlowCollectorContinuation extends ContinuationImpl {
    public BaseLimitPolicy flow;
    public Object result;
    public int label;
    public final BaseLimitPolicy owner;

    public FlowCollectorContinuation(BaseLimitPolicy owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls the static execute and passes the owner as its first argument, instead of calling
        // a method on the owner.
        return BaseLimitPolicy.execute(this.owner, this);
    }
}
