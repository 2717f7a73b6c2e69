/*
 * A zero-argument function that returns a new random UUID on every invocation, exposed through
 * INSTANCE.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class UuidGenerator extends gta implements Function0 {
    public static final UuidGenerator INSTANCE = new UuidGenerator();

    public UuidGenerator() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
