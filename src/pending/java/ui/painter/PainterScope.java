/*
 * Read-only view of a density, a size packed into a long, and a layout direction.
 */
package ui.painter;

import unit.DensityScope;
import unit.LayoutDirection;

public interface PainterScope {
	DensityScope getDensity();

	long getSize();

	LayoutDirection getLayoutDirection();
}
