/*
 * Shared single-instance callback that accepts a list, casts it, does nothing with it and returns
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyListConsumer extends gta implements Function1 {

    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    public EmptyListConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List<Object> list = (List<Object>) obj;
        return Unit.INSTANCE;
    }
}
