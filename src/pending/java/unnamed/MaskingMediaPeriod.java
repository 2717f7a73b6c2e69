/*
 * Stands in for a media period until the real one exists. setMediaSource may be called only once,
 * and then createPeriod asks the source for a period. If prepare has already supplied a callback,
 * createPeriod prepares the new period at once; otherwise a later prepare starts it. Most calls go
 * straight to the wrapped period and throw while it is still null, although adjustPositionUs,
 * shouldSkip, isRunning and releasePeriod check for null first. Both prepare paths start at the
 * pending initial seek if one is set, and otherwise at the time offset. Successful preparation
 * reaches the callback, and when an event listener exists, results and errors are also posted or
 * dispatched through it.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Objects;

/**
 * A {@link MediaPeriod} that forwards its calls to a period created later by a {@link
 * MediaSource}, and reports to {@link MediaPeriodCallback#onPrepared(MediaPeriod)}.
 */
public final class MaskingMediaPeriod implements MediaPeriod, MediaPeriodCallback {

    /**
     * Identifies the period both when it is created from the source and in every event posted or
     * dispatched for it.
     */
    public final MediaPeriodId mediaPeriodId;

    public MediaSource mediaSource;
    /**
     * Null until createPeriod runs; forwarded calls without a null check throw
     * NullPointerException before then.
     */
    public MediaPeriod period;

    /**
     * Set by prepare; createPeriod prepares the new period only when this is non-null.
     */
    public MediaPeriodCallback callback;
    /**
     * Holds -9223372036854775807L when no initial seek is pending; any other value replaces
     * timeOffsetUs as the start position until selectTracks clears it.
     */
    public long pendingInitialSeekUs;
    public final ItemProvider allocator;
    public final long timeOffsetUs;
    /**
     * When null, no prepare results are posted, and prepare errors are rethrown from
     * maybeThrowPrepareError.
     */
    public MediaSourceManager.Holder eventListener;
    /**
     * Limits the error event to one; later IOExceptions return without being rethrown or reported.
     */
    public boolean notifiedPrepareError;

    /**
     * @param mediaPeriodId The identifier used to create the media period from the media source.
     * @param allocator An {@link ItemProvider} to pass to {@link MediaSource#createPeriod} when
     *     creating the period.
     * @param timeOffsetUs The time offset, in microseconds.
     */
    public MaskingMediaPeriod(MediaPeriodId mediaPeriodId, ItemProvider allocator, long timeOffsetUs) {
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = allocator;
        this.timeOffsetUs = timeOffsetUs;
        pendingInitialSeekUs = -9223372036854775807L;
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // Reports this wrapper rather than the wrapped period, so the callback keeps seeing the
        // masking object.
        this.callback.onPrepared(this);
        if (this.eventListener != null) {
            this.eventListener.outer.handler.post(new PrepareResultTask(this.eventListener, this.mediaPeriodId));
        }
    }

    @Override
    public long seekToUs(long positionUs) {
        return this.period.seekToUs(positionUs);
    }

    @Override
    public long adjustPositionUs(long positionUs) {
        // Returns Long.MIN_VALUE while no period exists yet.
        return period != null ? period.adjustPositionUs(positionUs) : Long.MIN_VALUE;
    }

    @Override
    public void onContinueLoadingRequested(TimedState source) {
        this.callback.onContinueLoadingRequested(this);
    }

    public void createPeriod(MediaPeriodId id) {
        // With timeOffsetUs 500000 and no pending seek, the period is created at 500000; a pending
        // seek of 2000000 would be used instead.
        long mediaPeriodPositionUs = pendingInitialSeekUs != -9223372036854775807L ? pendingInitialSeekUs : timeOffsetUs;
        // Throws if setMediaSource has not been called.
        Objects.requireNonNull(mediaSource);
        MediaPeriod mediaPeriod = period = mediaSource.createPeriod(id, allocator, mediaPeriodPositionUs);
        // Without a callback, preparation waits until prepare supplies one.
        if (callback != null) {
            mediaPeriod.prepare(this, mediaPeriodPositionUs);
        }
    }

    @Override
    public long getStartTime() {
        return period.getStartTime();
    }

