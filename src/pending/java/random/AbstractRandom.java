package random;

import kotlin.random.Random;

public abstract class AbstractRandom extends Random {

  public AbstractRandom() {}

  public AbstractRandom(int i) {}

  public abstract java.util.Random delegate();

  // Takes the upper i bits of the delegate's next int.
  @Override
  public final int a(int i) {
    // For i of 0 the mask -i >> 31 is 0, so the result is 0. For i from 1 to 32 the mask is all
    // ones.
    return -i >> 31 & delegate().nextInt() >>> 32 - i;
  }

  @Override
  public final int b() {
    return delegate().nextInt();
  }

  @Override
  public final int d() {
    return delegate().nextInt(2147418112);
  }
}
