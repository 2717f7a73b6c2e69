/*
 * Static shortcuts around the platform media metrics builders: factories for playback metrics,
 * network, error and state event builders, and setters that each copy one value onto a
 * PlaybackMetrics.Builder. The value setters return nothing and change the builder in place. The
 * player name and version methods return the builder, so calls can chain. These platform classes
 * exist only from API level 31, so callers must be on that level before calling any of them.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

public abstract class MetricsBuilderHelper {
    public static void applyNetworkBytesRead(final PlaybackMetrics.Builder builder, final long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void applyVideoFramesDropped(final PlaybackMetrics.Builder builder, final int framesDropped) {
        builder.setVideoFramesDropped(framesDropped);
    }

    public static void applyVideoFramesPlayed(final PlaybackMetrics.Builder builder, final int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static void applyStreamSource(final PlaybackMetrics.Builder builder, final int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    /**
     * Writes a fixed player name constant; no caller value affects it, and the same builder comes
     * back.
     */
    public static PlaybackMetrics.Builder applyPlayerName(final PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void applyDrmType(final PlaybackMetrics.Builder builder, final int drmType) {
        builder.setDrmType(drmType);
    }

    public static void applyNetworkTransferDurationMillis(final PlaybackMetrics.Builder builder, final long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    /**
     * Writes a fixed player version string and returns the builder so it can feed straight into
     * build.
     */
    public static PlaybackMetrics.Builder applyPlayerVersion(final PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.10.1");
    }

    public static void applyAudioUnderrunCount(final PlaybackMetrics.Builder builder, final int underrunCount) {
        builder.setAudioUnderrunCount(underrunCount);
    }
}
