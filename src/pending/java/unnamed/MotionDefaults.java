/*
 * Holds one shared spring animation spec, created once when the class loads and reused by every
 * reader of ANIMATION_SPEC.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final AnimationSpecValue ANIMATION_SPEC;

    static {
        PackedIntPair.Companion companion = PackedIntPair.Companion;
        MotionCurve motionCurve = MotionCurves.STANDARD;
        ANIMATION_SPEC = ModifierFactory.newSpringSpec(0.0f, 400.0f, PackedIntPair.of(4294967297L), 1);
    }
}
