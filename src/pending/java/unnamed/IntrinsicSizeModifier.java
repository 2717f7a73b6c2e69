/*
 * Layout and semantics node that measures its child with the main axis unbounded and reports a
 * size clipped to the incoming constraints. It stores the overflow and both sizes in the shared
 * IntrinsicSizeState. vertical picks the main axis, and enabled only flows into the semantics
 * property published under a vertical or horizontal range key.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNode implements IntrinsicMeasurePolicy, ToggleInterface {
    public IntrinsicSizeState state;
    public boolean enabled;
    public boolean vertical;

    public IntrinsicSizeModifier(IntrinsicSizeState state, boolean enabled, boolean vertical) {
        this.state = state;
        this.enabled = enabled;
        this.vertical = vertical;
    }

    /**
     * In vertical mode, height queries forward the given width i, while width queries replace the
     * given height with Integer.MAX_VALUE; horizontal mode does the reverse.
     */
    @Override
    public int maxIntrinsicHeight(androidx.compose.ui.node.g nodeCoordinator, final IntrinsicMeasureScope intrinsicMeasureScope, final int i) {
        return (this.vertical ? intrinsicMeasureScope.maxIntrinsicHeight(i) : intrinsicMeasureScope.maxIntrinsicHeight(Integer.MAX_VALUE));
    }

    @Override
    public int maxIntrinsicWidth(androidx.compose.ui.node.g nodeCoordinator, final IntrinsicMeasureScope intrinsicMeasureScope, final int i) {
        return (this.vertical ? intrinsicMeasureScope.maxIntrinsicWidth(Integer.MAX_VALUE) : intrinsicMeasureScope.maxIntrinsicWidth(i));
    }

    @Override
    public int minIntrinsicWidth(androidx.compose.ui.node.g nodeCoordinator, final IntrinsicMeasureScope intrinsicMeasureScope, final int i) {
        return (!this.vertical ? intrinsicMeasureScope.minIntrinsicWidth(i) : intrinsicMeasureScope.minIntrinsicWidth(Integer.MAX_VALUE));
    }

    @Override
    public int minIntrinsicHeight(androidx.compose.ui.node.g nodeCoordinator, final IntrinsicMeasureScope intrinsicMeasureScope, final int i) {
        return (this.vertical ? intrinsicMeasureScope.minIntrinsicHeight(i) : intrinsicMeasureScope.minIntrinsicHeight(Integer.MAX_VALUE));
    }

    @Override
    public ViewportDescriptor measure(MeasureScope aMeasureScope, Measurable measurable, long j) {
        LayoutChecks.checkConstraints((this.vertical ? Orientation2.Vertical : Orientation2.Horizontal), j);
        // Only the main axis loses its bound: vertical keeps the maximum width and lifts the
        // height, while horizontal keeps the maximum height and lifts the width.
        int maxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(j);
        Placeable placeable = measurable.measure(Constraints.copy(0, j, (this.vertical ? Constraints.maxWidth(j) : Integer.MAX_VALUE), 0, maxHeight, 5));

        // Both dimensions are clamped to the incoming maximum, so the reported size never exceeds
        // the constraints.
        int coerceIn = Math.min(placeable.width, Constraints.maxWidth(j));
        int coerceIn2 = Math.min(placeable.height, Constraints.maxHeight(j));

        // overflow of the child along the main axis
        int offset = (this.vertical ? placeable.height : placeable.width) - (this.vertical ? coerceIn2 : coerceIn);
        // size after coercing the main axis
        int mainAxisSize = this.vertical ? coerceIn2 : coerceIn;
        // measured size of the child
        int measuredSize = this.vertical ? placeable.height : placeable.width;

        // Example, vertical with a child height of 1500 under a maximum of 1000: 500 goes to
        // setMaxValue, 1000 to clampedSize and 1500 to placeableSize. A child that fits gives an
        // offset of 0.
        this.state.setMaxValue(offset);
        this.state.clampedSize.setValue(mainAxisSize);
        this.state.placeableSize.setValue(measuredSize);

        // The placement block receives this node, the overflow offset and the measured child.
        return MeasureScope.layout(aMeasureScope, coerceIn, coerceIn2, new PlacementBlock(this, offset, placeable, 1));
    }

    @Override
    public void applySemantics(final AnnotatedStringBuilder semantics) {
        ColorTokens3.applyDefaults(semantics);
        // The property is built from accessors 0 and 1 over this node and from the enabled flag as
        // it is at the time of the call.
        final IntrinsicStateProperty l = new IntrinsicStateProperty(new IntrinsicStateAccessor(this, 0), new IntrinsicStateAccessor(this, 1), this.enabled);
        if (this.vertical) {
            ColorTokens1 k4 = TextStyles3.verticalAxisRange;
            semantics.set(k4, l);
        }
        else {
            ColorTokens1 l2 = TextStyles3.horizontalAxisRange;
            semantics.set(l2, l);
        }
    }
}
