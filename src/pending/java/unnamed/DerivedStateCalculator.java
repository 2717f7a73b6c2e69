/*
 * A Function1 with two unrelated jobs, and the constructor used decides which one runs. The first
 * constructor (variant 0) records, for each tracked state read during a derived-state calculation,
 * the smallest depth at which it was read, and it rejects a calculation that reads itself. The
 * second constructor (variant 1) builds a placement callback that puts each measured item at a
 * precomputed main-axis position and an aligned cross-axis position. The shared fields nodes,
 * context and tracker hold different types in each variant and are cast back inside invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DerivedStateCalculator implements Function1 {
    public final int variant;
    public final Object nodes;
    public final Object context;
    public final Object tracker;
    public final int offset;

    public DerivedStateCalculator(LazyValue2 lazyValue2, DerivedStateRecord derivedStateRecord, StateTracker stateTracker, int i) {
        this.variant = 0;
        this.nodes = lazyValue2;
        this.context = derivedStateRecord;
        this.tracker = stateTracker;
        this.offset = i;
    }

    /**
     * Stores the position array in tracker and the cross-axis size in offset, so these fields mean
     * something different here than under variant 0.
     */
    public DerivedStateCalculator(MeasuredItem[] items, LineMeasurePolicy policy, int i, int[] iArr) {
        this.variant = 1;
        this.nodes = items;
        this.context = policy;
        this.offset = i;
        this.tracker = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyValue2 lazyValue2 = (LazyValue2) this.nodes;
                DerivedStateRecord derivedStateRecord = (DerivedStateRecord) this.context;
                StateTracker stateTracker = (StateTracker) this.tracker;
                Unit unit = null;
                if (obj != lazyValue2) {
                    if (obj instanceof TrackedState) {
                        // keep the smallest depth seen for this state object
                        int depth = derivedStateRecord.depth - this.offset;
                        int index = stateTracker.indexOf(obj);
                        // An absent key (index below 0) compares against Integer.MAX_VALUE, so the
                        // first read stores the depth as it is. For example, record depth 5 minus
                        // offset 2 gives 3, while an existing stored value of 1 stays 1.
                        stateTracker.put(Math.min(depth, index >= 0 ? stateTracker.values[index] : Integer.MAX_VALUE), obj);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    // Reading the owning lazy value itself counts as a cycle and is reported
                    // through illegalState; on this path unit stays null.
                    CoroutineErrors.illegalState("A derived state calculation cannot read itself");
                }
                return unit;
            default:
                MeasuredItem.Placer placer = (MeasuredItem.Placer) obj;
                MeasuredItem[] items = (MeasuredItem[]) this.nodes;
                int length = items.length;
                LineMeasurePolicy policy = (LineMeasurePolicy) this.context;
                int crossSize = this.offset;
                int[] positions = (int[]) this.tracker;
                int index = 0;
                for (int k = 0; k < length; k++) {
                    MeasuredItem item = items[k];
                    int next = index + 1;
                    CrossAlignment crossAlignment = null;
                    Object parentData = item.parentData();
                    LineParentData lineParentData = parentData instanceof LineParentData ? (LineParentData) parentData : null;
                    if (lineParentData != null) {
                        crossAlignment = lineParentData.crossAlignment;
                    }
                    // The item's own cross alignment from LineParentData takes precedence. Any
                    // other parent data, or none, falls back to the policy's aligner, and the
                    // direction is fixed to left-to-right.
                    int crossPosition = crossAlignment != null ? crossAlignment.align(crossSize, item.size, Direction.Ltr) : ((ArrangementFactory.Aligner) policy.alignment).align(item.size, crossSize);
                    // positions needs at least one entry per item, because index advances once for
                    // each item and indexes the array directly.
                    MeasuredItem.Placer.place(placer, item, positions[index], crossPosition);
                    index = next;
                }
                return Unit.INSTANCE;
        }
    }
}
