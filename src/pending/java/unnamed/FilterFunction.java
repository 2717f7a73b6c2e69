/*
 * A one-argument function that casts its input to CellValue and returns whether it matches the
 * filter's value, which is read on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterFunction extends AbstractLambda implements Function1 {
   public final FilterCriteria filter;

   public FilterFunction(FilterCriteria filter) {
      super(1);
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object cell) {
      return ((CellValue) cell).matches(this.filter.value);
   }
}
