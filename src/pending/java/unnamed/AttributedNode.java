/*
 * Declares the single accessor through which a node exposes its attribute list.
 */
package unnamed;

public interface AttributedNode {

    AttributeList getAttributes();
}
