/*
 * Stateless singleton whose four-argument function ignores every argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpQuadAction implements QuadFunction {
    public static final NoOpQuadAction INSTANCE = new NoOpQuadAction();

    // Composable content that renders nothing.
    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
