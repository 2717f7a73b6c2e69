/*
 * Stores the resume state for a suspended emit on a JsonActionCollector. Each resumption re-enters
 * owner.emit with this object as its continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation8 extends Continuation3 {
    public Object result;
    public int label;
    public FlowCollector collector;

    public EmitContinuation8(JsonActionCollector jsonActionCollector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = jsonActionCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the emitted value and this continuation, after the result is saved and
        // the sign bit of label is set.
        return this.owner.emit((Object)null, this);
    }
    public final JsonActionCollector owner;
}
