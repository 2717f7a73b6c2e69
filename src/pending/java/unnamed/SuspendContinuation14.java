/*
 * Continuation for SuspendUtils.awaitResult. invokeSuspend saves the resumed value, sets the top
 * bit of label while keeping the rest, and re-enters awaitResult with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation14 extends Continuation3 {

  public CoroutineScope owner;
  public ViewState view;
  public Object result;
  public int label;

  public SuspendContinuation14(Continuation2<? super SuspendContinuation14> completion) {
    super((Continuation2) completion);
  }

  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object p0) {
    result = p0;
    label |= 0x80000000;
    return SuspendUtils.awaitResult(null, null, this);
  }
}
