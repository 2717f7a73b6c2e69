/*
 * Span that adds a fixed horizontal skew to the paint's current skew when drawing and when
 * measuring, so nested spans add up and measured width matches drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TextSkewSpan extends MetricAffectingSpan {
    public final float skew;

    public TextSkewSpan(float skew) {
        this.skew = skew;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skew);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skew);
    }
}
