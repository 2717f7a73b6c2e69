/*
 * Holds a layout state, its owner and two signals created at construction, and registers a
 * ScheduleAction with the owner at most once.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

public final class LayoutObserver {
    public boolean scheduled;
    public final LayoutState state;
    public final Owner owner;
    public final MapWrapper mainSignal;
    public final MapWrapper backSignal;

    public LayoutObserver(LayoutState layoutState, Owner owner) {
        this.state = layoutState;
        this.owner = owner;
        this.mainSignal = SignalFactory.create();
        this.backSignal = SignalFactory.create();
    }

    public final void schedule() {
        // scheduled is never cleared here, so later calls do nothing.
        if (this.scheduled) {
            return;
        }
        ScheduleAction scheduleAction = new ScheduleAction(this);
        // The owner must be an OwnerImpl. The action is added only if the list doesn't already
        // hold an equal one.
        ListenerList listenerList = ((OwnerImpl) this.owner).listenerList;
        if (listenerList.indexOf(scheduleAction) < 0) {
            listenerList.add(scheduleAction);
        }
        this.scheduled = true;
    }
}
