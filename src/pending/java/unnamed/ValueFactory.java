/*
 * Creates value nodes, returning the shared EMPTY node instead of a new one when the spec's count
 * is below 1.
 */
package unnamed;

public class ValueFactory {

    public static final ValueNode EMPTY = new ValueNode();
    public static final PropertyNode EMPTY_PROPERTY = new PropertyNode();

    public static ValueNode create(ValueSpec valueSpec) {
        int count = valueSpec.count;
        // Zero and negative counts therefore all share a single instance.
        if (count < 1) {
            return EMPTY;
        }
        return new ValueNode(valueSpec);
    }
}
