/*
 * Resumption state for PromptCategoriesViewModel.loadCategories. On resume it stores the result,
 * sets the top bit of label and calls loadCategories again with itself.
 */
package app.ralvilia;

import coroutines.Continuation2;

public final class PromptsContinuation extends Continuation2 {
  public Object result;
  public int label;
  public final PromptCategoriesViewModel owner;

  public PromptsContinuation(PromptCategoriesViewModel source, Continuation2 completion) {
    super(completion);
    this.owner = source;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    label = label | Integer.MIN_VALUE;
    return PromptCategoriesViewModel.loadCategories(this.owner, this);
  }
}
