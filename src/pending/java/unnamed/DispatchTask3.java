/*
 * Runnable that hands one stored CompressionMethod to the owner's dispatcher when run, on
 * whichever thread executes it.
 */
package unnamed;

public class DispatchTask3 implements Runnable {
    public final TaskRunner2 owner;
    public final CompressionMethod event;

    public DispatchTask3(TaskRunner2 owner, CompressionMethod event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.dispatch(this.event);
    }
}
