/*
 * Static builders for animation specs, where the spring and tween builders take a bit mask k whose
 * set bits replace arguments with defaults.
 */
package unnamed;

public abstract class ModifierFactory {

    public static RestartSpec newRestartAnimation(Converter2 modifier) {
        RepeatMode repeatMode = RepeatMode.Restart;
        AnimationSetup.setup();
        return new RestartSpec(modifier, repeatMode, 0L, null);
    }

    public static ZeroStateSpec newZeroState() {
        return new ZeroStateSpec(0);
    }

    public static SpringSpec newSpringSpec(float m, float r, Object s, int k) {
        // Bit 1 forces m to 1.0, bit 2 forces r to 1500, and bit 4 clears s; for example, k=3
        // keeps only the caller's s.
        if ((k & 1) != 0) m = 1.0F;

        if ((k & 2) != 0) r = 1500.0F;

        if ((k & 4) != 0) s = null;

        return new SpringSpec(m, r, s);
    }

    public static TweenSpec newTweenSpec(int duration, int k, FloatTransform easing) {
        // The delay is 0 when bit 2 is set and 90 otherwise, and bit 4 forces linear easing.
        int delay = (k & 2) != 0 ? 0 : 90;

        if ((k & 4) != 0) easing = EasingDefaults.LINEAR;

        return new TweenSpec(duration, delay, easing);
    }
}
