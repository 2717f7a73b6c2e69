/*
 * When invoked with a layout scope, places the one stored placeable at offset (0, 0) and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer extends AbstractLambda implements Function1 {

    public final Placeable placeable;

    public LayoutPlacer(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a Placeable.LayoutScope, or the cast throws.
        Placeable.LayoutScope.place((Placeable.LayoutScope) scope, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
