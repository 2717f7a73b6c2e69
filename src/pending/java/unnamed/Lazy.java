/*
 * Supplier whose get delegates to value. Its factories wrap either a plain value or a supplier in
 * LazyImpls variants, and lazy and deferred reject a null supplier up front. map pairs this holder
 * with the mapper in a MappedSupplier and hands it to lazy, so the mapped value comes through that
 * supplier.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Lazy<T> extends Supplier<T> {
   T value();

   @Override
   default T get() {
      return this.value();
   }

   boolean isInitialized();

   void set(T value);

   public static <T> Lazy<T> of(T value) {
      return new LazyImpls.ValueLazy<>(value);
   }

   public static <T> Lazy<T> lazy(Supplier<T> supplier) {
      Objects.requireNonNull(supplier);
      return new LazyImpls.SupplierLazy<>(supplier);
   }

   public static <T> Lazy<T> ready(T value) {
      return new LazyImpls.ReadyLazy<>(value);
   }

   public static <T> Lazy<T> deferred(Supplier<T> supplier) {
      Objects.requireNonNull(supplier);
      return new LazyImpls.DeferredLazy<>(supplier);
   }

   default <R> Lazy<R> map(Function<? super T, ? extends R> mapper) {
      return lazy(new MappedSupplier(3, this, mapper));
   }

   /**
    * Static bridge that applies the mapper to the holder's current value.
    */
   static Object mapValue(Lazy lazy, Function mapper) {
      return lazy.applyMapper(mapper);
   }

   private Object applyMapper(Function mapper) {
      return mapper.apply(this.value());
   }
}
