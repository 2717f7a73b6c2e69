package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class p41 extends MetricAffectingSpan {
    public final float ratio;

    public p41(float f) {
        ratio = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ratio);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ratio);
    }
}
