package app.codec;

public abstract class Interpolations {
    /**
     * fraction is not clamped. 0 gives start and 1 gives end; lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    public static float lerp(float start, float end, float fraction) {
        return (end * fraction) + ((1.0f - fraction) * start);
    }
}
