/*
 * Kotlin one-argument function that returns its Boolean argument unchanged; INSTANCE is a shared
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityBooleanMapper extends Lambda implements Function1 {
    public static final IdentityBooleanMapper INSTANCE = new IdentityBooleanMapper();

    public IdentityBooleanMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        // Unboxing here makes a null argument throw NullPointerException.
        value.booleanValue();
        return value;
    }
}
