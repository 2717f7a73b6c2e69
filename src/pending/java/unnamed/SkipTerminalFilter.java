/*
 * A singleton function over KotlinType values that returns null for an ExcludedType and returns
 * the value itself otherwise, so callers can drop excluded types by their null result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SkipTerminalFilter extends AbstractLambda implements Function1 {
    public static final SkipTerminalFilter INSTANCE = new SkipTerminalFilter();

    public SkipTerminalFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KotlinType it = (KotlinType) obj;
        if (it instanceof ExcludedType) {
            return null;
        }
        return it;
    }
}
