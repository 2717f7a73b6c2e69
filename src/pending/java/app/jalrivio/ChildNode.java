/*
 * Node variant that also exposes its children as a Node array.
 */
package app.jalrivio;

import nodes.Node;

public interface ChildNode extends Node {
	Node[] getChildren();
}
