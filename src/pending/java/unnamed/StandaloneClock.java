/*
 * Position clock that reports a fixed base while stopped. Once started, it extrapolates from the
 * base using the elapsed realtime since startedMs, scaled per the playback settings.
 */
package unnamed;

import android.os.SystemClock;

public final class StandaloneClock implements PositionClock {
    public boolean started;
    /**
     * Position in microseconds at the moment startedMs was taken.
     */
    public long baseUs;
    /**
     * elapsedRealtime reading in milliseconds when counting began or was last re-anchored.
     */
    public long startedMs;
    public final TimeSource timeSource;
    public PlaybackSettings playbackParameters;

    public StandaloneClock(TimeSource timeSource) {
        this.timeSource = timeSource;
        this.playbackParameters = PlaybackSettings.DEFAULT;
    }

    /**
     * While started, this also re-anchors startedMs to now, so elapsed time restarts from the new
     * base.
     */
    public final void setBaseMs(long positionUs) {
        this.baseUs = positionUs;
        if (this.started) {
            ((SystemTimeSource) this.timeSource).getClass();
            this.startedMs = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Calling start again while running keeps the original anchor.
     */
    public final void start() {
        if (this.started) {
            return;
        }
        ((SystemTimeSource) this.timeSource).getClass();
        this.startedMs = SystemClock.elapsedRealtime();
        this.started = true;
    }

    @Override
    public final PlaybackSettings getPlaybackParameters() {
        return this.playbackParameters;
    }

    @Override
    public final void setPlaybackParameters(PlaybackSettings playbackParameters) {
        // The current position is folded into the base first, so time already elapsed keeps the
        // old rate and only later time uses the new settings.
        if (this.started) {
            setBaseMs(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long j = this.baseUs;
        if (!this.started) {
            return j;
        }
        ((SystemTimeSource) this.timeSource).getClass();
        long elapsedMs = SystemClock.elapsedRealtime() - this.startedMs;
        PlaybackSettings parameters = this.playbackParameters;
        // At speed 1.0 the elapsed milliseconds go through TimeUtils.scale; otherwise they are
        // multiplied by usPerMs. Example: base 1,000,000 us, 500 ms elapsed and usPerMs 2000 give
        // 2,000,000 us.
        return (parameters.speed == 1.0f ? TimeUtils.scale(elapsedMs) : elapsedMs * parameters.usPerMs) + j;
    }
}
