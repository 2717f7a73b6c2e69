/*
 * Supplies one of several values read from a DragState, chosen by a kind code fixed at
 * construction. Code 0 gives whether the selection count is positive while the state is active, 1
 * whether the state is active, 2 a SelectionSnapshot, 4 the count, and 3 or any other code the
 * range start and end as a Pair. Each call reads the state afresh.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateSnapshotSupplier implements Function0 {

    public final int kind;

    public final DragState dragState;

    public StateSnapshotSupplier(DragState dragState, int i) {
        this.kind = i;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int i = 0;
        DragState state = this.dragState;
        switch (kind) {
            case 0:
                // i stays 0, so the false arm yields false; the result is true only when count > 0
                // and the state is active.
                return ((SelectionInfo) state.currentInfo()).count > 0 && state.isActive() ? true : i != 0;
            case 1:
                return state.isActive();
            case 2: {
                int defaultMode = SelectionDefaults.MODE;
                // The item returned by CollectionsKt.W supplies the key, offset and length. When
                // it is null they become null, 0 and 0.
                SelectionItem entry = (SelectionItem) CollectionsKt.W(((SelectionInfo) state.currentInfo()).items);
                return new SelectionSnapshot(((SelectionInfo) state.currentInfo()).count, state.isActive(),
                        ((SelectionInfo) state.currentInfo()).mode, entry != null ? ((SelectedEntry) entry).key : null,
                        entry != null ? ((SelectedEntry) entry).offset : 0, entry != null ? ((SelectedEntry) entry).length : i);
            }
            case 3: {
                Integer start = state.range.start.value();
                Integer end = state.range.end.value();
                return new Pair<>(start, end);
            }
            case 4:
                return ((SelectionInfo) state.currentInfo()).count;
            default: {
                Integer start = state.range.start.value();
                Integer end = state.range.end.value();
                return new Pair<>(start, end);
            }
        }
    }
}
