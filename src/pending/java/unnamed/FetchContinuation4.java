/*
 * Continuation for a suspended createGeneration call on a WebApiRepository. Resuming it stores the
 * result and calls the method again.
 */
package unnamed;

import kotlin.Result;

public final class FetchContinuation4 extends Continuation3 {
  public Object result;
  public int label;
  public final WebApiRepository dataSource;

  public FetchContinuation4(WebApiRepository repository, Continuation2<? super FetchContinuation4> continuation) {
    super((Continuation2) continuation);
    this.dataSource = repository;
  }


  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label tells the suspend function it is resuming, not starting fresh.
    this.label |= Integer.MIN_VALUE;
    Object result = dataSource.createGeneration(0, 0, null, null, null, this);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    // A finished value is boxed as a Result.
    return Result.box_impl(result);
  }
}
