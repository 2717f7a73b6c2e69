/*
 * Base timeline that answers every query it overrides by forwarding it unchanged to a wrapped
 * MediaTimeline. Window and period counts and the index navigation methods are final, so
 * subclasses cannot change how many items exist or how they are traversed. Subclasses can override
 * only getWindow, getPeriod, getIndexOfPeriod and getUidOfPeriod to adjust what individual windows
 * and periods report.
 */
package unnamed;

public abstract class WrappingTimeline extends MediaTimeline {
    /**
     * Receives every forwarded call; it is held by reference and queried on each call, so later
     * changes in the delegate show through this timeline.
     */
    public final MediaTimeline delegate;

    public WrappingTimeline(MediaTimeline delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getWindowCount() {
        return this.delegate.getWindowCount();
    }

    @Override
    public final int getFirstIndex(boolean shuffleModeEnabled) {
        return this.delegate.getFirstIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(boolean shuffleModeEnabled) {
        return this.delegate.getNextWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.delegate.getNextPeriodIndex(periodIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        return this.delegate.getPreviousWindowIndex(windowIndex, repeatMode);
    }

    @Override
    public MediaTimeline.Window getWindow(int periodIndex, MediaTimeline.Window window, long positionInFirstPeriodUs) {
        return this.delegate.getWindow(periodIndex, window, positionInFirstPeriodUs);
    }

    @Override
    public final int getPeriodCount() {
        return this.delegate.getPeriodCount();
    }

    @Override
    public MediaTimeline.Period getPeriod(int periodIndex, MediaTimeline.Period period, boolean setIds) {
        return this.delegate.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.delegate.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.delegate.getUidOfPeriod(periodIndex);
    }
}
