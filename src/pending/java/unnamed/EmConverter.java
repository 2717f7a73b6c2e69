/*
 * Converts an em multiplier against a font size into a text size. It scales the font size's value
 * by the multiplier's value and keeps the font size's masked unit bits. When those unit bits are
 * zero, the default font size is scaled instead. A font size that fails the same check as the
 * multiplier gets an error message and a result of zero.
 */
package unnamed;

public abstract class EmConverter {

    /* ================================
     * Constants
     * ================================ */

    /**
     * Default font size (14 sp), used when the given font size is unspecified
     */
    public static final long defaultFontSize = rli.h(14);

    /* ================================
     * Primary Methods
     * ================================ */

    public static final long convertEmToPx(long fontSize, long multiplier) {
        // The multiplier is rejected with an IllegalArgumentException when this check fails, and
        // the message says it must be in em.
        if (!qli.e(multiplier)) {
            throw new IllegalArgumentException("The multiplier must be in em, but was " + qli.f(multiplier) + ".");
        }
        long textSizePx;
        if (!qli.e(fontSize)) {
            long unitType = fontSize & 1095216660480L;
            // A zero masked value takes the default-size branch, so the result carries the
            // default's unit bits rather than the font size's.
            if (unitType == 0) {
                float scale = qli.d(multiplier);
                long baseSize = defaultFontSize;
                rli.d(baseSize);
                textSizePx = rli.j(baseSize & 1095216660480L, qli.d(baseSize) * scale);
            } else {
                float scale = qli.d(multiplier);
                rli.d(fontSize);
                textSizePx = rli.j(unitType, qli.d(fontSize) * scale);
            }
        } else {
            // This case returns 0 instead of throwing, unlike the multiplier check above.
            gp7.j("Cannot convert Em to Px when style.fontSize is Em (", qli.f(multiplier), "). Please declare the style.fontSize with Sp units instead.");
            textSizePx = 0;
        }
        return textSizePx;
    }
}
