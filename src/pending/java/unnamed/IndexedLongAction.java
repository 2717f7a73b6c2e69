/*
 * Provides a one-argument Kotlin lambda that turns a numeric argument into a long and passes it,
 * with a fixed owner and index, to Source.handleValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedLongAction extends AbstractLambda implements Function1 {
    public final int index;
    public final Source owner;

    public IndexedLongAction(Source source, int i) {
        super(1);
        this.owner=source;
        this.index=i;
    }

    @Override
    public final Object invoke(Object object) {
        // longValue truncates fractions, so 3.9 becomes 3; a non-Number argument throws
        // ClassCastException.
        long longValue=((Number) object).longValue();
        return Source.handleValue(owner, index, longValue);
    }
}
