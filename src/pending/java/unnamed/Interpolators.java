/*
 * Shared interpolator instances plus small helpers for linear interpolation between values.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final OvershootCurve overshootInterpolator = new OvershootCurve();
    public static final AnticipateCurve anticipateInterpolator = new AnticipateCurve();
    public static final FastOutSlowInCurve fastOutSlowInInterpolator = new FastOutSlowInCurve();

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float a, float b, float t) {
        return FloatOps.differenceTimesPlus(b, a, t, a);
    }

    /**
     * Clamps outside [c, d]: t at or below c gives a, t at or above d gives b, otherwise t is
     * rescaled to 0..1; a=0, b=10, c=2, d=4, t=3 calls lerp(0, 10, 0.5). Testing c first also
     * means c equal to d never divides by zero.
     */
    public static float mapRange(float a, float b, float c, float d, float t) {
        if (t <= c) {
            return a;
        } else if (t >= d) {
            return b;
        } else {
            return lerp(a, b, (t - c) / (d - c));
        }
    }

    public static int lerpInt(float fraction, int startValue, int endValue) {
        // Rounds the scaled span before adding the start, so fraction 0.5 from 0 to 3 gives
        // round(1.5) = 2; the fraction comes first here, unlike lerp.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
