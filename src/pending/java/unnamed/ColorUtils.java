/*
 * Static helpers on packed Android ARGB ints: converting CIE XYZ to sRGB, compositing one color
 * over another, and replacing alpha. compositeOver works out the output alpha and passes it to
 * blendChannel for each channel.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static final ThreadLocal cache = new ThreadLocal<>();

    /**
     * Expects XYZ scaled so that white has Y near 100, hence the division by 100 after the sRGB
     * matrix. The sRGB transfer curve follows and channels are clamped to 0..255, so x=y=z=0 gives
     * opaque black.
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100.0;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100.0;

        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1.0 / 2.4) - 0.055 : r * 12.92;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1.0 / 2.4) - 0.055 : g * 12.92;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1.0 / 2.4) - 0.055 : b * 12.92;

        return Color.rgb(
                Math.min(Math.max((int) Math.round(r * 255), 0), 255),
                Math.min(Math.max((int) Math.round(g * 255), 0), 255),
                Math.min(Math.max((int) Math.round(b * 255), 0), 255)
        );
    }

    public static int compositeOver(int source, int backdrop) {
        int sA = Color.alpha(source);
        int bA = Color.alpha(backdrop);
        // Example: source alpha 128 over an opaque backdrop gives 255 - 0*127/255 = 255.
        int oA = 255 - (255 - bA) * (255 - sA) / 255;

        int oR = blendChannel(
                Color.red(source),
                sA,
                Color.red(backdrop),
                bA,
                oA
        );

        int oG = blendChannel(
                Color.green(source),
                sA,
                Color.green(backdrop),
                bA,
                oA
        );

        int oB = blendChannel(
                Color.blue(source),
                sA,
                Color.blue(backdrop),
                bA,
                oA
        );

        return Color.argb(oA, oR, oG, oB);
    }

    public static int blendChannel(int s, int sA, int b, int bA, int oA) {
        if (oA == 0) {
            return 0;
        }

        // Integer division truncates. With s=255, sA=128, b=0, bA=255 and oA=255, this gives
        // 255*255*128/(255*255) = 128.
        int oC = (s * 255 * sA + b * bA * (255 - sA)) / (oA * 255);

        return oC;
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            ErrorLogger.fail("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits and puts alpha on top, so 0xFF112233 with alpha 128 becomes
        // 0x80112233.
        return color & 0xFFFFFF | (alpha << 24);
    }

}
