/*
 * Function that takes a Boolean and pushes a state update to AuthViewModel through a
 * StateCopyLambda built from that value.
 */
package app.auth;

import app.banners.StateCopyLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanActionFunction implements Function1 {
  public final AuthViewModel viewModel;
  public final int mode;

  public BooleanActionFunction(AuthViewModel viewModel, int mode) {
    this.viewModel = viewModel;
    this.mode = mode;
  }

  @Override
  public Object invoke(Object value) {
    // Unboxes the argument, so a null or non-Boolean value throws before any update.
    boolean boolVal = (boolean) value;
    // Mode 0 builds the lambda with 3 and any other mode with 4. Both branches return Unit.
    switch (mode) {
      case 0:
        viewModel.updateState(new StateCopyLambda(boolVal, 3));
        return Unit.INSTANCE;
      default:
        viewModel.updateState(new StateCopyLambda(boolVal, 4));
        return Unit.INSTANCE;
    }
  }
}
