/*
 * Sizes, places and draws a painter inside a layout node. Measurement runs the incoming
 * constraints through constrainSize. When an axis is unbounded, constrainSize derives a size from
 * the painter's intrinsic size and the content scale via computeScaledSize. The four intrinsic
 * queries build constraints from the given extent and reuse that path. Drawing scales the painter
 * to the draw area, offsets it by the alignment, optionally clips, and then draws the remaining
 * content on top.
 */
package unnamed;

// This class is a ModifierNode that draws a painter.
public abstract class PainterNode extends ModifierNode implements LayoutAwareModifier, IntrinsicMeasurePolicy, ToggleInterface {
    public ColorTokens2 alignment;
    public ContentScale contentScale;
    /**
     * Passed straight to the painter on every draw, together with colorFilter.
     */
    public float alpha;
    public ColorFilter colorFilter;
    public boolean clipToBounds;
    public String contentDescription;
    /**
     * When present, it receives the raw constraints before every measure and every intrinsic
     * query, ahead of any painter-based adjustment.
     */
    public SizeListener sizeListener;

    // This is the constructor for PainterNode.
    public PainterNode(ColorTokens2 alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, String contentDescription, SizeListener sizeListener) {
        super();
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.contentDescription = contentDescription;
        this.sizeListener = sizeListener;
    }

    // This method draws the painter, then the content.
    @Override
    public final void draw(LayoutInfo layoutInfo) {
        DrawContext drawContext = layoutInfo.drawContext;
        long size = drawContext.getSize();
        long scaledSize = computeScaledSize(size);
        long alignedOffset = this.alignment.alignedOffset(SizeUtils.toIntSize(scaledSize), SizeUtils.toIntSize(drawContext.getSize()), layoutInfo.getLayoutDirection());
        // The aligned offset packs x in the high 32 bits and y in the low 32 bits. For example, a
        // packed value of (5 << 32) | 7 translates the canvas by 5 across and 7 down.
        int i = (int) (alignedOffset >> 32);
        int i2 = (int) (alignedOffset & 4294967295L);
        DrawContext.State state = drawContext.state;
        // The current size is saved before the transform opens, so that both the failure path and
        // the normal path can put it back.
        long size2 = state.getSize();
        state.getTransform().begin();
        try {
            Canvas canvas = state.canvas;
            if (this.clipToBounds) {
                // A layer is saved only when clipToBounds is set. The painter then draws at its
                // own scaled size, not at the full draw area.
                CanvasUtils.saveLayer(canvas, 0.0F, 0.0F, 31);
            }
            canvas.translate(i, i2);
            getPainter().draw(layoutInfo, scaledSize, this.alpha, this.colorFilter);
        } catch (Throwable e) {
            // On any failure the saved size is applied back before rethrowing, so the draw state
            // is not left translated.
            StringHelpers.applyAndSet(state, size2);
            throw e;
        }
        state.getTransform().end();
        state.setSize(size2);
        // The content is drawn only after the transform is closed and the size restored, so it is
        // neither translated nor scaled like the painter.
        layoutInfo.drawContent();
    }

