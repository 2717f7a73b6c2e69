/*
 * Measures every child with the same incoming constraints, then returns a layout sized by gf4.i
 * and gf4.h of those constraints, with the placeables handed to u10.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FillMeasurePolicy implements r5c {
    public static final FillMeasurePolicy INSTANCE = new FillMeasurePolicy();

    @Override
    public final s5c i(final t5c scope, final List list, final long constraints) {
        ArrayList placeables = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            placeables.add(((n5c) list.get(i)).A(constraints));
        }
        return t5c.t0(scope, gf4.i(constraints), gf4.h(constraints), new u10(0, placeables));
    }
}
