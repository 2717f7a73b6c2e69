/*
 * Collects the source Flow through a FalseValueCollector that wraps the caller's collector.
 * COROUTINE_SUSPENDED is passed straight up so the caller can suspend, and completion returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {
    public final Flow source;

    public FlowWrapper(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        FalseValueCollector filteringCollector = new FalseValueCollector(flowCollector);
        Object collect = this.source.collect(filteringCollector, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
