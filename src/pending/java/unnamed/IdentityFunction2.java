/*
 * Stateless single-argument function, shared through INSTANCE, that casts its argument to Payload
 * and returns it unchanged; a null argument throws from getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction2 extends AbstractLambda implements Function1 {
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

    public IdentityFunction2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Payload p0 = (Payload) value;
        p0.getClass();
        return p0;
    }
}
