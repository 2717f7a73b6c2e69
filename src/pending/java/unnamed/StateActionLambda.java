/*
 * One Function0 type serves several TextSelectionController actions, chosen by caseIndex. The
 * actions read the start or end handle offset, commit a pending change, show, hide or refresh the
 * menu, take a snapshot, clear state or answer a release check. Case 2 carries most of the logic:
 * it marks the controller released, clears drag values and may pass the last non-collapsed
 * selection to a PendingChangeJob.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionLambda implements Function0 {
    public final int caseIndex;
    public final TextSelectionController owner;

    public StateActionLambda(TextSelectionController controller, int i) {
        this.caseIndex = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        TextSelectionController b = this.owner;
        switch (index) {
            case 0: {
                PackedOffset value = (PackedOffset) b.startHandle.getValue();
                long packed;
                // A null handle yields PackedOffset.UNSPECIFIED rather than null, so callers
                // always get a boxed offset.
                if (value != null) {
                    packed = value.packed;
                } else {
                    PackedOffset.Companion.getClass();
                    packed = PackedOffset.UNSPECIFIED;
                }
                return PackedOffset.box(packed);
            }
            case 1: {
                PackedOffset value = (PackedOffset) b.endHandle.getValue();
                long packed;
                if (value != null) {
                    packed = value.packed;
                } else {
                    PackedOffset.Companion.getClass();
                    packed = PackedOffset.UNSPECIFIED;
                }
                return PackedOffset.box(packed);
            }
            case 2:
                return commitPendingChange(b);
            case 3:
                b.showMenu();
                return Unit.a;
            case 4:
                return b.snapshot();
            case 5:
                b.hideMenu();
                return Unit.a;
            case 6:
                b.clearState();
                return Unit.a;
            case 7:
                // Hiding first and reshowing only with a selection refreshes the menu, or leaves
                // it hidden when the selection is gone.
                b.hideMenu();
                if (b.hasSelection()) {
                    b.showMenu();
                }
                return Unit.a;
            case 8:
                // Returns false only when the controller is released and has a selection; any
                // other state gives true.
                if (b.released && b.hasSelection()) {
                    return false;
                }
                return true;
            // Any index outside 0 to 8 behaves like case 6.
            default:
                b.clearState();
                return Unit.a;
        }
    }

    private static Unit commitPendingChange(final TextSelectionController controller) {
        controller.released = true;
        controller.updateHandles();
        // Drag values are cleared on every call, even when no pending change exists.
        controller.dragStart.setValue(null);
        controller.dragCurrent.setValue(null);
        if (controller.hasPendingChange && controller.isEditable()) {
            final ObjectHolder textHolder = new ObjectHolder();
            final ObjectHolder rangeHolder = new ObjectHolder();
            final LongHolder idHolder = new LongHolder();
            DefaultStore defaultStore = controller.store;
            ArrayList list = defaultStore.entriesFor(controller.requireLayout());
            // The iterator starts past the last element so hasPrevious walks the list backwards;
            // after previous(), nextIndex() is that element's own index.
            ListIterator it = list.listIterator(list.size());
            int i;
            // Find the last entry whose selection is not collapsed.
            while (true) {
                if (!it.hasPrevious()) {
                    i = -1;
                    break;
                }
                Selectable previous = (Selectable) it.previous();
                SelectionRange range = (SelectionRange) defaultStore.ranges().get(((SelectableItem) previous).id);
                if (range != null && range.start.offset != range.end.offset) {
                    i = it.nextIndex();
                    break;
                }
            }
            if (i != -1) {
                int size = list.size();
                // This forward pass stops at the first entry at or after i that has a range, which
                // is entry i itself. It therefore captures the text, packed range and id of the
                // last non-collapsed entry; ranges [2,2], [0,5] and [3,3] give i = 1 and pick the
                // middle entry.
                for (int i2 = 0; i2 < size; i2++) {
                    Selectable entry = (Selectable) list.get(i2);
                    SelectionRange range2 = (SelectionRange) defaultStore.ranges().get(((SelectableItem) entry).id);
                    if (range2 != null) {
                        SelectableItem item = (SelectableItem) entry;
                        StyledText input = item.getText();
                        long input2 = TextRanges.pack(range2.start.offset, range2.end.offset);
                        boolean z = i2 >= i;
                        long output = item.id;
                        if (z) {
                            textHolder.value = input;
                            rangeHolder.value = DurationValue.box(input2);
                            idHolder.value = output;
                            break;
                        }
                    }
                }
            }
            Object text = textHolder.value;
            // Empty text or an id of 0 counts as no match, so an entry with id 0 never starts the
            // job.
            if (text != null && rangeHolder.value != null && idHolder.value != 0L && ((CharSequence) text).length() > 0) {
                on4 w = controller.scope;
                // Without a scope no PendingChangeJob is built, and the change is dropped once the
                // flag below is cleared.
                if (w != null) {
                    tl5.L(w, null, null, new PendingChangeJob(controller, textHolder, rangeHolder, idHolder, null), 3);
                }
            }
        }
        // Cleared on every path, including when no job was built.
        controller.hasPendingChange = false;
        return Unit.a;
    }

}
