/*
 * Exception that carries the fixed message "Anchored drag finished" and takes no constructor
 * arguments.
 */
package unnamed;

public final class AnchoredDragFinishedException extends ode {
    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }
}
