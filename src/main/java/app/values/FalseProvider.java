/*
 * Shared no-argument function whose invoke always returns Boolean.FALSE.
 */
package app.values;

import kotlin.jvm.functions.Function0;

public final class FalseProvider implements Function0 {
  public static final FalseProvider INSTANCE = new FalseProvider();

  @Override
  public Object invoke() {
    return Boolean.FALSE;
  }
}
