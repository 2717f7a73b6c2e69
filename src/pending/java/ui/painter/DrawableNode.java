/*
 * Marker interface: a ModifierElement adding no members of its own.
 */
package ui.painter;

import modifier.ModifierElement;

public interface DrawableNode extends ModifierElement {
}
