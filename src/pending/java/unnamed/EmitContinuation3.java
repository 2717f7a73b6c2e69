/*
 * Continuation for the collector's emit: invokeSuspend keeps the resumed value in result, sets the
 * top bit of label, and calls collector.emit again with a null value and this object, returning
 * whatever emit returns.
 */
package unnamed;

import com.cyridex.feature_interium.data.repository.impl.InteriumFlowCollector;

public final class EmitContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final InteriumFlowCollector collector;

    public EmitContinuation3(InteriumFlowCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
