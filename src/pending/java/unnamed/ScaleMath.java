/*
 * Computes the factor that scales a source size into a destination size.
 */
package unnamed;

public final class ScaleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ScaleMath();
    }

    private ScaleMath() {
    }

    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleType scaleType) {
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        // FILL takes the larger ratio so the destination is covered; FIT takes the smaller so the
        // whole source fits. A 100x50 source into 200x200 gives ratios 2.0 and 4.0, so FILL
        // returns 4.0 and FIT returns 2.0. A zero source side gives an infinite ratio, or NaN when
        // the destination side is also zero.
        switch (scaleType) {
            case FILL:
                return Math.max(widthRatio, heightRatio);
            case FIT:
                return Math.min(widthRatio, heightRatio);
            default:
                CoroutineErrors.fail();
                return 0.0;
        }
    }
}
