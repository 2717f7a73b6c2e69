/*
 * True only for values strictly below bound; any comparison with NaN gives false.
 */
package unnamed;

public final class LessThanPredicate extends DoubleCondition {
    public final double bound;

    public LessThanPredicate(double d) {
        this.bound = d;
    }

    @Override
    public final boolean test(double val) {
        return val < this.bound;
    }
}
