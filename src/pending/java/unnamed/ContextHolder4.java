/*
 * Keeps the ContextSource given at construction for this ContextCallback.
 */
package unnamed;

public class ContextHolder4 implements ContextCallback {
    public final ContextSource source;

    public ContextHolder4(ContextSource source) {
        this.source = source;
    }
}
