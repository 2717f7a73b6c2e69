package unnamed;

/**
 * Provides one lazily created service for every request.
 */
public final class LazyHolderProvider implements ServiceProvider {
  public final LazyValue lazyService = Lazies.lazyOf(LazyFactory.INSTANCE);

  /**
   * context is not used; every call reads the value held by lazyService.
   */
  @Override
  public ProvidedService provide(ProviderContext context) {
    return (ProvidedService) lazyService.getValue();
  }
}
