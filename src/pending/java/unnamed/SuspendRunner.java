/*
 * Continuation that resumes the owner's execute call: invokeSuspend records the result, sets the
 * sign bit of label, and calls execute again with this continuation.
 */
package unnamed;

import kotlin.Result;

public final class SuspendRunner extends Continuation3 {
  public Object result;
  public final SuspendOperation owner;
  public int label;

  public SuspendRunner(SuspendOperation owner, Continuation2<? super SuspendRunner> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    Object result = this.owner.execute(null, null, null, null, this);
    // A suspension marker passes straight up; any other value is boxed.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Result.box_impl(result);
  }
}
