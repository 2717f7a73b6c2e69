package work.compat;

import android.app.job.JobParameters;
import android.content.Context;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class EdgeEffectCompat {

    /** Creates an EdgeEffect, falling back to the single-argument constructor. */
    public static EdgeEffect createEdgeEffect(Context context) {
        // Any Throwable from the two-argument constructor, including a missing method, falls back
        // to the single-argument constructor.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable ignored) {
            return new EdgeEffect(context);
        }
    }

    /** Safely retrieves the distance of the EdgeEffect. */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // When getDistance is unavailable or fails, this reports 0 instead of throwing.
        try {
            return edgeEffect.getDistance();
        } catch (Throwable ignored) {
            return 0f;
        }
    }

    /**
     * Returns the job's stop reason, or -512 for any reason outside 0..15.
     */
    public static int getStopReasonOrDefault(JobParameters params) {
        int stopReason = params.getStopReason();
        String tag = SystemJobService.TAG;
        // Values 0 through 15 pass through unchanged; anything else becomes -512.
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                // Unknown reasons map to -512
                stopReason = -512;
                break;
        }
        return stopReason;
    }

    /** Handles EdgeEffect pull distance reporting across API boundaries. */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            // When onPullDistance is unavailable, the older onPull is used and 0 is returned,
            // since no consumed distance is known.
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable ignored) {
            // Fallback: Use older onPull
            edgeEffect.onPull(deltaDistance, displacement);
            return 0f;
        }
    }
}
