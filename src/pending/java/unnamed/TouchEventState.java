/*
 * Wraps a render context and a batch of pointer input for one touch event. It exposes the event's
 * MotionEvent, a check for whether a pointer is active, and a mutable consumed flag.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchEventState {

    public final RenderContext renderContext;
    public final PointerInputs pointerInputs;
    /**
     * Starts false and changes only through setConsumed.
     */
    public boolean consumed;

    public TouchEventState(RenderContext renderContext, PointerInputs pointerInputs) {
        this.renderContext = renderContext;
        this.pointerInputs = pointerInputs;
    }

    /**
     * Scans the pointers in order for the first entry whose id matches through PointerId.isEqual
     * and returns that entry's active flag; an empty list or no match gives false.
     */
    public final boolean isActive(long id) {
        List pointers = this.pointerInputs.pointers;
        Object obj = null;
        int i = 0;

        while (true) {
            if (i >= pointers.size()) {
                break;
            }

            PointerInputEventData pointerInputEventData = (PointerInputEventData) pointers.get(i);

            if (PointerId.isEqual(pointerInputEventData.id, id)) {
                obj = pointerInputEventData;
                break;
            }

            i++;
        }

        return obj != null && ((PointerInputEventData) obj).active;
    }

    public final RenderContext getRenderContext() {
        return this.renderContext;
    }

    public final MotionEvent getMotionEvent() {
        return this.pointerInputs.motionEvent;
    }

    public final boolean getConsumed() {
        return this.consumed;
    }

    public final void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }
}
