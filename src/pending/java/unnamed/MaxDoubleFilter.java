/*
 * Accepts values at or below max. NaN is never accepted, because any comparison with it is false.
 */
package unnamed;

public final class MaxDoubleFilter extends DoubleFilter {

    public final double max;

    public MaxDoubleFilter(double d) {
        this.max = d;
    }

    @Override // unnamed.DoubleFilter
    public final boolean accept(double d) {
        return d <= this.max;
    }
}
