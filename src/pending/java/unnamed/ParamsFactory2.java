/*
 * Builds a new Params from the stored index, a fixed 0.0f and the stored factory on each invoke,
 * so every call returns a fresh object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ParamsFactory2 implements Function0 {
    public final Function0 factory;

    public final int index;

    public ParamsFactory2(int index, Function0 factory) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return new Params(this.index, 0.0f, this.factory);
    }
}
