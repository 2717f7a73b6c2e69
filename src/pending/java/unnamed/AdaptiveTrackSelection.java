/*
 * Holds adaptive track-selection defaults and parameters, a time-range value type, and a helper
 * that reports chunk timing to listeners. The constructors pass the track group, track indices and
 * type to BaseTrackSelection and then check the duration settings. They log a warning when the
 * retain-after-discard duration is shorter than the quality-increase duration. AdaptiveConfig
 * carries the same tunables as an immutable factory and fills any unset ones from the defaults
 * declared here. The enable, disable and playback-speed callbacks do no work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdaptiveTrackSelection extends BaseTrackSelection {
    /**
     * Default size caps used by the short constructors here and in AdaptiveConfig.
     */
    private static final int DEFAULT_MAX_WIDTH = 1279;
    private static final int DEFAULT_MAX_HEIGHT = 719;
    /**
     * Default fractions: 0.7 for the bandwidth share and 0.75 for the buffered share of the
     * distance to the live edge.
     */
    public static final float DEFAULT_BANDWIDTH_FRACTION_LIKE = 0.7F;
    public static final float DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE_LIKE = 0.75F;
    /**
     * Default durations in milliseconds. Retain-after-discard equals the quality-increase minimum
     * or more, so the defaults never trigger the constructor warning.
     */
    public static final int DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 10000;
    public static final int DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000;
    public static final int DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000;

    /**
     * Sums every chunk duration into one total first. Each non-null listener at index i then gets
     * TimeRange(total, chunkDurationsUs[i]). For example, durations {2000, 3000} give a total of
     * 5000, and listener 0 receives (5000, 2000). The listener count must not exceed the array
     * length, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public static void notifyChunkDurations(ArrayList listeners, long[] chunkDurationsUs) {
        long position = 0L;

        int size;
        for(size = 0; size < chunkDurationsUs.length; ++size) {
            position += chunkDurationsUs[size];
        }

        for(size = 0; size < listeners.size(); ++size) {
            AbstractList2.Listener listener = (AbstractList2.Listener)listeners.get(size);
            // Null entries in the list are skipped, but they still use up their index.
            if (listener != null) {
                TimeRange timeRange = new TimeRange(position, chunkDurationsUs[size]);
                listener.onTimeRange(timeRange);
            }
        }
    }

    /**
     * These overrides are empty, so enabling, disabling and speed changes leave this selection
     * unchanged.
     */
    @Override
    public final void enable() {
    }

    @Override
    public final void disable() {
    }

    @Override
    public final void onPlaybackSpeed(float playbackSpeed) {
    }

    /**
     * Uses type 0, the default durations, the 1279 by 719 caps, fractions 0.7 and 0.75, empty
     * checkpoints and the default clock.
     */
    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, BandwidthMeter bandwidthMeter) {
        this(group, tracks, 0, bandwidthMeter, DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS, DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS, DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, DEFAULT_MAX_WIDTH, DEFAULT_MAX_HEIGHT, DEFAULT_BANDWIDTH_FRACTION_LIKE, DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE_LIKE, RegularList.EMPTY, Clock.DEFAULT);
        AbstractList2.Empty empty = AbstractList2.EMPTY;
    }

    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidth, int maxHeight, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List<TimeRange> adaptationCheckpoints, Clock clock) {
        super(group, tracks, type);
        // Only logs a warning in this case. For example, a retain duration of 5000 against the
        // default increase minimum of 10000 logs once.
        if (minDurationToRetainAfterDiscardMs < minDurationForQualityIncreaseMs) {
            Logger.w("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
        }

        AbstractList2.copyOf(adaptationCheckpoints);
    }

    /**
     * Value pair of start and end times in microseconds. Equality compares both fields.
     */
    public static final class TimeRange {
        public final long startTimeUs;
        public final long endTimeUs;

        public TimeRange(long startTimeUs, long endTimeUs) {
            this.startTimeUs = startTimeUs;
            this.endTimeUs = endTimeUs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof TimeRange)) {
                return false;
            } else {
                TimeRange other = (TimeRange)obj;
                return this.startTimeUs == other.startTimeUs && this.endTimeUs == other.endTimeUs;
            }
        }

        @Override
        public int hashCode() {
            // Casts each long to int before combining, so only the low 32 bits count, but equal
            // ranges still hash equally. For example, (1, 2) hashes to 1*31+2 = 33.
            return (int)this.startTimeUs * 31 + (int)this.endTimeUs;
        }
    }

    /**
     * Immutable parameter set. Each shorter constructor fills the values it omits with the outer
     * class defaults and chains down to the eight-argument constructor. The durations are int
     * here, while the outer constructor takes long.
     */
    public static class AdaptiveConfig implements TrackSelectionFactory {
        public final int minDurationForQualityIncreaseMs;
        public final int maxDurationForQualityDecreaseMs;
        public final int minDurationToRetainAfterDiscardMs;
        public final int maxWidth;
        public final int maxHeight;
        public final float bandwidthFraction;
        public final float bufferedFractionToLiveEdge;
        public final Clock clock;

        /**
         * Uses all defaults: 10000, 25000 and 25000 ms, a 1279 by 719 cap, bandwidth fraction 0.7,
         * buffered fraction 0.75 and the default clock.
         */
        public AdaptiveConfig() {
            this(AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS, AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS, AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION_LIKE);
        }

        public AdaptiveConfig(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction) {
            this(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, AdaptiveTrackSelection.DEFAULT_MAX_WIDTH, AdaptiveTrackSelection.DEFAULT_MAX_HEIGHT, bandwidthFraction);
        }

        public AdaptiveConfig(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, int maxWidth, int maxHeight, float bandwidthFraction) {
            this(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidth, maxHeight, bandwidthFraction, AdaptiveTrackSelection.DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE_LIKE, Clock.DEFAULT);
        }

        /**
         * Lets the caller set the buffered fraction and the clock while keeping the default width
         * and height caps.
         */
        public AdaptiveConfig(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, Clock clock) {
            this(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, AdaptiveTrackSelection.DEFAULT_MAX_WIDTH, AdaptiveTrackSelection.DEFAULT_MAX_HEIGHT, bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, clock);
        }

        public AdaptiveConfig(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, int maxWidth, int maxHeight, float bandwidthFraction, float bufferedFractionToLiveEdge, Clock clock) {
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.bandwidthFraction = bandwidthFraction;
            this.bufferedFractionToLiveEdge = bufferedFractionToLiveEdge;
            this.clock = clock;
        }
    }
}
