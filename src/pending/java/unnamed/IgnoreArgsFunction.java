/*
 * A single shared instance is exposed through INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/**
 * Ignores its three arguments and returns Unit.
 */
public final class IgnoreArgsFunction implements TriFunction {
    public static final IgnoreArgsFunction INSTANCE = new IgnoreArgsFunction();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts and intValue still run, so a wrong type throws ClassCastException and a null
        // third argument throws NullPointerException.
        ContentScope scope = (ContentScope) p1;
        ComposeContext composer = (ComposeContext) p2;
        ((Number) p3).intValue();
        ComposeMarker marker = ComposeMarkers.DEFAULT;
        return Unit.INSTANCE;
    }
}
