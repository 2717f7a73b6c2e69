/*
 * Resumption state for AuthViewModel.onLoginDone. On resume it stores the result, sets the top bit
 * of label and calls onLoginDone again with itself as the continuation.
 */
package app.auth;

import coroutines.Continuation2;

public final class AuthStateContinuation extends Continuation2 {
  public String savedString;
  public Object result;
  public int label;
  public final AuthViewModel owner;

  public AuthStateContinuation(AuthViewModel source, Continuation2 completion) {
    super(completion);
    this.owner = source;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    label = label | Integer.MIN_VALUE;
    return AuthViewModel.onLoginDone(this.owner, null, this);
  }
}
