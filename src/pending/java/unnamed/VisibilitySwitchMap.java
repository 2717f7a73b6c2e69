/*
 * Maps TransitionPhase ordinals to switch case numbers 1 to 3 for Visible, PreEnter and PostExit,
 * and every other phase stays 0. Each NoSuchFieldError is caught, so a missing constant leaves its
 * slot at 0 and class initialization still succeeds.
 */
package unnamed;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$TransitionPhase;

    static {
        int[] mapping = new int[TransitionPhase.values().length];
        try {
            mapping[TransitionPhase.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransitionPhase.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransitionPhase.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TransitionPhase = mapping;
    }
}
