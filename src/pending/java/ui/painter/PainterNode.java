/*
 * Layout and draw node that sizes itself around a Painter. measure asks computeScaledSize for
 * constraints, measures the child with them and lays out at the child's size; the four intrinsic
 * methods reuse computeScaledSize only when hasIntrinsicSize is true. draw scales the painter's
 * source size to the canvas with contentScale, aligns it, translates the canvas while the painter
 * draws, undoes the translation, then draws the content. Sizes travel as longs packing two float
 * bit patterns, width in the high 32 bits and height in the low 32.
 */
package ui.painter;

import modifier.BoxAlignment;
import modifier.StateHolder;

import app.ui.slider.PlaceCallback;

import drawing.ColorFilter;

import drawscope.CanvasScope;

import geometry.Size2;

import graphics.Painter;

import layout.ContentScale;
import layout.LayoutFactory;
import layout.Measurable;
import layout.MeasureResult;
import layout.Placeable;
import layout.SubcomposeLayoutHelper;

import layout.node.ConstraintsHolder;
import layout.node.DrawNode;
import layout.node.IntrinsicScope;
import layout.node.MeasurePolicy;

import transforms.Transform;

import unit.Constraints;
import unit.ConstraintsUtil;

public final class PainterNode extends StateHolder implements MeasurePolicy, DrawNode {
	/**
	 * Painter used to paint the content
	 */
	public Painter painter;

	/**
	 * True if the painter intrinsic size should be used when measuring, or false if the bounds of
	 * the composable layout should match the parent bounds
	 */
	public boolean sizeToIntrinsics;

	/**
	 * Used to align the painter's content inside the composable bounds
	 */
	public BoxAlignment alignment;

	/**
	 * Supplies the scale factor that maps the painter's source size onto a target size, in both
	 * computeScaledSize and draw.
	 */
	public ContentScale contentScale;

	/**
	 * Desired Alpha for the painter
	 */
	public float alpha;

	/**
	 * ColorFilter to apply to the painter
	 */
	public ColorFilter colorFilter;

	@Override
	public final boolean autoInvalidates() {
		return false;
	}

	@Override
	public final String toString() {
		return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
	}

