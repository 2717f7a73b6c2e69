/*
 * Decides whether an audio track format passes a channel-count limit. Formats of two channels or
 * fewer pass, and above that a format passes only in the cases below. The checks run in order: the
 * limit setting, an allow-all override on the selector, the channel count, then the AC-3, E-AC-3
 * and AC-4 mime types. Last comes a query to Android's Spatializer with a format built from the
 * track's channel layout.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;

import java.util.Objects;

public final class SpatializerAudioFilter implements ObjectPredicate {
    public final AudioTrackSelector trackSelector;
    public final AudioTrackSelector.Parameters params;

    public SpatializerAudioFilter(AudioTrackSelector trackSelector, AudioTrackSelector.Parameters params) {
        this.trackSelector = trackSelector;
        this.params = params;
    }

    @Override
    public final boolean apply(Object formatO) {
        TrackFormat format = (TrackFormat)formatO;
        FormatOrdering ordering = AudioTrackSelector.FORMAT_ORDERING;
        // With the limit off, every format passes.
        if (!this.params.limitChannelCount) {
            return true;
        }
        AudioTrackSelector selector = this.trackSelector;
        Boolean bool = selector.allowAllFormats;
        // A null allowAllFormats counts as false.
        if (bool != null && bool.booleanValue()) {
            return true;
        }
        int channelCount = format.channelCount;
        String mimeType = format.sampleMimeType;
        // -1 marks an unknown count and passes, as do mono and stereo, while a 6-channel track
        // goes on to the checks below.
        if (channelCount == -1 || channelCount <= 2) {
            return true;
        }
        if (mimeType != null) {
            // These four mime types pass outright unless the API level is 32 or higher and the
            // helper reports support. In that case the break leads on to the spatializer checks.
            switch (mimeType) {
                case "audio/eac3-joc":
                case "audio/ac3":
                case "audio/ac4":
                case "audio/eac3":
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatializerHelper helper = selector.spatializerHelper;
                        if (helper != null && helper.supported) {
                            break;
                        }
                    }
                    return true;
                default:
                    break;
            }
        }

        // Spatializer exists only from API 32, so any other multichannel format is rejected on
        // older devices.
        if (Build.VERSION.SDK_INT < 32) {
            return false;
        }
        SpatializerHelper helper2 = selector.spatializerHelper;
        // Without a helper that reports support, the format is rejected.
        if (helper2 != null && helper2.supported) {
            Spatializer spatializer = helper2.spatializer;
            // The spatializer must be both available and enabled; these checks are repeated below
            // before the capability query.
            if (spatializer == null || !spatializer.isAvailable()) {
                return false;
            }
            Spatializer spatializer2 = selector.spatializerHelper.spatializer;
            if (spatializer2 == null || !spatializer2.isEnabled()) {
                return false;
            }
            SpatializerHelper helper3 = selector.spatializerHelper;
            AudioAttributesWrapper attributes = selector.audioAttributes;
            Spatializer spatializer3 = helper3.spatializer;
            boolean canBeSpatialized;
            if (spatializer3 == null || !helper3.supported) {
                canBeSpatialized = false;
            } else if (spatializer3.isAvailable()) {
                Spatializer spatializer4 = helper3.spatializer;
                if (spatializer4 != null && spatializer4.isEnabled()) {
                    int channels = format.channelCount;
                    if (Objects.equals(mimeType, "")) {
                        if (channels == 16) {
                            channels = 12;
                        }
                    } else if (Objects.equals(mimeType, "")) {
                        if (channels == -1) {
                            channels = 6;
                        }
                    } else if (Objects.equals(mimeType, "audio/ac4") && (channels == 18 || channels == 21)) {
                        channels = 24;
                    }
                    int mask = AudioUtil.channelMaskFor(channels);
                    // A channel count with no mask cannot be described to the platform, so the
                    // format is rejected.
                    if (mask == 0) {
                        canBeSpatialized = false;
                    } else {
                        // This format, with encoding 2 and the channel mask, exists only to ask
                        // the platform whether spatialization is possible.
                        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(mask);
                        int sampleRate = format.sampleRate;
                        // The sample rate is set only when known, and -1 leaves the builder's
                        // default.
                        if (sampleRate != -1) {
                            builder.setSampleRate(sampleRate);
                        }
                        Spatializer spatializer5 = helper3.spatializer;
                        Objects.requireNonNull(spatializer5);
                        // The final answer is the platform's verdict for the selector's audio
                        // attributes and the built format; for example, a 6-channel 48000 Hz track
                        // is queried with the mask for 6 channels at that rate.
                        canBeSpatialized = spatializer5.canBeSpatialized(attributes.getPlatformAttributes(), builder.build());
                    }
                } else {
                    canBeSpatialized = false;
                }
            } else {
                canBeSpatialized = false;
            }
            return canBeSpatialized;
        } else {
            return false;
        }
    }
}
