/*
 * Immutable linked node holding a non-null value and an unchecked next link, which may be null.
 */
package unnamed;

public final class ChainNode {
    public final ChainNode next;
    public final vra value;

    public ChainNode(vra value, ChainNode next) {
        value.getClass();
        this.value = value;
        this.next = next;
    }
}
