/*
 * Continuation that re-enters owner.load with itself, wraps a direct result in Result, and passes
 * the suspension marker through unchanged.
 */
package unnamed;

import kotlin.Result;

public final class ResultContinuation extends nk4
{
	public Object result;
	public int label;
	public final ResultSource owner;

	public ResultContinuation(ResultSource owner, lk4<? super ResultContinuation> continuation)
	{
		super((lk4) continuation);

		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		label |= 0x80000000;

		Object outcome = owner.load(null, this);

		// The marker must not be boxed, or the caller would not see the suspension.
		if (outcome == pn4.COROUTINE_SUSPENDED)
		{
			return outcome;
		}

		return Result.box_impl(outcome);
	}
}
