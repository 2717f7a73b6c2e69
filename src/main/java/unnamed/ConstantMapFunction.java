/*
 * Kotlin one-argument function that ignores its argument and returns the map given at
 * construction, the same reference on every call.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConstantMapFunction implements Function1 {
    public final Map map;

    public ConstantMapFunction(Map map) {
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return this.map;
    }
}
