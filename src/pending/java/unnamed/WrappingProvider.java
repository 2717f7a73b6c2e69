/*
 * Provider decorator: every get pulls a fresh value from the wrapped source, casts it to
 * WrappedDependency and returns it in a new DependencyWrapper. A value of another type throws
 * ClassCastException.
 */
package unnamed;

public final class WrappingProvider implements DependencySource {
   public final DependencySource provider;

   private WrappingProvider(DependencySource provider) {
      this.provider = provider;
   }

   public static WrappingProvider of(DependencySource provider) {
      return new WrappingProvider(provider);
   }

   @Override
   public final Object get() {
       WrappedDependency dependency = (WrappedDependency)this.provider.get();
       DependencyWrapper instance = new DependencyWrapper(dependency);
      return instance;
   }
}
