/*
 * Continuation state for a suspended flow collection. On resume, invokeSuspend stores the result,
 * sets the top bit of label, and re-enters FlowOperations.collect with itself.
 */
package unnamed;

public final class FlowCollectionContinuation extends Continuation3
{
  public PendingItem emitter;
  public CollectorSink collector;
  public CoroutineScope scope;
  public Object result;
  public int label;

  public FlowCollectionContinuation(Continuation2<? super FlowCollectionContinuation> completion)
  {
    super((Continuation2)completion);
  }

  @Override
  public final Object invokeSuspend(Object data)
  {
    this.result = data;
    label |= 0x80000000;
    return FlowOperations.collect(null, null, null, this);
  }
}
