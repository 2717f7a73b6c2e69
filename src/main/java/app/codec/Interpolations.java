package app.codec;

public abstract class Interpolations {
    /**
     * f3 is not clamped. 0 gives f and 1 gives f2; lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    public static float lerp(float f, float f2, float f3) {
        return (f2 * f3) + ((1.0f - f3) * f);
    }
}
