/*
 * Modifier node that keeps its value source and delegates to it.
 */
package unnamed;

public final class DelegatingNode extends ModifierNode {
    public ValueSource delegate;

    public DelegatingNode(ValueSource valueSource) {
        this.delegate = valueSource;
        delegateTo(valueSource);
    }
}
