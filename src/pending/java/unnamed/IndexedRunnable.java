/*
 * Wraps a target and a fixed index so that running it calls the target's onIndex with that index.
 */
package unnamed;

public class IndexedRunnable implements Runnable {
    public final IndexedTarget target;
    public final int index;

    public IndexedRunnable(TaskHost host, IndexedTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        this.target.onIndex(this.index);
    }
}
