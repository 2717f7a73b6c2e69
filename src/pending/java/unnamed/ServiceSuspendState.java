/*
 * Holds the resume state for a suspended service fetch. invokeSuspend records the result, sets the
 * label's sign bit and calls fetch again with this object as its continuation.
 */
package unnamed;

public final class ServiceSuspendState extends Continuation3 {
    public Object result;
    public final Service service;
    public int label;

    public ServiceSuspendState(Service service, Continuation2<? super ServiceSuspendState> continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return service.fetch(null, this);
    }
}
