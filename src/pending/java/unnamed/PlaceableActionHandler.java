/*
 * Places a captured Placeable at offset (0, 0) inside a layout placement scope. Kind picks
 * absolute or relative placement: kinds 1, 3 and 5 use place, which ignores layout direction, and
 * every other kind, unknown ones included, uses placeRelative, which mirrors the x position in
 * right-to-left layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableActionHandler implements Function1 {

    /**
     * Fixed per instance; only whether it is 1, 3 or 5 changes the result.
     */
    public final int kind;
    public final Placeable target;

    public PlaceableActionHandler(Placeable placeable, int i) {
        this.kind = i;
        this.target = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Placeable placeable = this.target;
        // The argument must be a LayoutScope; anything else throws ClassCastException.
        Placeable.LayoutScope layoutScope = (Placeable.LayoutScope) obj;
        switch (i) {
            case 0:
                // In a right-to-left layout, relative (0, 0) puts the child against the right edge
                // instead of the left.
                Placeable.LayoutScope.placeRelative(layoutScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                // Absolute placement: the child stays at the left edge whatever the layout
                // direction.
                Placeable.LayoutScope.place(layoutScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placeable.LayoutScope.placeRelative(layoutScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                PlacementAlignment alignment = PlacementDefaults.DEFAULT_ALIGNMENT;
                Placeable.LayoutScope.place(layoutScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placeable.LayoutScope.placeRelative(layoutScope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placeable.LayoutScope.place(layoutScope, placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                Placeable.LayoutScope.placeRelative(layoutScope, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
