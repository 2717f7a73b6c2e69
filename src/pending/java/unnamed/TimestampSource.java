/*
 * TimeProvider that returns the timestamp of a fresh snapshot from the wrapped
 * SelectionController.
 */
package unnamed;

public final class TimestampSource implements TimeProvider {

    public final SelectionController controller;

    public TimestampSource(SelectionController selectionController) {
        this.controller = selectionController;
    }

    @Override // unnamed.TimeProvider
    public final long getTime() {
        // Nothing is cached: each call takes a new snapshot with both flags true and reads only
        // its timestamp.
        return this.controller.snapshot(true, true).timestamp;
    }
}
