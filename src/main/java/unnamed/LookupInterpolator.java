/*
 * Interpolates an animation fraction linearly across a table of evenly spaced samples, clamping
 * inputs outside 0..1 to the end values.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] lookup) {
        this.values = lookup;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float t) {
        if (t >= 1f) return 1f;
        if (t <= 0f) return 0f;

        float[] v = values;
        // With 5 samples and t = 0.6: step is 0.25, position 2, weight 0.4, so the result lies
        // between v[2] and v[3].
        int position = Math.min((int) (t * (v.length - 1)), v.length - 2);
        float quantized = position * step;
        float diff = t - quantized;
        float weight = diff / step;
        return v[position] + weight * (v[position + 1] - v[position]);
    }
}
