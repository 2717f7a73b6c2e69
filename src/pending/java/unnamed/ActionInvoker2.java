/*
 * Restart lambda for a composable: it captures every argument of one
 * SelectionComponents.SelectableLabeledItem call and, when invoked with a Composer, repeats that
 * call with the same captured values. Apart from its type check, the passed changed value is
 * ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
  public final String name;
  public final boolean dismissible;
  
  public final Function0 callback;
  public final boolean cancellable;
  public final Modifier config;
  public final Scheduler scheduler;
  public final boolean urgent;
  /**
   * Changed flags of the original call, reused on every re-invocation.
   */
  private final int flags;

  public ActionInvoker2(String name, boolean dismissible, Function0 callback, boolean cancellable, Modifier config, Scheduler scheduler, boolean urgent, int flags) {
    super();

    this.name = name;
    this.dismissible = dismissible;
    this.callback = callback;
    this.cancellable = cancellable;
    this.config = config;
    this.scheduler = scheduler;
    this.urgent = urgent;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // The cast fails with ClassCastException if the first argument is not a Composer.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The incoming changed value is only type-checked; the call uses the stored flags combined with 1.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    SelectionComponents.SelectableLabeledItem(this.name, this.dismissible, this.callback, this.cancellable, this.config, this.scheduler, this.urgent, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
