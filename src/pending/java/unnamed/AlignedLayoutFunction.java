/*
 * Measures one child with the packed constraints, lays it out at its measured size, and reports an
 * alignment position under LayoutKeys.alignmentKey. That position is the spacing converted to
 * pixels, or, when spacing matches the sentinel, half the child's width for a Vertical layout and
 * half its height otherwise.
 */
package unnamed;

import kotlin.Pair;

public final class AlignedLayoutFunction implements TriFunction {
    public final float $spacing;
    public final AxisLayout $this_alignedWithSpacing;

    public AlignedLayoutFunction(float f, AxisLayout axisLayout) {
        this.$spacing = f;
        this.$this_alignedWithSpacing = axisLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope measureScope = (LayoutScope) obj;
        MeasurableItem measurable = (MeasurableItem) obj2;
        SizeConstraints constraints = (SizeConstraints) obj3;

        AlignmentHolder alignmentHolder = AlignmentHolder.INSTANCE;

        PlacedItem placeable = measurable.measure(constraints.packed);

        ColorSchemeKeys.instance.getClass();
        float sentinel = ColorSchemeKeys.sentinel;
        // Example: a Vertical layout with sentinel spacing and a 41 px wide child gives 20, since
        // integer division drops the odd pixel.
        float spacing = this.$spacing;

        // Without an explicit spacing the alignment line sits at half the measured size.
        int i = ColorSchemeKeys.matches(spacing, sentinel)
                ? this.$this_alignedWithSpacing.orientation == Orientation2.Vertical ? placeable.width / 2 : placeable.height / 2
                : measureScope.toPx(spacing);
        int width = placeable.width;
        int height = placeable.height;
        AlignmentKey alignmentKey = LayoutKeys.alignmentKey;
        Integer integer = i;
        // The position travels in a one-entry map alongside the child's width and height.
        return measureScope.layout(width, height, MapHelpers.mapOf(new Pair<>(alignmentKey, integer)), new PlaceLambda(placeable, 7));
    }
}
