/*
 * Measure policy that ignores its children and sizes the layout from the constraints, with width
 * from gf4.k and height from gf4.j, placing content through a SwitchFunction with case 25.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements r5c {
    public static final LayoutMeasurePolicy INSTANCE = new LayoutMeasurePolicy();

    @Override
    public final ViewportDescriptor i(t5c scope, List list, long constraints) {
        int width = gf4.k(constraints);
        int height = gf4.j(constraints);
        return t5c.t0(scope, width, height, new SwitchFunction(25));
    }
}
