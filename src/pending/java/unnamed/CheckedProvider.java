/*
 * Provider that reads the service field of the wrapped module on each get call and fails through
 * Preconditions.checkNotNull while that field is still null.
 */
package unnamed;

public final class CheckedProvider implements Provider {
   public final ServiceModule provider;

   private CheckedProvider(ServiceModule provider) {
      this.provider = provider;
   }

   public static CheckedProvider create(ServiceModule provider) {
      return new CheckedProvider(provider);
   }

   @Override
   public final Object get() {
      ProvidedService service = this.provider.service;
      Preconditions.checkNotNull(service);
      return service;
   }
}
