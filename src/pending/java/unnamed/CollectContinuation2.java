/*
 * Continuation state for resuming the flow's collect. invokeSuspend stores the result, sets the
 * top bit of label and calls collect again, passing this object.
 */
package unnamed;

public final class CollectContinuation2 extends Continuation3 {
  public Object result;
  
  public int label;
  
  public final CollectingFlow flow;
  
  public CollectContinuation2(CollectingFlow flow, Continuation2 continuation) {
    super(continuation);
    this.flow = flow;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
