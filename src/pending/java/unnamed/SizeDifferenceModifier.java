/*
 * Layout modifier node that measures its child with the size differences between first and second
 * subtracted from the constraints. It then sizes itself to the child plus those differences.
 */
package unnamed;

public class SizeDifferenceModifier extends ModifierBase implements IntrinsicMeasurePolicy {
    public SizeCalculator inner;

    public SizeDifferenceModifier(SizeCalculator size) {
        this.inner = size;
    }

    @Override
    public final ViewportDescriptor measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Each difference is first's measurement minus second's, and the four are summed in pairs
        // into horizontal and vertical totals.
        int heightDiff = first.measureHeight(measureScope, measureScope.getLayoutDirection())
                - second.measureHeight(measureScope, measureScope.getLayoutDirection());
        int widthDiff = first.measureMaxWidth(measureScope) - second.measureMaxWidth(measureScope);
        int referenceSize = first.measureWidth(measureScope, measureScope.getLayoutDirection())
                - second.measureWidth(measureScope, measureScope.getLayoutDirection());
        int referenceSize2 = first.measureMinWidth(measureScope) - second.measureMinWidth(measureScope);
        int horizontal = referenceSize + heightDiff;
        int vertical = referenceSize2 + widthDiff;
        // Example: a width difference of 6 and a height difference of 4 give horizontal 10, so a
        // child 80 wide yields width 90, still subject to fixedWidth and the constraints.
        Placeable placeable = measurable.measure(ConstraintsUtils.offset(-horizontal, -vertical, constraints));
        return MeasureScope.layout(measureScope,
                ConstraintsUtils.fixedWidth(placeable.primary + horizontal, constraints),
                ConstraintsUtils.fixedHeight(placeable.secondary + vertical, constraints),
                new PlacementBlock(placeable, heightDiff, widthDiff, 0));
    }

    @Override
    public final SizeCalculator combineWith(SizeCalculator other) {
        // Wraps other and the current inner calculator in a CombinedSizeCalculator, with other
        // first.
        SizeCalculator current = inner;
        SizeSpec spec = SpecFactory.INSTANCE;
        return new CombinedSizeCalculator(other, current);
    }

    @Override
    public final void onDetach() {
        // The base detach runs before this node is unregistered.
        super.onDetach();
        ModifierNodes.unregister(this);
    }
}
