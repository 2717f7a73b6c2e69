/*
 * A three-argument suspend function that joins two strings with a fixed separator and returns
 * StringsKt.Y of the result as a String. For example, separator "\n" with "ab" and "cd" forms
 * "ab\ncd" before StringsKt.Y is applied.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TrimmedConcatFunction extends dxh implements TriFunction {
   public String prefix;
   public String suffix;
   public final String $chunkEnd;

   public TrimmedConcatFunction(String chunkEnd, lk4<? super TrimmedConcatFunction> continuation) {
      super(3, (lk4) continuation);
      this.$chunkEnd = chunkEnd;
   }

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      String prefix = (String)first;
      String suffix = (String)second;
      // A fresh instance per call keeps each call's arguments in its own fields, so overlapping
      // calls cannot overwrite each other's prefix and suffix.
      TrimmedConcatFunction function = new TrimmedConcatFunction(this.$chunkEnd, (lk4)continuation);
      function.prefix = prefix;
      function.suffix = suffix;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String prefix = this.prefix;
      String suffix = this.suffix;
      // The delivered result passes through kotlin.b.b before the strings are joined.
      kotlin.b.b(result);
      return StringsKt.Y(prefix + this.$chunkEnd + suffix).toString();
   }
}
