/*
 * Zero-argument lambda whose invoke touches owner.host, which fails with NullPointerException if
 * it is null. Otherwise invoke always throws ClassCastException and never returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClassCastLambda extends AbstractLambda implements Function0 {
    public final ChatScreenHost owner;

    public ClassCastLambda(ChatScreenHost owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.host.getClass();
        throw new ClassCastException();
    }
}
