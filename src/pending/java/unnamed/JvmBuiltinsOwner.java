/*
 * One-shot supplier of a kia's settings: invoke runs the stored factory, clears it and returns the
 * result. A second call, or a missing factory, goes to Errors.error.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class JvmBuiltinsOwner extends gta implements Function0 {

    public final kia builtIns;

    public JvmBuiltinsOwner(kia builtIns) {
        super(0);
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        kia owner = this.builtIns;
        nia factory = owner.f;
        if (factory != null) {
            kia.b settings = (kia.b) factory.invoke();
            owner.f = null;
            return settings;
        }
        Errors.error("JvmBuiltins instance has not been initialized properly");
        return null;
    }
}
