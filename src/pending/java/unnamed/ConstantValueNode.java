/*
 * Node that yields the value it was built with: f ignores its flag and wraps value through
 * lhb.l.b, and the parent argument is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ConstantValueNode extends lhb.g {
    public final Object value;

    public ConstantValueNode(lhb parent, lhb sharedState, Function0 cleanup, Object value2) {
        super(sharedState, cleanup);
        this.value = value2;
    }

    @Override
    public final lhb.l f(boolean n) {
        return lhb.l.b(this.value);
    }
}
