/*
 * Exposes a DragState through ScrollInfo, reading its layout info and scroll position again on
 * each call. Positions are the item index times 500 plus the offset. Span info uses a
 * derived-state value built once at construction, with its order reversed for reverse layouts.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollStateAdapter implements ScrollInfo {

    public final DragState layoutState;

    public final LazyValue2 sizeLazy;

    public final boolean reverseLayout;

    public ScrollStateAdapter(DragState layoutState, boolean reverseLayout) {
        this.layoutState = layoutState;
        this.reverseLayout = reverseLayout;
        this.sizeLazy = ComposeUtils.derivedStateOf(new StateSnapshotSupplier(layoutState, 4));
    }

    @Override // unnamed.ScrollInfo
    public final int viewportOffsetSpan() {
        // Viewport end minus start offset, so a start of -20 and an end of 1000 give 1020.
        return -((SelectionInfo) this.layoutState.layoutInfo()).viewportStartOffset + ((SelectionInfo) this.layoutState.layoutInfo()).viewportEndOffset;
    }

    @Override // unnamed.ScrollInfo
    public final float scrollPosition() {
        DragState layoutStateImpl = this.layoutState;
        int state$iv = layoutStateImpl.scrollPosition.index.getIntValue();
        int state2$iv = layoutStateImpl.scrollPosition.offset.getIntValue();
        // When canScrollForward is true, 100 is added: index 2 and offset 30 give 1130, or 1030
        // without it.
        if (layoutStateImpl.canScrollForward()) {
            return state2$iv + (state$iv * 500) + 100.0f;
        }
        return state2$iv + (state$iv * 500);
    }

    @Override // unnamed.ScrollInfo
    public final IntPair spanInfo() {
        // Reverse layout swaps the pair and puts the derived value first.
        if (this.reverseLayout) {
            return new IntPair(((Number) this.sizeLazy.getValue()).intValue(), 1);
        }
        return new IntPair(1, ((Number) this.sizeLazy.getValue()).intValue());
    }

    @Override // unnamed.ScrollInfo
    public final int viewportSize() {
        // Vertical layouts take the low 32 bits of the packed size and others take the high 32
        // bits; packed 0x0000043800000780 gives 1920 for vertical and 1080 for horizontal.
        return (int) (((SelectionInfo) this.layoutState.layoutInfo()).orientation == Orientation2.Vertical ? ((SelectionInfo) this.layoutState.layoutInfo()).viewportSize() & 4294967295L : ((SelectionInfo) this.layoutState.layoutInfo()).viewportSize() >> 32);
    }

    @Override // unnamed.ScrollInfo
    public final Object scrollToItem(int i, ScrollContinuation continuation) {
        DragState.Companion companion = DragState.Companion;
        DragState layoutStateImpl = this.layoutState;
        ScrollToItemTask task = new ScrollToItemTask(layoutStateImpl, i, 0, null);
        Object result = layoutStateImpl.scroll(InputMode.Default, task, continuation);
        // Any result other than the suspension marker becomes Unit, so only the marker is passed
        // through to the caller.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.a;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    @Override // unnamed.ScrollInfo
    public final float rawScrollPosition() {
        // Same as scrollPosition without the 100 bonus; the product uses int arithmetic and wraps
        // for indexes above 4,294,967.
        return this.layoutState.scrollPosition.index.getIntValue() * 500 + this.layoutState.scrollPosition.offset.getIntValue();
    }
}
