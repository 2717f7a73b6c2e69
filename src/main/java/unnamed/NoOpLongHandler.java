/*
 * Singleton one-argument Kotlin function that reads its argument as a long, discards it and
 * returns Unit; a null or non-Number argument still makes the cast throw.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongHandler extends Lambda implements Function1
{
    public static final NoOpLongHandler INSTANCE;

    static {
        INSTANCE = new NoOpLongHandler();
    }

    public NoOpLongHandler() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        ((Number)o).longValue();
        return Unit.INSTANCE;
    }
}
