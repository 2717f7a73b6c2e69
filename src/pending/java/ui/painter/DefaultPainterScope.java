/*
 * Singleton PainterScope with fixed defaults: a DisplayScale of 1.0 and 1.0, left-to-right layout
 * direction and a constant packed size.
 */
package ui.painter;

import unit.DensityScope;
import unit.DisplayScale;
import unit.LayoutDirection;

public final class DefaultPainterScope implements PainterScope {
	public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION;
	public static final DefaultPainterScope INSTANCE;
	public static final DisplayScale DEFAULT_DENSITY;

	@Override
	public final DensityScope getDensity() {
		return DEFAULT_DENSITY;
	}

	@Override
	public final LayoutDirection getLayoutDirection() {
		return DEFAULT_LAYOUT_DIRECTION;
	}

	@Override
	public final long getSize() {
		// The same constant PainterNode's isWidthFinite and isHeightFinite compare against before
		// anything else.
		return 9205357640488583168L;
	}

	static {
		DefaultPainterScope instance = new DefaultPainterScope();
		INSTANCE = instance;
		DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
		DEFAULT_DENSITY = new DisplayScale(1.0F, 1.0F);
	}
}
