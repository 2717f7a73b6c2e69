/*
 * Snapshot of player state. Every copyWith method builds a new instance that replaces one or a few
 * fields and carries the rest over unchanged. createDummy gives the starting state.
 * getEstimatedPositionUs extrapolates the current position from the stored position, its update
 * time and the playback speed, but only while isPlaying holds. Because the copies read the
 * volatile fields at the moment they run, a copy reflects any in-place position or buffering
 * update made before it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Snapshot of the playback state. The buffering and position fields are volatile and may be
 * updated in place.
 */
public final class PlaybackInfo {

    /** Shared placeholder period id. */
    public static final MediaPeriodId PLACEHOLDER_MEDIA_PERIOD_ID = new MediaPeriodId(new Object());

    public final Timeline timeline;
    public final MediaPeriodId periodId;
    /**
     * createDummy stores -9223372036854775807 here. Every copy keeps it except
     * copyWithNewPosition, which takes a new value.
     */
    public final long requestedContentPositionUs;
    public final long discontinuityStartPositionUs;
    /**
     * isPlaying treats 3 as the playing state, and createDummy starts at 1.
     */
    public final int playbackState;
    public final PlaybackError playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List staticMetadata;
    /**
     * Starts equal to periodId in createDummy. Only copyWithLoadingMediaPeriodId replaces it.
     */
    public final MediaPeriodId loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    /**
     * Read together with positionUpdateTimeMs as one pair by getEstimatedPositionUs.
     */
    public volatile long positionUs;
    /**
     * Elapsed-realtime milliseconds at which positionUs was recorded. copyWithEstimatedPosition
     * and copyWithNewPosition set both together.
     */
    public volatile long positionUpdateTimeMs;
    public final boolean sleepingForOffload;

    /**
     * Stores each argument as given, with no checks. The copy methods pass all twenty values in
     * this exact order, so any added field must be threaded through every one of them.
     */
    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedContentPositionUs,
            long discontinuityStartPositionUs, int playbackState, PlaybackError playbackError, boolean isLoading,
            TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List<Metadata> staticMetadata,
            MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playWhenReadyChangeReason,
            int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs,
            long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.sleepingForOffload = sleepingForOffload;
    }

    /** Creates an initial playback info with an empty timeline and the given track selector result. */
    public static PlaybackInfo createDummy(TrackSelectorResult emptyTrackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
        AbstractList2.Empty empty = AbstractList2.EMPTY;
        RegularList staticMetadata = RegularList.EMPTY;
        PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
        MediaPeriodId periodId = PLACEHOLDER_MEDIA_PERIOD_ID;
        // Starts in state 1, not loading, with playWhenReady false, change reason 1 and
        // suppression 0. All positions and buffering are 0. The placeholder id serves as both the
        // playing and the loading period.
        return new PlaybackInfo(timeline, periodId, -9223372036854775807L, 0L, 1, null, false, trackGroups,
                emptyTrackSelectorResult, staticMetadata, periodId, false, 1, 0, playbackParameters, 0L, 0L, 0L, 0L,
                false);
    }

    /** Copies the playback info with the current estimated position stored as the position. */
    public final PlaybackInfo copyWithEstimatedPosition() {
        // Freezes the extrapolated position and stamps it with the current elapsed realtime, so a
        // later estimate restarts from this moment.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, getEstimatedPositionUs(),
                SystemClock.elapsedRealtime(), sleepingForOffload);
    }

    /**
     * Only isLoading changes. The volatile positions and the update time are copied as they read
     * now.
     */
    public final PlaybackInfo copyWithIsLoading(boolean isLoading) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Only the loading period changes. The playing periodId is kept, so the two can differ.
     */
    public final PlaybackInfo copyWithLoadingMediaPeriodId(MediaPeriodId loadingMediaPeriodId) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Copies the playback info with a new playing position.
     *
     * @param periodId The new playing period id.
     * @param positionUs The new playing position, in microseconds.
     * @param requestedContentPositionUs The new requested content position, in microseconds.
     * @param discontinuityStartPositionUs The new discontinuity start position, in microseconds.
     * @param totalBufferedDurationUs The new total buffered duration, in microseconds.
     * @param trackGroups The new track groups.
     * @param trackSelectorResult The new track selector result.
     * @param staticMetadata The new static metadata.
     * @return The copied playback info.
     */
    public final PlaybackInfo copyWithNewPosition(MediaPeriodId periodId, long positionUs,
            long requestedContentPositionUs, long discontinuityStartPositionUs, long totalBufferedDurationUs,
            TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata) {
        // Takes the new position and stamps positionUpdateTimeMs with the current elapsed
        // realtime. bufferedPositionUs, the timeline, the loading period and the play flags stay
        // as before, and totalBufferedDurationUs comes from the argument.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, this.playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs,
                SystemClock.elapsedRealtime(), sleepingForOffload);
    }

    public final PlaybackInfo copyWithPlayWhenReady(int playWhenReadyChangeReason, int playbackSuppressionReason,
            boolean playWhenReady) {
        // The argument order differs from the constructor's: reason, then suppression, then the
        // flag. All three can change the result of isPlaying.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, this.trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    public final PlaybackInfo copyWithPlaybackError(PlaybackError playbackError) {
        // Passing null yields a snapshot with no error. All other fields are carried over.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, this.playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    public final PlaybackInfo copyWithPlaybackState(int playbackState) {
        // Moving to or from state 3 changes isPlaying, and therefore whether
        // getEstimatedPositionUs extrapolates.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, this.trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    public final PlaybackInfo copyWithSleepingForOffload(boolean sleepingForOffload) {
        // Only sleepingForOffload changes.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    public final PlaybackInfo copyWithTimeline(Timeline timeline) {
        // Only the timeline is replaced. Period ids and positions are carried over unchanged.
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    /** Returns the position, extrapolated from the last update while playing. */
    public final long getEstimatedPositionUs() {
        // When not playing, the stored position is returned as it is, with no extrapolation.
        if (!isPlaying()) {
            return this.positionUs;
        }
        long positionUpdateTimeMs;
        long positionUs;
        // Re-read until both volatile fields belong to the same update.
        do {
            positionUpdateTimeMs = this.positionUpdateTimeMs;
            positionUs = this.positionUs;
        } while (positionUpdateTimeMs != this.positionUpdateTimeMs);
        // Milliseconds since the position was recorded, measured on the same elapsed-realtime
        // clock used to stamp it.
        long elapsedTimeMs = SystemClock.elapsedRealtime() - positionUpdateTimeMs;
        // Converts the position to milliseconds, adds the elapsed time scaled by speed, and
        // converts back to microseconds. The long cast truncates, so 200 ms at speed 1.5 adds 300
        // ms, while 1 ms at speed 0.5 adds 0.
        return Util.msToUs(Util.usToMs(positionUs) + (long) (elapsedTimeMs * playbackParameters.speed));
    }

    /**
     * All three conditions must hold. For example, state 3 with playWhenReady true but suppression
     * reason 1 does not count as playing.
     */
    public final boolean isPlaying() {
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }
}
