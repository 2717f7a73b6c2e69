/*
 * Computes once at class load the platform scroll friction, a deceleration exponent of ln 0.78 /
 * ln 0.9 ≈ 2.358, and that exponent minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction;
    public static final double decelerationRate;
    public static final double decelerationMinusOne;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        decelerationRate = Math.log(0.78) / Math.log(0.9);
        decelerationMinusOne = decelerationRate - 1.0;
    }
}
