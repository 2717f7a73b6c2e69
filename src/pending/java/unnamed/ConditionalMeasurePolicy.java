/*
 * Lays popup content out at the incoming constraints' width and height, handing the measurables
 * and this instance, with its stored condition, to a RequestLookup created with kind 14.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConditionalMeasurePolicy implements PopupPositionProvider {
  public ConditionalMeasurePolicy(Function0<Boolean> function0) {
    this.condition = function0;
  }

  @Override
  public final ViewportDescriptor measure(LayoutScope scope, List measurables, long constraints) {
    return LayoutScope.layout(
            scope,
            Constraints.width(constraints),
            Constraints.height(constraints),
            new RequestLookup(
                    14,
                    measurables,
                    this));
  }

  public final Function0 condition;
}
