/*
 * Viewport that takes its size and coordinate conversions from a text offset mapper. The
 * constructor stores ten collaborators but points currentState at primaryState, so both state
 * fields name the same object and every shown method works on it. The shown methods read none of
 * the other arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewportController implements Viewport, ViewportMetrics {
    public final DensityInfo density;
    public final LazyState lazyState;
    public final LayoutSettings layoutSettings;
    public final Function1 onChange;
    public final Function1 onValidate;
    public final Function0 onReset;
    public final TextOffsetMapper primaryState;
    public final SizeProvider pointerInput;
    public final TransformedText2 scrollConfig;
    public final TextStyleSpec textStyle;
    public final TextOffsetMapper currentState;

    public ViewportController(TextOffsetMapper primaryState, TransformedText2 scrollConfig, DensityInfo density, Function1<? super ViewportEvent, Unit> onChange, TextStyleSpec textStyle, LayoutSettings layoutSettings, LazyState lazyState, Function0<Unit> onReset, SizeProvider pointerInput, Function1<? super Boolean, Unit> onValidate) {
        this.primaryState = primaryState;
        this.scrollConfig = scrollConfig;
        this.density = density;
        this.onChange = onChange;
        this.textStyle = textStyle;
        this.layoutSettings = layoutSettings;
        this.lazyState = lazyState;
        this.onReset = onReset;
        this.pointerInput = pointerInput;
        this.onValidate = onValidate;
        // currentState aliases primaryState; if the two ever differ, size and the conversions
        // would read different objects.
        this.currentState = primaryState;
    }

    @Override
    public final int size() {
        return this.primaryState.size();
    }

    @Override
    public final long convertToLocal(long j) {
        return this.currentState.convertToLocal(j);
    }

    @Override
    public final long convertToWorld(long j) {
        return this.currentState.convertToWorld(j);
    }

    public final void addListener(Function1 listener) {
        // Raises batchDepth before queuing the listener and calls endBatch afterwards, so the add
        // sits inside one batch; the two steps must stay paired.
        this.currentState.batchDepth++;
        this.currentState.pending.add(listener);
        this.currentState.endBatch();
    }
}
