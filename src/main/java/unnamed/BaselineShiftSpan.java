/*
 * Shifts spanned text's baseline by a fraction of the font's ascent, in both measuring and
 * drawing, so layout and drawing agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BaselineShiftSpan extends MetricAffectingSpan {
    public final float ratio;

    public BaselineShiftSpan(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // ascent() is negative, so a positive ratio raises text: an ascent of -20 with ratio 0.5
        // gives ceil(-10) = -10.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ratio);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ratio);
    }
}
