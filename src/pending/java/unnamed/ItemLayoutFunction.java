/*
 * Layout callback that walks the elements in order and, for each one, calls sbe.a.f with the
 * scope, the element, a computed value and the matching entry of widths. The computed value comes
 * from crossAxis.a when the element's parent data is a bxf with a non-null c, and from
 * policy.measurer.measure otherwise. Both receive element.a_4, availableWidth and the layout
 * direction read from density.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemLayoutFunction implements Function1 {

    public final sbe[] elements;
    public final MeasurePolicyState policy;
    public final int availableWidth;
    public final t5c density;
    public final int[] widths;

    public ItemLayoutFunction(sbe[] elements, MeasurePolicyState policy, int availableWidth, t5c density, int[] widths) {
        this.elements = elements;
        this.policy = policy;
        this.availableWidth = availableWidth;
        this.density = density;
        this.widths = widths;
    }

    @Override
    public final Object invoke(Object o) {
        sbe.a scope = (sbe.a) o;
        sbe[] elements = this.elements;
        int i = 0;
        for (sbe element : elements) {
            // i tracks the element's index so that widths[i] pairs with it. widths needs at least
            // as many entries as elements, or ArrayIndexOutOfBoundsException is thrown.
            int nextIndex = i + 1;
            element.getClass();
            bxf rowColumnData;
            Object parentData = element.a();
            if (parentData instanceof bxf) {
                rowColumnData = (bxf) parentData;
            } else {
                rowColumnData = null;
            }
            nva layoutDirection = density.getLayoutDirection();
            p65 crossAxis = rowColumnData != null ? rowColumnData.c : null;
            int availableWidth = this.availableWidth;
            sbe.a.f(
                    scope,
                    element,
                    crossAxis != null
                            ? crossAxis.a(availableWidth, element.a_4, layoutDirection)
                            : policy.measurer.measure(element.a_4, availableWidth, layoutDirection),
                    widths[i]
            );
            i = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
