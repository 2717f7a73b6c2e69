/*
 * Shared one-argument function that forwards its argument to LayoutHelpers.extract and returns the
 * result; super(1) records an arity of one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultExtractor extends AbstractLambda implements Function1 {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    public ResultExtractor() {
        super(1);
    }

   @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg1) {
        return LayoutHelpers.extract(arg1);
    }
}