    // This method calculates the minimum intrinsic width.
    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.g modifierNodeElement, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        long m = ConstraintsFactory.createConstraints(0, i, 0, 0, 13);
        SizeListener sizeListener = this.sizeListener;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(m);
        }
        // This branch is taken only when the painter's intrinsic size differs from the sentinel
        // constant. It then returns the larger of the painter-constrained minimum and the child's
        // own intrinsic value: a constrained minimum of 40 against a child value of 25 gives 40.
        // Otherwise the query goes straight to the child.
        if (getPainter().getIntrinsicSize() != 9205357640488583168L) {
            long constrainSize = constrainSize(m);
            int intrinsic = intrinsicMeasureScope.minIntrinsicWidth(i);
            return Math.max(Constraints.minWidth(constrainSize), intrinsic);
        }
        return intrinsicMeasureScope.minIntrinsicWidth(i);
    }

    // This method calculates the maximum intrinsic height.
    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.node.g modifierNodeElement, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        long m = ConstraintsFactory.createConstraints(0, i, 0, 0, 13);
        SizeListener sizeListener = this.sizeListener;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(m);
        }
        // Same pattern as the width query, taking the larger of the constrained minimum width and
        // the child's maximum intrinsic height.
        if (getPainter().getIntrinsicSize() != 9205357640488583168L) {
            long constrainSize = constrainSize(m);
            int intrinsic = intrinsicMeasureScope.maxIntrinsicHeight(i);
            return Math.max(Constraints.minWidth(constrainSize), intrinsic);
        }
        return intrinsicMeasureScope.maxIntrinsicHeight(i);
    }

    // This method calculates the minimum intrinsic height.
    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.node.g modifierNodeElement, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        // These constraints are built with a different argument layout and mask from the
        // width-style queries above, placing i in another position.
        long m = ConstraintsFactory.createConstraints(0, 0, 0, i, 7);
        SizeListener sizeListener = this.sizeListener;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(m);
        }
        if (getPainter().getIntrinsicSize() != 9205357640488583168L) {
            long constrainSize = constrainSize(m);
            int intrinsic = intrinsicMeasureScope.minIntrinsicHeight(i);
            return Math.max(Constraints.minHeight(constrainSize), intrinsic);
        }
        return intrinsicMeasureScope.minIntrinsicHeight(i);
    }

    // This method calculates the maximum intrinsic width.
    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.g modifierNodeElement, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        long m = ConstraintsFactory.createConstraints(0, 0, 0, i, 7);
        SizeListener sizeListener = this.sizeListener;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(m);
        }
        // Same pattern: the constrained minimum height is compared with the child's maximum
        // intrinsic width, and the larger wins.
        if (getPainter().getIntrinsicSize() != 9205357640488583168L) {
            long constrainSize = constrainSize(m);
            int intrinsic = intrinsicMeasureScope.maxIntrinsicWidth(i);
            return Math.max(Constraints.minHeight(constrainSize), intrinsic);
        }
        return intrinsicMeasureScope.maxIntrinsicWidth(i);
    }

    // This method determines if the modifier should be auto-invalidated.
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    // This method measures the content with the constrained size.
    @Override
    public final ViewportDescriptor measure(MeasureScope measureScope, Measurable measurable, long j) {
        SizeListener sizeListener = this.sizeListener;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(j);
        }
        // The child is measured with the painter-adjusted constraints, and the layout takes
        // exactly the child's resulting width and height.
        Placeable measure = measurable.measure(constrainSize(j));
        return MeasureScope.layout(measureScope, measure.width, measure.height, new SbeActionHandler(measure, 0));
    }

    // This method computes the scaled size.
    public final long computeScaledSize(long j) {
        // An unspecified size yields 0 at once, without consulting the painter.
        if (PackedOffset.isUnspecified(j)) {
            return 0L;
        }
        long intrinsicSize = getPainter().getIntrinsicSize();
        if (intrinsicSize != 9205357640488583168L) {
            float intBitsToFloat = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            // Non-finite intrinsic dimensions fall back to the given size
            float width = !(Math.abs(intBitsToFloat) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j >> 32))
                    : intBitsToFloat;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL));
            float height = !(Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j & 0xffffffffL))
                    : intBitsToFloat2;
            long floatToRawIntBits = Float.floatToRawIntBits(width);
            // Width goes back into the high 32 bits and height into the low 32, the same layout
            // used for j.
            long srcSize = Float.floatToRawIntBits(height) & 0xffffffffL | floatToRawIntBits << 32;
            long scale = this.contentScale.computeScale(srcSize, j);
            // The scale is applied only when both of its factors are finite. Otherwise, or when
            // the intrinsic size equals the sentinel, j is returned unchanged.
            if (Math.abs(Float.intBitsToFloat((int) (scale >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int) (scale & 0xffffffffL))) <= Float.MAX_VALUE) {
                return ScaleMath.combine(srcSize, scale);
            }
        }
        return j;
    }

    // This method returns the painter.
    public abstract Painter getPainter();

    // This method constrains the size.
    public final long constrainSize(long j) {
        boolean z = Constraints.hasBoundedWidth(j);
        boolean z1 = Constraints.hasBoundedHeight(j);
        // Constraints bounded on both axes are returned as they are; the painter affects sizing
        // only when at least one axis is unbounded.
        if (!z || !z1) {
            Painter painter = getPainter();
            boolean z2 = Constraints.hasFixedWidth(j) && Constraints.hasFixedHeight(j);
            long intrinsicSize = painter.getIntrinsicSize();
            if (intrinsicSize != 9205357640488583168L) {
                float b1;
                float b2;
                // With both axes fixed and at least one bounded, the maximum width and height
                // serve directly as the source size.
                if (z2 && (z || z1)) {
                    b1 = Constraints.maxWidth(j);
                    b2 = Constraints.maxHeight(j);
                } else {
                    float intBitsToFloat = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                    float intBitsToFloat1 = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL));
                    if (Math.abs(intBitsToFloat) <= Float.MAX_VALUE) {
                        // Each finite intrinsic dimension is clamped by coerceIn into the range
                        // built from j as written. A NaN or infinite one takes that range's lower
                        // end instead. coerceIn throws IllegalArgumentException if the lower bound
                        // exceeds the upper.
                        b1 = kotlin.ranges.RangesKt.coerceIn(intBitsToFloat, Constraints.minHeight(j), Constraints.maxWidth(j));
                    } else {
                        b1 = Constraints.minHeight(j);
                    }
                    if (Math.abs(intBitsToFloat1) <= Float.MAX_VALUE) {
                        b2 = kotlin.ranges.RangesKt.coerceIn(intBitsToFloat1, Constraints.minWidth(j), Constraints.maxHeight(j));
                    } else {
                        b2 = Constraints.minWidth(j);
                    }
                }
                long floatToRawIntBits = Float.floatToRawIntBits(b1);
                long combine = Float.floatToRawIntBits(b2) & 0xffffffffL | floatToRawIntBits << 32;
                PackedOffset.Companion companion = PackedOffset.Companion;
                long computeScaledSize = computeScaledSize(combine);
                float intBitsToFloat2 = Float.intBitsToFloat((int) (computeScaledSize >> 32));
                float intBitsToFloat3 = Float.intBitsToFloat((int) (computeScaledSize & 0xffffffffL));
                // The chosen size is scaled, rounded to integers, clamped into j's width and
                // height ranges, and written into a copy of j.
                return Constraints.copy(ConstraintsFactory.clampWidth(RoundingUtils.round(intBitsToFloat2), j), j, 0, ConstraintsFactory.clampHeight(RoundingUtils.round(intBitsToFloat3), j), 0, 10);
            }
            // This path is reached only when the intrinsic size equals the sentinel. Because &&
            // short-circuits, the PainterImpl cast runs only when both axes are fixed, and any
            // other Painter type then fails with ClassCastException.
            if (z2 && ((PainterState) ((PainterImpl) painter).state.getValue()).getDrawable() != null) {
                return Constraints.copy(Constraints.maxWidth(j), j, 0, Constraints.maxHeight(j), 0, 10);
            }
        }
        return j;
    }

    // This method sets the semantics.
    @Override
    public final void drawSemantics(AnnotatedStringBuilder annotatedStringBuilder) {
        // Without a content description no semantics are set at all, so the node also gets no
        // Image role.
        String str = this.contentDescription;
        if (str != null) {
            ColorTokens3.setContentDescription(annotatedStringBuilder, str);
            Roles.Companion.getClass();
            ColorTokens3.setRole(annotatedStringBuilder, Roles.Image);
        }
    }
}