	/**
	 * Reads the low 32 bits as the height float; the sign bit is cleared first, so negative and
	 * positive heights of equal magnitude give the same answer. For a size packing 100f by 50f,
	 * the bits of 50f are below 2139095040, so the result is true.
	 */
	public static boolean isHeightFinite(long size) {
		boolean finite;
		if (!Size2.isEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 4294967295L))) & Integer.MAX_VALUE) < 2139095040) {
			finite = true;
		} else {
			finite = false;
		}

		return finite;
	}

	/**
	 * Same test as isHeightFinite, but on the high 32 bits, which hold the width.
	 */
	public static boolean isWidthFinite(long size) {
		boolean finite;
		if (!Size2.isEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & Integer.MAX_VALUE) < 2139095040) {
			finite = true;
		} else {
			finite = false;
		}

		return finite;
	}

	/**
	 * Needs both the flag and a painter intrinsic size different from the constant the finiteness
	 * checks reject.
	 */
	public final boolean hasIntrinsicSize() {
		return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
	}

	/**
	 * Compute the size of the painter's intrinsic size to be DrawScope relative.
	 */
	public final long computeScaledSize(long constraints) {
		// Each flag needs its condition in both axes; one fixed axis alone does not make
		// hasFixedDimens true.
		boolean hasBoundedDimens = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
		boolean hasFixedDimens = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
		// Intrinsic sizing runs only when the constraints are not fixed in both axes and either
		// the painter has a usable intrinsic size or some axis is unbounded; otherwise the result
		// takes the maximum width and height.
		if ((this.hasIntrinsicSize() || !hasBoundedDimens) && !hasFixedDimens) {
			long intrinsicSize = this.painter.getIntrinsicSize();
			int intrinsicWidth;
			// A non-finite intrinsic dimension falls back to the constraints' minimum for that
			// axis.
			if (isWidthFinite(intrinsicSize)) {
				intrinsicWidth = Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)));
			} else {
				intrinsicWidth = Constraints.getMinWidth(constraints);
			}

			int intrinsicHeight;
			if (isHeightFinite(intrinsicSize)) {
				intrinsicHeight = Math.round(Float.intBitsToFloat((int)(intrinsicSize & 4294967295L)));
			} else {
				intrinsicHeight = Constraints.getMinHeight(constraints);
			}

			// The clamped integers are packed back as float bits, width high and height low.
			int constrainedWidth = ConstraintsUtil.constrainWidth(intrinsicWidth, constraints);
			int constrainedHeight = ConstraintsUtil.constrainHeight(intrinsicHeight, constraints);
			long scaledSize = (long)Float.floatToRawIntBits((float)constrainedWidth) << 32 | (long)Float.floatToRawIntBits((float)constrainedHeight) & 4294967295L;
			// With a usable intrinsic size, the painter's own size is rescaled toward the clamped
			// size by contentScale; a non-finite painter dimension borrows the clamped value
			// instead.
			if (this.hasIntrinsicSize()) {
				float srcWidth;
				if (!isWidthFinite(this.painter.getIntrinsicSize())) {
					srcWidth = Float.intBitsToFloat((int)(scaledSize >> 32));
				} else {
					srcWidth = Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() >> 32));
				}

				float srcHeight;
				if (!isHeightFinite(this.painter.getIntrinsicSize())) {
					srcHeight = Float.intBitsToFloat((int)(scaledSize & 4294967295L));
				} else {
					srcHeight = Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() & 4294967295L));
				}

				long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | (long)Float.floatToRawIntBits(srcHeight) & 4294967295L;
				// A zero clamped width or height skips the scale factor and collapses the size to
				// 0L, whose bits unpack as 0f by 0f.
				if (!(Float.intBitsToFloat((int)(scaledSize >> 32)) == 0.0F) && !(Float.intBitsToFloat((int)(scaledSize & 4294967295L)) == 0.0F)) {
					scaledSize = SubcomposeLayoutHelper.scale(srcSize, this.contentScale.computeScaleFactor(srcSize, scaledSize));
				} else {
					scaledSize = 0L;
				}
			}

			// Scaled floats are rounded with Math.round, so 120.6 becomes 121, then passed through
			// constrainWidth and constrainHeight with the same constraints again.
			int width = ConstraintsUtil.constrainWidth(Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))), constraints);
			int height = ConstraintsUtil.constrainHeight(Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))), constraints);
			return Constraints.copy(constraints, width, 0, height, 0, 10);
		} else {
			return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10);
		}
	}

	@Override
	public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
		// Without intrinsic sizing the child's answer passes through; with it, the result is the
		// larger of the child's height and the minimum height computeScaledSize chooses from
		// constraints built with this width.
		if (this.hasIntrinsicSize()) {
			long constraints = this.computeScaledSize(ConstraintsUtil.create(width, 0, 13));
			int layoutHeight = measurable.maxIntrinsicHeight(width);
			return Math.max(Constraints.getMinHeight(constraints), layoutHeight);
		} else {
			return measurable.maxIntrinsicHeight(width);
		}
	}

	@Override
	public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
		// Same pattern as maxIntrinsicHeight, using the child's minimum intrinsic height.
		if (this.hasIntrinsicSize()) {
			long constraints = this.computeScaledSize(ConstraintsUtil.create(width, 0, 13));
			int layoutHeight = measurable.minIntrinsicHeight(width);
			return Math.max(Constraints.getMinHeight(constraints), layoutHeight);
		} else {
			return measurable.minIntrinsicHeight(width);
		}
	}

	@Override
	public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
		// Mirrors the height methods with axes swapped: constraints are built from the height and
		// the minimum width is compared.
		if (this.hasIntrinsicSize()) {
			long constraints = this.computeScaledSize(ConstraintsUtil.create(0, height, 7));
			int layoutWidth = measurable.minIntrinsicWidth(height);
			return Math.max(Constraints.getMinWidth(constraints), layoutWidth);
		} else {
			return measurable.minIntrinsicWidth(height);
		}
	}

	@Override
	public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
		// Same pattern as minIntrinsicWidth, using the child's maximum intrinsic width.
		if (this.hasIntrinsicSize()) {
			long constraints = this.computeScaledSize(ConstraintsUtil.create(0, height, 7));
			int layoutWidth = measurable.maxIntrinsicWidth(height);
			return Math.max(Constraints.getMinWidth(constraints), layoutWidth);
		} else {
			return measurable.maxIntrinsicWidth(height);
		}
	}

	@Override
	public final MeasureResult measure(
			LayoutFactory scope,
			Measurable measurable,
			long constraints
	) {
		// The child is measured with the painter-derived constraints, and the layout takes exactly
		// the child's measured width and height.
		Placeable placeable = measurable.measure(this.computeScaledSize(constraints));
		return LayoutFactory.layout(scope, placeable.width, placeable.height, new PlaceCallback(placeable, 1));
	}

	@Override
	public final void draw(ConstraintsHolder constraintsHolder) {
		CanvasScope canvasScope = constraintsHolder.canvasScope;
		long intrinsicSize = this.painter.getIntrinsicSize();
		// Non-finite intrinsic dimensions fall back to the canvas size, so a painter with no
		// intrinsic width is scaled from the full canvas width.
		float srcWidth = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int)(intrinsicSize >> 32)) : Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
		float srcHeight = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int)(intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L));
		long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | (long)Float.floatToRawIntBits(srcHeight) & 4294967295L;
		long scaledSize;
		// A zero-width or zero-height canvas skips scaling and the painter draws at size 0L.
		if (!(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) == 0.0F) && !(Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L)) == 0.0F)) {
			scaledSize = SubcomposeLayoutHelper.scale(srcSize, this.contentScale.computeScaleFactor(srcSize, canvasScope.getSize()));
		} else {
			scaledSize = 0L;
		}

		// Alignment works on integers: the scaled size and canvas size are both rounded and
		// repacked as two 32-bit ints, and the returned offset holds x in the high word and y in
		// the low word.
		long offset = this.alignment.align((long)Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))) << 32 | (long)Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))) & 4294967295L, (long)Math.round(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32))) << 32 | (long)Math.round(Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L))) & 4294967295L, constraintsHolder.getLayoutDirection());
		float dx = (float)((int)(offset >> 32));
		float dy = (float)((int)(offset & 4294967295L));
		// Shift the canvas to the aligned position only while the painter draws
		((Transform)canvasScope.drawContext.transform).translate(dx, dy);

		// The finally block undoes the translation even if painter.draw throws, so the transform
		// is back at its earlier origin before the content draws.
		try {
			this.painter.draw(constraintsHolder, scaledSize, this.alpha, this.colorFilter);
		} finally {
			dx = -dx;
			dy = -dy;
			((Transform)canvasScope.drawContext.transform).translate(dx, dy);
		}

		// Content is drawn after the painter and without the alignment offset.
		constraintsHolder.drawContent();
	}
}
