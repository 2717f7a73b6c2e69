/*
 * Float animation contract that computes duration, value and velocity from a time and three float
 * inputs. It can turn itself into a FloatDecaySpec.
 */
package unnamed;

public interface FloatDecayAnimation extends AnimationConfig {
    long durationFor(float f, float f2, float f3);

    float valueAtTime(long j, float f, float f2, float f3);

    /**
     * Gives the settled value: the value at the end of the duration computed from the same three
     * inputs.
     */
    default float getValue(float f, float f2, float f3) {
        return this.valueAtTime(this.durationFor(f, f2, f3), f, f2, f3);
    }

    float velocityAtTime(long j, float f, float f2, float f3);

    @Override
    default DecaySpec createSpec(ValueConverter converter) {
        return new FloatDecaySpec(this);
    }
}
