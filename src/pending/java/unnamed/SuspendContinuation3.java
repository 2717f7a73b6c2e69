/*
 * A continuation that, when resumed, stores the result and calls owner.resume again, passing
 * itself.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3
{

    public final SuspendOwner owner;
    public Object result;
    public int label;
    public long firstKey;
    public long secondKey;

    public SuspendContinuation3(SuspendOwner owner, Continuation2<? super SuspendContinuation3> completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets only the sign bit of label and keeps its low bits; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return owner.resume(0L, 0L, this);
    }

}
