package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes its argument, together with a fixed section and item, to a three-argument function. */
public final class TripleArgInvoker implements Function1 {
   public final TriFunction function;
   public final VideoStyleSection section;
   public final VideoStyleUiModel item;

   public TripleArgInvoker(TriFunction function, VideoStyleSection section, VideoStyleUiModel item) {
      this.function = function;
      this.section = section;
      this.item = item;
   }

   /**
    * Value must be an Event3, or the cast throws. The same section and item go with every call.
    */
   @Override
   public final Object invoke(Object value) {
      Event3 event = (Event3)value;
      this.function.invoke(this.section, this.item, event);
      return Unit.INSTANCE;
   }
}
