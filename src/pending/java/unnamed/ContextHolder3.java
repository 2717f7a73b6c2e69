/*
 * Holds one ContextSource, fixed at construction; null is accepted unchecked.
 */
package unnamed;

public class ContextHolder3 {
    public final ContextSource context;

    public ContextHolder3(ContextSource context) {
        this.context = context;
    }
}
