/*
 * Continuation state for LifecycleAwaitKt.awaitStarted, keeping a lifecycle and a
 * LifecycleStartWaiter across suspension.
 */
package unnamed;

public final class LifecycleContinuation extends nk4
{
	public androidx.lifecycle.i L$0;
	public LifecycleStartWaiter L$1;
	public Object result;
	public int label;

	public LifecycleContinuation(lk4<? super LifecycleContinuation> continuation)
	{
		super((lk4) continuation);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// The sign bit in label marks this call as a resumption.
		label |= 0x80000000;

		return LifecycleAwaitKt.awaitStarted(null, this);
	}
}
