/*
 * Computes a value on demand through the initializer and keeps it behind a SoftReference, so the
 * garbage collector may drop it and a later invoke then recomputes it.
 */
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public class LazySoftValue extends LazyValue implements Function0 {
   public final Function0 initializer;
   /**
    * Volatile so that a value cached by one thread is visible to others.
    */
   public volatile SoftReference cachedRef = null;

   public LazySoftValue(Object defaultValue, Function0<Object> initializer) {
      if (initializer == null) {
         NullChecks.reportNull("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
         throw null;
      }
      this.initializer = initializer;
      if (defaultValue != null) {
         this.cachedRef = new SoftReference<>(defaultValue);
      }

   }

   @Override
   public final Object invoke() {
      SoftReference cached = this.cachedRef;
      if (cached != null) {
         Object value = cached.get();
         if (value != null) {
            // The NULL_VALUE sentinel tells a cached null apart from a reference that has been
            // cleared.
            return value == LazyValue.NULL_VALUE ? null : value;
         }
      }

      Object result = this.initializer.invoke();
      // Callers running at the same time may each run the initializer; the last write wins.
      this.cachedRef = new SoftReference<>(result == null ? LazyValue.NULL_VALUE : result);
      return result;
   }

}
