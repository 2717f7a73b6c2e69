/*
 * Contract for a curve that maps a fraction to an interpolated value and reports its reversal and
 * start value.
 */
package unnamed;

public interface Easing {
    float getInterpolation(float fraction);

    boolean isReversed();

    float getStartValue();
}
