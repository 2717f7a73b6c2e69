/*
 * Flow collector that watches load phases. When an EmptyMarkerImpl phase arrives, it clears the
 * loading flag and then sets the error flag to the value fixed at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingStateCollector implements FlowCollector {
    public final boolean finalValue;
    public final MutableValue loadingFlag;
    public final MutableValue errorFlag;

    public LoadingStateCollector(boolean finalValue, MutableValue loadingFlag, MutableValue errorFlag) {
        this.finalValue = finalValue;
        this.loadingFlag = loadingFlag;
        this.errorFlag = errorFlag;
    }

    @Override
    public final Object emit(Object state, ContinuationRef continuation) {
        // Other phases are ignored, and emit never suspends, always returning Unit.
        if (((LoadPhase) state) instanceof EmptyMarkerImpl) {
            int i = ComposeSurfaceKt.VERSION;
            this.loadingFlag.setValue(Boolean.FALSE);
            Boolean bool = this.finalValue;
            this.errorFlag.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