    @Override
    public void setStartTime(long j) {
        period.setStartTime(j);
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        this.period.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public long selectTracks(TextEditingSession[] selections, boolean[] mayRetainStreamFlags, TrackSelection[] streams, boolean[] streamResetFlags, long positionUs) {
        // A position equal to the offset counts as the default start, so the pending seek
        // overrides it; for example, offset 0, pending 3000000 and positionUs 0 select tracks at
        // 3000000.
        if (pendingInitialSeekUs != -9223372036854775807L && positionUs == timeOffsetUs) {
            positionUs = pendingInitialSeekUs;
        }
        // The pending seek applies to the first track selection only and is cleared whether or not
        // it was used.
        pendingInitialSeekUs = -9223372036854775807L;
        return this.period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionForwardUs, SeekParameters seekParameters) {
        return period.getAdjustedSeekPositionUs(positionForwardUs, seekParameters);
    }

    /**
     * Releases the wrapped period, if one was created, through the media source.
     */
    public void releasePeriod() {
        // Does nothing if createPeriod never ran.
        if (period != null) {
            Objects.requireNonNull(mediaSource).releasePeriod(period);
        }
    }

    @Override
    public long readDiscontinuity() {
        return period.readDiscontinuity();
    }

    public void setMediaSource(MediaSource mediaSource) {
        // checkState rejects a second source, so this is a one-time call.
        Assertions.checkState(this.mediaSource == null);
        this.mediaSource = mediaSource;
    }

    @Override
    public void prepare(MediaPeriodCallback callback, long positionUs) {
        // The callback is kept even without a period, so a later createPeriod can prepare with it.
        this.callback = callback;
        if (period != null) {
            // Uses the same start-position rule as createPeriod.
            long mediaPeriodPositionUs = pendingInitialSeekUs != -9223372036854775807L ? pendingInitialSeekUs : timeOffsetUs;
            period.prepare(this, mediaPeriodPositionUs);
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return period.getTrackGroups();
    }

    @Override
    public boolean shouldSkip(LoadingInfo loadingInfo) {
        // False while no period exists, instead of throwing.
        return period != null && period.shouldSkip(loadingInfo);
    }

    @Override
    public long getLastRead() {
        return period.getLastRead();
    }

    @Override
    public boolean isRunning() {
        return period != null && period.isRunning();
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        // Taken once, so the error event's start and end times are the same value.
        long prepareStartTimeMs = Util.timeOrUnset(-9223372036854775807L);
        try {
            // Before the period exists, errors come from the source's info refresh; with neither
            // set, nothing is checked.
            if (period != null) {
                period.maybeThrowPrepareError();
            } else if (mediaSource != null) {
                mediaSource.maybeThrowSourceInfoRefreshError();
            }
        } catch (IOException e) {
            // Without a listener, the error goes back to the caller unchanged.
            if (eventListener == null) {
                throw e;
            }
            if (notifiedPrepareError) {
                return;
            }
            // Set before dispatching, so even if dispatch fails the event is not attempted again.
            notifiedPrepareError = true;
            EventDispatcher dispatcher = eventListener.outer.eventDispatcher.withParameters(0, mediaPeriodId);
            // Sends a load error event for the media item's URI, with the exception wrapped and
            // the load marked as canceled.
            dispatcher.dispatch(
                new EventRunnable(
                    dispatcher,
                    new LoadEventInfo(
                        LoadEventInfo.idSource.getAndIncrement(),
                        new DataSpec(eventListener.mediaItem.playbackProperties.uri),
                        SystemClock.elapsedRealtime()),
                    new MediaLoadData(
                        /* dataType= */ 6,
                        /* trackType= */ -1,
                        /* trackFormat= */ null,
                        /* trackSelectionReason= */ 0,
                        /* trackSelectionData= */ null,
                        /* mediaStartTimeMs= */ prepareStartTimeMs,
                        /* mediaEndTimeMs= */ prepareStartTimeMs),
                    MediaSourceManager.LoadException.create(e),
                    /* wasCanceled= */ true));
            // After that event, the failure is also posted for this period to the listener's
            // handler.
            eventListener.outer.handler.post(new PrepareResultTask(eventListener, mediaPeriodId, e));
        }
    }

}
