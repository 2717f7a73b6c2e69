/*
 * Click action: when a tracker is present, it is performed with the default flag type first. The
 * item's id is then passed to the callback, and the action returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0
{
  public final Callback3 tracker;
  public final Function1 shape;
  public final AssistantCategoryItem holder;

  public ValueCallbackAction(Callback3 clickTracker, Function1<? super Long, Unit> shape, AssistantCategoryItem item)
  {
    this.tracker = clickTracker;
    this.shape = shape;
    this.holder = item;
  }

  @Override
  public final Object invoke()
  {
    // A non-null tracker must also be a PlatformCallback, or the cast below throws
    // ClassCastException.
    Callback3 tracker = this.tracker;
    if(tracker != null)
    {
      Flags.COMPANION.getClass();
      int type = Flags.TYPES.defaultType();
      ((PlatformCallback)tracker).perform(type);
    }

    Long id = holder.id;
    shape.invoke(id);

    return Unit.INSTANCE;
  }
}
