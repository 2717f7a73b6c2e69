/*
 * A stateless predicate, shared through INSTANCE, that returns true for any node that is not an
 * ExcludedNode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInstancePredicate extends AbstractLambda implements Function1 {
    public static final NotInstancePredicate INSTANCE = new NotInstancePredicate();

    public NotInstancePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // A null argument also yields true.
        return !((Node)o instanceof ExcludedNode);
    }
}
