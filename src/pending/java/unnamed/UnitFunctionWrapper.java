/*
 * A c6g holding a Unit-returning Function0; the no-argument constructor supplies a
 * DefaultValueSupplier built with 24.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionWrapper extends c6g {
    public UnitFunctionWrapper(Function0<Unit> value) {
        super(value);
    }

    public UnitFunctionWrapper() {
        this(new DefaultValueSupplier(24));
    }
}
