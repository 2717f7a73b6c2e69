/*
 * An r3f whose c wraps a value in a u3f, passing this, the stored policy, true, and whether the
 * value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullabilityProvider extends r3f {
    public final e9h policy;

    public NullabilityProvider(e9h policy, Function0<Object> function0) {
        super(function0);
        this.policy = policy;
    }

    @Override // unnamed.r3f
    public final u3f c(Object obj) {
        return new u3f(this, obj, obj == null, policy, null, null, true);
    }
}
