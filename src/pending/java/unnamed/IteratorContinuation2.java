/*
 * Suspension frame for CreativeLabApiImpl.resumeLoading that keeps an iterator and a value across
 * suspensions. Each resume stores the incoming value, sets the sign bit of label and re-enters
 * resumeLoading with this frame.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation2 extends Continuation3 {
    public final CreativeLabApiImpl owner;
    public Iterator iterator;
    public Object value;
    public int label;

    public IteratorContinuation2(CreativeLabApiImpl creativeLabApiImpl, Continuation2<? super IteratorContinuation2> continuation) {
        super((Continuation2) continuation);
        this.owner = creativeLabApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells resumeLoading that this frame is resuming and is not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeLoading(this);
    }
}
