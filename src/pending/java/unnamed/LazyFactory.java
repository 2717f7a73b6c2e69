/*
 * Lambda that builds a new DefaultProvidedService on every invoke; the shared INSTANCE serves as
 * the initializer of a lazy value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates the service held by {@link LazyHolderProvider}.
 */
public final class LazyFactory extends AbstractLambda implements Function0 {
  public static final LazyFactory INSTANCE = new LazyFactory();

  public LazyFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new DefaultProvidedService();
  }
}
