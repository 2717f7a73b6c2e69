/*
 * Bundles a TimerListener built from the caller's scheduling function with seven singleton node
 * actions. Each action is a one-argument function that acts on a node only when the node's J()
 * returns true. The actions are shared INSTANCE objects, so every scheduler holds the same seven
 * functions, and only the observer is per instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeLayoutScheduler {
    public final TimerListener snapshotObserver;
    public final RequestRemeasure remeasureAction;
    public final RequestRelayout relayoutAction;
    public final RefreshLayoutAction refreshAction;
    public final ClearNeedsRemeasure clearRemeasureAction;
    public final ClearNeedsRemeasureFlag clearRemeasureFlagAction;
    public final ClearNeedsRelayout clearRelayoutAction;
    public final ClearNeedsRelayoutFlag clearRelayoutFlagAction;

    /**
     * scope receives a Function0 and is passed straight to the TimerListener; this class never
     * calls it itself.
     */
    public NodeLayoutScheduler(Function1<? super Function0<Unit>, Unit> scope) {
        this.snapshotObserver = new TimerListener(scope);

        this.remeasureAction = RequestRemeasure.INSTANCE;
        this.relayoutAction = RequestRelayout.INSTANCE;
        this.refreshAction = RefreshLayoutAction.INSTANCE;
        this.clearRemeasureAction = ClearNeedsRemeasure.INSTANCE;
        this.clearRemeasureFlagAction = ClearNeedsRemeasureFlag.INSTANCE;
        this.clearRelayoutAction = ClearNeedsRelayout.INSTANCE;
        this.clearRelayoutFlagAction = ClearNeedsRelayoutFlag.INSTANCE;
    }
}
