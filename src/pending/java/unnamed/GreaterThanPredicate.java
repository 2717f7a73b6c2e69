/*
 * Tests whether a double is strictly above the fixed threshold, so an equal value or NaN gives
 * false.
 */
package unnamed;

public final class GreaterThanPredicate extends DoublePredicate {
    public final double threshold;

    public GreaterThanPredicate(double d) {
        this.threshold = d;
    }

    @Override
    public final boolean test(double d) {
        return d > this.threshold;
    }
}
