/*
 * Continuation state for a suspending CreativeLabApiImpl.failIfStillLoading call; on resumption it
 * stores the result and calls that method again, passing itself.
 */
package unnamed;

import java.util.Set;

public final class SuspendResultContinuation3 extends Continuation3 {

    public final CreativeLabApiImpl api;

    public String label;

    public Object result;

    public int tag;

    public SuspendResultContinuation3(CreativeLabApiImpl creativeLabApiImpl, Continuation2<? super SuspendResultContinuation3> continuation2) {
        super((Continuation2) continuation2);
        this.api = creativeLabApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of tag is set before calling back in, marking the call as a resumption
        // rather than a fresh start.
        this.tag |= Integer.MIN_VALUE;
        Set<?> set = CreativeLabApiImpl.GENERATION_TYPES;
        return this.api.failIfStillLoading(null, this);
    }
}
