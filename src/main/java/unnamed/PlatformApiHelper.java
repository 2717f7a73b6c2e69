/*
 * Static pass-through helpers over Android platform APIs, each forwarding its arguments to one
 * platform call. They cover setters on PlaybackMetrics and TrackChangeEvent builders, creating a
 * blur RenderEffect and assigning an effect to a RenderNode, enabling classification on a
 * TextSelection request builder, and comparing a LogSessionId with the NONE constant. The class
 * holds no state, and the setters return nothing.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.textclassifier.TextSelection;

public abstract class PlatformApiHelper {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int type) {
        builder.setPlaybackType(type);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }

    public static RenderEffect createBlurEffect(float radiusX, float radiusY, RenderEffect input) {
        // Edges use Shader.TileMode.CLAMP, so where the blur samples outside the input's bounds it
        // repeats the edge pixels.
        return RenderEffect.createBlurEffect(radiusX, radiusY, input, Shader.TileMode.CLAMP);
    }

    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long duration) {
        builder.setMediaDurationMillis(duration);
    }

    public static void resetTrackState(TrackChangeEvent.Builder builder) {
        // Always writes the off state, whatever the builder held before.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static boolean isLogSessionNone(LogSessionId logSessionId) {
        // Compares with equals against the platform NONE constant, so a null id throws
        // NullPointerException here.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
