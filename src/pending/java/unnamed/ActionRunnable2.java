/*
 * Adapts an owner to Runnable: each run calls onAction on the owner's handler, which is read at
 * the moment run is called.
 */
package unnamed;

public class ActionRunnable2 implements Runnable {
    public final ActionOwner owner;

    public ActionRunnable2(ActionOwner actionOwner) {
        this.owner = actionOwner;
    }

    @Override
    public final void run() {
        this.owner.handler.onAction();
    }
}
