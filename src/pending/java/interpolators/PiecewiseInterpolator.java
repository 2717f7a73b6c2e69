/*
 * Interpolator over evenly spaced table samples; inputs at or past 0 and 1 return exactly 0 and 1.
 */
package interpolators;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] table;

    public final float step;

    public PiecewiseInterpolator(float[] table) {
        this.table = table;
        this.step = 1.0F / (float) (table.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0F) {
            return 1.0F;
        } else if (f <= 0.0F) {
            return 0.0F;
        } else {
            // Example: 5 entries give step 0.25; f = 0.6 gives index 2, startAlpha 0.5 and
            // tableAlpha 0.4, and min keeps index + 1 inside the table.
            int index = Math.min((int) ((float) (this.table.length - 1) * f), this.table.length - 2);
            float startAlpha = (float) index * this.step;
            float tableAlpha = (f - startAlpha) / this.step;
            return com.itextpdf.text.pdf.a_2.a(this.table[index + 1], this.table[index], tableAlpha, this.table[index]);
        }
    }
}
