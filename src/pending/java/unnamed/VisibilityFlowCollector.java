/*
 * Turns a flow of Boolean values into updates of two MutableState objects, using a
 * SerializableBoolean to remember whether true has been seen.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityFlowCollector implements FlowCollector {
    public final SerializableBoolean flag;
    public final MutableState busyState;
    public final MutableState idleState;

    public VisibilityFlowCollector(SerializableBoolean serializableBoolean, MutableState mutableState, MutableState mutableState2) {
        this.flag = serializableBoolean;
        this.busyState = mutableState;
        this.idleState = mutableState2;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        // A null value fails on unboxing. Nothing here clears the flag, so after the first true
        // every later false sets busyState to true and idleState to false, while a false before
        // any true changes nothing.
        boolean booleanValue = (Boolean) obj;
        SerializableBoolean serializableBoolean = this.flag;
        if (booleanValue) {
            serializableBoolean.value = true;
        } else if (serializableBoolean.value) {
            this.busyState.setValue(Boolean.TRUE);
            this.idleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
