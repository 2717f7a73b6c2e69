/*
 * Abstract GraphicsNode whose subclasses must supply an invalidate method.
 */
package ui.painter;

import drawing.GraphicsNode;

public abstract class PainterNodeBase implements GraphicsNode {
	public abstract void invalidate();
}
