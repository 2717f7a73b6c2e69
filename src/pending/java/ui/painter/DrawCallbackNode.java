/*
 * Draw node that runs the onDraw callback with the scope and then draws the node's content.
 */
package ui.painter;

import modifier.StateHolder;

import kotlin.jvm.functions.Function1;

import layout.node.ConstraintsHolder;
import layout.node.DrawNode;

public final class DrawCallbackNode extends StateHolder implements DrawNode {
	public Function1 onDraw;

	/**
	 * onDraw is invoked without a null check, so it must be assigned before draw runs.
	 */
	@Override
	public final void draw(ConstraintsHolder scope) {
		this.onDraw.invoke(scope);
		scope.drawContent();
	}
}
