/*
 * Collects ProgressEvent values from a flow. Each emission first marks the loading state TRUE,
 * then passes the event's progress to the sink, which must be an AnimatedProgress, and completes
 * without suspending.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressCollector implements FlowCollector {
    public final mvc loadingState;
    public final ProgressSink progressSink;

    public ProgressCollector(mvc loadingState, ProgressSink progressSink) {
        this.loadingState = loadingState;
        this.progressSink = progressSink;
    }

    @Override
    public final Object emit(Object value, lk4 continuation) {
        ProgressEvent event = (ProgressEvent) value;
        this.loadingState.setValue(Boolean.TRUE);
        ((AnimatedProgress) this.progressSink).updateValue(event.progress);
        return Unit.INSTANCE;
    }
}
