/*
 * Builds the outline of a straight edge from x 0 to length with a circular notch centred at center
 * plus horizontalOffset; interpolation scales the corner radius and the vertical offset. A zero
 * cutoutSize, or a blended offset at least as large as the notch radius, draws a plain line
 * instead.
 */
package unnamed;

public class CradleEdgeTreatment extends EdgeShape implements Cloneable {
    public float cradleVerticalOffset;
    public float horizontalOffset;
    public float fabMargin;
    public float cutoutSize;
    public float roundedCornerRadius;
    /**
     * -1 marks an unset value and selects the single-arc notch in buildEdgePath.
     */
    public float previousCutoutSize = -1.0f;

    public CradleEdgeTreatment(float f, float f2, float f3) {
        this.fabMargin = f;
        this.roundedCornerRadius = f2;
        setCradleVerticalOffset(f3);
        this.horizontalOffset = 0.0f;
    }

    @Override
    public final void buildEdgePath(float length, float center, float interpolation, PathBuilder shapePath) {
        float f3 = this.cutoutSize;
        if (f3 == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // Notch radius including the margin on both sides: cutoutSize 56 and fabMargin 5 give (10
        // + 56) / 2 = 33.
        float f5 = ((this.fabMargin * 2.0f) + f3) / 2.0f;
        float f6 = interpolation * this.roundedCornerRadius;
        float middle = center + this.horizontalOffset;
        float a = Exceptions2.blend(1.0f, interpolation, f5, this.cradleVerticalOffset * interpolation);
        if (a / f5 >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float cornerSize = this.previousCutoutSize;
        float f8 = cornerSize * interpolation;
        // A round cutout is drawn as one arc, otherwise the corners are drawn separately.
        boolean z = cornerSize == -1.0f || Math.abs((cornerSize * 2.0f) - f3) < 0.1f;
        float f9;
        if (!z) {
            f9 = 1.75f;
            a = 0.0f;
        } else {
            f9 = 0.0f;
        }
        float f10 = f5 + f6;
        float f11 = a + f6;
        // Pythagoras with hypotenuse f5 + f6 and vertical leg a + f6 gives the horizontal distance
        // to each corner arc. For example, with f5 33, f6 8 and a 0 this is sqrt(1681 - 64), about
        // 40.2, and atan(40.2 / 8) makes degrees about 78.75.
        float sqrt = (float) Math.sqrt((f10 * f10) - (f11 * f11));
        float f12 = middle - sqrt;
        float f13 = middle + sqrt;
        float degrees = (float) Math.toDegrees(Math.atan(sqrt / f11));
        float f14 = 90.0f - degrees + f9;
        shapePath.lineTo(f12, 0.0f);
        float f15 = f6 * 2.0f;
        shapePath.addArc(f12 - f6, 0.0f, f12 + f6, f15, 270.0f, degrees);
        if (z) {
            shapePath.addArc(middle - f5, (-f5) - a, middle + f5, f5 - a, 180.0f - f14, (f14 * 2.0f) - 180.0f);
        } else {
            float f16 = this.fabMargin;
            float f17 = f8 * 2.0f;
            float f18 = middle - f5;
            shapePath.addArc(f18, -(f8 + f16), f16 + f17 + f18, f16 + f8, 180.0f - f14, ((f14 * 2.0f) - 180.0f) / 2.0f);
            float f19 = middle + f5;
            float f20 = this.fabMargin;
            shapePath.lineTo(f19 - ((f20 / 2.0f) + f8), f20 + f8);
            float f21 = this.fabMargin;
            shapePath.addArc(f19 - (f17 + f21), -(f8 + f21), f19, f21 + f8, 90.0f, f14 + -90.0f);
        }
        shapePath.addArc(f13 - f6, 0.0f, f13 + f6, f15, 270.0f - degrees, degrees);
        shapePath.lineTo(length, 0.0f);
    }

    public final void setCradleVerticalOffset(float f) {
        // The negated test lets NaN through; a negative value goes to ErrorLogger.fail and the old
        // offset stays.
        if (!(f < 0.0f)) {
            this.cradleVerticalOffset = f;
            return;
        }
        ErrorLogger.fail("cradleVerticalOffset must be positive.");
    }
}
